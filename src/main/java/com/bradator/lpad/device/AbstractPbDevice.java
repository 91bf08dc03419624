/*
 * Drives a device that speaks protobuf: each operation builds a DeviceReq or SmartCardReq and
 * passes its bytes to request. The caller then blocks on a CountDownLatch until the reply handler
 * has stored its result in an AtomicReference and counted down. getDeviceInfo also caches
 * scardMode and abilityList, so isSCardMode and getDeviceExtendApi reflect the device only after
 * it has run. Logical-channel calls go through a DeviceDelegateImpl, and an APDU script is sent
 * whole in one request; iccTransmitApduCommandsOriginal still reaches the line-by-line base
 * version.
 */
package com.bradator.lpad.device;

import android.os.Message;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.DeviceDelegate;
import com.bradator.lpad.DeviceDelegateImpl;
import com.bradator.lpad.grpc.DeviceCommand;
import com.bradator.lpad.grpc.DeviceExtendAbility;
import com.bradator.lpad.grpc.DeviceInfo;
import com.bradator.lpad.grpc.DeviceReq;
import com.bradator.lpad.grpc.DeviceRsp;
import com.bradator.lpad.grpc.NotifyDevice;
import com.bradator.lpad.grpc.SmartCardCommand;
import com.bradator.lpad.grpc.SmartCardReq;
import com.bradator.lpad.grpc.SmartCardRsp;
import com.bradator.lpad.grpc.TransmitApdu;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public abstract class AbstractPbDevice extends AbstractEuiccDevice implements DirectDataInterface<byte[]> {
    private static final String TAG = "DirectDataDevice";
    /**
     * Filled by getDeviceInfo, null until then, and handed to PbDeviceExtend as it is.
     */
    public List<DeviceExtendAbility> abilityList = null;
    public DeviceDelegate delegate = new DeviceDelegateImpl(this);
    public boolean scardMode = false;

    /**
     * Waits with no timeout for the handler to count down; on interrupt, the flag is restored and
     * whatever is stored so far is returned, possibly null or the initial value.
     */
    public <T> T awaitResult(CountDownLatch latch, AtomicReference<T> resultRef) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.e(TAG, "InterruptedException awaitResult", e);
        }
        return resultRef.get();
    }

    @Override
    public IDeviceExtend getDeviceExtendApi() {
        return new PbDeviceExtend(this, this.abilityList);
    }

    @Override
    @Nullable
    public EuiccDeviceInfo getDeviceInfo() {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<EuiccDeviceInfo> resultRef = new AtomicReference<>();
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.getDeviceInfo).build().toByteArray(), (code, bytes) -> {
            // The latch is counted down after the try on every path, so a caller waiting on any
            // reply is released and gets null when no info was stored.
            if (code == 0 || bytes != null) {
                try {
                    DeviceInfo info = DeviceRsp.parseFrom(bytes).getInfo();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("DeviceInfo Vendor= ");
                    stringBuilder.append(info.getVendor());
                    stringBuilder.append(" | DeviceName = ");
                    stringBuilder.append(info.getDeviceName());
                    stringBuilder.append(" | IMEI = ");
                    stringBuilder.append(info.getImei());
                    stringBuilder.append(" | SN = ");
                    stringBuilder.append(info.getSn());
                    stringBuilder.append(" | CapabilityList = ");
                    stringBuilder.append(info.getCapabilityList());
                    stringBuilder.append(" | ScardMode = ");
                    stringBuilder.append(info.getScardMode());
                    stringBuilder.append(" | AbilityList = ");
                    stringBuilder.append(info.getAbilityList());
                    Log.d(AbstractPbDevice.TAG, stringBuilder.toString());
                    resultRef.set(new EuiccDeviceInfo(info.getVendor(), info.getDeviceName(), info.getImei(), info.getSn(), info.getCapabilityList().toArray(new String[0])));
                    // Set before countDown, so the latch makes these cached values visible to the
                    // caller after its wait.
                    AbstractPbDevice.this.scardMode = info.getScardMode();
                    AbstractPbDevice.this.abilityList = info.getAbilityList();
                } catch (InvalidProtocolBufferException e) {
                    Log.e(AbstractPbDevice.TAG, "InvalidProtocolBufferException getDeviceInfo", e);
                } catch (Exception e) {
                    Log.e(AbstractPbDevice.TAG, "Exception getDeviceInfo", e);
                }
            }
            latch.countDown();
        });
        return awaitResult(latch, resultRef);
    }

    @Override
    public void iccOpenLogicalChannel(String aid, int p2, Message message) {
        // Channel operations are passed unchanged to the delegate built with this device.
        this.delegate.iccOpenLogicalChannel(aid, p2, message);
    }

    @Override
    public void iccCloseLogicalChannel(int channel, Message message) {
        this.delegate.iccCloseLogicalChannel(channel, message);
    }

    @Override
    public void iccTransmitApduLogicalChannel(int channel, int cla, int instruction, int p1, int p2, int p3, String data, Message message) {
        this.delegate.iccTransmitApduLogicalChannel(channel, cla, instruction, p1, p2, p3, data, message);
    }

    // Sends the whole APDU script to the device in a single request
    @Override
    public void iccTransmitApduCommands(String script, final ApduResultCallback callback) {
        CountDownLatch latch = new CountDownLatch(1);
        // Starts at -6, so a reply that is missing or cannot be parsed is reported as a send
        // error.
        AtomicReference<Integer> resultRef = new AtomicReference<>(Integer.valueOf(APDU_COMMAND_ERROR_SEND_APDU));
        AtomicReference<byte[]> payloadRef = new AtomicReference<>(null);
        // The script travels as the data of one transmit request whose channel and header fields
        // hold fixed values (-1 and 255), so one round trip covers the whole script.
        request(2, SmartCardReq.newBuilder().setCmd(SmartCardCommand.transmitApduLogicalChannel).setTransmitApdu(TransmitApdu.newBuilder().setChannel2(-1).setCla2(255).setInstruction2(255).setP12(255).setP23(255).setP32(255).setData3(script).build()).build().toByteArray(), (code, bytes) -> {
            if (code == 0 || bytes != null) {
                try {
                    SmartCardRsp response = SmartCardRsp.parseFrom(bytes);
                    if (response != null) {
                        // Math.min keeps negative device codes and turns any positive one into 0.
                        resultRef.set(Math.min(response.getResult(), AbstractPbDevice.APDU_COMMAND_OK));
                        if (response.hasTransmitApdu()) {
                            // Payload stays null unless the reply carries a transmit result.
                            payloadRef.set(response.getTransmitApdu().getPayload().toByteArray());
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    Log.e(AbstractPbDevice.TAG, "InvalidProtocolBufferException iccTransmitApduCommands", e);
                } catch (Exception e) {
                    Log.e(AbstractPbDevice.TAG, "Exception iccTransmitApduCommands", e);
                }
            }
            latch.countDown();
        });
        // The callback runs on the calling thread after the wait, not on the reply handler's
        // thread.
        callback.onResult(awaitResult(latch, resultRef).intValue(), payloadRef.get());
    }

    /**
     * Nothing is sent for an ICC reset here.
     */
    @Override
    public void iccReset() {
    }

    @Override
    public void notifyDevice(String operation, String status, String message, String iccid) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference resultRef = new AtomicReference();
        NotifyDevice.Builder devState = NotifyDevice.newBuilder().setOperation2(operation).setStatus2(status).setMessage2(message).setIccid3(iccid);
        // Any reply releases the wait and its contents are ignored, so a failed notification is
        // not reported.
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.notifyDevice).setNotify2(devState).build().toByteArray(), (code, bytes) -> latch.countDown());
        awaitResult(latch, resultRef);
    }

    @Override
    public void resetDevice() {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference resultRef = new AtomicReference();
        // Blocks until the device answers the reset request; the reply itself is ignored.
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.resetDevice).build().toByteArray(), (code, bytes) -> latch.countDown());
        awaitResult(latch, resultRef);
    }

    public boolean isSCardMode() {
        return this.scardMode;
    }

    /**
     * Runs the base class's line-by-line script runner over the logical-channel methods instead of
     * the single-request override.
     */
    public void iccTransmitApduCommandsOriginal(String script, ApduResultCallback callback) {
        super.iccTransmitApduCommands(script, callback);
    }
}
