/*
 * Groups the mount-device callback interfaces in one holder class: one listener per bus (UART,
 * CAN, I2C, SPI, GPIO), plus interface state, hardware and software versions, and a CAN filter
 * listing. The UART, CAN, I2C and SPI listeners share one shape: a set result, a parameter
 * inquiry, a send acknowledgement and incoming data.
 */
package com.selvovan.powersdk.listener;

import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

public class MountDeviceListener {

    public interface InquireSoftVersionParamListener{
        void onSoftVersionParamInquire(int major, int minor);
    }

    /**
     * Unlike the software version, the hardware answer carries a status before the version number.
     */
    public interface InquireHardVersionParamListener{
        void onHardVersionParamInquire(int status, int hardwareVersion);
    }


    public interface CanFilterListener{
        /**
         * Receives the filters as an array of the same MountApiCanFilterParam type that
         * mountDeviceSetParamCANFilter builds.
         */
        void canFilter(MountApiCanFilterParam[] canFilterParam);
    }

    /**
     * Set reports the result and error; inquire returns the ratio, low and high values for the
     * queried pin, then its number.
     */
    public interface GpioListener{
        void onGpioParamSet(int res, int error);

        void onGpioParamInquire(int periodRatio, int periodLow, int periodHigh, int deviceNumber);
    }

    public interface SpiListener{
        void onSpiParamSet(int res, int error);

        void onSpiParamInquire(int bps, int mode, int firstBit, int dataSize, int crcEnable);

        void onSpiDataAskSend(int res, int error);

        void onSpiDataRead(MountData spiData);
    }

    public interface I2cListener{
        void onI2cParamSet(int res, int error);

        void onI2cParamInquire(int bps, int mode, int deviceAddr);

        void onI2cDataAskSend(int res, int error);

        /**
         * I2C, SPI and UART data arrive as MountData, while CAN data arrives as MountApiCanData,
         * which also carries type, format and id.
         */
        void onI2cDataRead(MountData mountData);
    }

    public interface CanListener{
        void onCanParamSet(int res, int error);

        void onCanParamInquire(int bps, int mode);

        /**
         * CAN and UART name the first acknowledgement argument isSend, while I2C and SPI call it
         * res.
         */
        void onCanDataAskSend(int isSend, int error);

        void onCanDataReceive(MountApiCanData canData);
    }

    public interface UartListener{
        void onUartParamSet(int res, int error);

        void onUartParamInquire(int bps, int numBit, int stopBit, int parityBit, int flowControl);

        void onUartDataAskSend(int isSend, int error);

        void onUartDataReceive(MountData data);
    }

    public interface MountDeviceStateListener{
        /**
         * One state per interface, in the order of the BaseMountDeviceInterface modes; callers must
         * match this argument order.
         */
        void mountState(int uart, int can, int i2c, int spi, int gpio1, int gpio2, int gpio3);
    }

}
