package com.selvovan.powersdk.param;

/**
 * 舵机控制命令参数类
 */

public class HelmControlStatusNotifyParam {
    /**
     * 期望速度 0:Mode_1  1:Mode_2 2:Mode_3
     */
    public int expect;
    /**
     * 模式改变完成 0:change_status  1:change_completed
     */
    public int mode;
}
