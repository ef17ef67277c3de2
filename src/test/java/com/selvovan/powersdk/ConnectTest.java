/*
 * Checks the connection lifecycle of the PowerSDK singleton by recording ConnectListener calls
 * through a Recorder proxy and asserting the exact callback sequence. Because the singleton is
 * shared by every test, setUp disconnects before registering. tearDown removes the listener and
 * disconnects again, so neither an accepted address nor a listener leaks into the next test.
 */
package com.selvovan.powersdk;

import static org.junit.Assert.assertEquals;

import com.selvovan.powersdk.core.PowerSDK;
import com.selvovan.powersdk.factory.ConnectIpAndPortFactory;
import com.selvovan.powersdk.listener.ConnectListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * The same instance in every test. State left behind by earlier tests is why setUp starts by
     * disconnecting.
     */
    private final PowerSDK sdk = PowerSDK.getInstance();
    private final Recorder recorder = new Recorder();
    private final ConnectListener listener = (ConnectListener) recorder.as(ConnectListener.class);

    @Before
    public void setUp() {
        sdk.startDisconnectSDK();
        sdk.startRegisterConnectCallback();
        sdk.addConnectListener(listener);
    }

    @After
    public void tearDown() {
        sdk.removeConnectListener(listener);
        sdk.startDisconnectSDK();
    }

    @Test
    public void connectsAndDisconnectsTheChainAndTheDevice() {
        // 0 means the address was accepted. Each later connect step then yields a connecting and a
        // connected callback, and each disconnect step yields one callback.
        assertEquals(0, sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 9000)));
        sdk.startConnectChain();
        sdk.startConnectDevice();
        sdk.startDisconnectDevice();
        sdk.startDisconnectChain();
        assertEquals(Arrays.asList("onChainConnecting", "onChainConnected", "onDroneConnecting", "onDroneConnected",
                "onDeviceDisconnected", "onChainDisconnected"), recorder.calls);
    }

    @Test
    public void theDefaultAddressConnects() {
        // The factory call takes no address, and the test expects whatever address it supplies to
        // be accepted and to connect the chain.
        assertEquals(0, sdk.startConnectSDK(ConnectIpAndPortFactory.getEggConnectIpAndPortFactory()));
        sdk.startConnectChain();
        assertEquals(Arrays.asList("onChainConnecting", "onChainConnected"), recorder.calls);
    }

    @Test
    public void connectingFailsWithoutAnAddressOrAChain() {
        // An empty ip is rejected, and so are ports 0 and 65536. The later call with 65535
        // returning 0 marks the top of the accepted range.
        assertEquals(-1, sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("", 9000)));
        assertEquals(-1, sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 0)));
        assertEquals(-1, sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 65536)));
        // With no accepted address, the chain step and the device step each report a single
        // failure instead of connecting.
        sdk.startConnectChain();
        sdk.startConnectDevice();
        assertEquals(Arrays.asList("onChainConnectFailed", "onDroneConnectFailed"), recorder.calls);

        assertEquals(0, sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 65535)));
        // Disconnecting the SDK drops the accepted address, so the next chain attempt fails again.
        sdk.startDisconnectSDK();
        recorder.calls.clear();
        sdk.startConnectChain();
        assertEquals(Collections.singletonList("onChainConnectFailed"), recorder.calls);
    }

    @Test
    public void aListenerAddedTwiceHearsOnceAndARemovedOneNothing() {
        // The listener is now added a second time, yet one failed chain attempt must still record
        // exactly one call.
        sdk.addConnectListener(listener);
        sdk.startConnectChain();
        assertEquals(Collections.singletonList("onChainConnectFailed"), recorder.calls);

        // A single removal is enough, so the second attempt adds nothing and the count stays at
        // one.
        sdk.removeConnectListener(listener);
        sdk.startConnectChain();
        assertEquals(1, recorder.calls.size());
    }
}
