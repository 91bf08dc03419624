package cn.dradanor.vm;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/** The QR code of an eSIM activation code, as packed for the watch. */
@RunWith(RobolectricTestRunner.class)
public class V2EcCardVMTest {

    @Test
    public void qrFileForTheWatchDecodesBackToTheActivationCode() throws Exception {
        String code = "LPA:1$smdp.example$MATCH-1234";
        new V2EcCardVM(RuntimeEnvironment.getApplication()).toTransQrCodeToWatch(code, 120, 120);
        File[] bins = RuntimeEnvironment.getApplication().getExternalCacheDir()
                .listFiles((dir, name) -> name.startsWith("bin") && name.endsWith(".bin"));
        File newest = Arrays.stream(bins).max(Comparator.comparingLong(File::lastModified)).get();
        byte[] data = Files.readAllBytes(newest.toPath());
        int w = (data[1] & 0xff) << 8 | (data[0] & 0xff);
        int h = (data[3] & 0xff) << 8 | (data[2] & 0xff);
        assertEquals(w * h * 2 + 4, data.length);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int rgb565 = (data[4 + 2 * i] & 0xff) << 8 | (data[5 + 2 * i] & 0xff);
            pixels[i] = rgb565 == 0 ? 0xFF000000 : 0xFFFFFFFF;
        }
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals(code, new MultiFormatReader().decode(bitmap).getText());
    }
}
