/*
 * Carries SPI payload bytes, a separate length never checked against the array, and an encryption
 * flag.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiSpiData {
    public byte[] data;
    public int len;
    public int encryption;

    public MountApiSpiData(byte[] data, int len, int encryption) {
        this.data = data;
        this.len = len;
        this.encryption = encryption;
    }
}
