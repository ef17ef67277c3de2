package com.selvovan.powersdk;

import com.selvovan.powersdk.core.PowerSDK;
import com.selvovan.powersdk.factory.ConnectIpAndPortFactory;
import com.selvovan.powersdk.listener.MountDeviceListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Connects the device through the stand-in before each test, with the mount callback registered
 * and a Recorder listening on every mount listener; disconnects and removes it after.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConnectedDevice {
    /**
     * Shared singleton, which is why setup and teardown both reset it.
     */
    protected final PowerSDK sdk = PowerSDK.getInstance();
    protected final Recorder recorder = new Recorder();
    /**
     * One proxy implements all nine mount listener interfaces, so every callback lands in the same
     * ordered calls list. This lets tests assert how events from different interfaces interleave.
     */
    private final Object listener = recorder.as(MountDeviceListener.MountDeviceStateListener.class,
            MountDeviceListener.UartListener.class, MountDeviceListener.CanListener.class,
            MountDeviceListener.CanFilterListener.class, MountDeviceListener.I2cListener.class,
            MountDeviceListener.SpiListener.class, MountDeviceListener.GpioListener.class,
            MountDeviceListener.InquireHardVersionParamListener.class,
            MountDeviceListener.InquireSoftVersionParamListener.class);

    @Before
    public void connectDevice() {
        // Clears any SDK state left by a previous test class before connecting again.
        sdk.startDisconnectSDK();
        sdk.startRegisterConnectCallback();
        // Registering the mount callback as well as the connect callback gives mount results a
        // path back to the listeners.
        sdk.startRegisterMountCallback();
        // The return value is not checked here; ConnectTest covers that this address is accepted.
        sdk.startConnectSDK(ConnectIpAndPortFactory.getRayConnectIpAndPortFactory("127.0.0.1", 9000));
        sdk.startConnectChain();
        sdk.startConnectDevice();
        // Each cast succeeds because the proxy implements every interface passed to recorder.as.
        sdk.addMountDeviceStateListener((MountDeviceListener.MountDeviceStateListener) listener);
        sdk.addUartListener((MountDeviceListener.UartListener) listener);
        sdk.addCanListener((MountDeviceListener.CanListener) listener);
        sdk.addCanFilterListener((MountDeviceListener.CanFilterListener) listener);
        sdk.addI2cListener((MountDeviceListener.I2cListener) listener);
        sdk.addSpiListener((MountDeviceListener.SpiListener) listener);
        sdk.addGpioListener((MountDeviceListener.GpioListener) listener);
        sdk.addInquireHardVersionParamListener((MountDeviceListener.InquireHardVersionParamListener) listener);
        sdk.addInquireSoftVersionParamListener((MountDeviceListener.InquireSoftVersionParamListener) listener);
    }

    @After
    public void disconnectDevice() {
        // Listeners are detached before the disconnect, so any events the disconnect triggers are
        // not recorded into a finished test.
        sdk.removeMountDeviceStateListener((MountDeviceListener.MountDeviceStateListener) listener);
        sdk.removeUartListener((MountDeviceListener.UartListener) listener);
        sdk.removeCanListener((MountDeviceListener.CanListener) listener);
        sdk.removeCanFilterListener((MountDeviceListener.CanFilterListener) listener);
        sdk.removeI2cListener((MountDeviceListener.I2cListener) listener);
        sdk.removeSpiListener((MountDeviceListener.SpiListener) listener);
        sdk.removeGpioListener((MountDeviceListener.GpioListener) listener);
        sdk.removeInquireHardVersionParamListener((MountDeviceListener.InquireHardVersionParamListener) listener);
        sdk.removeInquireSoftVersionParamListener((MountDeviceListener.InquireSoftVersionParamListener) listener);
        sdk.startDisconnectSDK();
    }
}
