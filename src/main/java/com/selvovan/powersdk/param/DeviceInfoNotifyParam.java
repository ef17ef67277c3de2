package com.selvovan.powersdk.param;

/**
 * 设备信息事件参数类
 */

public class DeviceInfoNotifyParam {
    /**
     * 返回值
     */
    public int rval;
    /**
     * 返回信息
     */
    public String returnMsg;
    /**
     * 芯片
     */
    public String chip;
    /**
     * 鉴权信息
     */
    public String auth;
    /**
     * 品牌
     */
    public String brand;
    /**
     * 软件版本
     */
    public String fw_ver;
    /**
     * http信息
     */
    public String http;
    /**
     * 媒体文件夹
     */
    public String media_folder;
    /**
     * 设备接口版本
     */
    public String api_ver;
    /**
     * 视频主分区
     */
    public String vodeo_main_section;
    /**
     * 模型类型
     */
    public String model;
    /**
     * 视频码流分区
     */
    public String vodeo_stream_section;
    /**
     * 视频传感器分区
     */
    public String vodeo_sensor_section;
    /**
     * 照片主分区
     */
    public String photo_main_section;
    /**
     * 照片偏移分区
     */
    public String photo_offset_section;
    /**
     * 事件文件夹
     */
    public String event_folder;
    /**
     * APP类型
     */
    public String app_type;

}
