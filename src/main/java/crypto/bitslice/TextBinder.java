package crypto.bitslice;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Writes bound text into its view.
 */
public class TextBinder {

    public static void setText(TextView view, CharSequence text) {
        // Skips setText when the text is unchanged. TextUtils.equals also treats two nulls as
        // equal.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
