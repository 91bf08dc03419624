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

/**
 * Device reached over protobuf requests. Each call blocks the caller until the reply callback
 * counts the latch down.
 */
public abstract class AbstractPbDevice extends AbstractEuiccDevice implements DirectDataInterface<byte[]> {
    private static final String TAG = "DirectDataDevice";
    public List<DeviceExtendAbility> abilityList = null;
    public DeviceDelegate delegate = new DeviceDelegateImpl(this);
    public boolean scardMode = false;

    /**
     * On interrupt, the interrupt flag is restored and whatever has been stored so far is
     * returned.
     */
    public <T> T awaitResult(CountDownLatch countDownLatch, AtomicReference<T> atomicReference) {
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.e(TAG, "InterruptedException awaitResult", e);
        }
        return atomicReference.get();
    }

    @Override
    public IDeviceExtend getDeviceExtendApi() {
        return new PbDeviceExtend(this, this.abilityList);
    }

    @Override
    @Nullable
    public EuiccDeviceInfo getDeviceInfo() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference atomicReference = new AtomicReference();
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.getDeviceInfo).build().toByteArray(), (i, bArr) -> {
            // A result code of 0 with null bytes still reaches parseFrom, and the catch logs the
            // exception.
            if (i == 0 || bArr != null) {
                try {
                    DeviceInfo info = DeviceRsp.parseFrom(bArr).getInfo();
                    String str = AbstractPbDevice.TAG;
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
                    Log.d(str, stringBuilder.toString());
                    atomicReference.set(new EuiccDeviceInfo(info.getVendor(), info.getDeviceName(), info.getImei(), info.getSn(), (String[]) info.getCapabilityList().toArray(new String[0])));
                    AbstractPbDevice.this.scardMode = info.getScardMode();
                    AbstractPbDevice.this.abilityList = info.getAbilityList();
                } catch (InvalidProtocolBufferException e) {
                    Log.e(AbstractPbDevice.TAG, "InvalidProtocolBufferException getDeviceInfo", e);
                } catch (Exception e2) {
                    Log.e(AbstractPbDevice.TAG, "Exception getDeviceInfo", e2);
                }
            }
            countDownLatch.countDown();
        });
        return (EuiccDeviceInfo) awaitResult(countDownLatch, atomicReference);
    }

    @Override
    public void iccOpenLogicalChannel(String str, int i, Message message) {
        this.delegate.iccOpenLogicalChannel(str, i, message);
    }

    @Override
    public void iccCloseLogicalChannel(int i, Message message) {
        this.delegate.iccCloseLogicalChannel(i, message);
    }

    @Override
    public void iccTransmitApduLogicalChannel(int i, int i2, int i3, int i4, int i5, int i6, String str, Message message) {
        this.delegate.iccTransmitApduLogicalChannel(i, i2, i3, i4, i5, i6, str, message);
    }

    // Sends the whole APDU script to the device in a single request
    @Override
    public void iccTransmitApduCommands(String str, final ApduResultCallback apduResultCallback) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Starts at -6 so that a missing reply reports APDU_COMMAND_ERROR_SEND_APDU.
        AtomicReference atomicReference = new AtomicReference(Integer.valueOf(-6));
        AtomicReference atomicReference2 = new AtomicReference(null);
        // Channel -1 with 0xFF header fields passes the whole script as data for the device to
        // run.
        request(2, SmartCardReq.newBuilder().setCmd(SmartCardCommand.transmitApduLogicalChannel).setTransmitApdu(TransmitApdu.newBuilder().setChannel2(-1).setCla2(255).setInstruction2(255).setP12(255).setP23(255).setP32(255).setData3(str).build()).build().toByteArray(), (i, bArr) -> {
            if (i == 0 || bArr != null) {
                try {
                    SmartCardRsp parseFrom = SmartCardRsp.parseFrom(bArr);
                    if (parseFrom != null) {
                        // Positive device results are clamped to 0, so only negative codes surface
                        // as errors.
                        atomicReference.set(Math.min(parseFrom.getResult(), AbstractPbDevice.APDU_COMMAND_OK));
                        if (parseFrom.hasTransmitApdu()) {
                            atomicReference2.set(parseFrom.getTransmitApdu().getPayload().toByteArray());
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    Log.e(AbstractPbDevice.TAG, "InvalidProtocolBufferException iccTransmitApduCommands", e);
                } catch (Exception e2) {
                    Log.e(AbstractPbDevice.TAG, "Exception iccTransmitApduCommands", e2);
                }
            }
            countDownLatch.countDown();
        });
        apduResultCallback.onResult(((Integer) awaitResult(countDownLatch, atomicReference)).intValue(), (byte[]) atomicReference2.get());
    }

    @Override
    public void iccReset() {
    }

    @Override
    public void notifyDevice(String str, String str2, String str3, String str4) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference atomicReference = new AtomicReference();
        NotifyDevice.Builder devState = NotifyDevice.newBuilder().setOperation2(str).setStatus2(str2).setMessage2(str3).setIccid3(str4);
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.notifyDevice).setNotify2(devState).build().toByteArray(), (i, bArr) -> countDownLatch.countDown());
        awaitResult(countDownLatch, atomicReference);
    }

    @Override
    public void resetDevice() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference atomicReference = new AtomicReference();
        request(0, DeviceReq.newBuilder().setCmd2(DeviceCommand.resetDevice).build().toByteArray(), (i, bArr) -> countDownLatch.countDown());
        awaitResult(countDownLatch, atomicReference);
    }

    public boolean isSCardMode() {
        return this.scardMode;
    }

    /**
     * Runs the script locally through the shared channel-based runner instead of a single request.
     */
    public void iccTransmitApduCommandsOriginal(String str, ApduResultCallback apduResultCallback) {
        super.iccTransmitApduCommands(str, apduResultCallback);
    }
}
