package com.selvovan.powersdk.param;

/**
 * 开始录制飞行记录参数
 */

public class FlightRecordStartParam {
    //设置的日志保存名称的绝对路径
    public String fileNameWithPath;
    //日志保存类型(MAVLink、ULOG、ALL格式)
    public int type;
}
