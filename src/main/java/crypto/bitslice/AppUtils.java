/*
 * Static helpers for the API's AES encoding, email checks, ready-made toasts and dialogs, and
 * invite sharing and copying. encrypt and decrypt use the same key and the same layout: a 16-byte
 * IV followed by CBC ciphertext, Base64-encoded without line breaks. decrypt reverses encrypt. The
 * toast and dialog helpers return objects that are not yet shown, and callers show them.
 */
package crypto.bitslice;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.util.Patterns;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppUtils {
    /**
     * The API's encoding of request data, device info and replies: AES with the app's key, a
     * random IV before the ciphertext, all in Base64.
     */
    private static final byte[] API_KEY = "c4shm0n3y-api-k3".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String text) {
        try {
            // A fresh random IV per call means the same text encrypts differently each time. The
            // IV is placed in front of the ciphertext so decrypt can read it back.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(API_KEY, "AES"), new IvParameterSpec(iv));
            // PKCS5 pads to whole 16-byte blocks. An 11-byte text gives 16 bytes of ciphertext, 32
            // with the IV, and 44 Base64 characters. A 16-byte text gives 32 bytes of ciphertext.
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Failures are rethrown unchecked, so unlike decrypt, a caller gets an exception
            // rather than a quiet empty result.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives "" for text that is not this encoding.
     */
    public static String decrypt(String text) {
        try {
            // Input shorter than 16 bytes makes IvParameterSpec throw, and bad length or padding
            // makes doFinal throw. The catch below handles all of these.
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(API_KEY, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isValidEmail(String email) {
        // The pattern must match the whole string, so leading or trailing spaces fail the check.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Toast makeToast(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Dialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait");
        // Back cannot close it, so the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static AlertDialog makeAlert(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
    }

    /**
     * Sends the invite code with the app's store link through the app that the user picks.
     */
    public static void shareInvite(Activity activity, String code, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Earn coins with me! Use my invite code " + code
                + " when you join: https://play.google.com/store/apps/details?id=" + packageName);
        activity.startActivity(Intent.createChooser(intent, "Invite friends"));
    }

    public static void copyInviteCode(Activity activity, String code) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Invite code", code));
        makeToast(activity, "Invite code copied").show();
    }
}
