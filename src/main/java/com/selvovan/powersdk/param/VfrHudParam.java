package com.selvovan.powersdk.param;

/**
 * 飞行速度信息（GPS速度、气压计测高）参数类
 */

public class VfrHudParam {
    /**
     * 空速
     */
    public float airspeed;
    /**
     * 移动的地面速度以米/秒为单位
     */
    public float groundspeed;
    /**
     * 当前高度（米）
     */
    public float alt;
    /**
     * 目前的爬升率（米/秒）
     */
    public float climb;
    /**
     * 当前航向
     */
    public int heading;
    /**
     * 当前油门
     */
    public int throttle;
}
