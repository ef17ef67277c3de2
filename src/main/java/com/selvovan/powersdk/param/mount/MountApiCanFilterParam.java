/*
 * Describes one numbered CAN acceptance filter slot: match and mask identifiers, frame type and
 * format, and an on/off flag, none range-checked.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiCanFilterParam {
    public int number;//序号，0~13
    public int mode;//模式, 0: 16位标识符, 1: 16位标识符屏蔽
    public int matchId;//匹配id
    public int maskId;//屏蔽id
    public int type;//0: data 1 : remote
    public int format; //0 :标准 1：扩展
    public int Enable;//0: 关闭, 1:打开

    public MountApiCanFilterParam(int number, int mode, int matchId, int maskId, int type, int format, int enable) {
        this.number = number;
        this.mode = mode;
        this.matchId = matchId;
        this.maskId = maskId;
        this.type = type;
        this.format = format;
        Enable = enable;
    }

    /**
     * Leaves every field zero, so callers set the fields directly.
     */
    public MountApiCanFilterParam() {
    }
}
