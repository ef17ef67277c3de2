/*
 * Holds a device's version and date as two packed integers; the no-argument constructor leaves
 * both zero.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiDeviceVersion {
    /**
     * 版本算法：v4.21 2019 7月1号 = 0x 04 21 20 19 0701
     */
    public int ver;
    public int date;

    public MountApiDeviceVersion(int ver, int date) {
        this.ver = ver;
        this.date = date;
    }

    public MountApiDeviceVersion() {
    }
}
