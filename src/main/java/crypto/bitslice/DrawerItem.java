/*
 * Holds the id, title and icon resource of one drawer row, fixed at construction. Only the title
 * and icon have getters.
 */
package crypto.bitslice;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {
    private final int id;
    private final String title;
    private final int icon;

    public DrawerItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
