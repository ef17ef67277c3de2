package com.selvovan.powersdk.param;

/**
 * 飞机的位置状态值参数类
 */

public class TakeoffLandParam {
    /**
     * 纬度,乘以10 ^ 7
     */
    public float land_lat;
    /**
     * 经度,乘以10 ^ 7
     */
    public float land_lon;
    /**
     * 高度
     */

    public float land_alt;
    /**
     * 设备状态
     */
    public long status;
}
