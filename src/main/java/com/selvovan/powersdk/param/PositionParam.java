package com.selvovan.powersdk.param;

/**
 * 控制ALT_HOLD_MODE（高度自稳模式）下无人机的飞行动作的参数类
 */

public class PositionParam {
    /**
     * 控制量俯仰轴控制值（变换范围在[-1000,1000]）
     */
    public int x;
    /**
     * 控制量横滚轴控制值（变换范围在[-1000,1000]）
     */
    public int y;
    /**
     * 控制量油门杆控制值（变换范围在[-1000,1000]）
     */
    public int z;
    /**
     * 控制量偏航轴控制值（变换范围在[-1000,1000]）
     */
    public int r;
    /**
     * 长按一键起飞/返航键的控制值
     */
    public int buttons;
}
