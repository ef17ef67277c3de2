/*
 * Sets a duty-cycle signal on every GPIO whose bit is set in deviceNumber, with a high ratio, a
 * periodLow value and a duration.
 */
package com.selvovan.powersdk.param.mount;

public class MountApiGpioParam {
    /*
    * MOUNT_GPIO0:0x01, MOUNT_GPIO1:0x2...
    * 位遍历,可以同时设置多个Gpio 设置生成相同频率占空比的信号
    *
    * */
    public int deviceNumber;
    public int periodRatio;//占高电平周期比例，取值范围: 0-100, 0 代表永远为低电平, 100 代表永远为高电平
    public int periodLow;
    public int periodLastTime;//Gpio输出指定占空比参数持续的时间，-1:一直持续, 0:neither, >0: 时间，单位 (s) 秒.
    /**
     * Stores values as given; the documented ratio and duration ranges are not enforced here.
     */
    public MountApiGpioParam(int deviceNumber, int periodRatio, int periodLow, int periodLastTime) {
        this.deviceNumber = deviceNumber;
        this.periodRatio = periodRatio;
        this.periodLow = periodLow;
        this.periodLastTime = periodLastTime;
    }

    public MountApiGpioParam() {
    }
}
