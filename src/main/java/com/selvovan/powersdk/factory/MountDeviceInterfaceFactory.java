/*
 * Hands out mount-interface descriptors, one per bus kind. Each getter builds a new object, and
 * the only difference between them is the mode code its constructor stores through
 * setDeviceInterfaceMode, using the BaseMountDeviceInterface constants 0 to 6. Every call returns
 * a fresh instance, so descriptors are not shared between callers.
 */
package com.selvovan.powersdk.factory;

import com.selvovan.powersdk.factory.base.BaseMountDeviceInterface;

public class MountDeviceInterfaceFactory {
    /**
     * The nested types are private, so outside code can use these results only through the
     * BaseMountDeviceInterface type.
     */
    public static UartMountDeviceInterface getUartMountDeviceInterface() {
        return new UartMountDeviceInterface();
    }

    public static CanMountDeviceInterface getCanMountDeviceInterface() {
        return new CanMountDeviceInterface();
    }

    public static I2cMountDeviceInterface getI2cMountDeviceInterface() {
        return new I2cMountDeviceInterface();
    }

    public static SpiMountDeviceInterface getSpiMountDeviceInterface() {
        return new SpiMountDeviceInterface();
    }

    public static Gpio1MountDeviceInterface getGpio1MountDeviceInterface() {
        return new Gpio1MountDeviceInterface();
    }

    public static Gpio2MountDeviceInterface getGpio2MountDeviceInterface() {
        return new Gpio2MountDeviceInterface();
    }

    public static Gpio3MountDeviceInterface getGpio3MountDeviceInterface() {
        return new Gpio3MountDeviceInterface();
    }

    private static class UartMountDeviceInterface extends BaseMountDeviceInterface {
        UartMountDeviceInterface() {
            // UART is also the base field's starting value, so this call repeats the default; the
            // other classes rely on their own call to change it.
            setDeviceInterfaceMode(UART);
        }
    }

    private static class CanMountDeviceInterface extends BaseMountDeviceInterface {
        CanMountDeviceInterface() {
            setDeviceInterfaceMode(CAN);
        }
    }

    private static class I2cMountDeviceInterface extends BaseMountDeviceInterface {
        I2cMountDeviceInterface() {
            setDeviceInterfaceMode(I2C);
        }
    }

    private static class SpiMountDeviceInterface extends BaseMountDeviceInterface {
        SpiMountDeviceInterface() {
            setDeviceInterfaceMode(SPI);
        }
    }

    /**
     * The three GPIO variants differ only in their code: GPIO1 is 4, GPIO2 is 5 and GPIO3 is 6.
     */
    private static class Gpio1MountDeviceInterface extends BaseMountDeviceInterface {
        Gpio1MountDeviceInterface() {
            setDeviceInterfaceMode(GPIO1);
        }
    }

    private static class Gpio2MountDeviceInterface extends BaseMountDeviceInterface {
        Gpio2MountDeviceInterface() {
            setDeviceInterfaceMode(GPIO2);
        }
    }

    private static class Gpio3MountDeviceInterface extends BaseMountDeviceInterface {
        Gpio3MountDeviceInterface() {
            setDeviceInterfaceMode(GPIO3);
        }
    }
}
