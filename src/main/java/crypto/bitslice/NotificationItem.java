package crypto.bitslice;

/**
 * One notification of the user's account.
 */
public class NotificationItem {
    public String name;
    /**
     * NotificationAdapter shows this as given, so it must already be display text.
     */
    public String createdDate;
}
