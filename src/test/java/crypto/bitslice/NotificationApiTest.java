/*
 * Calls the API directly through TestServer.call, with no screen involved, and checks the AppUtils
 * encoding it uses. Requests carry fields joined by "::" and encrypted.
 */
package crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationApiTest {

    @Test
    public void signUpThenBalanceWithItsToken() throws Exception {
        // Sign-up is sent with an empty token. Its reply holds the new session token under data.
        JSONObject signup = TestServer.call(1398, AppUtils.encrypt("name=Asha::email=asha@mail.example::phone=12345::password=pw"), "");
        assertEquals("1", signup.getString("status"));
        String token = signup.getJSONObject("data").getString("token");

        JSONObject balance = TestServer.call(1798, "", token);

        assertEquals("1", balance.getString("status"));
        // A new account's balance comes back as the string "0".
        assertEquals("0", balance.getString("data"));
    }

    @Test
    public void aBadTokenGetsStatusZeroAndAMessage() throws Exception {
        JSONObject balance = TestServer.call(1798, "", "no-such-token");

        // An unknown token gives status "0" with a non-empty message rather than an error.
        assertEquals("0", balance.getString("status"));
        assertNotEquals("", balance.getString("msg"));
    }

    @Test
    public void theEncodingRoundTripsAndGivesNothingForOtherText() {
        String sealed = AppUtils.encrypt("email=a@b.example::password=x");

        assertNotEquals("email=a@b.example::password=x", sealed);
        assertEquals("email=a@b.example::password=x", AppUtils.decrypt(sealed));
        // Decrypting text that encrypt did not produce gives "". TestServer.call relies on this to
        // keep a plain JSON reply as it is.
        assertEquals("", AppUtils.decrypt("{\"status\":\"1\"}"));
    }
}
