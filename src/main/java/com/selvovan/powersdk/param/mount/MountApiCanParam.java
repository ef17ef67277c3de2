package com.selvovan.powersdk.param.mount;

public class MountApiCanParam {
    /**
     * Package-private with no getters, so only classes in this package can read bps or mode.
     */
    int bps;//波特率,-1: f1.5M, f1M, f800K, f500k, f250k, f125k
    int mode;//模式,  0: 正常, 1: 回环

    public MountApiCanParam(int bps, int mode) {
        this.bps = bps;
        this.mode = mode;
    }
}
