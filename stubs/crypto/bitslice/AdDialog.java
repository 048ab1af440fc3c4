package crypto.bitslice;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Stand-in for the ad SDK's full-screen ad: a plain dialog. "Open ad" is a click on the ad, which
 * leaves the dialog open; "Close" closes it.
 */
final class AdDialog {

    interface Callback {
        void onClicked();

        void onClosed();
    }

    static AlertDialog show(Context context, String title, final Callback callback) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("A test ad")
                .setPositiveButton("Open ad", null)
                .setNegativeButton("Close", null)
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                callback.onClosed();
            }
        });
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClicked();
            }
        });
        return dialog;
    }
}
