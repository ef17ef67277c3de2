/*
 * Carries one block of mount-interface bytes together with its length and an encryption value.
 */
package com.selvovan.powersdk.param;

import java.util.Arrays;

/**
 * 发送的数据类型
 */

public class MountData {

    public MountData() {}

    /**
     * Stores the array reference without copying it, and does not check len against data.length.
     */
    public MountData(byte[] data, int len, int encryption) {
        this.data = data;
        this.len = len;
        this.encryption = encryption;
    }

    /**
     * 数据
     */
    public byte[] data;
    /**
     * 长度
     */
    public int len;

    /**
     * 加密
     */
    public int encryption;

    @Override
    public String toString() {
        // Arrays.toString prints a null data array as null instead of throwing.
        return "MountData{" +
                "data=" + Arrays.toString(data) +
                ", len=" + len +
                ", encryption=" + encryption +
                '}';
    }
}
