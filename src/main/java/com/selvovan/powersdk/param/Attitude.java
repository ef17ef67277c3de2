package com.selvovan.powersdk.param;

/**
 * 加速度计和陀螺仪数据参数类
 */

public class Attitude {

    /**
     * 与系统启动的时间差(毫秒)
     */
    public long timeBootMs;
    /**
     * 翻滚角
     */
    public float roll;
    /** 俯仰角 */
    public float pitch;
    /** 偏航角 */
    public float yaw;
    /** 翻滚角速度  */
    public float rollSpeed;
    /** 俯仰角速度 */
    public float pitchSpeed;
    /** 偏航角速度 */
    public float yawSpeed;
}
