/*
 * Holds only constants, which choose the extra attributes a file listing reports.
 */
package com.selvovan.powersdk.param;

/**
 * 显示文档扩展的属性参数类
 */

public class LsFileParam {
    //显示扩展属性(1:创建日期，2:文件大小，3:两者)
    public static final int PVSDK_POWERRAY_CAMERA_LS_INFO_ADD_NONE = 0;
    public static final int PVSDK_POWERRAY_CAMERA_LS_INFO_ADD_CREATE_DATE = 1;
    public static final int PVSDK_POWERRAY_CAMERA_LS_INFO_ADD_FILE_SIZE = 2;
    /**
     * 3 equals CREATE_DATE (1) plus FILE_SIZE (2).
     */
    public static final int PVSDK_POWERRAY_CAMERA_LS_INFO_ADD_BOTH = 3;
}
