package com.selvovan.powersdk.param.mount;

public class MountApiI2CData {


    public int ramAddr;//in所有的额是小于0xff后是8bit  地址空间 地址空间 eg: AF35, 32bit

    public int addrType;// 0 : 7bit addr 1 : 10bit addr

    /**
     * Stored by reference, so later changes by the caller show up here.
     */
    public byte[] data;//in


    /**
     * len is not checked against data.length.
     */
    public int len;//in 发送的数据长度

    public int encryption;//in 是否加密 1  或者 0 手机发来的是未加密数据，需要推送的是加密的数据，比如飞控的数据，绑定推送信息等.
                          //                  0  手机发来的是加密数据，需要逐字节转发给飞控.

    public MountApiI2CData(int ramAddr, int addrType, byte[] data, int len, int encryption) {
        // No constructor without arguments, so every field must be given.
        this.ramAddr = ramAddr;
        this.addrType = addrType;
        this.data = data;
        this.len = len;
        this.encryption = encryption;
    }
}
