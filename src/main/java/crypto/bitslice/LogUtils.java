package crypto.bitslice;

public class LogUtils {

    /**
     * A log line for an error, which may have no message.
     */
    public static String format(String error) {
        // Gives Log a message that is never null.
        return error == null ? "no message" : error;
    }
}
