/*
 * Checks mount state, UART, CAN and CAN filter handling on a device connected by ConnectedDevice.
 * Most tests compare the Recorder's call strings, while the filter test inspects the raw arguments
 * instead. The filters helper takes the MountApiCanFilterParam array from one recorded call and
 * flattens each filter into its seven fields, so whole results can be compared as text.
 */
package com.selvovan.powersdk;

import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getCanMountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getGpio2MountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getI2cMountDeviceInterface;
import static com.selvovan.powersdk.factory.MountDeviceInterfaceFactory.getUartMountDeviceInterface;
import static org.junit.Assert.assertEquals;

import com.selvovan.powersdk.param.mount.MountApiCanFilterParam;

import org.junit.Test;

import java.util.Arrays;

public class UartCanTest extends ConnectedDevice {

    @Test
    public void interfacesMountWhileTheDeviceIsConnected() {
        // UART, CAN and GPIO2 appear as 1 in the first, second and sixth of the seven state flags.
        sdk.mountDeviceInterface(getUartMountDeviceInterface());
        sdk.mountDeviceInterface(getCanMountDeviceInterface());
        sdk.mountDeviceInterface(getGpio2MountDeviceInterface());
        sdk.queryAllDevicePort();
        sdk.umountDeviceInterface(getCanMountDeviceInterface());
        sdk.queryAllDevicePort();
        // After the device disconnects, the state reads all zero. The I2C mount that follows does
        // not take, because the last state is also all zero.
        sdk.startDisconnectDevice();
        sdk.queryAllDevicePort();
        sdk.mountDeviceInterface(getI2cMountDeviceInterface());
        sdk.queryAllDevicePort();
        assertEquals(Arrays.asList("mountState[1, 1, 0, 0, 0, 1, 0]", "mountState[1, 0, 0, 0, 0, 1, 0]",
                "mountState[0, 0, 0, 0, 0, 0, 0]", "mountState[0, 0, 0, 0, 0, 0, 0]"), recorder.calls);
    }

    @Test
    public void uartKeepsItsParamsAndLoopsSentBytesBack() {
        // Before UART is mounted, the set fails with -1, 1, the query records nothing, and the
        // send is refused with 0, 1.
        sdk.setUartParam(115200, 8, 1, 0, 0);
        sdk.queryUartParam();
        sdk.sendDataToUART(new byte[]{1}, 1, 0);
        sdk.mountDeviceInterface(getUartMountDeviceInterface());
        sdk.setUartParam(115200, 8, 1, 2, 0);
        sdk.queryUartParam();
        // With length 2 only bytes 1 and 2 go out, and the loopback delivers them with encryption
        // flag 1 intact.
        sdk.sendDataToUART(new byte[]{1, 2, 3}, 2, 1);
        assertEquals(Arrays.asList("onUartParamSet[-1, 1]", "onUartDataAskSend[0, 1]", "onUartParamSet[0, 0]",
                "onUartParamInquire[115200, 8, 1, 2, 0]", "onUartDataAskSend[1, 0]",
                "onUartDataReceive[MountData{data=[1, 2], len=2, encryption=1}]"), recorder.calls);
    }

    @Test
    public void canAnswersInItsSetOrderAndLoopsBackOnlyInMode1() {
        sdk.mountDeviceInterface(getCanMountDeviceInterface());
        // In work mode 1, sent frames come back as received ones.
        sdk.setCanParam(500000, 1);
        sdk.queryCanParam();
        // The id 0x123 appears as 291 in the received frame.
        sdk.sendDataToCAN(0, 1, 0x123, new byte[]{9, 8}, 2, 0);
        sdk.setCanParam(250000, 0);
        // In mode 0 the send is still acknowledged, but no frame comes back.
        sdk.sendDataToCAN(1, 0, 0x10, new byte[]{7}, 1, 0);
        assertEquals(Arrays.asList("onCanParamSet[0, 0]", "onCanParamInquire[500000, 1]", "onCanDataAskSend[1, 0]",
                "onCanDataReceive[MountApiCanData{type=0, format=1, id=291, data=[9, 8], len=2, encryption=0}]",
                "onCanParamSet[0, 0]", "onCanDataAskSend[1, 0]"), recorder.calls);
    }

    @Test
    public void canFiltersAreKeptByNumberAsGivenAndDeleted() {
        sdk.mountDeviceInterface(getCanMountDeviceInterface());
        // Arguments follow the field order the helper reads: number, mode, matchId, maskId, type,
        // format, Enable. 0x100 and 0x7F0 print as 256 and 2032.
        sdk.setCanFilterParam(3, 1, 0x100, 0x7F0, 0, 0, 1);
        sdk.setCanFilterParam(1, 0, 0x200, 0x7FF, 1, 1, 0);
        // Filter number 14 appears in neither query result.
        sdk.setCanFilterParam(14, 0, 1, 2, 0, 0, 1);
        sdk.queryCanFilterParam();
        // Deleting filter 1 leaves only filter 3 in the next query.
        sdk.deleteCanFilterParam(1);
        sdk.queryCanFilterParam();
        // Filters come back by ascending number, not in the order they were set, so filter 3, set
        // first, is listed second.
        assertEquals("[[1, 0, 512, 2047, 1, 1, 0], [3, 1, 256, 2032, 0, 0, 1]]", filters(0));
        assertEquals("[[3, 1, 256, 2032, 0, 0, 1]]", filters(1));
    }

    private String filters(int call) {
        // Indexes 0 and 1 must be the two queries, so the mount, filter-set and delete calls may
        // record nothing before or between them.
        MountApiCanFilterParam[] params = (MountApiCanFilterParam[]) recorder.arguments.get(call)[0];
        int[][] values = new int[params.length][];
        for (int i = 0; i < params.length; i++) {
            MountApiCanFilterParam f = params[i];
            values[i] = new int[]{f.number, f.mode, f.matchId, f.maskId, f.type, f.format, f.Enable};
        }
        return Arrays.deepToString(values);
    }
}
