package com.selvovan.powersdk.param;

/**
 * 由传感器传来的固定方向上的距离
 */

public class DistanceSensorNotifyParam {
    /**
     * 飞机与地面之间的距离
     */
    public int currentDistance;
}
