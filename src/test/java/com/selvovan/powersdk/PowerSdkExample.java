package com.selvovan.powersdk;

import com.selvovan.powersdk.core.PowerSDK;
import com.selvovan.powersdk.factory.ConnectIpAndPortFactory;
import com.selvovan.powersdk.listener.ConnectListener;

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
        System.out.println("init: " + sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 9000)));
        sdk.startConnectChain();
        sdk.startConnectDevice();

        sdk.startDisconnectDevice();
        sdk.startDisconnectChain();
        sdk.startDisconnectSDK();
    }
}
