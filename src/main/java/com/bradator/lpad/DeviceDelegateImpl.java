package com.bradator.lpad;

import android.os.Message;
import android.util.Log;

import com.android_.internal.telephony.CommandException;
import com.bradator.lpad.device.DirectDataInterface;
import com.bradator.lpad.grpc.OpenChannel;
import com.bradator.lpad.grpc.SmartCardCommand;
import com.bradator.lpad.grpc.SmartCardReq;
import com.bradator.lpad.grpc.SmartCardRsp;
import com.bradator.lpad.grpc.TransmitApdu;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * Card access through a device that runs the logical-channel commands itself: each call goes to
 * the device as a SmartCardReq (request type 2) and its SmartCardRsp is turned into the
 * AsyncResult the caller waits for. A failed or unparsable reply becomes a CommandException.
 */
public class DeviceDelegateImpl implements DeviceDelegate {
    private static final String TAG = "DeviceDelegateImpl";
    // request type of DirectDataInterface for smart-card commands
    private static final int REQUEST_SCARD = 2;

    public final DirectDataInterface<byte[]> dataInterface;

    public DeviceDelegateImpl(DirectDataInterface<byte[]> dataInterface) {
        this.dataInterface = dataInterface;
    }

    @Override
    public void iccOpenLogicalChannel(String aid, int p2, Message response) {
        SmartCardReq req = SmartCardReq.newBuilder()
                .setCmd(SmartCardCommand.openLogicalChannel)
                .setOpenChannel(OpenChannel.newBuilder().setAid(aid).setP2(p2).build())
                .build();
        request(req, response, rsp -> {
            // the channel number first, then the select response
            List<Integer> data = rsp.getOpenChannel().getDataList();
            if (data.isEmpty()) {
                return null;
            }
            int[] result = new int[data.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = data.get(i);
            }
            return result;
        });
    }

    @Override
    public void iccCloseLogicalChannel(int channel, Message response) {
        SmartCardReq req = SmartCardReq.newBuilder()
                .setCmd(SmartCardCommand.closeLogicalChannel)
                .setCloseChannel(channel)
                .build();
        request(req, response, rsp -> Boolean.TRUE);
    }

    @Override
    public void iccTransmitApduLogicalChannel(int channel, int cla, int instruction, int p1, int p2, int p3, String data, Message response) {
        SmartCardReq req = SmartCardReq.newBuilder()
                .setCmd(SmartCardCommand.transmitApduLogicalChannel)
                .setTransmitApdu(TransmitApdu.newBuilder().setChannel2(channel).setCla2(cla).setInstruction2(instruction)
                        .setP12(p1).setP23(p2).setP32(p3).setData3(data == null ? "" : data).build())
                .build();
        request(req, response, rsp -> new ApduResponse(rsp.getTransmitApdu().getSw1(), rsp.getTransmitApdu().getSw2(),
                rsp.getTransmitApdu().getPayload().toByteArray()));
    }

    /**
     * A device reached through protobuf has no ICC reset of its own.
     */
    @Override
    public void iccReset() {
    }

    private interface ResultReader {
        Object read(SmartCardRsp rsp);
    }

    private void request(SmartCardReq req, Message response, ResultReader reader) {
        dataInterface.request(REQUEST_SCARD, req.toByteArray(), (code, bytes) -> {
            Object result = null;
            if (code == 0 && bytes != null) {
                try {
                    SmartCardRsp rsp = SmartCardRsp.parseFrom(bytes);
                    if (rsp.getResult() == 0) {
                        result = reader.read(rsp);
                    } else {
                        Log.e(TAG, req.getCmd() + " failed: " + rsp.getResult());
                    }
                } catch (InvalidProtocolBufferException e) {
                    Log.e(TAG, "failed to parse smart card response", e);
                }
            } else {
                Log.e(TAG, req.getCmd() + " got no response: " + code);
            }
            response.obj = new AsyncResult(response.obj, result,
                    result == null ? new CommandException(CommandException.Error.SIM_ERR) : null);
            response.sendToTarget();
        });
    }
}
