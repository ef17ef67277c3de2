package com.selvovan.powersdk.param;

/**
 * 飞行命令反馈的参数类
 */

public class SpeedControlNotifyParam {
    /**
     * IOT port  电机号
     */
    public int port;
    /**
     * 方向
     */
    public int direction;
    /**
     * pwm值  Max最大1000
     */
    public int rxthr;
    /**
     * RPM
     */
    public int rpm;
    /**
     * 电压
     */
    public float voltage;
    /**
     * 电流
     */
    public float current;
    /**
     * 转数计数
     */
    public long revocount;
    /**
     * 温度
     */
    public int mostemp;
    /**
     * 相电流
     */
    public float phasecurrent;
    /**
     * data1, data2 and data3 carry no documented meaning; they are declared out of order and
     * should be read by name.
     */
    public long data3;
    public long data1;
    /**
     * 状态码
     */
    public int statuscode;
    /**
     * Declared long, unlike the int status and temperature fields near it.
     */
    public long data2;
    /**
     * 实际主控接收转速百分比, Max最大1000
     */
    public int realthr;
}
