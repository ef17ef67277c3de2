package com.selvovan.powersdk.param;

/**
 * 指令设置圆心参数
 */

public class CircleParam {

    /**
     * 圆心相对于起始点纬度偏移量（米）
     */
    public float x;
    /**
     * 圆心相对于起始点经度偏移量（米）
     */
    public float y;
    /**
     * 圆心相对于起始点高度偏移量（米）
     */
    public float z;
    /**
     * 设置圆半径
     */
    public float radius;
    /**
     * 设置规划运动速率(百分比)
     */
    public int speed;
    /**
     * 是否顺时针
     */
    public boolean isClockwise;
    /**
     * 是否是暂停
     */
    public boolean isPause;

}
