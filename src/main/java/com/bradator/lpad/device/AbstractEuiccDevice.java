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

/**
 * APDU script runner shared by device types. Results go to the callback as 0 or a negative error
 * code.
 */
public abstract class AbstractEuiccDevice implements IEuiccDevice {
    public static final int APDU_COMMAND_ERROR_CHECK_RESP = -12;
    public static final int APDU_COMMAND_ERROR_CONVERT_APDU = -11;
    public static final int APDU_COMMAND_ERROR_SEND_APDU = -6;
    public static final int APDU_COMMAND_OK = 0;
    /**
     * 36864 is 0x9000.
     */
    private static final int STATUS_NO_ERROR = 36864;

    public interface ApduResultCallback {
        void onResult(int i, byte[] bArr);
    }

    public static class ApduEntry {
        public final int cla;
        public final String data;
        public final String expectedStatus;
        public final int ins;
        public final int p1;
        public final int p2;
        public final int p3;

        public ApduEntry(int i, int i2, int i3, int i4, int i5, String str, String str2) {
            this.cla = i;
            this.ins = i2;
            this.p1 = i3;
            this.p2 = i4;
            this.p3 = i5;
            this.data = str;
            this.expectedStatus = str2;
        }
    }

    /**
     * Each line is hex APDU text, optionally followed by "SW" and an expected response pattern.
     * Blank lines and // lines are skipped.
     */
    public void iccTransmitApduCommands(String str, final ApduResultCallback apduResultCallback) {
        List<ApduEntry> arrayList = new ArrayList();
        final List<ApduEntry> list = arrayList;
        for (String trim : str.split("\\R")) {
            String[] split = trim.trim().toUpperCase().split("SW");
            if (!split[0].isEmpty() && !split[0].startsWith("//")) {
                if (!split[0].matches("^[0-9a-fA-FxX]+$")) {
                    apduResultCallback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
                    return;
                }
                byte[] b = HexUtil.hexToBytes(split[0]);
                // An APDU needs 5 header bytes. Anything longer must have exactly P3 data bytes,
                // so 00A4040002 3F00 passes.
                if (b.length < 5 || (b.length != 5 && (b[4] & 255) + 5 != b.length)) {
                    apduResultCallback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
                    return;
                }
                arrayList.add(new ApduEntry(b[0] & 255, b[1] & 255, b[2] & 255, b[3] & 255, b[4] & 255,
                        b.length > 5 ? split[0].substring(10) : "", split.length > 1 ? split[1] : null));
            }
        }
        // An empty script is reported as a conversion error.
        if (arrayList.isEmpty()) {
            apduResultCallback.onResult(APDU_COMMAND_ERROR_CONVERT_APDU, null);
            return;
        }
        str = "";
        ApduEntry copyOfRange = (ApduEntry) arrayList.get(0);
        // A leading SELECT by AID gives the AID of the channel to open
        if (copyOfRange.ins == 164 && copyOfRange.p1 == 4) {
            str = copyOfRange.data;
            arrayList.remove(0);
        }
        new ApduChainRunner(this, str, false).run((bArr, apduChainContext) -> {
            if (list.isEmpty()) {
                // Drops the leading channel byte from the open result.
                bArr = Arrays.copyOfRange(bArr, 1, bArr.length);
                apduResultCallback.onResult(APDU_COMMAND_OK, bArr);
                return;
            }
            ApduEntry apduEntry = (ApduEntry) list.get(0);
            apduChainContext.commands.add(new ApduChainEntry(apduChainContext.channel, apduEntry.cla, apduEntry.ins, apduEntry.p1, apduEntry.p2, apduEntry.p3, apduEntry.data));
        }, new ApduChainRunner.ChainListener() {
            @Override
            public boolean onResponse(int i, ApduResponse apduResponse, ApduChainContext apduChainContext) {
                byte[] bArr;
                int length;
                if (apduResponse.data != null) {
                    length = apduResponse.data.length;
                } else {
                    length = 0;
                }
                bArr = new byte[(length + 2)];
                if (length > 0) {
                    System.arraycopy(apduResponse.data, 0, bArr, 0, length);
                }
                bArr[length] = (byte) apduResponse.sw1;
                bArr[length + 1] = (byte) apduResponse.sw2;
                int i2 = (apduResponse.sw1 << 8) | apduResponse.sw2;
                ApduEntry apduEntry = (ApduEntry) list.get(i);
                if (apduEntry.expectedStatus == null) {
                    // Without an expected pattern, 9000 passes, and so does any status whose SW1
                    // is 0x9F, 0x61, 0x6C or 0x91.
                    if (i2 != STATUS_NO_ERROR && !Arrays.asList(new Integer[]{159, 97, 108, 145}).contains(apduResponse.sw1)) {
                        apduResultCallback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, bArr);
                        return false;
                    }
                } else {
                    int length2 = apduEntry.expectedStatus.length();
                    // In the expected string, anything before the final four characters is matched
                    // against the response data.
                    if (length2 < 4 || (length2 > 4 && (apduResponse.data == null || matchesHex(apduEntry.expectedStatus.substring(0, length2 - 4), apduResponse.data)))) {
                        apduResultCallback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, bArr);
                        return false;
                    }
                    String str = apduEntry.expectedStatus.substring(length2 - 4);
                    byte[] bArr2 = new byte[]{(byte) apduResponse.sw1, (byte) apduResponse.sw2};
                    // With bare status expected and data returned, failure needs mismatch against
                    // 9Fxx, 61xx and 6Cxx with xx as the data length, and also against the real
                    // status.
                    if (length2 == 4 && length > 0) {
                        byte[] obj = new byte[]{(byte) -97, (byte) length};
                        byte[] obj2 = new byte[]{(byte) 97, (byte) length};
                        byte[] obj3 = new byte[]{(byte) 108, (byte) length};
                        if (matchesHex(str, obj) && matchesHex(str, obj2) && matchesHex(str, obj3) && matchesHex(str, bArr2)) {
                            apduResultCallback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, bArr);
                            return false;
                        }
                    } else if (matchesHex(str, bArr2)) {
                        apduResultCallback.onResult(APDU_COMMAND_ERROR_CHECK_RESP, bArr);
                        return false;
                    }
                }
                // After the last entry the final response is reported as success. Returning false
                // ends the chain.
                if (list.size() <= i + 1) {
                    apduResultCallback.onResult(APDU_COMMAND_OK, bArr);
                    return false;
                }
                ApduEntry apduEntry2 = (ApduEntry) list.get(i + 1);
                apduChainContext.commands.add(new ApduChainEntry(apduChainContext.channel, apduEntry2.cla, apduEntry2.ins, apduEntry2.p1, apduEntry2.p2, apduEntry2.p3, apduEntry2.data));
                return true;
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                apduResultCallback.onResult(APDU_COMMAND_ERROR_SEND_APDU, null);
            }

            // Returns true when the hex pattern ('x' = any nibble) does not fit the bytes
            public final boolean matchesHex(String str, byte[] bArr) {
                if (str.length() % 2 != 0 || str.length() / 2 != bArr.length) {
                    return true;
                }
                for (int i = 0; i < bArr.length; i++) {
                    int i2 = str.charAt(i * 2);
                    if (!(i2 == 120 || i2 == 88)) {
                        if (i2 >= 48 && i2 <= 57) {
                            i2 -= 48;
                        } else if (i2 < 97 || i2 > 102) {
                            if (i2 < 65 || i2 > 70) {
                                return true;
                            }
                            i2 -= 55;
                        } else {
                            i2 -= 87;
                        }
                        if (i2 != ((bArr[i] >> 4) & 15)) {
                            return true;
                        }
                    }
                    i2 = str.charAt((i * 2) + 1);
                    if (!(i2 == 120 || i2 == 88)) {
                        if (i2 >= 48 && i2 <= 57) {
                            i2 -= 48;
                        } else if (i2 < 97 || i2 > 102) {
                            if (i2 < 65 || i2 > 70) {
                                return true;
                            }
                            i2 -= 55;
                        } else {
                            i2 -= 87;
                        }
                        if (i2 != (bArr[i] & 15)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }, SchedulerHolder.getInstance().getScheduler());
    }
}
