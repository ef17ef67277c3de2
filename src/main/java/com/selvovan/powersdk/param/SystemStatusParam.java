package com.selvovan.powersdk.param;

/**
 * 飞机的状态参数类
 */

public class SystemStatusParam {
    /**
     * 飞行电池电压（毫伏）
     */
    public int voltage_battery;
    /**
     * 电池电流，以10 * 毫安为单位
     */
    public int current_battery;
    /**
     * 飞行器电池剩余量（百分比）
     */
    public char battery_remaining;
}
