/*
 * Names, by slot number, the CAN filter to remove.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiDelCanFilter {
    public int number;//序号，0~13

    public MountApiDelCanFilter(int number) {
        this.number = number;
    }

    public MountApiDelCanFilter() {
    }
}
