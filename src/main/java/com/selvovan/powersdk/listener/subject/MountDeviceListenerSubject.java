/*
 * Contract for a subject that keeps listeners for mount-device events and fans each event out to
 * them. For each kind of event (device state, UART, CAN, CAN filter, I2C, SPI, GPIO, hardware and
 * software version) it declares an add method, a remove method and one or more notify methods. The
 * lists it declares are interface constants, so every implementing class reads and writes the same
 * static collections. Listeners are registered with add and unregistered with remove, and a notify
 * call passes the device's result to them.
 */
package com.selvovan.powersdk.listener.subject;

import com.selvovan.powersdk.listener.MountDeviceListener;
import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

import java.util.ArrayList;

/**
 * 挂载设备相关监听器
 */
public interface MountDeviceListenerSubject {

    /**
     * Interface fields are implicitly public static final, so this list and each one below is a
     * single process-wide instance shared by every implementation. The reference cannot be
     * reassigned, but its contents can. ArrayList does no locking of its own, so callers on
     * several threads must coordinate their add, remove and notify calls.
     */
    ArrayList<MountDeviceListener.MountDeviceStateListener> mMountDeviceStateListeners = new ArrayList<>();

    ArrayList<MountDeviceListener.UartListener> mUartListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.CanListener> mCanListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.I2cListener> mI2cListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.SpiListener> mSpiListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.GpioListener> mGpioListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.InquireHardVersionParamListener> mInquireHardVersionParamListeners = new ArrayList<>();
    ArrayList<MountDeviceListener.InquireSoftVersionParamListener> mInquireSoftVersionParamListeners = new ArrayList<>();
    /**
     * CAN filter results have their own list and their own add/remove pair, separate from
     * mCanListeners.
     */
    ArrayList<MountDeviceListener.CanFilterListener> mCanFilterListeners = new ArrayList<>();

    /* 挂载设备状态相关监听器 */
    void addMountDeviceStateListener(MountDeviceListener.MountDeviceStateListener listener);
    void removeMountDeviceStateListener(MountDeviceListener.MountDeviceStateListener listener);
    /**
     * Takes one state value per interface, matching ListenerManager.mountDeviceState argument for
     * argument.
     */
    void notifyMountDeviceStateListeners(int uart, int can, int i2c, int spi, int gpio1, int gpio2, int gpio3);

    /* 硬串口相关监听器 */
    void addUartListener(MountDeviceListener.UartListener listener);
    void removeUartListener(MountDeviceListener.UartListener listener);
    void notifyUartParamSetListeners(int res, int error);
    void notifyUartParamInquireListeners(int bps, int dataBits, int stopBits, int parity, int flowCtrl);
    void notifyUartDataAskSendListeners(int isSend, int error);
    void notifyUartDataReceiveListeners(MountData data);

    /* can相关监听器 */
    void addCanListener(MountDeviceListener.CanListener listener);
    void removeCanListener(MountDeviceListener.CanListener listener);
    void notifyCanParamSetListeners(int res, int error);
    void notifyCanParamInquireListeners(int bps, int mode);
    void notifyCanDataAskSendListeners(int isSend, int error);
    void notifyCanDataReceiveListeners(MountApiCanData data);

    void addCanFilterListener(MountDeviceListener.CanFilterListener listener);
    void removeCanFilterListener(MountDeviceListener.CanFilterListener listener);
    void notifyCanFilterListeners(MountApiCanFilterParam[] params);

    /** I2C相关监听器 */
    void addI2cListener(MountDeviceListener.I2cListener listener);
    void removeI2cListener(MountDeviceListener.I2cListener listener);
    void notifyI2cParamSetListeners(int res, int error);
    void notifyI2cParamInquireListeners(int bps, int mode, int deviceAddr);
    void notifyI2cDataAskSendListeners(int res, int error);
    void notifyI2cDataReadListeners(MountData data);

    /* spi相关监听器 */
    void addSpiListener(MountDeviceListener.SpiListener listener);
    void removeSpiListener(MountDeviceListener.SpiListener listener);
    void notifySpiParamSetListeners(int res, int error);
    void notifySpiParamInquireListeners(int bps, int mode, int firstBit, int dataSize, int crcEnable);
    void notifySpiDataAskSendListeners(int res, int error);
    void notifySpiDataReadListeners(MountData data);

    /* gpio相关监听器 */
    void addGpioListener(MountDeviceListener.GpioListener listener);
    void removeGpioListener(MountDeviceListener.GpioListener listener);
    void notifyGpioParamSetListeners(int res, int error);
    /**
     * deviceNumber comes first here, while the GpioListener callback reached through
     * ListenerManager.inquireGpioParamListener gets it last.
     */
    void notifyGpioParamInquireListeners(int deviceNumber, int periodRatio, int periodLow, int periodHigh);

    /* 硬件版本相关监听器 */
    void addInquireHardVersionParamListener(MountDeviceListener.InquireHardVersionParamListener listener);
    void removeInquireHardVersionParamListener(MountDeviceListener.InquireHardVersionParamListener listener);
    void notifyInquireHardVersionParamListeners(int status, int hardwareVersion);

    /* 软件版本相关监听器 */
    void addInquireSoftVersionParamListener(MountDeviceListener.InquireSoftVersionParamListener listener);
    void removeInquireSoftVersionParamListener(MountDeviceListener.InquireSoftVersionParamListener listener);
    /**
     * Each version reply has its own listener type and list, so a listener that wants both must be
     * added through both add methods.
     */
    void notifyInquireSoftVersionParamListeners(int major, int minor);


}
