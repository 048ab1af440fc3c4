package crypto.bitslice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session and the app's counters, in one SharedPreferences file.
 */
public class UserPrefs {
    private static final String FILE = "user_prefs";
    private final SharedPreferences prefs;

    public UserPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app. Every UserPrefs opens the same file, so each
        // sees the others' writes.
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * "" when unset.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply() makes the value readable at once and writes it to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 0 when unset.
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Ends the session: the user's token and details are gone.
     */
    public void logout(Activity activity) {
        // Only these six keys are removed. Every other key in the file, the counters included,
        // survives logout.
        prefs.edit().remove("token").remove("user_id").remove("name").remove("email").remove("phone")
                .remove("coin").apply();
    }
}
