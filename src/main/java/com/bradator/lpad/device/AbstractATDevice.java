/*
 * Runs eUICC channel and APDU operations over a modem's AT+CSIM command, leaving only sendCommand
 * to subclasses. Every method sends a command and then parses the response field, so sendCommand
 * must leave the modem's full reply there, for example through setResponse, before it returns. One
 * logical channel is tracked at a time in openChannel: iccOpenLogicalChannel sets it, transmit and
 * close check it, and close resets it. fetchRemainingResponse chains card answers of 61xx with GET
 * RESPONSE and gathers the data into accumulatedResponse for the open and transmit paths.
 */
package com.bradator.lpad.device;

import android.os.Message;
import android.util.Log;

import com.android_.internal.telephony.CommandException;
import com.bradator.lpad.ApduResponse;
import com.bradator.lpad.AsyncResult;
import com.bradator.lpad.HexUtil;

public abstract class AbstractATDevice extends AbstractEuiccDevice {
    public static final int AT_MODE_WITHOUT_QUOTE = 1;
    public static final int AT_MODE_WITH_QUOTE = 0;
    public final String closeChannelFormat;
    public final String getResponseFormat;
    public final String logTag = getClass().getName();
    /**
     * Number of the single open logical channel, or -1 when none is open; it becomes the CLA digit
     * of GET RESPONSE and is checked before every transmit or close.
     */
    public int openChannel = -1;
    /**
     * Raw reply text of the last AT command, read by every parser in this class.
     */
    public String response;
    // Response data collected over all GET RESPONSE rounds
    public String accumulatedResponse;
    public final String selectCommand;
    public final String transmitFormat;

    public abstract boolean sendCommand(String command);

    /**
     * Picks the command templates for the modem's CSIM syntax: mode 0 quotes the hex payload, mode
     * 1 leaves it bare, and any other value is logged and falls back to the quoted forms.
     */
    public AbstractATDevice(int atMode) {
        Log.d(this.logTag, "at mode: " + atMode);
        if (atMode == AT_MODE_WITH_QUOTE) {
            // The %d is the hex-character count of the command and %s the command itself, as
            // AT+CSIM expects, so the count is twice the byte length.
            this.transmitFormat = "AT+CSIM=%d,\"%s\"";
            // MANAGE CHANNEL open (INS 70, P1 00, P2 00) with Le 01, so the card returns the new
            // channel number in one byte before its status word.
            this.selectCommand = "AT+CSIM=10,\"0070000001\"";
            // MANAGE CHANNEL close (P1 80) with the channel number filled into P2; channel 2 gives
            // 0070800200.
            this.closeChannelFormat = "AT+CSIM=10,\"0070800%d00\"";
            // GET RESPONSE (INS C0) on the open channel: %d becomes the CLA digit and the two %c
            // take the length byte from a 61xx status, so channel 1 and 6110 give 01C0000010.
            this.getResponseFormat = "AT+CSIM=10,\"0%dC00000%c%c\"";
        } else if (atMode == AT_MODE_WITHOUT_QUOTE) {
            this.transmitFormat = "AT+CSIM=%d,%s";
            this.selectCommand = "AT+CSIM=10,0070000001";
            this.closeChannelFormat = "AT+CSIM=10,0070800%d00";
            this.getResponseFormat = "AT+CSIM=10,0%dC00000%c%c";
        } else {
            Log.d(this.logTag, "strange mode: " + atMode);
            this.transmitFormat = "AT+CSIM=%d,\"%s\"";
            this.selectCommand = "AT+CSIM=10,\"0070000001\"";
            this.closeChannelFormat = "AT+CSIM=10,\"0070800%d00\"";
            this.getResponseFormat = "AT+CSIM=10,\"0%dC00000%c%c\"";
        }
    }

    public void setResponse(String response) {
        this.response = response;
    }

    // Takes the payload after the comma of a "+CSIM:" reply, either quoted or ending at CR
    public final String extractCsimResponse() {
        int quote;
        int csimIndex = this.response.indexOf("+CSIM:");
        String error = "ERROR";
        if (csimIndex < 0) {
            return error;
        }
        int length = this.response.length();
        int pos = csimIndex + 6;
        char terminator = 13;
        int payloadStart = -1;
        // The first comma after the tag marks the payload start. If a double quote appears later,
        // the payload begins after it, the scan resumes two characters past it and ends at the
        // next quote; otherwise it ends at the next CR. So +CSIM: 6,"019000" yields 019000, and
        // +CSIM: 4,9000 then CR yields 9000.
        while (pos < length) {
            if (payloadStart == -1) {
                if (this.response.charAt(pos) == ',') {
                    payloadStart = pos + 1;
                    // The opening quote is searched anywhere after the comma, so spaces before it
                    // are tolerated.
                    quote = this.response.indexOf(34, payloadStart);
                    if (quote >= 0) {
                        payloadStart = quote + 1;
                        pos = quote + 2;
                        terminator = '\"';
                    }
                }
            } else if (this.response.charAt(pos) == terminator) {
                return this.response.substring(payloadStart, pos);
            }
            pos++;
        }
        // Reached when no terminator follows the payload, so a reply cut off before its closing
        // quote or CR is reported as ERROR, just like a missing tag.
        return error;
    }

    // Sends GET RESPONSE while the card answers 61xx, collecting all data parts
    public final boolean fetchRemainingResponse() {
        // Cleared first so it holds only the current command's data; callers read it only after a
        // true return.
        this.accumulatedResponse = "";
        String reply;
        while (true) {
            // Parses the response field, which on the first pass comes from the caller's command
            // and afterwards from each GET RESPONSE.
            reply = extractCsimResponse();
            if ("ERROR".equals(reply)) {
                return false;
            }
            int length = reply.length();
            // Replies of four characters or fewer are taken as final.
            if (length <= 3) {
                break;
            }
            int last = length - 1;
            // The fourth- and third-last characters are SW1; only 61 means more data waits on the
            // card, and any other status ends the loop.
            if (reply.charAt(last - 3) != '6' || reply.charAt(last - 2) != '1') {
                break;
            }
            // Keeps the data part without the four-character 61xx status and asks for the xx
            // remaining bytes; ABCD6110 on channel 1 keeps ABCD and sends 01C0000010.
            this.accumulatedResponse += reply.substring(0, length - 4);
            if (!sendCommand(String.format(this.getResponseFormat, new Object[]{Integer.valueOf(this.openChannel), Character.valueOf(reply.charAt(last - 1)), Character.valueOf(reply.charAt(last))}))) {
                return false;
            }
        }
        // The final reply is appended whole, so accumulatedResponse ends with the card's last
        // status word, which the transmit path splits off.
        this.accumulatedResponse += reply;
        return true;
    }

    @Override
    public EuiccDeviceInfo getDeviceInfo() {
        int start;
        String vendor;
        // Vendor is the first run of letters after the last +CGMI tag, skipping the six characters
        // of +CGMI:. It is error when the tag is absent, and unknown when the run is not followed
        // by a non-letter before the text ends.
        sendCommand("AT+CGMI");
        int length = this.response.length();
        int pos = this.response.lastIndexOf("+CGMI");
        if (pos < 0) {
            vendor = "error";
        } else {
            vendor = "unknown";
            start = -1;
            pos += 6;
            while (pos < length) {
                if (start == -1) {
                    if (Character.isAlphabetic(this.response.charAt(pos))) {
                        start = pos;
                    }
                } else if (!Character.isAlphabetic(this.response.charAt(pos))) {
                    vendor = this.response.substring(start, pos);
                    break;
                }
                pos++;
            }
        }
        // IMEI is the first run of digits anywhere in the AT+CGSN reply and stays empty unless a
        // non-digit follows it; 123456789012345 then CR gives those 15 digits.
        sendCommand("AT+CGSN");
        int imeiLength = this.response.length();
        String imei = "";
        pos = 0;
        start = -1;
        while (pos < imeiLength) {
            if (start == -1) {
                if (Character.isDigit(this.response.charAt(pos))) {
                    start = pos;
                }
            } else if (!Character.isDigit(this.response.charAt(pos))) {
                imei = this.response.substring(start, pos);
                break;
            }
            pos++;
        }
        Log.d(this.logTag, vendor + " + " + imei);
        // Device name is empty, serial is the fixed text sn, and no capabilities are given.
        return new EuiccDeviceInfo(vendor, "", imei, "sn", null);
    }

    @Override
    public void iccOpenLogicalChannel(String aid, int p2, Message message) {
        // A reply to MANAGE CHANNEL open that contains 9000 anywhere counts as success.
        if (sendCommand(this.selectCommand)) {
            String reply = extractCsimResponse();
            if (reply.contains("9000")) {
                int[] openResult;
                // Channel is the second character of the reply, so 019000 gives 1; only a
                // single-digit channel is read.
                this.openChannel = Integer.parseInt(reply.substring(1, 2));
                if (aid == null || aid.isEmpty()) {
                    // With no AID, the result is the channel followed by 144 and 0, that is status
                    // 90 00.
                    openResult = new int[]{this.openChannel, 144, 0};
                    message.obj = new AsyncResult(message.obj, openResult, null);
                    message.sendToTarget();
                    Log.d(this.logTag, "open success");
                    return;
                }
                // Builds SELECT by AID on the new channel. P2 is the p2 argument, and Lc is half the
                // hex length of the AID.
                String select = String.format("0%dA404%02X%02X%s", new Object[]{Integer.valueOf(this.openChannel), Integer.valueOf(p2), Integer.valueOf(aid.length() / 2), aid});
                // Sends the SELECT and collects any 61xx chained data; for channel 1, p2 0 and AID
                // A0B1C2D3 the command is 01A4040004A0B1C2D3 with count 18.
                if (sendCommand(String.format(this.transmitFormat, new Object[]{Integer.valueOf(select.length()), select})) && fetchRemainingResponse()) {
                    byte[] selectResponse = HexUtil.hexToBytes(this.accumulatedResponse);
                    // Result layout is the channel number followed by each byte of the SELECT
                    // response, including its status word; bytes are copied as signed Java bytes,
                    // so 90 is stored as -112.
                    openResult = new int[(selectResponse.length + 1)];
                    openResult[0] = this.openChannel;
                    for (int i = 0; i < selectResponse.length; i++) {
                        openResult[i + 1] = selectResponse[i];
                    }
                    message.obj = new AsyncResult(message.obj, openResult, null);
                    message.sendToTarget();
                    Log.d(this.logTag, "open success: " + this.accumulatedResponse);
                    return;
                }
            }
        }
        // Every failed step ends here with SIM_ERR, including a reply without 9000 or a failed GET
        // RESPONSE chain.
        message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.SIM_ERR));
        message.sendToTarget();
        Log.d(this.logTag, "open failure");
    }

    @Override
    public void iccCloseLogicalChannel(int channel, Message message) {
        // Only the channel opened here may be closed; any other number gets MISSING_RESOURCE
        // without a command being sent.
        if (this.openChannel == -1 || this.openChannel != channel) {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.MISSING_RESOURCE));
            message.sendToTarget();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("channel error: channelNumber=");
            stringBuilder.append(this.openChannel);
            stringBuilder.append(",channel=");
            stringBuilder.append(channel);
            Log.d(this.logTag, stringBuilder.toString());
            return;
        }
        String close = String.format(this.closeChannelFormat, new Object[]{Integer.valueOf(channel)});
        if (sendCommand(close)) {
            message.obj = new AsyncResult(message.obj, null, null);
        } else {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.SIM_ERR));
        }
        // openChannel is cleared even when the close command fails, so later transmits on that
        // channel are refused.
        this.openChannel = -1;
        message.sendToTarget();
    }

    @Override
    public void iccTransmitApduLogicalChannel(int channel, int cla, int instruction, int p1, int p2, int p3, String data, Message message) {
        // A transmit is refused with MISSING_RESOURCE unless its channel matches the one opened
        // here.
        if (this.openChannel == -1 || channel != this.openChannel) {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.MISSING_RESOURCE));
            message.sendToTarget();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("channel error: channelNumber=");
            stringBuilder.append(this.openChannel);
            stringBuilder.append(",channel=");
            stringBuilder.append(channel);
            Log.d(this.logTag, stringBuilder.toString());
            return;
        }
        // The channel number is ORed into CLA, and P3 and the data follow the header as given;
        // channel 1, CLA 80, INS E2, P1 91, P2 00, P3 03 and data BF2E00 give 81E2910003BF2E00.
        String apdu = String.format("%02X%02X%02X%02X%02X%s", new Object[]{Integer.valueOf(channel | cla), Integer.valueOf(instruction), Integer.valueOf(p1), Integer.valueOf(p2), Integer.valueOf(p3), data});
        if (sendCommand(String.format(this.transmitFormat, new Object[]{Integer.valueOf(apdu.length()), apdu})) && fetchRemainingResponse()) {
            String reply = this.accumulatedResponse;
            int length = reply.length();
            // The last four hex characters of the gathered reply are SW1 and SW2 and the rest is
            // data, so 6F109000 yields data 6F10 with status 90 00.
            int sw1 = Integer.parseInt(reply.substring(length - 4, length - 2), 16);
            int sw2 = Integer.parseInt(reply.substring(length - 2), 16);
            String responseData = reply.substring(0, length - 4);
            ApduResponse apduResponse = new ApduResponse(sw1, sw2, HexUtil.hexToBytes(responseData));
            message.obj = new AsyncResult(message.obj, apduResponse, null);
        } else {
            message.obj = new AsyncResult(message.obj, null, new CommandException(CommandException.Error.SIM_ERR));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("failed to transmit apdu: ");
            stringBuilder.append(apdu);
            Log.d(this.logTag, stringBuilder.toString());
        }
        // The message is sent in both branches: on success with an ApduResponse, on failure with
        // SIM_ERR.
        message.sendToTarget();
    }

    @Override
    public void resetDevice() {
        // Sends CFUN=0 and then CFUN=1, pausing 1, 1 and 2 seconds around them, so the calling
        // thread blocks for about four seconds. A failed command stops the sequence and is only
        // logged.
        try {
            Thread.sleep(1000);
            Log.d(this.logTag, "sleep before cfun0");
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sleep exception ");
            stringBuilder.append(e);
            Log.d(this.logTag, stringBuilder.toString());
        }
        if (sendCommand("AT+CFUN=0")) {
            try {
                Thread.sleep(1000);
                Log.d(this.logTag, "sleep before cfun1");
            } catch (Exception e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("sleep exception ");
                stringBuilder.append(e);
                Log.d(this.logTag, stringBuilder.toString());
            }
            if (sendCommand("AT+CFUN=1")) {
                try {
                    Thread.sleep(2000);
                    Log.d(this.logTag, "sleep before cpin");
                    return;
                } catch (Exception e) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("sleep exception ");
                    stringBuilder.append(e);
                    Log.d(this.logTag, stringBuilder.toString());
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
        // No extension API is offered here, so callers get null.
        return null;
    }

    @Override
    public void iccReset() {
        // Only CFUN=1 is sent, without the CFUN=0 and the waits that resetDevice uses.
        if (!sendCommand("AT+CFUN=1")) {
            Log.d(this.logTag, "failed to reset icc");
        }
    }

    @Override
    public void notifyDevice(String operation, String status, String message, String iccid) {
        // Notifications are only logged; nothing is sent to the modem.
        Log.d(this.logTag, "operation:" + operation + ",status:" + status + ",message:" + message + ",iccid:" + iccid);
    }
}
