package com.selvovan.powersdk.param;

/**
 * 无人机在SPEED_ALT_MODE（速度_高度模式)速度和高度信息事件参数类
 */

public class AltitudeNotifyParam {
    /**
     * 与系统启动的时间差
     */
    public long time_usec;
    /**
     * 高度平均海平面值（以米为单位，正的是高）
     */
    public float altitude_amsl;
    /**
     * 飞机中心距离地面的垂直高度（米）
     */
    public float altitude_local;
    /**
     * 高度刚开始启动值（以米为单位，正的是高）
     */
    public float altitude_relative;
    /**
     * 所在经纬度海拔高度值（以米为单位，正的是高）
     */
    public float altitude_terrain;
    /**
     * 飞机距离地面的垂直距离值（以米为单位，正的是高）
     */
    public float bottom_clearance;
    /**
     * 高度单调递增值（以米为单位，正的是高）
     */
    public float altitude_monotonic;
}
