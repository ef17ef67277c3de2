package com.selvovan.powersdk.listener;

import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

/**
 * Only a container for the listener interfaces; the class has no state of its own.
 */
public class MountDeviceListener {

    public interface InquireSoftVersionParamListener{
        void onSoftVersionParamInquire(int channel, int number);
    }

    public interface InquireHardVersionParamListener{
        void onHardVersionParamInquire(int channel, int number);
    }


    /**
     * Receives every CAN filter in one array, in reply to the CAN filter inquiry.
     */
    public interface CanFilterListener{
        void canFilter(MountApiCanFilterParam[] canFilterParam);
    }

    /**
     * Set reports one pin by bitMode; inquire returns the ratio, low and high values for the
     * queried pin.
     */
    public interface GpioListener{
        void onGpioParamSet(int bitMode, int state);

        void onGpioParamInquire(int ratio, int low, int high, int bitMode);
    }

    public interface SpiListener{
        void onSpiParamSet(int ratio, int bitModeDiv);

        void onSpiParamInquire(int ratio, int mode, int code, int size, int cycle);

        /**
         * The AskSend callbacks report on a send request, separate from the data read callbacks.
         */
        void onSpiDataAskSend(int length, int code);

        void onSpiDataRead(MountData spiData);
    }

    public interface I2cListener{
        void onI2cParamSet(int ratio, int mode);

        void onI2cParamInquire(int ratio, int mode, int address);

        void onI2cDataAskSend(int ratio, int mode);

        void onI2cDataRead(MountData mountData);
    }

    public interface CanListener{
        void onCanParamSet(int ratio, int mode);

        void onCanParamInquire(int ratio, int mode);

        void onCanDataAskSend(int ratio, int mode);

        void onCanDataReceive(MountApiCanData canData);
    }

    public interface UartListener{
        void onUartParamSet(int ratio, int mode);

        void onUartParamInquire(int ratio, int bit, int stop, int check, int flow);

        /**
         * The parameter names differ from the other AskSend callbacks, so check what the native
         * side passes before relying on them.
         */
        void onUartDataAskSend(int mode, int scaledReadout);

        void onUartDataReceive(MountData data);
    }

    public interface MountDeviceStateListener{
        /**
         * errorCode arrives last, after the three reserve fields and workMode; callers must match
         * this argument order.
         */
        void mountState(int option, int mode, int reserve0, int reserve1, int reserve2, int workMode, int errorCode);
    }

}
