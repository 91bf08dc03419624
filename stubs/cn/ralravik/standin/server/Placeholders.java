// Part of the stand-in server (see StandInServer): writes the placeholder files of the data folder
// at start, each only when it is not there yet (files a test put there stay as they are). All are
// tiny: 8x8 single-colour PNG previews, 64-byte face files, 32-byte firmware images and an app
// package that is a zip with one text entry.
//   faces/default/store/1001..1009 (.properties, .png, .bin), categories 0 and 3..7, round and
//   rectangular; faces/default/builtin/1..3 (.properties, .png), the third one editable;
//   devices/default.png; firmware/default/1.0.0.0.1.img; netmodule/default/1.0.0.img;
//   app/97_1.2.79.apk (one above the versionCode 96 the app sends).
package cn.ralravik.standin.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Placeholders {

    private Placeholders() {
    }

    /** faceid, category, type of the store faces. */
    private static final int[][] STORE = {
            {1001, 0, 0}, {1002, 3, 0}, {1003, 3, 1}, {1004, 4, 0}, {1005, 5, 1},
            {1006, 5, 0}, {1007, 6, 1}, {1008, 7, 0}, {1009, 7, 1},
    };

    /** id, editable, showOrder, type of the built-in faces. */
    private static final int[][] BUILTIN = {{1, 0, 1, 0}, {2, 0, 2, 0}, {3, 1, 3, 0}};

    static void seed(File dataDir) throws IOException {
        File store = new File(dataDir, "faces/default/store");
        for (int[] face : STORE) {
            String id = String.valueOf(face[0]);
            text(new File(store, id + ".properties"),
                    "title=dial_" + id + "\ncategory=" + face[1] + "\ntype=" + face[2] + "\n");
            bytes(new File(store, id + ".png"), png(8, 8, face[0] * 2654435761L));
            bytes(new File(store, id + ".bin"), faceFile(face[0]));
        }
        File builtin = new File(dataDir, "faces/default/builtin");
        for (int[] face : BUILTIN) {
            String id = String.valueOf(face[0]);
            text(new File(builtin, id + ".properties"),
                    "editable=" + face[1] + "\nshowOrder=" + face[2] + "\ntype=" + face[3] + "\n");
            bytes(new File(builtin, id + ".png"), png(8, 8, face[0] * 40503L + 7));
        }
        bytes(new File(dataDir, "devices/default.png"), png(8, 8, 0x336699));
        bytes(new File(dataDir, "firmware/default/1.0.0.0.1.img"), image("FW 1.0.0.0.1"));
        bytes(new File(dataDir, "netmodule/default/1.0.0.img"), image("NM 1.0.0"));
        bytes(new File(dataDir, "app/97_1.2.79.apk"), appPackage("1.2.79"));
    }

    private static void text(File file, String content) throws IOException {
        bytes(file, content.getBytes(StandardCharsets.UTF_8));
    }

    private static void bytes(File file, byte[] content) throws IOException {
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
    }

    /** 64 bytes: "FACE", the id (big-endian), then a counting pattern. */
    private static byte[] faceFile(int id) {
        byte[] b = new byte[64];
        b[0] = 'F';
        b[1] = 'A';
        b[2] = 'C';
        b[3] = 'E';
        b[4] = (byte) (id >>> 24);
        b[5] = (byte) (id >>> 16);
        b[6] = (byte) (id >>> 8);
        b[7] = (byte) id;
        for (int i = 8; i < b.length; i++) {
            b[i] = (byte) (i + id);
        }
        return b;
    }

    /** 32 bytes: the label, padded with zeros. */
    private static byte[] image(String label) {
        byte[] b = new byte[32];
        byte[] l = label.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(l, 0, b, 0, Math.min(l.length, b.length));
        return b;
    }

    private static byte[] appPackage(String versionName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("placeholder.txt"));
            zip.write(("placeholder app package " + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A width x height PNG of one RGB colour taken from the low 24 bits of seed. */
    static byte[] png(int width, int height, long seed) throws IOException {
        byte r = (byte) (seed >>> 16), g = (byte) (seed >>> 8), b = (byte) seed;
        byte[] raw = new byte[height * (1 + width * 3)];
        int p = 0;
        for (int y = 0; y < height; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            compressed.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        writeInt(header, width);
        writeInt(header, height);
        header.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
