/*
 * Exposes one shared SDK object whose methods forward to the native calls inherited through
 * BasePowerSDK. These cover the connection lifecycle, mounting and unmounting of device
 * interfaces, the parameter, send and read calls for UART, CAN, I2C and SPI, GPIO parameters and
 * version inquiries. startConnectSDK is the only method that returns a value. The others return
 * nothing, and the notify methods of BasePowerSDK carry inquiry and acknowledgement events to
 * listeners.
 */
package com.selvovan.powersdk.core;

import com.selvovan.powersdk.factory.base.BaseConnectIpAndPort;
import com.selvovan.powersdk.factory.base.BaseMountDeviceInterface;

public class PowerSDK extends BasePowerSDK {

    private static final String TAG = PowerSDK.class.getSimpleName();

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one instance and its listener lists.
     */
    private static PowerSDK mPowerSDK = new PowerSDK();

    public static PowerSDK getInstance() {
        return mPowerSDK;
    }

    /**
     * Private, so the instance above is the only one this class creates.
     */
    private PowerSDK() {
        super();
    }

    //****************************************************************************************************  基础接口

    /**
     * 初始化SDK
     *
     * @param ipAndPort ip地址/端口号
     * @return 初始化响应码
     */
    public int startConnectSDK(BaseConnectIpAndPort ipAndPort) {
        // Returns initSDK's response code unchanged. A null ipAndPort throws NullPointerException
        // before any native call is made.
        return initSDK(ipAndPort.getIp(), ipAndPort.getPort());
    }

    public void startRegisterConnectCallback() {
        registerCallback();
    }

    public void startRegisterMountCallback() {
        registerMountCallback();
    }

    public void startConnectChain() {
        connectChain();
    }

    public void startConnectDevice() {
        connectDevice();
    }

    public void startDisconnectDevice() {
        disconnectDevice();
    }

    public void startDisconnectChain() {
        disconnectChain();
    }

    public void startDisconnectSDK() {
        unInitSDK();
    }

    //****************************************************************************************************  挂载设备

    public void queryAllDevicePort() {
        mountDeviceInterfaceInquiryStatus();
    }

    public void mountDeviceInterface(BaseMountDeviceInterface mountDeviceInterface) {
        // Only the mode from getDeviceInterfaceMode is passed on, to the inherited overload. A
        // null argument throws NullPointerException.
        mountDeviceInterface(mountDeviceInterface.getDeviceInterfaceMode());
    }

    public void umountDeviceInterface(BaseMountDeviceInterface mountDeviceInterface) {
        // Unmounts by the same mode value that was used to mount.
        umountDeviceInterface(mountDeviceInterface.getDeviceInterfaceMode());
    }

    //****************************************************************************************************  UART挂载设备

    public void setUartParam(int bps, int numBit, int stopBit, int parityBit, int flowControl) {
        mountDeviceSetParamUART(bps, numBit, stopBit, parityBit, flowControl);
    }

    public void queryUartParam() {
        mountDeviceInquiryParamUART();
    }

    /**
     * size is passed separately from the array and is not compared with data.length here.
     */
    public void sendDataToUART(byte[] data, int size, int encryption) {
        mountDeviceSendDataUART(data, size, encryption);
    }

    //****************************************************************************************************  CAN挂载设备

    public void setCanParam(int bps, int workModel) {
        mountDeviceSetParamCAN(bps, workModel);
    }

    public void queryCanParam() {
        mountDeviceInquiryParamCAN();
    }

    public void sendDataToCAN(int type, int format, int id, byte[] data, int size, int encryption) {
        mountDeviceSendDataCAN(type, format, id, data, size, encryption);
    }

    public void setCanFilterParam(int filterNumber, int mode, int matchId, int maskId, int type, int format, int enable) {
        // The filter slot is chosen by filterNumber. deleteCanFilterParam takes the same number to
        // remove it.
        mountDeviceSetParamCANFilter(filterNumber, mode, matchId, maskId, type, format, enable);
    }

    public void queryCanFilterParam() {
        mountDeviceInquiryParamCanFilter();
    }

    public void deleteCanFilterParam(int filterNumber) {
        mountDeviceDeleteParamCANFilter(filterNumber);
    }

    //****************************************************************************************************  I2C挂载设备

    public void setI2cParam(int bps, int addrModel, int deviceAddr) {
        mountDeviceSetParamI2C(bps, addrModel, deviceAddr);
    }

    public void queryI2cParam() {
        mountDeviceInquiryParamI2C();
    }

    public void sendDataToI2C(int ramAddr, int addrType, byte[] data, int dataLength, int encryption) {
        mountDeviceSendDataI2C(ramAddr, addrType, data, dataLength, encryption);
    }

    public void readI2cData(int readAddr, int addrModel, int dataNumber) {
        mountDeviceReadDataI2C(readAddr, addrModel, dataNumber);
    }

    //****************************************************************************************************  SPI挂载设备

    public void setSpiParam(int bps, int workModel, int firstBit, int bitWidth, int isCrc) {
        mountDeviceSetParamSPI(bps, workModel, firstBit, bitWidth, isCrc);
    }

    public void querySpiParam() {
        mountDeviceInquiryParamSPI();
    }

    public void sendDataToSPI(byte[] data, int dataSize, int encryption) {
        mountDeviceSendDataSPI(data, dataSize, encryption);
    }

    public void readSpiData(int startAddr, int dataNumber) {
        mountDeviceReadDataSPI(startAddr, dataNumber);
    }

    //****************************************************************************************************  GPIO挂载设备

    public void setGpioParam(int deviceNumber, int periodRatio, int periodLow, int periodTotal) {
        // This is the only argument check in the class. For example, periodLow 30 with periodTotal
        // 20 throws IllegalArgumentException before the native call, while 20 and 20 passes.
        if (periodTotal < periodLow) {
            throw new IllegalArgumentException();
        }
        mountDeviceSetParamGPIO(deviceNumber, periodRatio, periodLow, periodTotal);
    }

    public void queryGpioParam(int device) {
        // Inquires about a single GPIO device rather than all of them.
        mountDeviceInquiryParamGPIO(device);
    }

    //****************************************************************************************************  通用参数

    public void queryHardwareVersionParam() {
        // Both version inquiries take no arguments and only start the native request.
        mountDeviceInquiryHardVersionParam();
    }

    public void querySoftwareVersionParam() {
        mountDeviceInquirySoftVersionParam();
    }
}
