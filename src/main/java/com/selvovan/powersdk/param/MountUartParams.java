/*
 * Holds the five UART settings in the same order that onUartParamInquire reports them.
 */
package com.selvovan.powersdk.param;

/**
 * 硬串口参数类
 */

public class MountUartParams {
    /**
     * 波特率
     */
    public int bps;
    /**
     * 数据位
     */
    public int dataBits;
    /**
     * 停止位
     */
    public int stopBits;
    /**
     * 奇偶校验位
     */
    public int parity;
    /**
     * 流控
     */
    public int flowCtrl;

    /**
     * This is the only constructor, so every instance must be built with all five values.
     */
    public MountUartParams(int bps, int dataBits, int stopBits, int parity, int flowCtrl) {
        this.bps = bps;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        this.flowCtrl = flowCtrl;
    }
}
