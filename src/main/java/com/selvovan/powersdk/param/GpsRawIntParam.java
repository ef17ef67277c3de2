package com.selvovan.powersdk.param;

/**
 * GPS原始信息参数类
 */

public class GpsRawIntParam {

    /**
     * 与系统启动的时间差(微秒)
     */
    public long time_usec;
    /**
     * 纬度
     */
    public int lat;
    /**
     * 经度
     */
    public int lon;
    /**
     * 使用ALT_ELLIPSOID的高度，以毫米计
     */
    public int alt;
    /**
     * GPS水平精度
     */
    public int eph;
    /**
     * GPS垂直精度
     */
    public int epv;
    /**
     * GPS速度，以cm/s为单位
     */
    public int vel;
    /**
     * GPS航向
     */
    public int cog;
    /**
     * GPS固定类型
     */
    public int fix_type;
    /**
     * 可见卫星数量
     */
    public int satellites_visible;
}
