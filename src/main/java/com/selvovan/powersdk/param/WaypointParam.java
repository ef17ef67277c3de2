package com.selvovan.powersdk.param;

/**
 * 航点参数类
 */

public class WaypointParam {
    /**
     * 航点参数1
     */
    public float param1;
    /**
     * 航点参数2
     */
    public float param2;
    /**
     * 航点参数3
     */
    public float param3;
    /**
     * 航点参数4
     */
    public float param4;
    /**
     * 纬度
     */
    public float x;
    /**
     * 经度
     */
    public float y;
    /**
     * 高度（米）
     */
    public float z;
    /**
     * 航点序列
     */
    public int seq;
}
