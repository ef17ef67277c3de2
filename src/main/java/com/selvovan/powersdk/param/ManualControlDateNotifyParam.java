package com.selvovan.powersdk.param;

/**
 * 控制飞控的控制量的参数类
 */

public class ManualControlDateNotifyParam {
    /**
     * 控制量x值（[-1000,1000]，以百分数为单位）
     */
    public int x;
    /**
     * 控制量y值（[-1000,1000]，以百分数为单位）
     */
    public int y;
    /**
     * 控制量z值（[-1000,1000]，以百分数为单位）
     */
    public int z;
    /**
     * 控制量r值（[-1000,1000]，以百分数为单位）
     */
    public int r;
    /**
     * 位字段的数字表示按下的按钮
     */
    public long buttons;
    /**
     * 目标系统ID（系统将广播，如果目标是autopilot）
     */
    public int target;
}
