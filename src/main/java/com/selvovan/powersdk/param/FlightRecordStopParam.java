package com.selvovan.powersdk.param;

/**
 * 账单的返回的内容
 */

public class FlightRecordStopParam {
    //起飞时间
    public String flightDate;
    //起飞地名
    public String cityName;
    //飞行累积时间
    public long flightTime;
    //累积飞行里程
    public float flightDistance;
    //飞机ID
    public String aircraftId;
    //最大速度
    public float maxSpeed;
    //长录里程
    public long longVideo;
    //最大高度
    public float maxAltitude;
    //照片数量
    public int cameraCounts;
    //用户ID
    public int userId;
    //起飞点经纬度
    public String flightPosition;
    //是否收藏
    public boolean isCollection;
    //飞机SN号
    public String psn;
}
