package crypto.bitslice;

/**
 * Hears which tab of an IconTabLayout the user picks.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    /**
     * Fires when the already selected tab is tapped again. onTabSelect does not fire then.
     */
    void onTabReselect(int position);
}
