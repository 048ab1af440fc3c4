package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import crypto.bitslice.AppUtils;
import crypto.bitslice.NotificationApi;
import crypto.bitslice.ResponseListener;
import crypto.bitslice.UserPrefs;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the stub API server once on a free port and points api.url at it; waits for the replies
 * that Retrofit hands to the main looper.
 */
public final class TestServer {
    /**
     * One server for the whole JVM, so accounts persist from test to test.
     */
    private static boolean started;

    public static synchronized void start() throws IOException {
        if (!started) {
            // Port 0 lets the system pick a free port.
            int port = ApiServer.start(0).getAddress().getPort();
            System.setProperty("api.url", "http://localhost:" + port + "/");
            started = true;
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s, polling every 10 ms. Replies are delivered on the main looper, so
        // it is idled on each pass.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply from the stub server");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * One request through NotificationApi; its reply, decrypted when it is encrypted.
     */
    public static JSONObject call(int type, String data, String token) throws Exception {
        start();
        // A one-element array, so that the anonymous listener can store the reply.
        final String[] reply = new String[1];
        new NotificationApi().callApi(RuntimeEnvironment.getApplication(), new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }

            @Override
            public void onError(String error) {
                // Prefixed text is not JSON, so an error fails the test when the reply is parsed
                // below.
                reply[0] = "error: " + error;
            }
        }, type, data, token, false);
        await(() -> reply[0] != null);
        String decrypted = AppUtils.decrypt(reply[0]);
        // Uses the raw reply when decrypt gives "", meaning the reply was plain JSON.
        return new JSONObject(decrypted.isEmpty() ? reply[0] : decrypted);
    }

    /**
     * Signs up a new account and saves its session as LoginActivity does; gives the token.
     */
    public static String session(String name, String email) throws Exception {
        // The phone and password are fixed, so the email alone must be new to the server.
        JSONObject data = call(1398, AppUtils.encrypt("name=" + name + "::email=" + email
                + "::phone=5550100::password=secret"), "").getJSONObject("data");
        UserPrefs prefs = new UserPrefs(RuntimeEnvironment.getApplication());
        prefs.setString("token", data.getString("token"));
        // user_id is nested one level deeper, under data.data.
        prefs.setString("user_id", data.getJSONObject("data").getString("user_id"));
        prefs.setString("name", name);
        prefs.setString("email", email);
        return data.getString("token");
    }
}
