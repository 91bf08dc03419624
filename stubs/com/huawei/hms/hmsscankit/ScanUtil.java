// Stand-in for HMS ScanKit's ScanUtil: makes and reads QR / Data Matrix codes by handing on to ZXing
// core. buildBitmap draws the code in the option's colours with the option's margin (in modules);
// decodeWithBitmap returns the codes found (empty when none or when there is no bitmap).
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {
    private ScanUtil() {
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("content must not be empty and the size must be positive");
        }
        BarcodeFormat format;
        if (type == HmsScan.QRCODE_SCAN_TYPE) {
            format = BarcodeFormat.QR_CODE;
        } else if (type == HmsScan.DATAMATRIX_SCAN_TYPE) {
            format = BarcodeFormat.DATA_MATRIX;
        } else {
            throw new WriterException("unsupported code type " + type);
        }
        HmsBuildBitmapOption opt = options != null ? options : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, opt.bitmapMargin);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e);
        }
        // Data Matrix comes back at its module size; it is scaled onto the asked size here.
        int mw = matrix.getWidth();
        int mh = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int my = (int) ((long) y * mh / height);
            for (int x = 0; x < width; x++) {
                int mx = (int) ((long) x * mw / width);
                pixels[y * width + x] = matrix.get(mx, my) ? opt.bitmapColor : opt.bitmapBackgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int mode = options != null ? options.mode : HmsScan.ALL_SCAN_TYPE;
        boolean photo = options != null && options.photoMode;
        Result result = decode(bitmap, mode, photo);
        if (result == null) {
            return new HmsScan[0];
        }
        int type = result.getBarcodeFormat() == BarcodeFormat.DATA_MATRIX ? HmsScan.DATAMATRIX_SCAN_TYPE : HmsScan.QRCODE_SCAN_TYPE;
        return new HmsScan[]{new HmsScan(result.getText(), type)};
    }

    static Result decode(Bitmap bitmap, int mode, boolean tryHarder) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);

        List<BarcodeFormat> formats = new ArrayList<>();
        if (mode == HmsScan.ALL_SCAN_TYPE || (mode & HmsScan.QRCODE_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        if (mode == HmsScan.ALL_SCAN_TYPE || (mode & HmsScan.DATAMATRIX_SCAN_TYPE) != 0) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
