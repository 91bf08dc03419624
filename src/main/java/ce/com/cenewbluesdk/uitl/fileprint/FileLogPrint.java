package ce.com.cenewbluesdk.uitl.fileprint;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Dumps test data to files for inspection, under {@code <external storage>/CE_LOG/}.
 */
public class FileLogPrint {

    private static final String DIR = "CE_LOG";

    /**
     * Replaces CE_LOG/ECGTestData.txt with the bytes. Failures are printed and ignored.
     */
    public static void PrintECGTestData(byte[] data) {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ECGTestData.txt"), false)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
