/*
 * Holds request names as string constants, each the name under which the server serves that
 * request, so callers can refer to a request by a Java constant instead of repeating its string.
 */
package crypto.bitslice;

/**
 * The API's requests, by the name under which the server serves each.
 */
public class RequestKeys {
    public static final String login = "login";
    public static final String signup = "signup";
    public static final String addCoin = "add_coin";
    public static final String redeemRequest = "redeem_request";
    public static final String notification = "notification";
    public static final String balance = "balance";
    public static final String redeemHistory = "redeem_history";
    public static final String date = "date";
    public static final String transaction = "transaction";
    public static final String adId = "ad_id";
}
