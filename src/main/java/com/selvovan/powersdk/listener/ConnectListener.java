/*
 * Declares the callbacks for connection events of the chain, heartbeat, drone or device, ray base
 * station and remote controllers, plus sixteen int codes whose names each match one callback.
 * SimpleConnectListener gives every callback an empty body, so a caller can extend it and override
 * only the events it needs.
 */
package com.selvovan.powersdk.listener;

public interface ConnectListener {
    /**
     * The codes run 0 to 15 but not in callback declaration order: HEARTBEAT_RECOVERY is 14 even
     * though its callback follows onHeartbeatTimeout (5), and the remote-controller codes 6 and 7
     * belong to the last two callbacks.
     */
    int CHAIN_CONNECTING = 0;
    int CHAIN_CONNECTED = 1;
    int CHAIN_DISCONNECTED = 2;
    int CHAIN_CONNECT_TIMEOUT = 3;
    int CHAIN_CONNECT_FAILED = 4;
    int HEARTBEAT_TIMEOUT = 5;
    int STANDARD_REMOTE_CONNECTED = 6;
    int MOTION_REMOTE_CONNECTED = 7;
    int DRONE_CONNECTING = 8;
    /**
     * Both DRONE_ and DEVICE_ prefixes appear in the 8 to 12 range, and the callback names follow
     * the same mix.
     */
    int DRONE_CONNECTED = 9;
    int DEVICE_DISCONNECTED = 10;
    int DEVICE_CONNECT_TIMEOUT = 11;
    int DRONE_CONNECT_FAILED = 12;
    int RAY_CONNECTED = 13;
    int HEARTBEAT_RECOVERY = 14;
    int RAY_BASE_STATION_CONNECT_FAILED = 15;

    /**
     * Three callbacks are deprecated, yet implementers must still supply them;
     * SimpleConnectListener does so with empty bodies.
     */
    @Deprecated
    void onChainConnecting();

    void onChainConnected();

    void onChainDisconnected();

    void onChainConnectTimeout();

    void onChainConnectFailed();

    void onHeartbeatTimeout();

    void onHeartbeatRecovery();

    @Deprecated
    void onDroneConnecting();

    void onDroneConnected();

    void onDeviceDisconnected();

    void onDeviceConnectTimeout();

    @Deprecated
    void onDroneConnectFailed();

    void onRayConnected();

    void onRayBaseStationConnectFailed();

    void onStandardRemoteConnected();

    void onMotionRemoteConnected();

    /**
     * Because every body is empty, any event that is not overridden is silently ignored.
     */
    class SimpleConnectListener implements ConnectListener {
        @Override
        public void onChainConnecting() {
            
        }

        @Override
        public void onChainConnected() {
            
        }

        @Override
        public void onChainDisconnected() {
            
        }

        @Override
        public void onChainConnectTimeout() {
            
        }

        @Override
        public void onChainConnectFailed() {
            
        }

        @Override
        public void onHeartbeatTimeout() {
            
        }

        @Override
        public void onHeartbeatRecovery() {
            
        }

        @Override
        public void onDroneConnecting() {
            
        }

        @Override
        public void onDroneConnected() {
            
        }

        @Override

        public void onDeviceDisconnected() {
            
        }

        @Override
        public void onDeviceConnectTimeout() {

        }

        @Override
        public void onDroneConnectFailed() {
            
        }

        @Override
        public void onRayConnected() {
            
        }

        @Override
        public void onRayBaseStationConnectFailed() {

        }

        @Override
        public void onStandardRemoteConnected() {
            
        }

        @Override
        public void onMotionRemoteConnected() {
            
        }
    }
}
