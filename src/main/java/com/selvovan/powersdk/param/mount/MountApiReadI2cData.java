package com.selvovan.powersdk.param.mount;

public class MountApiReadI2cData {
    
    public int ramAddr;//in

    /**** addrType 数据类型定义
     * 0 : 标准模式
     * 0x80为7 bit addr ,
     * 0xf0为10bit addr
     */
    public int addrType;//in

    /**
     * Only the count is sent; the bytes read come back some other way.
     */
    public int dataNumber;// 数据数量

    public MountApiReadI2cData(int ramAddr, int addrType, int dataNumber) {
        this.ramAddr = ramAddr;
        this.addrType = addrType;
        this.dataNumber = dataNumber;
    }

    /**
     * The no-argument form leaves ramAddr, addrType and dataNumber at 0.
     */
    public MountApiReadI2cData() {
    }
}
