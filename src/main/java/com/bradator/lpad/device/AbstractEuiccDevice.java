/*
 * Turns a text script of APDUs into a step-by-step exchange with the card. iccTransmitApduCommands
 * parses each line into an ApduEntry and takes the AID from a leading SELECT by AID. It hands the
 * remaining entries to ApduChainRunner with two callbacks: the opener queues the first command,
 * and the listener checks each response against its expected status before queuing the next. Only
 * one command is therefore pending at a time, and outcomes reach ApduResultCallback with one of
 * the codes below.
 */
package com.bradator.lpad.device;

import com.bradator.lpad.ApduChainContext;
import com.bradator.lpad.ApduChainEntry;
import com.bradator.lpad.ApduChainRunner;
import com.bradator.lpad.ApduResponse;
import com.bradator.lpad.HexUtil;
import com.bradator.lpad.SchedulerHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractEuiccDevice implements IEuiccDevice {
    /**
     * Result codes: -12 a response failed its status check, -11 the script could not be parsed, -6
     * sending failed, 0 every command passed.
     */
    public static final int APDU_COMMAND_ERROR_CHECK_RESP = -12;
    public static final int APDU_COMMAND_ERROR_CONVERT_APDU = -11;
    public static final int APDU_COMMAND_ERROR_SEND_APDU = -6;
    public static final int APDU_COMMAND_OK = 0;
    /**
     * 36864 is 0x9000, the normal-completion status word.
     */
    private static final int STATUS_NO_ERROR = 36864;

    public interface ApduResultCallback {
        void onResult(int resultCode, byte[] response);
    }

    /**
     * One parsed script line: header bytes as unsigned ints, data as the hex text after the five
     * header bytes, and the text after SW as the expected-status pattern or null.
     */
    public static class ApduEntry {
        public final int cla;
        public final String data;
        public final String expectedStatus;
        public final int ins;
        public final int p1;
        public final int p2;
        public final int p3;

        public ApduEntry(int cla, int ins, int p1, int p2, int p3, String data, String expectedStatus) {
            this.cla = cla;
            this.ins = ins;
            this.p1 = p1;
            this.p2 = p2;
            this.p3 = p3;
            this.data = data;
            this.expectedStatus = expectedStatus;
        }
    }

    public void iccTransmitApduCommands(String script, final ApduResultCallback callback) {
        final List<ApduEntry> entries = new ArrayList<>();
        // Each line is trimmed, upper-cased and split at SW, and empty lines or lines starting
        // with // are skipped; 00A40004023F00SW9000 gives header 00 A4 00 04 02, data 3F00 and
        // expected 9000.
        for (String line : script.split("\\R")) {
            String[] parts = line.trim().toUpperCase().split("SW");
            if (!parts[0].isEmpty() && !parts[0].startsWith("//")) {
                // Spaces inside a line do not match, so 00A4 0400 fails here with -11.
                if (!parts[0].matches("^[0-9a-fA-FxX]+$")) {
                    callback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
                    return;
                }
                byte[] apdu = HexUtil.hexToBytes(parts[0]);
                // A command is either exactly the five header bytes or its P3 must equal the
                // number of data bytes, for example P3 02 with 7 bytes in all; anything else is
                // -11.
                if (apdu.length < 5 || (apdu.length != 5 && (apdu[4] & 255) + 5 != apdu.length)) {
                    callback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
                    return;
                }
                entries.add(new ApduEntry(apdu[0] & 255, apdu[1] & 255, apdu[2] & 255, apdu[3] & 255, apdu[4] & 255,
                        apdu.length > 5 ? parts[0].substring(10) : "", parts.length > 1 ? parts[1] : null));
            }
        }
        // A script with no commands is rejected with -11 before any channel is opened.
        if (entries.isEmpty()) {
            callback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
            return;
        }
        String aid = "";
        ApduEntry first = entries.get(0);
        // A leading SELECT by AID gives the AID of the channel to open
        if (first.ins == 164 && first.p1 == 4) {
            aid = first.data;
            // Removing the SELECT makes index 0 the first command after it; without a leading
            // SELECT the AID stays empty.
            entries.remove(0);
        }
        new ApduChainRunner(this, aid, false).run((openResult, context) -> {
            // With nothing left after the SELECT, the open response is reported without its
            // leading channel number.
            if (entries.isEmpty()) {
                openResult = Arrays.copyOfRange(openResult, 1, openResult.length);
                callback.onResult(APDU_COMMAND_OK, openResult);
                return;
            }
            ApduEntry entry = entries.get(0);
            // Only the first command is queued here; onResponse adds each next one after checking
            // the previous one.
            context.commands.add(new ApduChainEntry(context.channel, entry.cla, entry.ins, entry.p1, entry.p2, entry.p3, entry.data));
        }, new ApduChainRunner.ChainListener() {
            @Override
            public boolean onResponse(int index, ApduResponse response, ApduChainContext context) {
                byte[] reply;
                int length;
                if (response.data != null) {
                    length = response.data.length;
                } else {
                    length = 0;
                }
                // reply is the response data followed by SW1 and SW2, the form passed to the
                // callback on both success and failure.
                reply = new byte[(length + 2)];
                if (length > 0) {
                    System.arraycopy(response.data, 0, reply, 0, length);
                }
                reply[length] = (byte) response.sw1;
                reply[length + 1] = (byte) response.sw2;
                int statusWord = (response.sw1 << 8) | response.sw2;
                ApduEntry entry = entries.get(index);
                if (entry.expectedStatus == null) {
                    // Without a pattern, a response passes on 9000 or when SW1 is 9F, 61, 6C or
                    // 91.
                    if (statusWord != STATUS_NO_ERROR && !Arrays.asList(new Integer[]{159, 97, 108, 145}).contains(response.sw1)) {
                        callback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, reply);
                        return false;
                    }
                } else {
                    int expectedLength = entry.expectedStatus.length();
                    // A pattern shorter than four characters always fails; a longer one must match
                    // the response data with its leading part, so a response without data fails
                    // it.
                    if (expectedLength < 4 || (expectedLength > 4 && (response.data == null || matchesHex(entry.expectedStatus.substring(0, expectedLength - 4), response.data)))) {
                        callback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, reply);
                        return false;
                    }
                    String expectedSw = entry.expectedStatus.substring(expectedLength - 4);
                    byte[] sw = new byte[]{(byte) response.sw1, (byte) response.sw2};
                    // For a four-character pattern with data returned, the pattern may also match
                    // 9F, 61 or 6C with SW2 equal to the data length; pattern 6110 with 16 data
                    // bytes and actual 9000 passes through 61 10.
                    if (expectedLength == 4 && length > 0) {
                        byte[] sw9F = new byte[]{(byte) -97, (byte) length};
                        byte[] sw61 = new byte[]{(byte) 97, (byte) length};
                        byte[] sw6C = new byte[]{(byte) 108, (byte) length};
                        if (matchesHex(expectedSw, sw9F) && matchesHex(expectedSw, sw61) && matchesHex(expectedSw, sw6C) && matchesHex(expectedSw, sw)) {
                            callback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, reply);
                            return false;
                        }
                    } else if (matchesHex(expectedSw, sw)) {
                        callback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, reply);
                        return false;
                    }
                }
                // After the last entry the final reply is reported as success and false is
                // returned; otherwise the next entry is queued on the same channel and true is
                // returned.
                if (entries.size() <= index + 1) {
                    callback.onResult(APDU_COMMAND_OK, reply);
                    return false;
                }
                ApduEntry next = entries.get(index + 1);
                context.commands.add(new ApduChainEntry(context.channel, next.cla, next.ins, next.p1, next.p2, next.p3, next.data));
                return true;
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                callback.onResult(APDU_COMMAND_ERROR_SEND_APDU, null);
            }

            // Returns true when the hex pattern ('x' = any nibble) does not fit the bytes
            public final boolean matchesHex(String pattern, byte[] bytes) {
                // Requires two pattern characters per byte, and X in either case fits any nibble;
                // 90XX against bytes 90 12 returns false, while 9000 against one byte returns
                // true.
                if (pattern.length() % 2 != 0 || pattern.length() / 2 != bytes.length) {
                    return true;
                }
                for (int i = 0; i < bytes.length; i++) {
                    int nibble = pattern.charAt(i * 2);
                    if (!(nibble == 120 || nibble == 88)) {
                        // A hex digit of either case becomes its value, and any other character
                        // makes the pattern not fit.
                        if (nibble >= 48 && nibble <= 57) {
                            nibble -= 48;
                        } else if (nibble < 97 || nibble > 102) {
                            if (nibble < 65 || nibble > 70) {
                                return true;
                            }
                            nibble -= 55;
                        } else {
                            nibble -= 87;
                        }
                        if (nibble != ((bytes[i] >> 4) & 15)) {
                            return true;
                        }
                    }
                    nibble = pattern.charAt((i * 2) + 1);
                    if (!(nibble == 120 || nibble == 88)) {
                        if (nibble >= 48 && nibble <= 57) {
                            nibble -= 48;
                        } else if (nibble < 97 || nibble > 102) {
                            if (nibble < 65 || nibble > 70) {
                                return true;
                            }
                            nibble -= 55;
                        } else {
                            nibble -= 87;
                        }
                        if (nibble != (bytes[i] & 15)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }, SchedulerHolder.getInstance().getScheduler());
    }
}
