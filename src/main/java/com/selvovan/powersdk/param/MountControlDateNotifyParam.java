package com.selvovan.powersdk.param;

/**
 * 云台控制角发送参数类
 */

public class MountControlDateNotifyParam {
    /**
     * 俯仰（度或度/秒，取决于控制模式）。
     */
    public int pitch;
    /**
     * 偏航（度或度/秒，取决于控制模式）。
     */
    public int yaw;
    /**
     * 侧滚（度或度/秒，取决于控制模式）。
     */
    public int roll;
}
