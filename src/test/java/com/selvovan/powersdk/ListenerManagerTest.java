/*
 * Drives ListenerManager.connectListener directly with each code from -1 to 16 and checks that
 * codes map one-to-one onto ConnectListener methods. Eighteen codes yield sixteen calls, so two
 * codes in that range reach no callback.
 */
package com.selvovan.powersdk;

import static org.junit.Assert.assertEquals;

import com.selvovan.powersdk.listener.ConnectListener;
import com.selvovan.powersdk.listener.manager.ListenerManager;

import org.junit.Test;

import java.util.Arrays;

public class ListenerManagerTest {

    @Test
    public void eachConnectionCodeReachesItsOneCallbackAndUnknownCodesNone() {
        Recorder recorder = new Recorder();
        ConnectListener listener = (ConnectListener) recorder.as(ConnectListener.class);
        // One call per code, always with the same listener, so each recorded call lines up with
        // one code in ascending order.
        for (int code = -1; code <= 16; code++) {
            ListenerManager.connectListener(listener, code);
        }
        // Because the calls are recorded in code order, each position in this list fixes which
        // code triggers which callback.
        assertEquals(Arrays.asList("onChainConnecting", "onChainConnected", "onChainDisconnected",
                "onChainConnectTimeout", "onChainConnectFailed", "onHeartbeatTimeout", "onStandardRemoteConnected",
                "onMotionRemoteConnected", "onDroneConnecting", "onDroneConnected", "onDeviceDisconnected",
                "onDeviceConnectTimeout", "onDroneConnectFailed", "onRayConnected", "onHeartbeatRecovery",
                "onRayBaseStationConnectFailed"), recorder.calls);
    }
}
