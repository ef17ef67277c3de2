/*
 * Exercises I2C, SPI and GPIO on a device connected by ConnectedDevice and compares the full
 * recorded callback list. The expected lists show that calls on an interface that is not mounted,
 * and queries after the device is disconnected, record nothing. A GPIO device number acts as a bit
 * mask of pins, where 0x1 is pin 1 and 0x4 is pin 3.
 */
package com.selvovan.powersdk;

import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getGpio1MountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getGpio3MountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getI2cMountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getSpiMountDeviceInterface;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class I2cSpiGpioTest extends ConnectedDevice {

    @Test
    public void i2cReadsBackWhatWasWrittenWithAddressesWrapping() {
        // This read happens before I2C is mounted, and the expected list begins with the parameter
        // set, so it must produce no callback.
        sdk.readI2cData(0, 0, 1);
        sdk.mountDeviceInterface(getI2cMountDeviceInterface());
        // 0x80 and 0x50 come back as 128 and 80 because the recorder prints arguments in decimal.
        sdk.setI2cParam(400, 0x80, 0x50);
        sdk.queryI2cParam();
        // Only the first 3 of the 4 bytes are sent, starting at 0xFFFE. They land at 0xFFFE,
        // 0xFFFF and then wrap to 0, which is why the later one-byte read at 0 returns 3.
        sdk.sendDataToI2C(0xFFFE, 0, new byte[]{1, 2, 3, 4}, 3, 0);
        sdk.readI2cData(0xFFFE, 0, 3);
        sdk.readI2cData(0, 0, 1);
        assertEquals(Arrays.asList("onI2cParamSet[0, 0]", "onI2cParamInquire[400, 128, 80]", "onI2cDataAskSend[1, 0]",
                "onI2cDataRead[MountData{data=[1, 2, 3], len=3, encryption=0}]",
                "onI2cDataRead[MountData{data=[3], len=1, encryption=0}]"), recorder.calls);
    }

    @Test
    public void spiWritesFromAddressZeroAndReadsFromTheStartAddress() {
        sdk.mountDeviceInterface(getSpiMountDeviceInterface());
        sdk.setSpiParam(1000000, 0, 1, 8, 0);
        sdk.querySpiParam();
        // The bytes 5, 6 and 7 occupy addresses 0 to 2, so the two-byte read from start address 1
        // returns 6 and 7.
        sdk.sendDataToSPI(new byte[]{5, 6, 7}, 3, 0);
        sdk.readSpiData(1, 2);
        assertEquals(Arrays.asList("onSpiParamSet[0, 0]", "onSpiParamInquire[1000000, 0, 1, 8, 0]",
                "onSpiDataAskSend[1, 0]", "onSpiDataRead[MountData{data=[6, 7], len=2, encryption=0}]"), recorder.calls);
    }

    @Test
    public void gpioKeepsTheValuesOfEachPinInTheDeviceNumberWhenAllAreMounted() {
        sdk.mountDeviceInterface(getGpio1MountDeviceInterface());
        sdk.mountDeviceInterface(getGpio3MountDeviceInterface());
        // 0x5 is 0b101, meaning pins 1 and 3, and both are mounted, so the set succeeds with 0, 0.
        sdk.setGpioParam(0x5, 40, 3, 10);
        // Querying 0x4 (pin 3 alone) returns the values set through 0x5, with the device number
        // recorded last.
        sdk.queryGpioParam(0x4);
        // 0x3 is 0b011, which includes the unmounted pin 2. The set therefore fails with -1, 1,
        // and pin 1 keeps 40, 3, 10.
        sdk.setGpioParam(0x3, 60, 2, 5);
        sdk.queryGpioParam(0x1);
        // Pin 2 alone is not mounted, so this query records nothing and the list ends with pin 1's
        // answer.
        sdk.queryGpioParam(0x2);
        assertEquals(Arrays.asList("onGpioParamSet[0, 0]", "onGpioParamInquire[40, 3, 10, 4]",
                "onGpioParamSet[-1, 1]", "onGpioParamInquire[40, 3, 10, 1]"), recorder.calls);
    }

    @Test
    public void gpioRefusesALowPeriodLongerThanTheTotalBeforeTheBoard() {
        sdk.mountDeviceInterface(getGpio1MountDeviceInterface());
        // The SDK throws before reaching the board, so nothing is recorded for this call. The next
        // call, with equal values of 5, is accepted.
        assertThrows(IllegalArgumentException.class, () -> sdk.setGpioParam(0x1, 50, 6, 5));
        sdk.setGpioParam(0x1, 50, 5, 5);
        assertEquals(Collections.singletonList("onGpioParamSet[0, 0]"), recorder.calls);
    }

    @Test
    public void versionsAnswerWhileTheDeviceIsConnected() {
        sdk.queryHardwareVersionParam();
        sdk.querySoftwareVersionParam();
        sdk.startDisconnectDevice();
        // After the device disconnects, this query records nothing, so version answers need a
        // connected device.
        sdk.queryHardwareVersionParam();
        assertEquals(Arrays.asList("onHardVersionParamInquire[0, 256]", "onSoftVersionParamInquire[1, 2]"),
                recorder.calls);
    }
}
