/*
 * Static helpers that deliver one SDK event to one listener. connectListener maps an integer
 * connection state onto the matching ConnectListener callback. Each other method passes
 * mount-interface results (UART, CAN, I2C, SPI, GPIO, version queries) straight to the
 * corresponding MountDeviceListener callback. Their parameter lists mirror the notify methods
 * declared in MountDeviceListenerSubject, so a subject can loop over its registered listeners and
 * call one helper per listener. No method checks the listener, so a null listener throws
 * NullPointerException at the call.
 */
package com.selvovan.powersdk.listener.manager;

import com.selvovan.powersdk.listener.ConnectListener;
import com.selvovan.powersdk.listener.MountDeviceListener;
import com.selvovan.powersdk.param.MountData;
import com.selvovan.powersdk.param.mount.MountApiCanData;
import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

/**
 * Holds no fields, so every method is a plain forward that needs no setup and no particular call
 * order.
 */
public class ListenerManager {

    /**
     * Picks the callback by comparing state against the ConnectListener constants; for example, a
     * state equal to CHAIN_CONNECTED calls only onChainConnected. Every case ends in break, so one
     * call fires at most one callback. The case labels require those constants to be compile-time
     * constants with distinct values.
     */
    public static void connectListener(ConnectListener listener, int state) {
        switch (state) {
            case ConnectListener.CHAIN_CONNECTING:
                listener.onChainConnecting();
                break;
            case ConnectListener.CHAIN_CONNECTED:
                listener.onChainConnected();
                break;
            case ConnectListener.CHAIN_DISCONNECTED:
                listener.onChainDisconnected();
                break;
            case ConnectListener.CHAIN_CONNECT_TIMEOUT:
                listener.onChainConnectTimeout();
                break;
            case ConnectListener.CHAIN_CONNECT_FAILED:
                listener.onChainConnectFailed();
                break;
            case ConnectListener.HEARTBEAT_TIMEOUT:
                listener.onHeartbeatTimeout();
                break;
            case ConnectListener.STANDARD_REMOTE_CONNECTED:
                listener.onStandardRemoteConnected();
                break;
            case ConnectListener.MOTION_REMOTE_CONNECTED:
                listener.onMotionRemoteConnected();
                break;
            case ConnectListener.DRONE_CONNECTING:
                listener.onDroneConnecting();
                break;
            case ConnectListener.DRONE_CONNECTED:
                listener.onDroneConnected();
                break;
            case ConnectListener.DEVICE_DISCONNECTED:
                listener.onDeviceDisconnected();
                break;
            case ConnectListener.DEVICE_CONNECT_TIMEOUT:
                listener.onDeviceConnectTimeout();
                break;
            case ConnectListener.DRONE_CONNECT_FAILED:
                listener.onDroneConnectFailed();
                break;
            case ConnectListener.RAY_CONNECTED:
                listener.onRayConnected();
                break;
            case ConnectListener.HEARTBEAT_RECOVERY:
                listener.onHeartbeatRecovery();
                break;
            case ConnectListener.RAY_BASE_STATION_CONNECT_FAILED:
                listener.onRayBaseStationConnectFailed();
                break;
            // A state matching no constant reaches no callback and raises no error, so a new state
            // constant is delivered only once a matching case is added above.
            default:
                break;
        }
    }

    /**
     * Forwards the seven per-interface state values in the order they arrive, with no check on
     * their values.
     */
    public static void mountDeviceState(MountDeviceListener.MountDeviceStateListener listener, int uart, int can, int i2c, int spi, int gpio1, int gpio2, int gpio3){
        listener.mountState(uart,can,i2c,spi,gpio1,gpio2,gpio3);
    }

    public static void setUartParamListener(MountDeviceListener.UartListener listener, int res, int error){
        listener.onUartParamSet(res,error);
    }

    public static void inquireUartParamListener(MountDeviceListener.UartListener listener, int bps, int dataBits, int stopBits, int parity, int flowCtrl){
        listener.onUartParamInquire(bps,dataBits,stopBits,parity,flowCtrl);
    }

    /**
     * The send acknowledgement is delivered through onUartDataAskSend; the CAN, I2C and SPI
     * send-ack helpers below follow the same result-then-error pattern.
     */
    public static void sendUartDataAckListener(MountDeviceListener.UartListener listener, int isSend, int error){
        listener.onUartDataAskSend(isSend,error);
    }

    /**
     * The MountData object is handed over as is, so the listener sees the same instance and the
     * same byte array that the caller holds.
     */
    public static void recvUartDataListener(MountDeviceListener.UartListener listener, MountData data){
        listener.onUartDataReceive(data);
    }

    public static void setCanParamListener(MountDeviceListener.CanListener listener, int res, int error){
        listener.onCanParamSet(res,error);
    }

    public static void inquireCanParamListener(MountDeviceListener.CanListener listener, int bps, int mode){
        listener.onCanParamInquire(bps,mode);
    }

    public static void sendCanDataAckListener(MountDeviceListener.CanListener listener, int isSend, int error){
        listener.onCanDataAskSend(isSend,error);
    }

    public static void recvCanDataListener(MountDeviceListener.CanListener listener, MountApiCanData data){
        listener.onCanDataReceive(data);
    }

    /**
     * Passes the whole filter array in a single callback rather than one call per entry; an empty
     * or null array is forwarded unchanged.
     */
    public static void canFilterListener(MountDeviceListener.CanFilterListener listener, MountApiCanFilterParam[] params){
        listener.canFilter(params);
    }

    public static void setI2cParamListener(MountDeviceListener.I2cListener listener, int res, int error){
        listener.onI2cParamSet(res,error);
    }

    public static void inquireI2cParamListener(MountDeviceListener.I2cListener listener, int bps, int mode, int deviceAddr){
        listener.onI2cParamInquire(bps,mode,deviceAddr);
    }

    public static void sendI2cDataAckListener(MountDeviceListener.I2cListener listener, int res, int error){
        listener.onI2cDataAskSend(res,error);
    }

    public static void readI2cDataListener(MountDeviceListener.I2cListener listener, MountData data){
        listener.onI2cDataRead(data);
    }

    public static void setSpiParamListener(MountDeviceListener.SpiListener listener, int res, int error){
        listener.onSpiParamSet(res,error);
    }

    public static void inquireSpiParamListener(MountDeviceListener.SpiListener listener, int bps, int mode, int firstBit, int dataSize, int crcEnable){
        listener.onSpiParamInquire(bps,mode,firstBit,dataSize,crcEnable);
    }

    public static void readSpiDataListener(MountDeviceListener.SpiListener listener, MountData data){
        listener.onSpiDataRead(data);
    }

    public static void sendSpiDataAckListener(MountDeviceListener.SpiListener listener, int res, int error){
        listener.onSpiDataAskSend(res,error);
    }

    public static void setGpioParamListener(MountDeviceListener.GpioListener listener, int res, int error){
        listener.onGpioParamSet(res,error);
    }

    /**
     * Four int values; the listener takes the pin's deviceNumber last.
     */
    public static void inquireGpioParamListener(MountDeviceListener.GpioListener listener, int deviceNumber, int periodRatio, int periodLow, int periodHigh){
        // The swap lets this helper keep the same parameter order as
        // notifyGpioParamInquireListeners(deviceNumber, periodRatio, periodLow, periodHigh), while
        // the callback gets the values in its own order; changing only one side would put values
        // in the wrong slots.
        listener.onGpioParamInquire(periodRatio,periodLow,periodHigh,deviceNumber);
    }

    public static void inquireHardVersionParamListener(MountDeviceListener.InquireHardVersionParamListener listener, int status, int hardwareVersion){
        listener.onHardVersionParamInquire(status,hardwareVersion);
    }

    public static void inquireSoftVersionParamListener(MountDeviceListener.InquireSoftVersionParamListener listener, int major, int minor){
        listener.onSoftVersionParamInquire(major,minor);
    }



}
