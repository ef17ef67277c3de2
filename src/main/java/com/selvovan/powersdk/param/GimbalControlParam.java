/*
 * Holds a gimbal control request: a trajectory mode plus three per-axis direction values, with
 * named int constants alongside.
 */
package com.selvovan.powersdk.param;

/**
 * 控制器调整云台姿态角参数类
 */

public class GimbalControlParam {

    public static final int PVSDK_GIMBAL_SPEED = 2;
    public static final int PVSDK_GIMBAL_MIDDLE = 4;
    public static final int PVSDK_GIMBAL_DOWN = 5;
    /**
     * 云台角度轨迹模式
     */
    public int mount_mode;

    /**
     * 三轴云台控制参数代表控制方向
     */
    public int stab_roll;

    /**
     * 三轴云台控制参数代表控制方向
     */
    public int stab_pitch;

    /**
     * 三轴云台控制参数代表控制方向
     */
    public int stab_yaw;
}
