package com.selvovan.powersdk.factory.base;

/**
 * The address PowerSDK.startConnectSDK hands to native code. A subclass that sets nothing keeps the
 * device's own default address.
 */
public abstract class BaseConnectIpAndPort {
    /**
     * The setters store any value unchecked, including an empty ip or a port outside 1 to 65535.
     */
    private String ip = "192.168.1.10";
    private int port = 5000;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
