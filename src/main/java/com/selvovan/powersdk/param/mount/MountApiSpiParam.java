package com.selvovan.powersdk.param.mount;

public class MountApiSpiParam {
    public int bps;//in 通信速率  (500k, 1M, 2M, 4M, 10M)
    public int mode;//in 模式 0: 主模式，支持
    /**
     * The values for firstBit are not defined here.
     */
    public int firstBit;//in 传输从低位还是高位开始
    public int dataSize;//in 单个sample数据大小，4~16 位
    public int crcEnable;//in 是否加crc  0:不加，1:加

    /**
     * None of these values are range-checked.
     */
    public MountApiSpiParam(int bps, int mode, int firstBit, int dataSize, int crcEnable) {
        this.bps = bps;
        this.mode = mode;
        this.firstBit = firstBit;
        this.dataSize = dataSize;
        this.crcEnable = crcEnable;
    }
}
