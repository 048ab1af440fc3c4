package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub API server once on a free port and points api.url at it; waits for the replies
 * that Retrofit hands to the main looper.
 */
public final class TestServer {
    private static boolean started;

    public static synchronized void start() throws IOException {
        if (!started) {
            int port = ApiServer.start(0).getAddress().getPort();
            System.setProperty("api.url", "http://localhost:" + port + "/");
            started = true;
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply from the stub server");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
