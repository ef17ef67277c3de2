package com.selvovan.powersdk.param;

/**
 * 无人机位置信息参数类
 */

public class GlobalPositionIntParam {

    /**
     * 与系统启动的时间差(毫秒)
     */
    public int time_boot_ms;
    /**
     * 纬度，以度为单位
     */
    public float lat;
    /**
     * 经度，以度为单位
     */
    public float lon;
    /**
     * 飞机相对地面的高度，以米为单位
     */
    public float alt;
    /**
     * 相对于家以米为单位的高度
     */
    public int relative_alt;
    /**
     * 地面速度x分量
     */
    public float vx;
    /**
     * 地面速度y分量
     */
    public float vy;
    /**
     * 地面速度z分量
     */
    public float vz;
    /**
     * 航向
     */
    public float hdg;
}
