package cn.ralravik.standin.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the stand-in server on the port of the ywatch.server setting, started once per JVM
 * (a class loaded again by another sandbox finds the port taken and reuses that server, whose data
 * folder is the same fixed folder).
 */
public final class TestServer {

    public static final File DATA = new File("target/standin-test-data").getAbsoluteFile();
    private static boolean started;
    /** The server this class started (null when another sandbox's copy holds the port). */
    public static StandInServer server;

    private TestServer() {
    }

    public static synchronized void ensure() throws IOException {
        if (started) {
            return;
        }
        String url = System.getProperty("ywatch.server", "http://127.0.0.1:18089");
        int port = Integer.parseInt(url.substring(url.lastIndexOf(':') + 1).replace("/", ""));
        try {
            server = StandInServer.start(port, DATA);
        } catch (BindException taken) {
            // started by another test class in this JVM
        }
        started = true;
    }

    /**
     * ButterKnife turns clicks off until a message it posted runs; a test that ends before the
     * main looper runs it leaves clicks off for the next test of the sandbox, so turn them on.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The reset code the server last mailed to the address (its code file). */
    public static String resetCode(String email) throws IOException {
        File file = new File(new File(DATA, "reset-codes"), email.toLowerCase() + ".txt");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
    }

    /** Runs the main looper until the condition holds or 10 s pass; true when it held. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Registers an account straight at the server (setup for the screens that need one). */
    public static void register(String email, String password) throws IOException {
        String url = System.getProperty("ywatch.server", "http://127.0.0.1:18089")
                + "/TalsaRoService/user/registEmail.do?email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            while (in.read() >= 0) {
                // drain
            }
        }
    }

    public static String uniqueEmail(String prefix) {
        return prefix + System.nanoTime() + "@example.com";
    }
}
