/*
 * Wraps the native JniNatives calls behind protected methods for subclasses and same-package code.
 * The lifecycle and inquiry methods return the native int result unchanged. The mount setters,
 * senders and readers first pack their arguments into one param object from the mount package,
 * hand that object over and return nothing. No state is kept besides the log tag, so each call
 * goes straight through to native code.
 */
package com.selvovan.powersdk.jni;

import android.util.Log;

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

public class JNINativeManager {
    /**
     * Log tag; only the CAN and SPI setters use it, both at error level.
     */
    private static final String TAG = JNINativeManager.class.getSimpleName();

    protected JNINativeManager() {

    }

    /**
     * The address and port go to native initialisation unchanged, and the returned int is whatever
     * status the native side gives.
     */
    protected int initSDK(String ip, int port) {
        return JniNatives.initSDK(ip, port);
    }

    protected int unInitSDK() {
        return JniNatives.unInitSDK();
    }

    protected int registerCallback() {
        return JniNatives.registerCallback();
    }

    /**
     * The Java names differ from the native ones here and below: connectChain calls connect,
     * connectDevice calls connectDrone, and initRayUUID calls initRayUuid.
     */
    protected int connectChain() {
        return JniNatives.connect();
    }

    protected int disconnectChain() {
        return JniNatives.disConnect();
    }

    protected int connectDevice() {
        return JniNatives.connectDrone();
    }

    protected int disconnectDevice() {
        return JniNatives.disConnectDrone();
    }

    protected int initRayUUID(String encryptId) {
        return JniNatives.initRayUuid(encryptId);
    }

    protected int setRayBaseStationAddress(String ip, int port) {
        return JniNatives.setRayBaseStationAddress(ip, port);
    }

    /**
     * This returns void, so unlike registerCallback the caller gets no status from this
     * registration.
     */
    protected void registerMountCallback() {
        JniNatives.mountApiRegisterCallBack();
    }

    /**
     * Load and unload take the same mode code and pass it through unchanged, while
     * mountDeviceInterfaceInquiryStatus takes none.
     */
    protected int mountDeviceInterface(int mode) {
        return JniNatives.mountApiLoadDevice(mode);
    }

    protected int umountDeviceInterface(int mode) {
        return JniNatives.mountApiUnloadDevice(mode);
    }

    protected int mountDeviceInterfaceInquiryStatus() {
        return JniNatives.mountApiInquireDevice();
    }

    /**
     * UART is the only setter that passes its five values directly instead of building a param
     * object.
     */
    protected void mountDeviceSetParamUART(int bps, int numBit, int stopBit, int parityBit, int flowControl) {
        JniNatives.mountApiSetUartParam(bps, numBit, stopBit, parityBit, flowControl);
    }

    protected void mountDeviceSetParamCAN(int bps, int mode) {
        // The CAN values are logged after the param object is built and before the native call, so
        // the log shows the arguments given, not any native outcome.
        MountApiCanParam canParam = new MountApiCanParam(bps, mode);
        Log.e(TAG, "bps:" + bps);
        Log.e(TAG, "mode:" + mode);
        JniNatives.mountApiSetCanParam(canParam);
    }

    protected void mountDeviceSetParamCANFilter(int number, int mode, int matchId, int maskId, int type, int format, int enable) {
        // All seven filter fields go into one MountApiCanFilterParam, the same type that
        // CanFilterListener.canFilter receives as an array.
        MountApiCanFilterParam canFilter = new MountApiCanFilterParam(number, mode, matchId, maskId, type, format, enable);

        JniNatives.mountApiSetCanFilter(canFilter);
    }

    protected void mountDeviceDeleteParamCANFilter(int index) {
        // Deleting a filter needs only its index, wrapped alone in MountApiDelCanFilter.
        MountApiDelCanFilter canFilter = new MountApiDelCanFilter(index);
        JniNatives.mountApiDelCanFilter(canFilter);
    }

    protected void mountDeviceSetParamI2C(int bps, int mode, int address) {
        MountApiI2CParam i2CParam = new MountApiI2CParam(bps, mode, address);
        JniNatives.mountApiSetI2cParam(i2CParam);
    }

    /**
     * Both log lines print bps; mode, firstBit, dataSize and crcEnable are not logged.
     */
    protected void mountDeviceSetParamSPI(int bps, int mode, int firstBit, int dataSize, int crcEnable) {
        MountApiSpiParam spiParam = new MountApiSpiParam(bps, mode, firstBit, dataSize, crcEnable);
        Log.e(TAG, "spiParam: " + bps);
        Log.e(TAG, "spiParam: " + bps);

        JniNatives.mountApiSetSpiParam(spiParam);
    }

    protected void mountDeviceSetParamGPIO(int bitMode, int ratio, int low, int high) {
        MountApiGpioParam gpioParam = new MountApiGpioParam(bitMode, ratio, low, high);
        JniNatives.mountApiSetGpioParam(gpioParam);
    }

    /**
     * These inquiry methods take no arguments and return only the native int, not the parameter
     * values themselves.
     */
    protected int mountDeviceInquiryParamUART() {
        return JniNatives.mountApiInquireUartParam();
    }

    protected int mountDeviceInquiryParamCAN() {
        return JniNatives.mountApiInquireCanParam();
    }

    protected int mountDeviceInquiryParamI2C() {
        return JniNatives.mountApiInquireI2ctParam();
    }

    protected int mountDeviceInquiryParamSPI() {
        return JniNatives.mountApiInquireSpiParam();
    }

    /**
     * Unlike the other inquiries, GPIO takes bitMode, the same first argument that
     * mountDeviceSetParamGPIO uses, and passes it through unchanged.
     */
    protected int mountDeviceInquiryParamGPIO(int bitMode) {
        return JniNatives.mountApiInquireGpioParam(bitMode);
    }

    protected int mountDeviceInquiryParamCanFilter() {
        return JniNatives.mountApiInquireCanFilterParam();
    }

    protected int mountDeviceInquiryHardVersionParam() {
        return JniNatives.mountApiInquiryHardVersion();
    }

    protected int mountDeviceInquirySoftVersionParam() {
        return JniNatives.mountApiInquirySoftVersion();
    }

    /**
     * The data senders pass data and len separately and never compare len with data.length here;
     * encryption is an int passed through as given.
     */
    protected void mountDeviceSendDataUART(byte[] data, int len, int encryption) {
        MountApiUartData uartData = new MountApiUartData(data, len, encryption);
        JniNatives.mountApiSendUartData(uartData);
    }

    protected void mountDeviceSendDataCAN(int type, int format, int id, byte[] data, int len, int encryption) {
        MountApiCanData canData = new MountApiCanData(type, format, id, data, len, encryption);
        JniNatives.mountApiSendCanData(canData);
    }

    /**
     * I2C writes also carry a target ramAddr and an addrType alongside the data.
     */
    protected void mountDeviceSendDataI2C(int ramAddr, int addrType, byte[] data, int len, int encryption) {
        MountApiI2CData i2CData = new MountApiI2CData(ramAddr, addrType, data, len, encryption);
        JniNatives.mountApiSendI2cData(i2CData);
    }

    protected void mountDeviceSendDataSPI(byte[] data, int len, int encryption) {
        MountApiSpiData spiData = new MountApiSpiData(data, len, encryption);
        JniNatives.mountApiSendSpiData(spiData);
    }

    /**
     * The read asks for dataNumber items at ramAddr and returns nothing, so the read data cannot
     * come back through this call.
     */
    protected void mountDeviceReadDataI2C(int ramAddr, int addrType, int dataNumber) {
        MountApiReadI2cData i2cData = new MountApiReadI2cData(ramAddr, addrType, dataNumber);
        JniNatives.mountApiReadI2cData(i2cData);
    }

    /**
     * dataNumber is how much to read; the result comes back through SpiListener.onSpiDataRead.
     */
    protected void mountDeviceReadDataSPI(int ramAddr, int dataNumber) {
        MountApiReadSpiData spiData = new MountApiReadSpiData(ramAddr, dataNumber);
        JniNatives.mountApiReadSpiData(spiData);
    }
}
