package com.bradator.lpad;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the APDUs to send on one open logical channel.
 */
public class ApduChainContext {
    // ES10 commands travel in STORE DATA (GlobalPlatform): CLA 80, INS E2
    private static final int CLA_STORE_DATA = 0x80;
    private static final int INS_STORE_DATA = 0xE2;
    // P1: last block / more blocks follow
    private static final int P1_STORE_DATA_LAST = 0x91;
    private static final int P1_STORE_DATA_MORE = 0x11;
    private static final int MAX_APDU_DATA_LEN = 0xFF;
    private static final int MAX_EXT_APDU_DATA_LEN = 0xFFFF;

    public final int channel;
    public final List<ApduChainEntry> commands = new ArrayList<>();
    private final int maxDataLength;

    public ApduChainContext(int channel, boolean supportExtendedApdu) {
        this.channel = channel;
        this.maxDataLength = supportExtendedApdu ? MAX_EXT_APDU_DATA_LEN : MAX_APDU_DATA_LEN;
    }

    /**
     * Adds one ES10 command as STORE DATA blocks numbered from 0; an empty command is one empty
     * last block.
     */
    public void addStoreData(String hex) {
        int cmdLen = maxDataLength * 2;
        int totalLen = hex.length() / 2;
        int totalSubCmds = totalLen == 0 ? 1 : (totalLen + maxDataLength - 1) / maxDataLength;
        for (int i = 1; i < totalSubCmds; i++) {
            String part = hex.substring((i - 1) * cmdLen, i * cmdLen);
            commands.add(new ApduChainEntry(channel, CLA_STORE_DATA, INS_STORE_DATA, P1_STORE_DATA_MORE,
                    i - 1, maxDataLength, part));
        }
        String last = hex.substring((totalSubCmds - 1) * cmdLen);
        commands.add(new ApduChainEntry(channel, CLA_STORE_DATA, INS_STORE_DATA, P1_STORE_DATA_LAST,
                totalSubCmds - 1, last.length() / 2, last));
    }
}
