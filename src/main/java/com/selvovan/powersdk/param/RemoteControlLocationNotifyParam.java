package com.selvovan.powersdk.param;

/**
 * 遥控器位置参数类
 */

public class RemoteControlLocationNotifyParam {

    /**
     * 纬度 ,乘以10 ^ 7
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
    public int status;
}
