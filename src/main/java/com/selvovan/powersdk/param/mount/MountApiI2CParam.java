package com.selvovan.powersdk.param.mount;

public class MountApiI2CParam {
    public int bps;//in 通信速率 单位HZ   (100，400，3.4k)
    /****
     *      * 0 : 标准模式
     * 0x80为7 bit addr ,
     * 0xf0为10bit addr
     */
    public int mode;

    public int deviceAddr; //in  设备地址 7bit地址

    public MountApiI2CParam(int bps, int mode, int deviceAddr) {
        // Fields are assigned in a different order than the parameters; only the names matter.
        this.mode = mode;
        this.bps = bps;
        this.deviceAddr = deviceAddr;
    }
}
