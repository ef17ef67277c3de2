/*
 * Declares the native functions of the powersdk library, which the Java side calls to set up the
 * SDK, connect and drive mount interfaces. It also holds the static callbacks that the library
 * calls back into. Each callback reshapes its raw arguments where a listener expects an object (a
 * MountData, a MountApiCanData or an array of MountApiCanFilterParam) and passes the event to the
 * matching notify method of the PowerSDK singleton. Listener dispatch therefore lives in PowerSDK,
 * not here. The library is loaded in the static initializer, so the first use of the class,
 * whether a native call or a callback, depends on that load succeeding.
 */
package com.selvovan.powersdk.jni;

import com.selvovan.powersdk.core.PowerSDK;
import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;
import com.selvovan.powersdk.param.mount.MountApiCanParam;
import com.selvovan.powersdk.param.mount.MountApiDelCanFilter;
import com.selvovan.powersdk.param.mount.MountApiGpioParam;
import com.selvovan.powersdk.param.mount.MountApiI2CData;
import com.selvovan.powersdk.param.mount.MountApiI2CParam;
import com.selvovan.powersdk.param.mount.MountApiReadI2cData;
import com.selvovan.powersdk.param.mount.MountApiReadSpiData;
import com.selvovan.powersdk.param.mount.MountApiSpiData;
import com.selvovan.powersdk.param.mount.MountApiSpiParam;
import com.selvovan.powersdk.param.mount.MountApiUartData;

/**
 * Native entry points of the device SDK, and the static callbacks the native library calls back
 * into. Each callback hands its event to the matching notify method of the PowerSDK singleton.
 */
public class JniNatives {

    static {
        // Runs once, when the class is initialized. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError and the class fails to initialize,
        // leaving every native method below unusable.
        System.loadLibrary("powersdk");
    }

    //****************************************************************************************************  基础接口

    public static native int initSDK(String ip, int port);

    public static native int unInitSDK();

    public static native int registerCallback();

    public static native int connect();

    public static native int disConnect();

    public static native int connectDrone();

    public static native int disConnectDrone();

    public static native int initRayUuid(String encryptId);

    public static native int setRayBaseStationAddress(String ip, int port);

    //****************************************************************************************************  挂载设备

    public static native void mountApiRegisterCallBack();

    public static native int mountApiLoadDevice(int mode);

    public static native int mountApiUnloadDevice(int mode);

    public static native int mountApiInquireDevice();

    public static native void mountApiSetUartParam(int bps, int numBit, int stopBit, int parityBit, int flowControl);

    /**
     * The setters and senders in this group return nothing, so their results can only come back
     * through the matching callbacks further down, such as onCanParamSet and onCanDataAskSend.
     */
    public static native void mountApiSetCanParam(MountApiCanParam param);

    public static native void mountApiSetCanFilter(MountApiCanFilterParam param);

    public static native void mountApiDelCanFilter(MountApiDelCanFilter param);

    public static native void mountApiSetI2cParam(MountApiI2CParam param);

    public static native void mountApiSetSpiParam(MountApiSpiParam param);

    public static native void mountApiSetGpioParam(MountApiGpioParam param);

    /**
     * The inquire calls return an int, but the parameter values themselves arrive later through
     * the matching Inquire callback; for example, the tests see queryUartParam answered by
     * onUartParamInquire.
     */
    public static native int mountApiInquireUartParam();

    public static native int mountApiInquireCanParam();

    public static native int mountApiInquireI2ctParam();

    public static native int mountApiInquireSpiParam();

    public static native int mountApiInquireGpioParam(int bitMode);

    public static native int mountApiInquireCanFilterParam();

    public static native int mountApiInquiryHardVersion();

    public static native int mountApiInquirySoftVersion();

    public static native void mountApiSendUartData(MountApiUartData data);

    public static native void mountApiSendCanData(MountApiCanData data);

    public static native void mountApiSendI2cData(MountApiI2CData data);

    public static native void mountApiSendSpiData(MountApiSpiData data);

    public static native void mountApiReadI2cData(MountApiReadI2cData data);

    public static native void mountApiReadSpiData(MountApiReadSpiData data);

    //****************************************************************************************************  native回调

    static void onConnectState(int code) {
        // Forwards the raw connection code unchanged; turning it into a specific listener event
        // happens outside this class.
        PowerSDK.getInstance().notifyConnectListeners(code);
    }

    static void onMountState(int uart, int can, int i2c, int spi, int gpio1, int gpio2, int gpio3) {
        // Seven flags in the fixed order uart, can, i2c, spi, gpio1, gpio2, gpio3. UartCanTest
        // expects 1 for a mounted interface and 0 otherwise.
        PowerSDK.getInstance().notifyMountDeviceStateListeners(uart, can, i2c, spi, gpio1, gpio2, gpio3);
    }

    static void onUartParamSet(int res, int error) {
        // res and error are forwarded untouched. The tests expect 0, 0 on success and -1, 1 when
        // the interface is not mounted.
        PowerSDK.getInstance().notifyUartParamSetListeners(res, error);
    }

    static void onUartParamInquire(int bps, int numBit, int stopBit, int parityBit, int flowControl) {
        PowerSDK.getInstance().notifyUartParamInquireListeners(bps, numBit, stopBit, parityBit, flowControl);
    }

    static void onUartDataAskSend(int isSend, int error) {
        // isSend is forwarded as given. UartCanTest expects 1 with error 0 for an accepted send
        // and 0 with error 1 when UART is not mounted.
        PowerSDK.getInstance().notifyUartDataAskSendListeners(isSend, error);
    }

    static void onUartDataReceive(byte[] data, int len, int encryption) {
        // The same MountData wrapping is used for I2C and SPI reads below, so all three byte
        // streams reach listeners as one type carrying data, length and encryption flag.
        PowerSDK.getInstance().notifyUartDataReceiveListeners(new MountData(data, len, encryption));
    }

    static void onCanParamSet(int res, int error) {
        PowerSDK.getInstance().notifyCanParamSetListeners(res, error);
    }

    static void onCanParamInquire(int bps, int workModel) {
        PowerSDK.getInstance().notifyCanParamInquireListeners(bps, workModel);
    }

    static void onCanDataAskSend(int isSend, int error) {
        PowerSDK.getInstance().notifyCanDataAskSendListeners(isSend, error);
    }

    static void onCanDataReceive(int type, int format, int id, byte[] data, int len, int encryption) {
        // The constructor takes the native arguments in the same order, so the type used for
        // sending CAN frames is reused to deliver received ones.
        PowerSDK.getInstance().notifyCanDataReceiveListeners(new MountApiCanData(type, format, id, data, len, encryption));
    }

    /**
     * filters holds seven values per filter, in the order of the MountApiCanFilterParam
     * constructor.
     */
    static void onCanFilter(int[] filters) {
        // Integer division drops any trailing partial group. For example, 15 values give two
        // filters and the last value is ignored, while fewer than seven give an empty array, which
        // is still delivered.
        MountApiCanFilterParam[] params = new MountApiCanFilterParam[filters.length / 7];
        for (int i = 0; i < params.length; i++) {
            // f is where filter i's group starts; for i = 1 the constructor reads filters[7]
            // through filters[13].
            int f = i * 7;
            params[i] = new MountApiCanFilterParam(filters[f], filters[f + 1], filters[f + 2], filters[f + 3],
                    filters[f + 4], filters[f + 5], filters[f + 6]);
        }
        // The array keeps the order native code sent. UartCanTest expects it sorted by ascending
        // filter number.
        PowerSDK.getInstance().notifyCanFilterListeners(params);
    }

    static void onI2cParamSet(int res, int error) {
        PowerSDK.getInstance().notifyI2cParamSetListeners(res, error);
    }

    static void onI2cParamInquire(int bps, int addrModel, int deviceAddr) {
        PowerSDK.getInstance().notifyI2cParamInquireListeners(bps, addrModel, deviceAddr);
    }

    static void onI2cDataAskSend(int res, int error) {
        PowerSDK.getInstance().notifyI2cDataAskSendListeners(res, error);
    }

    static void onI2cDataRead(byte[] data, int len, int encryption) {
        PowerSDK.getInstance().notifyI2cDataReadListeners(new MountData(data, len, encryption));
    }

    static void onSpiParamSet(int res, int error) {
        PowerSDK.getInstance().notifySpiParamSetListeners(res, error);
    }

    static void onSpiParamInquire(int bps, int workModel, int firstBit, int bitWidth, int isCrc) {
        PowerSDK.getInstance().notifySpiParamInquireListeners(bps, workModel, firstBit, bitWidth, isCrc);
    }

    static void onSpiDataAskSend(int res, int error) {
        PowerSDK.getInstance().notifySpiDataAskSendListeners(res, error);
    }

    static void onSpiDataRead(byte[] data, int len, int encryption) {
        PowerSDK.getInstance().notifySpiDataReadListeners(new MountData(data, len, encryption));
    }

    static void onGpioParamSet(int res, int error) {
        PowerSDK.getInstance().notifyGpioParamSetListeners(res, error);
    }

    static void onGpioParamInquire(int deviceNumber, int periodRatio, int periodLow, int periodHigh) {
        PowerSDK.getInstance().notifyGpioParamInquireListeners(deviceNumber, periodRatio, periodLow, periodHigh);
    }

    static void onHardVersion(int status, int hardwareVersion) {
        // status and version are forwarded as raw ints; I2cSpiGpioTest expects 0 and 256 while the
        // device is connected.
        PowerSDK.getInstance().notifyInquireHardVersionParamListeners(status, hardwareVersion);
    }

    static void onSoftVersion(int major, int minor) {
        PowerSDK.getInstance().notifyInquireSoftVersionParamListeners(major, minor);
    }
}
