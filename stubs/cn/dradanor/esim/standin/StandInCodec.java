// Stand-in helper (test support, not the app's code): encodings shared by the two eSIM stand-ins,
// the LPA server stand-in and the watch eUICC stand-in. Protobuf messages are written field by field
// on the wire (as an outside implementation of the same .proto would), and ES10 data objects are
// BER-TLV (GSMA SGP.22).
package cn.dradanor.esim.standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

final class StandInCodec {
    private StandInCodec() {
    }

    /**
     * A protobuf message written field by field (proto3: zero values may be left out).
     */
    static final class Msg {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Msg varintField(int number, long value) {
            tag(number, 0);
            varint(value);
            return this;
        }

        Msg enumField(int number, int value) {
            return varintField(number, value);
        }

        Msg boolField(int number, boolean value) {
            return varintField(number, value ? 1 : 0);
        }

        Msg sint32(int number, int value) {
            return varintField(number, (value << 1) ^ (value >> 31));
        }

        Msg bytes(int number, byte[] value) {
            tag(number, 2);
            varint(value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Msg string(int number, String value) {
            return bytes(number, value.getBytes(StandardCharsets.UTF_8));
        }

        Msg message(int number, Msg value) {
            return bytes(number, value.toByteArray());
        }

        Msg packedSint32(int number, int[] values) {
            Msg packed = new Msg();
            for (int v : values) {
                packed.varint((v << 1) ^ (v >> 31));
            }
            return bytes(number, packed.toByteArray());
        }

        Msg packedEnum(int number, int[] values) {
            Msg packed = new Msg();
            for (int v : values) {
                packed.varint(v);
            }
            return bytes(number, packed.toByteArray());
        }

        byte[] toByteArray() {
            return out.toByteArray();
        }

        private void tag(int number, int wireType) {
            varint(((long) number << 3) | wireType);
        }

        private void varint(long value) {
            long v = value;
            if (v < 0) {
                v &= 0xFFFFFFFFFFFFFFFFL;
            }
            while (true) {
                if ((v & ~0x7FL) == 0) {
                    out.write((int) v);
                    return;
                }
                out.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
        }
    }

    /**
     * BER-TLV data object with definite lengths.
     */
    static final class Tlv {
        final int tag;
        final byte[] value;

        Tlv(int tag, byte[] value) {
            this.tag = tag;
            this.value = value;
        }

        static Tlv of(int tag, Tlv... children) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Tlv child : children) {
                if (child != null) {
                    byte[] e = child.encode();
                    out.write(e, 0, e.length);
                }
            }
            return new Tlv(tag, out.toByteArray());
        }

        static Tlv of(int tag, List<Tlv> children) {
            return of(tag, children.toArray(new Tlv[0]));
        }

        static Tlv str(int tag, String value) {
            return new Tlv(tag, value.getBytes(StandardCharsets.UTF_8));
        }

        static Tlv integer(int tag, int value) {
            if (value >= -128 && value <= 127) {
                return new Tlv(tag, new byte[]{(byte) value});
            }
            if (value >= -32768 && value <= 32767) {
                return new Tlv(tag, new byte[]{(byte) (value >> 8), (byte) value});
            }
            return new Tlv(tag, new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
        }

        static Tlv parse(byte[] data) {
            return read(data, new int[]{0});
        }

        /**
         * Tag and length of a data object whose value may not all be there yet; {tag, length,
         * header size}.
         */
        static int[] header(byte[] data) {
            int p = 0;
            int tag = data[p++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                int b;
                do {
                    b = data[p++] & 0xFF;
                    tag = (tag << 8) | b;
                } while ((b & 0x80) != 0);
            }
            int length = data[p++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[p++] & 0xFF);
                }
            }
            return new int[]{tag, length, p};
        }

        private static Tlv read(byte[] data, int[] pos) {
            byte[] rest = new byte[data.length - pos[0]];
            System.arraycopy(data, pos[0], rest, 0, rest.length);
            int[] h = header(rest);
            if (h[2] + h[1] > rest.length) {
                throw new IllegalArgumentException("TLV longer than its data");
            }
            byte[] value = new byte[h[1]];
            System.arraycopy(rest, h[2], value, 0, h[1]);
            pos[0] += h[2] + h[1];
            return new Tlv(h[0], value);
        }

        List<Tlv> children() {
            List<Tlv> list = new ArrayList<>();
            int[] pos = {0};
            while (pos[0] < value.length) {
                list.add(read(value, pos));
            }
            return list;
        }

        Tlv find(int childTag) {
            for (Tlv child : children()) {
                if (child.tag == childTag) {
                    return child;
                }
            }
            return null;
        }

        Tlv child(int childTag) {
            Tlv found = find(childTag);
            if (found == null) {
                throw new IllegalArgumentException(String.format("no %X in %X", childTag, tag));
            }
            return found;
        }

        String asString() {
            return new String(value, StandardCharsets.UTF_8);
        }

        int asInt() {
            int result = value.length > 0 && value[0] < 0 ? -1 : 0;
            for (byte b : value) {
                result = (result << 8) | (b & 0xFF);
            }
            return result;
        }

        byte[] encode() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (tag > 0xFFFF) {
                out.write(tag >> 16);
            }
            if (tag > 0xFF) {
                out.write((tag >> 8) & 0xFF);
            }
            out.write(tag & 0xFF);
            int length = value.length;
            if (length < 0x80) {
                out.write(length);
            } else if (length <= 0xFF) {
                out.write(0x81);
                out.write(length);
            } else if (length <= 0xFFFF) {
                out.write(0x82);
                out.write(length >> 8);
                out.write(length & 0xFF);
            } else {
                out.write(0x83);
                out.write(length >> 16);
                out.write((length >> 8) & 0xFF);
                out.write(length & 0xFF);
            }
            out.write(value, 0, value.length);
            return out.toByteArray();
        }
    }

    /**
     * BIT STRING content with named bit n set for bit n of flags.
     */
    static byte[] bitString(int flags) {
        int highest = 31 - Integer.numberOfLeadingZeros(flags);
        if (highest < 0) {
            return new byte[]{0};
        }
        int byteCount = highest / 8 + 1;
        byte[] out = new byte[byteCount + 1];
        out[0] = (byte) (byteCount * 8 - 1 - highest);
        for (int n = 0; n <= highest; n++) {
            if ((flags & (1 << n)) != 0) {
                out[1 + n / 8] |= (byte) (0x80 >> (n % 8));
            }
        }
        return out;
    }

    static int bits(byte[] content) {
        int flags = 0;
        for (int i = 1; i < content.length && i <= 4; i++) {
            for (int b = 0; b < 8; b++) {
                if ((content[i] & (0x80 >> b)) != 0) {
                    flags |= 1 << ((i - 1) * 8 + b);
                }
            }
        }
        return flags;
    }

    /**
     * Digits as BCD with the two digits of each byte swapped, padded with F (ICCID, EID, IMEI).
     */
    static byte[] swappedBcd(String digits) {
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        byte[] out = new byte[padded.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int low = Character.digit(padded.charAt(2 * i), 16);
            int high = Character.digit(padded.charAt(2 * i + 1), 16);
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    static String fromSwappedBcd(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int low = b & 0x0F;
            int high = (b >> 4) & 0x0F;
            if (low != 0x0F) {
                sb.append(Character.forDigit(low, 16));
            }
            if (high != 0x0F) {
                sb.append(Character.forDigit(high, 16));
            }
        }
        return sb.toString().toUpperCase();
    }

    static byte[] hex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] frame(byte[] body) {
        byte[] out = new byte[body.length + 4];
        out[0] = (byte) (body.length >> 24);
        out[1] = (byte) (body.length >> 16);
        out[2] = (byte) (body.length >> 8);
        out[3] = (byte) body.length;
        System.arraycopy(body, 0, out, 4, body.length);
        return out;
    }
}
