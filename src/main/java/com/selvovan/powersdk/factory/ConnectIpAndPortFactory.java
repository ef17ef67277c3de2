/*
 * Builds connection-endpoint objects on BaseConnectIpAndPort. One variant takes a caller-given IP
 * and port; the other sets neither and keeps whatever the base class holds.
 */
package com.selvovan.powersdk.factory;

import com.selvovan.powersdk.factory.base.BaseConnectIpAndPort;

public class ConnectIpAndPortFactory {
    public static DeviceConnectIpAndPort getEggConnectIpAndPortFactory() {
        return new DeviceConnectIpAndPort();
    }

    /**
     * The returned type is private, so outside callers can hold the result only as a
     * BaseConnectIpAndPort.
     */
    public static FreeConnectIpAndPort getRayConnectIpAndPortFactory(String ip, int port) {
        return new FreeConnectIpAndPort(ip, port);
    }

    private static class DeviceConnectIpAndPort extends BaseConnectIpAndPort {
        DeviceConnectIpAndPort() {
        }
    }

    private static class FreeConnectIpAndPort extends BaseConnectIpAndPort {
        FreeConnectIpAndPort(String ip, int port) {
            setIp(ip);
            setPort(port);
        }
    }
}
