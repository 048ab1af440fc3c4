package crypto.bitslice;

/**
 * Hears how a PermissionRequest ended.
 */
public interface PermissionListener {

    void onPermissionGranted();

    /**
     * Receives the builder's rationale, which may be null.
     */
    void onPermissionDenied(String rationale);
}
