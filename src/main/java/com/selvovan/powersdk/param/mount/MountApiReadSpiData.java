/*
 * Asks to read dataNumber items over SPI starting at ramAddr.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiReadSpiData {
    public int ramAddr;

    public int dataNumber;// 数据数量

    public MountApiReadSpiData(int ramAddr, int dataNumber) {
        this.ramAddr = ramAddr;
        this.dataNumber = dataNumber;
    }
}
