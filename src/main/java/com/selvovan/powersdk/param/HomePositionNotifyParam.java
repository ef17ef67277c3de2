package com.selvovan.powersdk.param;

/**
 * 无人机起飞点的参数类
 */

public class HomePositionNotifyParam {

    /**
     * 无人机起飞点的纬度值（乘以10^7）
     */
    public int lat;
    /**
     * 无人机起飞点的经度值（乘以10^7）
     */
    public int lon;
    /**
     * 无人机起飞点的高度值（以毫米为单位）
     */
    public int alt;
}
