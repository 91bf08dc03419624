package com.bradator.lpad.grpc;

import com.google.protobuf.Internal;

/**
 * <code>enum SmartCardCommand</code>: the logical-channel operation of a SmartCardReq.
 * The numbers were not recorded with the library; the ones here are this project's.
 */
public enum SmartCardCommand implements Internal.EnumLite {
    openLogicalChannel(0),
    closeLogicalChannel(1),
    transmitApduLogicalChannel(2),
    UNRECOGNIZED(-1);

    public static final int openLogicalChannel_VALUE = 0;
    public static final int closeLogicalChannel_VALUE = 1;
    public static final int transmitApduLogicalChannel_VALUE = 2;

    private static final Internal.EnumLiteMap<SmartCardCommand> internalValueMap =
            new Internal.EnumLiteMap<SmartCardCommand>() {
                @Override
                public SmartCardCommand findValueByNumber(int number) {
                    return SmartCardCommand.forNumber(number);
                }
            };

    private final int value;

    private SmartCardCommand(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SmartCardCommand valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers give null.
     */
    public static SmartCardCommand forNumber(int value) {
        switch (value) {
            case 0:
                return openLogicalChannel;
            case 1:
                return closeLogicalChannel;
            case 2:
                return transmitApduLogicalChannel;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SmartCardCommand> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SmartCardCommandVerifier.INSTANCE;
    }

    private static final class SmartCardCommandVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SmartCardCommandVerifier();

        @Override
        public boolean isInRange(int number) {
            return SmartCardCommand.forNumber(number) != null;
        }
    }
}
