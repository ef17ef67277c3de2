/*
 * Walks through an app session against the PowerSDK singleton, printing events instead of
 * asserting them. It adds a connect listener, registers the connect callback, initializes with an
 * address, then connects the chain and the device. Next it adds a UART listener, registers the
 * mount callback, mounts UART, sets and queries its parameters, sends three bytes and unmounts.
 * Finally it disconnects the device, the chain and the SDK in that order. The listeners and
 * callback registrations come before the steps whose events they should report. Unlike the other
 * tests, it neither resets the SDK first nor removes its listeners afterwards.
 */
package com.selvovan.powersdk;

import com.selvovan.powersdk.core.PowerSDK;
import com.selvovan.powersdk.factory.ConnectIpAndPortFactory;
import com.selvovan.powersdk.factory.MountDeviceInterfaceFactory;
import com.selvovan.powersdk.listener.ConnectListener;
import com.selvovan.powersdk.listener.MountDeviceListener;
import com.selvovan.powersdk.param.MountData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app's part, with Robolectric as the Android host: mvn -B test -Dtest=PowerSdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class PowerSdkExample {

    @Test
    public void run() {
        PowerSDK sdk = PowerSDK.getInstance();
        // Overrides eight connection events; others, such as the timeout events, are not printed.
        sdk.addConnectListener(new ConnectListener.SimpleConnectListener() {
            @Override
            public void onChainConnecting() {
                System.out.println("chain connecting");
            }

            @Override
            public void onChainConnected() {
                System.out.println("chain connected");
            }

            @Override
            public void onChainConnectFailed() {
                System.out.println("chain connect failed");
            }

            @Override
            public void onChainDisconnected() {
                System.out.println("chain disconnected");
            }

            @Override
            public void onDroneConnecting() {
                System.out.println("drone connecting");
            }

            @Override
            public void onDroneConnected() {
                System.out.println("drone connected");
            }

            @Override
            public void onDroneConnectFailed() {
                System.out.println("drone connect failed");
            }

            @Override
            public void onDeviceDisconnected() {
                System.out.println("device disconnected");
            }
        });
        sdk.startRegisterConnectCallback();
        // Prints the result of startConnectSDK, which ConnectTest expects to be 0 for an accepted
        // address and -1 otherwise.
        System.out.println("init: " + sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 9000)));
        sdk.startConnectChain();
        sdk.startConnectDevice();

        // Added before UART is mounted and configured, so the parameter set, inquire and send
        // results below all reach it.
        sdk.addUartListener(new MountDeviceListener.UartListener() {
            @Override
            public void onUartParamSet(int res, int error) {
                System.out.println("uart param set: " + res + ", error " + error);
            }

            @Override
            public void onUartParamInquire(int bps, int numBit, int stopBit, int parityBit, int flowControl) {
                System.out.println("uart params: bps " + bps + ", data bits " + numBit + ", stop bits " + stopBit
                        + ", parity " + parityBit + ", flow control " + flowControl);
            }

            @Override
            public void onUartDataAskSend(int isSend, int error) {
                System.out.println("uart data sent: " + isSend + ", error " + error);
            }

            @Override
            public void onUartDataReceive(MountData data) {
                System.out.println("uart data received: " + data);
            }
        });
        sdk.startRegisterMountCallback();
        // Mounting has to come first; UartCanTest shows that setting parameters on an unmounted
        // UART fails with -1, 1.
        sdk.mountDeviceInterface(MountDeviceInterfaceFactory.getUartMountDeviceInterface());
        // 115200 baud, 8 data bits, 1 stop bit, parity 0 and flow control 0, in the same order the
        // inquire callback prints them.
        sdk.setUartParam(115200, 8, 1, 0, 0);
        sdk.queryUartParam();
        // Sends three bytes with encryption 0. Per UartCanTest, the sent bytes loop back and
        // arrive as a received MountData.
        sdk.sendDataToUART(new byte[]{0x48, 0x69, 0x21}, 3, 0);
        sdk.umountDeviceInterface(MountDeviceInterfaceFactory.getUartMountDeviceInterface());

        // Tears down in reverse order of setup: device, chain, then SDK.
        sdk.startDisconnectDevice();
        sdk.startDisconnectChain();
        sdk.startDisconnectSDK();
    }
}
