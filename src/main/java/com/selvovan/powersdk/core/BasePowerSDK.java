/*
 * Keeps one listener list per event kind (connection, mount-device state, UART, CAN, CAN filter,
 * I2C, SPI, GPIO, hardware and software version) and fans each event out to the listeners in its
 * list. Each add method ignores a listener that is already in its list, so normal registration
 * never creates duplicates. Each remove method drops the entry if it is present. Each notify
 * method walks its list in registration order and passes every listener, with the event values, to
 * ListenerManager, which makes the actual callback.
 */
package com.selvovan.powersdk.core;

import com.selvovan.powersdk.jni.JNINativeManager;
import com.selvovan.powersdk.listener.ConnectListener;
import com.selvovan.powersdk.listener.MountDeviceListener;
import com.selvovan.powersdk.listener.manager.ListenerManager;
import com.selvovan.powersdk.listener.subject.ConnectListenerSubject;
import com.selvovan.powersdk.listener.subject.MountDeviceListenerSubject;
import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

import java.util.ArrayList;

public class BasePowerSDK extends JNINativeManager implements ConnectListenerSubject, MountDeviceListenerSubject {

    /**
     * Protected, so instances come only from subclasses such as PowerSDK.
     */
    protected BasePowerSDK() {}

    /**
     * Connection listeners, kept in registration order and read by notifyConnectListeners.
     */
    private ArrayList<ConnectListener> mConnectListeners = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so entries a caller adds here skip the duplicate check in
     * addConnectListener and still receive the next notifyConnectListeners.
     */
    public ArrayList<ConnectListener> getConnectListener() {
        return mConnectListeners;
    }

    @Override
    public void addConnectListener(ConnectListener listener) {
        // contains compares with equals, so adding the same object twice leaves a single entry.
        if (!mConnectListeners.contains(listener)) {
            mConnectListeners.add(listener);
        }
    }

    @Override
    public void removeConnectListener(ConnectListener listener) {
        // ArrayList.remove drops only the first equal entry. The contains check then removes one
        // more copy, which can exist only if duplicates were put in through the list from
        // getConnectListener. A third copy would stay.
        mConnectListeners.remove(listener);
        if (mConnectListeners.contains(listener)) {
            mConnectListeners.remove(listener);
        }
    }

    @Override
    public void notifyConnectListeners(int code) {
        // With no listeners nothing happens. Otherwise every listener gets the same code in
        // registration order. Adding or removing a listener while this loop runs can make the
        // ArrayList iterator throw ConcurrentModificationException.
        if (!mConnectListeners.isEmpty()) {
            for (ConnectListener connectListener : mConnectListeners) {
                ListenerManager.connectListener(connectListener, code);
            }
        }
    }

    // 状态监听

    @Override
    public void addMountDeviceStateListener(MountDeviceListener.MountDeviceStateListener listener) {
        // Same duplicate rule as connection listeners: a listener equal to a registered one is
        // ignored.
        if (!mMountDeviceStateListeners.contains(listener)) {
            mMountDeviceStateListeners.add(listener);
        }
    }

    @Override
    public void removeMountDeviceStateListener(MountDeviceListener.MountDeviceStateListener listener) {
        // Removing a listener that was never added does nothing.
        if (mMountDeviceStateListeners.contains(listener)) {
            mMountDeviceStateListeners.remove(listener);
        }
    }

    @Override
    public void notifyMountDeviceStateListeners(int uartStatus, int canStatus, int i2cStatus, int spiStatus, int gpioStatusOut01, int gpioStatusOut23, int gpioStatusIn) {
        // All seven status values of one report go to each listener in a single call, so one
        // callback carries the state of UART, CAN, I2C and SPI plus the GPIO output groups 0–1 and
        // 2–3 and the GPIO input.
        if (!mMountDeviceStateListeners.isEmpty()) {
            for (MountDeviceListener.MountDeviceStateListener listener : mMountDeviceStateListeners) {
                ListenerManager.mountDeviceState(listener, uartStatus, canStatus, i2cStatus, spiStatus, gpioStatusOut01, gpioStatusOut23, gpioStatusIn);
            }
        }
    }

    @Override
    public void addUartListener(MountDeviceListener.UartListener listener) {
        // One UART listener list serves four events: parameter-set result, parameter inquiry, send
        // acknowledgement and received data.
        if (!mUartListeners.contains(listener)) {
            mUartListeners.add(listener);
        }
    }

    @Override
    public void removeUartListener(MountDeviceListener.UartListener listener) {
        if (mUartListeners.contains(listener)) {
            mUartListeners.remove(listener);
        }
    }

    @Override
    public void notifyUartParamSetListeners(int res, int error) {
        // res and error reach each listener unchanged. No value is interpreted here.
        if (!mUartListeners.isEmpty()) {
            for (MountDeviceListener.UartListener listener : mUartListeners) {
                ListenerManager.setUartParamListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifyUartParamInquireListeners(int bps, int numBit, int stopBit, int parityBit, int flowControl) {
        // Each listener receives all five UART settings together, in the same order as
        // setUartParam takes them.
        if (!mUartListeners.isEmpty()) {
            for (MountDeviceListener.UartListener listener : mUartListeners) {
                ListenerManager.inquireUartParamListener(listener, bps, numBit, stopBit, parityBit, flowControl);
            }
        }
    }

    @Override
    public void notifyUartDataAskSendListeners(int isSend, int error) {
        // isSend and error are forwarded as given. This class does not check whether the send
        // succeeded.
        if (!mUartListeners.isEmpty()) {
            for (MountDeviceListener.UartListener listener : mUartListeners) {
                ListenerManager.sendUartDataAckListener(listener, isSend, error);
            }
        }
    }

    @Override
    public void notifyUartDataReceiveListeners(MountData data) {
        // The received data goes to each UART listener in turn, with no filtering or
        // transformation.
        if (!mUartListeners.isEmpty()) {
            for (MountDeviceListener.UartListener listener : mUartListeners) {
                ListenerManager.recvUartDataListener(listener, data);
            }
        }
    }

    @Override
    public void addCanListener(MountDeviceListener.CanListener listener) {
        // CAN listeners get the same four kinds of event as UART listeners, with a CAN frame
        // object in place of raw data.
        if (!mCanListeners.contains(listener)) {
            mCanListeners.add(listener);
        }
    }

    @Override
    public void removeCanListener(MountDeviceListener.CanListener listener) {
        if (mCanListeners.contains(listener)) {
            mCanListeners.remove(listener);
        }
    }

    @Override
    public void notifyCanParamSetListeners(int res, int error) {
        if (!mCanListeners.isEmpty()) {
            for (MountDeviceListener.CanListener listener : mCanListeners) {
                ListenerManager.setCanParamListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifyCanParamInquireListeners(int bps, int workModel) {
        // bps and workModel mirror the two arguments of setCanParam.
        if (!mCanListeners.isEmpty()) {
            for (MountDeviceListener.CanListener listener : mCanListeners) {
                ListenerManager.inquireCanParamListener(listener, bps, workModel);
            }
        }
    }

    @Override
    public void notifyCanDataAskSendListeners(int isSend, int error) {
        if (!mCanListeners.isEmpty()) {
            for (MountDeviceListener.CanListener listener : mCanListeners) {
                ListenerManager.sendCanDataAckListener(listener, isSend, error);
            }
        }
    }

    @Override
    public void notifyCanDataReceiveListeners(MountApiCanData data) {
        // Each received CAN frame is delivered once to every registered CAN listener.
        if (!mCanListeners.isEmpty()) {
            for (MountDeviceListener.CanListener listener : mCanListeners) {
                ListenerManager.recvCanDataListener(listener, data);
            }
        }
    }

    @Override
    public void addInquireHardVersionParamListener(MountDeviceListener.InquireHardVersionParamListener listener) {
        // Hardware-version listeners have their own list, so a listener registered elsewhere does
        // not receive this event.
        if (!mInquireHardVersionParamListeners.contains(listener)) {
            mInquireHardVersionParamListeners.add(listener);
        }
    }

    @Override
    public void removeInquireHardVersionParamListener(MountDeviceListener.InquireHardVersionParamListener listener) {
        if (mInquireHardVersionParamListeners.contains(listener)) {
            mInquireHardVersionParamListeners.remove(listener);
        }
    }

    @Override
    public void notifyInquireHardVersionParamListeners(int status, int hardwareVersion) {
        // The early return has the same effect as the enclosing if used by the other notify
        // methods: with no listeners there is no work.
        if (mInquireHardVersionParamListeners.isEmpty()) {
            return;
        }
        for (MountDeviceListener.InquireHardVersionParamListener listener : mInquireHardVersionParamListeners) {
            ListenerManager.inquireHardVersionParamListener(listener, status, hardwareVersion);
        }
    }

    @Override
    public void addInquireSoftVersionParamListener(MountDeviceListener.InquireSoftVersionParamListener listener) {
        // Software-version listeners are kept apart from hardware-version listeners, so each must
        // be registered separately.
        if (!mInquireSoftVersionParamListeners.contains(listener)) {
            mInquireSoftVersionParamListeners.add(listener);
        }
    }

    @Override
    public void removeInquireSoftVersionParamListener(MountDeviceListener.InquireSoftVersionParamListener listener) {
        if (mInquireSoftVersionParamListeners.contains(listener)) {
            mInquireSoftVersionParamListeners.remove(listener);
        }
    }

    @Override
    public void notifyInquireSoftVersionParamListeners(int major, int minor) {
        // major and minor are passed on as two ints. No version string is built here.
        if (mInquireSoftVersionParamListeners.isEmpty()) {
            return;
        }
        for (MountDeviceListener.InquireSoftVersionParamListener listener : mInquireSoftVersionParamListeners) {
            ListenerManager.inquireSoftVersionParamListener(listener, major, minor);
        }
    }

    @Override
    public void addCanFilterListener(MountDeviceListener.CanFilterListener listener) {
        // CAN filter listeners are a separate list from CAN listeners. Registering one kind does
        // not register the other.
        if (!mCanFilterListeners.contains(listener)) {
            mCanFilterListeners.add(listener);
        }
    }

    @Override
    public void removeCanFilterListener(MountDeviceListener.CanFilterListener listener) {
        if (mCanFilterListeners.contains(listener)) {
            mCanFilterListeners.remove(listener);
        }
    }

    @Override
    public void notifyCanFilterListeners(MountApiCanFilterParam[] filterParams) {
        // The whole filterParams array goes to each listener in one call, unchanged, whatever its
        // length.
        if (mCanFilterListeners.isEmpty()) {
            return;
        }
        for (MountDeviceListener.CanFilterListener listener : mCanFilterListeners) {
            ListenerManager.canFilterListener(listener, filterParams);
        }
    }

    @Override
    public void addI2cListener(MountDeviceListener.I2cListener listener) {
        // I2C listeners cover set, inquiry, write acknowledgement and read results.
        if (!mI2cListeners.contains(listener)) {
            mI2cListeners.add(listener);
        }
    }

    @Override
    public void removeI2cListener(MountDeviceListener.I2cListener listener) {
        if (mI2cListeners.contains(listener)) {
            mI2cListeners.remove(listener);
        }
    }

    @Override
    public void notifyI2cParamSetListeners(int res, int error) {
        if (!mI2cListeners.isEmpty()) {
            for (MountDeviceListener.I2cListener listener : mI2cListeners) {
                ListenerManager.setI2cParamListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifyI2cParamInquireListeners(int bps, int addrModel, int deviceAddr) {
        // deviceAddr and addrModel are handed on exactly as reported, alongside bps.
        if (!mI2cListeners.isEmpty()) {
            for (MountDeviceListener.I2cListener listener : mI2cListeners) {
                ListenerManager.inquireI2cParamListener(listener, bps, addrModel, deviceAddr);
            }
        }
    }

    @Override
    public void notifyI2cDataAskSendListeners(int res, int error) {
        if (!mI2cListeners.isEmpty()) {
            for (MountDeviceListener.I2cListener listener : mI2cListeners) {
                ListenerManager.sendI2cDataAckListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifyI2cDataReadListeners(MountData data) {
        // Delivers the result of a read, as opposed to the write acknowledgement above.
        if (!mI2cListeners.isEmpty()) {
            for (MountDeviceListener.I2cListener listener : mI2cListeners) {
                ListenerManager.readI2cDataListener(listener, data);
            }
        }
    }

    @Override
    public void addSpiListener(MountDeviceListener.SpiListener listener) {
        // SPI listeners follow the same four-event pattern as I2C: set, inquiry, send
        // acknowledgement and read.
        if (!mSpiListeners.contains(listener)) {
            mSpiListeners.add(listener);
        }
    }

    @Override
    public void removeSpiListener(MountDeviceListener.SpiListener listener) {
        if (mSpiListeners.contains(listener)) {
            mSpiListeners.remove(listener);
        }
    }

    @Override
    public void notifySpiParamSetListeners(int res, int error) {
        if (!mSpiListeners.isEmpty()) {
            for (MountDeviceListener.SpiListener listener : mSpiListeners) {
                ListenerManager.setSpiParamListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifySpiParamInquireListeners(int bps, int workModel, int firstBit, int bitWidth, int isCrc) {
        // The five values match the parameter order of setSpiParam.
        if (!mSpiListeners.isEmpty()) {
            for (MountDeviceListener.SpiListener listener : mSpiListeners) {
                ListenerManager.inquireSpiParamListener(listener, bps, workModel, firstBit, bitWidth, isCrc);
            }
        }
    }

    @Override
    public void notifySpiDataAskSendListeners(int res, int error) {
        if (!mSpiListeners.isEmpty()) {
            for (MountDeviceListener.SpiListener listener : mSpiListeners) {
                ListenerManager.sendSpiDataAckListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifySpiDataReadListeners(MountData data) {
        if (!mSpiListeners.isEmpty()) {
            for (MountDeviceListener.SpiListener listener : mSpiListeners) {
                ListenerManager.readSpiDataListener(listener, data);
            }
        }
    }

    @Override
    public void addGpioListener(MountDeviceListener.GpioListener listener) {
        // GPIO listeners get only set results and parameter inquiries. No data events exist for
        // GPIO here.
        if (!mGpioListeners.contains(listener)) {
            mGpioListeners.add(listener);
        }
    }

    @Override
    public void removeGpioListener(MountDeviceListener.GpioListener listener) {
        if (mGpioListeners.contains(listener)) {
            mGpioListeners.remove(listener);
        }
    }

    @Override
    public void notifyGpioParamSetListeners(int res, int error) {
        if (!mGpioListeners.isEmpty()) {
            for (MountDeviceListener.GpioListener listener : mGpioListeners) {
                ListenerManager.setGpioParamListener(listener, res, error);
            }
        }
    }

    @Override
    public void notifyGpioParamInquireListeners(int deviceNumber, int periodRatio, int periodLow, int periodHigh) {
        // The period values arrive per deviceNumber, so a listener can tell which GPIO device the
        // report is for.
        if (!mGpioListeners.isEmpty()) {
            for (MountDeviceListener.GpioListener listener : mGpioListeners) {
                ListenerManager.inquireGpioParamListener(listener, deviceNumber, periodRatio, periodLow, periodHigh);
            }
        }
    }
}
