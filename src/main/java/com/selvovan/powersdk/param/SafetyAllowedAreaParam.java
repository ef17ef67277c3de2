package com.selvovan.powersdk.param;

/**
 * 地理围栏的设置参数类
 */

public class SafetyAllowedAreaParam {
    /**
     * 地理围栏的左下角的纬度值值（以度为单位）
     */
    public float p1x;
    /**
     * 地理围栏的左下角的经度值（以度为单位）
     */
    public float p1y;
    /**
     * 地理围栏的左下角的高度值（以米为单位）
     */
    public float p1z;
    /**
     * 地理围栏的右上角的纬度值（以度为单位）
     */
    public float p2x;
    /**
     * 地理围栏的右上角的经度值（以度为单位）
     */
    public float p2y;
    /**
     * 地理围栏的右上角的高度值（以米为单位）
     */
    public float p2z;
    /**
     * 地理围栏的航点坐标系
     */
    public int frame;
}
