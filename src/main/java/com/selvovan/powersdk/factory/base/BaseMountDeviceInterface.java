/*
 * Holds one integer mode code naming a mount-bus interface, with the seven codes as constants and
 * a plain getter and setter.
 */
package com.selvovan.powersdk.factory.base;

public abstract class BaseMountDeviceInterface {
    public static final int UART = 0;
    public static final int CAN = 1;
    public static final int I2C = 2;
    public static final int SPI = 3;
    public static final int GPIO1 = 4;
    public static final int GPIO2 = 5;
    public static final int GPIO3 = 6;
    private int deviceInterfaceMode = UART;

    protected BaseMountDeviceInterface() {

    }


    public int getDeviceInterfaceMode() {
        return deviceInterfaceMode;
    }

    /**
     * Stores any int as given; nothing limits it to the 0 to 6 codes.
     */
    public void setDeviceInterfaceMode(int deviceInterfaceMode) {
        this.deviceInterfaceMode = deviceInterfaceMode;
    }
}
