/*
 * Carries one CAN frame in public fields: frame type, identifier format, identifier, payload bytes
 * with a separate length, and an encryption flag.
 */
package com.selvovan.powersdk.param.mount;

import java.util.Arrays;

public class MountApiCanData {
    public int type;//0: data 1 : remote
    public int format; //0 :标准 1：扩展
    public int id;//地址空间
    public byte [] data;
    public int len;
    public int encryption;//是否加密 0 :按照原数据 1：使用加密

    /**
     * Keeps the caller's array itself, not a copy, and never checks len against data.length.
     */
    public MountApiCanData(int type, int format, int id, byte[] data, int len, int encryption) {
        this.type = type;
        this.format = format;
        this.id = id;
        this.data = data;
        this.len = len;
        this.encryption = encryption;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the payload as signed decimal bytes, or null when data is null.
        return "MountApiCanData{" +
                "type=" + type +
                ", format=" + format +
                ", id=" + id +
                ", data=" + Arrays.toString(data) +
                ", len=" + len +
                ", encryption=" + encryption +
                '}';
    }
}
