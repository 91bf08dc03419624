package com.bradator.lpad.device;

import android.os.Message;
import android.util.Log;

import com.android_.internal.telephony.CommandException;
import com.bradator.lpad.ApduResponse;
import com.bradator.lpad.AsyncResult;
import com.bradator.lpad.HexUtil;

/**
 * Drives the card through AT+CSIM commands and tracks a single logical channel, with -1 meaning
 * none is open.
 */
public abstract class AbstractATDevice extends AbstractEuiccDevice {
    public static final int AT_MODE_WITHOUT_QUOTE = 1;
    public static final int AT_MODE_WITH_QUOTE = 0;
    public final String closeChannelFormat;
    public final String getResponseFormat;
    public final String logTag = getClass().getName();
    public int openChannel = -1;
    public String response;
    // Response data collected over all GET RESPONSE rounds
    public String accumulatedResponse;
    public final String selectCommand;
    public final String transmitFormat;

    public abstract boolean sendCommand(String str);

    /**
     * Mode 0 quotes the hex payload and mode 1 sends it bare. Any other value falls back to the
     * quoted form.
     */
    public AbstractATDevice(int i) {
        Log.d(this.logTag, "at mode: " + i);
        if (i == 0) {
            this.transmitFormat = "AT+CSIM=%d,\"%s\"";
            this.selectCommand = "AT+CSIM=10,\"0070000001\"";
            this.closeChannelFormat = "AT+CSIM=10,\"0070800%d00\"";
            // The %d is the channel number and the two %c are the length nibbles taken from a 61xx
            // status.
            this.getResponseFormat = "AT+CSIM=10,\"0%dC00000%c%c\"";
        } else if (i == 1) {
            this.transmitFormat = "AT+CSIM=%d,%s";
            this.selectCommand = "AT+CSIM=10,0070000001";
            this.closeChannelFormat = "AT+CSIM=10,0070800%d00";
            this.getResponseFormat = "AT+CSIM=10,0%dC00000%c%c";
        } else {
            Log.d(this.logTag, "strange mode: " + i);
            this.transmitFormat = "AT+CSIM=%d,\"%s\"";
            this.selectCommand = "AT+CSIM=10,\"0070000001\"";
            this.closeChannelFormat = "AT+CSIM=10,\"0070800%d00\"";
            this.getResponseFormat = "AT+CSIM=10,\"0%dC00000%c%c\"";
        }
    }

    public void setResponse(String str) {
        this.response = str;
    }

    // Takes the payload after the comma of a "+CSIM:" reply, either quoted or ending at CR
    public final String extractCsimResponse() {
        int i;
        int indexOf = this.response.indexOf("+CSIM:");
        String str = "ERROR";
        if (indexOf < 0) {
            return str;
        }
        int length = this.response.length();
        int i2 = indexOf + 6;
        char c = 13;
        int i3 = -1;
        while (i2 < length) {
            if (i3 == -1) {
                if (this.response.charAt(i2) == ',') {
                    i3 = i2 + 1;
                    // 34 is the double quote. If one follows the comma, the payload starts after
                    // it and ends at the closing quote.
                    i = this.response.indexOf(34, i3);
                    if (i >= 0) {
                        i3 = i + 1;
                        i2 = i + 2;
                        c = '\"';
                    }
                }
            } else if (this.response.charAt(i2) == c) {
                return this.response.substring(i3, i2);
            }
            i2++;
        }
        return str;
    }

    // Sends GET RESPONSE while the card answers 61xx, collecting all data parts
    public final boolean fetchRemainingResponse() {
        this.accumulatedResponse = "";
        String extractCsimResponse;
        while (true) {
            extractCsimResponse = extractCsimResponse();
            if ("ERROR".equals(extractCsimResponse)) {
                return false;
            }
            int length = extractCsimResponse.length();
            // Replies of four characters or fewer are taken as final.
            if (length <= 3) {
                break;
            }
            int i = length - 1;
            if (extractCsimResponse.charAt(i - 3) != '6' || extractCsimResponse.charAt(i - 2) != '1') {
                break;
            }
            this.accumulatedResponse += extractCsimResponse.substring(0, length - 4);
            String str = this.getResponseFormat;
            // A failed GET RESPONSE aborts the loop and leaves accumulatedResponse partly filled.
            if (!sendCommand(String.format(str, new Object[]{Integer.valueOf(this.openChannel), Character.valueOf(extractCsimResponse.charAt(i - 1)), Character.valueOf(extractCsimResponse.charAt(i))}))) {
                return false;
            }
        }
        this.accumulatedResponse += extractCsimResponse;
        return true;
    }

    @Override
    public EuiccDeviceInfo getDeviceInfo() {
        int i2;
        String str;
        sendCommand("AT+CGMI");
        int length = this.response.length();
        int lastIndexOf = this.response.lastIndexOf("+CGMI");
        if (lastIndexOf < 0) {
            str = "error";
        } else {
            str = "unknown";
            i2 = -1;
            lastIndexOf += 6;
            while (lastIndexOf < length) {
                if (i2 == -1) {
                    if (Character.isAlphabetic(this.response.charAt(lastIndexOf))) {
                        i2 = lastIndexOf;
                    }
                } else if (!Character.isAlphabetic(this.response.charAt(lastIndexOf))) {
                    str = this.response.substring(i2, lastIndexOf);
                    break;
                }
                lastIndexOf++;
            }
        }
        sendCommand("AT+CGSN");
        int length2 = this.response.length();
        String str2 = "";
        i2 = 0;
        lastIndexOf = -1;
        while (i2 < length2) {
            if (lastIndexOf == -1) {
                if (Character.isDigit(this.response.charAt(i2))) {
                    lastIndexOf = i2;
                }
            } else if (!Character.isDigit(this.response.charAt(i2))) {
                str2 = this.response.substring(lastIndexOf, i2);
                break;
            }
            i2++;
        }
        Log.d(this.logTag, str + " + " + str2);
        return new EuiccDeviceInfo(str, "", str2, "sn", null);
    }

    @Override
    public void iccOpenLogicalChannel(String str, int i, Message message) {
        String str2 = "open failure";
        String str3 = "open success: ";
        if (sendCommand(this.selectCommand)) {
            String extractCsimResponse = extractCsimResponse();
            if (extractCsimResponse.contains("9000")) {
                int[] iArr;
                // The second hex character of the MANAGE CHANNEL reply is taken as the channel
                // number, so only channels 0 to 9 parse.
                this.openChannel = Integer.parseInt(extractCsimResponse.substring(1, 2));
                String str4 = this.logTag;
                if (str == null || str.isEmpty()) {
                    // 144 and 0 are 0x90 0x00, reported as success when no AID needs selecting.
                    iArr = new int[]{this.openChannel, 144, 0};
                    message.obj = new AsyncResult(message.obj, iArr, null);
                    message.sendToTarget();
                    Log.d(str4, "open success");
                    return;
                }
                // Builds SELECT by AID on the new channel. P2 is i, and Lc is half the hex length
                // of the AID.
                String format = String.format("0%dA404%02X%02X%s", new Object[]{Integer.valueOf(this.openChannel), Integer.valueOf(i), Integer.valueOf(str.length() / 2), str});
                if (sendCommand(String.format(this.transmitFormat, new Object[]{Integer.valueOf(format.length()), format})) && fetchRemainingResponse()) {
                    byte[] b = HexUtil.hexToBytes(this.accumulatedResponse);
                    iArr = new int[(b.length + 1)];
                    iArr[0] = this.openChannel;
                    for (i = 0; i < b.length; i++) {
                        // Bytes are copied signed, so values of 0x80 and above become negative
                        // ints.
                        iArr[i + 1] = b[i];
                    }
                    message.obj = new AsyncResult(message.obj, iArr, null);
                    message.sendToTarget();
                    Log.d(str4, str3 + this.accumulatedResponse);
                    return;
                }
            }
        }
        message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.SIM_ERR));
        message.sendToTarget();
        Log.d(this.logTag, str2);
    }

    @Override
    public void iccCloseLogicalChannel(int i, Message message) {
        String str = "channel error: channelNumber=";
        int i2 = this.openChannel;
        // Only the channel that was opened here may be closed.
        if (i2 == -1 || i2 != i) {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.MISSING_RESOURCE));
            message.sendToTarget();
            String str2 = this.logTag;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            stringBuilder.append(this.openChannel);
            stringBuilder.append(",channel=");
            stringBuilder.append(i);
            Log.d(str2, stringBuilder.toString());
            return;
        }
        String format = String.format(this.closeChannelFormat, new Object[]{Integer.valueOf(i)});
        if (sendCommand(format)) {
            message.obj = new AsyncResult(message.obj, null, null);
        } else {
            Throwable commandException = new CommandException(CommandException.Error.SIM_ERR);
            message.obj = new AsyncResult(message.obj, null, commandException);
        }
        // The channel is forgotten even if the close command failed.
        this.openChannel = -1;
        message.sendToTarget();
    }

    @Override
    public void iccTransmitApduLogicalChannel(int i, int i2, int i3, int i4, int i5, int i6, String str, Message message) {
        String str2 = "failed to transmit apdu: ";
        String str3 = "channel error: channelNumber=";
        String str4 = this.logTag;
        if (this.openChannel == -1 || i != this.openChannel) {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.MISSING_RESOURCE));
            message.sendToTarget();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str3);
            stringBuilder.append(this.openChannel);
            stringBuilder.append(",channel=");
            stringBuilder.append(i);
            Log.d(str4, stringBuilder.toString());
            return;
        }
        // The channel number is ORed into CLA. The CSIM length argument counts hex characters.
        String format = String.format("%02X%02X%02X%02X%02X%s", new Object[]{Integer.valueOf(i | i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), str});
        if (sendCommand(String.format(this.transmitFormat, new Object[]{Integer.valueOf(format.length()), format})) && fetchRemainingResponse()) {
            String str6 = this.accumulatedResponse;
            int length = str6.length();
            // The last four hex characters are SW1 and SW2, and the rest is data.
            int parseInt = Integer.parseInt(str6.substring(length - 4, length - 2), 16);
            int parseInt2 = Integer.parseInt(str6.substring(length - 2), 16);
            String data = str6.substring(0, length - 4);
            ApduResponse apduResponse = new ApduResponse(parseInt, parseInt2, HexUtil.hexToBytes(data));
            message.obj = new AsyncResult(message.obj, apduResponse, null);
        } else {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.SIM_ERR));
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append(str2);
            stringBuilder3.append(format);
            Log.d(str4, stringBuilder3.toString());
        }
        message.sendToTarget();
    }

    @Override
    public void resetDevice() {
        String str = this.logTag;
        try {
            Thread.sleep(1000);
            Log.d(str, "sleep before cfun0");
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sleep exception ");
            stringBuilder.append(e);
            Log.d(str, stringBuilder.toString());
        }
        if (sendCommand("AT+CFUN=0")) {
            str = this.logTag;
            try {
                Thread.sleep(1000);
                Log.d(str, "sleep before cfun1");
            } catch (Exception e2) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("sleep exception ");
                stringBuilder2.append(e2);
                Log.d(str, stringBuilder2.toString());
            }
            if (sendCommand("AT+CFUN=1")) {
                str = this.logTag;
                try {
                    Thread.sleep(2000);
                    Log.d(str, "sleep before cpin");
                    return;
                } catch (Exception e3) {
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("sleep exception ");
                    stringBuilder3.append(e3);
                    Log.d(str, stringBuilder3.toString());
                    return;
                }
            }
            Log.d(this.logTag, "failed to CFUN 1");
            return;
        }
        Log.d(this.logTag, "failed to CFUN 0");
    }

    @Override
    public IDeviceExtend getDeviceExtendApi() {
        return null;
    }

    @Override
    public void iccReset() {
        if (!sendCommand("AT+CFUN=1")) {
            Log.d(this.logTag, "failed to reset icc");
        }
    }

    @Override
    public void notifyDevice(String str, String str2, String str3, String str4) {
        Log.d(this.logTag, "operation:" + str + ",status:" + str2 + ",message:" + str3 + ",iccid:" + str4);
    }
}
