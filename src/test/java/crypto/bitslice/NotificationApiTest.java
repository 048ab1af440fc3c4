package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationApiTest {

    private String reply;

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onSuccess(String response) {
            reply = response;
        }

        @Override
        public void onError(String error) {
            reply = "error: " + error;
        }
    };

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    private JSONObject call(int type, String data, String token) throws Exception {
        reply = null;
        new NotificationApi().callApi(RuntimeEnvironment.getApplication(), listener, type, data, token, false);
        TestServer.await(() -> reply != null);
        return new JSONObject(AppUtils.decrypt(reply));
    }

    @Test
    public void signUpThenBalanceWithItsToken() throws Exception {
        JSONObject signup = call(1398, AppUtils.encrypt("name=Asha::email=asha@mail.example::phone=12345::password=pw"), "");
        assertEquals("1", signup.getString("status"));
        String token = signup.getJSONObject("data").getString("token");

        JSONObject balance = call(1798, "", token);

        assertEquals("1", balance.getString("status"));
        assertEquals("0", balance.getString("data"));
    }

    @Test
    public void aBadTokenGetsStatusZeroAndAMessage() throws Exception {
        JSONObject balance = call(1798, "", "no-such-token");

        assertEquals("0", balance.getString("status"));
        assertNotEquals("", balance.getString("msg"));
    }

    @Test
    public void theEncodingRoundTripsAndGivesNothingForOtherText() {
        String sealed = AppUtils.encrypt("email=a@b.example::password=x");

        assertNotEquals("email=a@b.example::password=x", sealed);
        assertEquals("email=a@b.example::password=x", AppUtils.decrypt(sealed));
        assertEquals("", AppUtils.decrypt("{\"status\":\"1\"}"));
    }
}
