/*
 * Holds the main screen's views, looked up once by id from the inflated layout, plus a click
 * handler that setHandler stores. The constructor maps the views and then marks the binding dirty.
 * executeBindings only clears the dirty bits, because no view reads a bound value. bind is the
 * entry point, and it throws for a root whose tag is not the activity_main tag.
 */
package crypto.bitslice;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasazo.activity.MainActivity;
import com.vish.cash.money.R;

/**
 * Gives direct references to the main screen's views: the header, the tabs and their pages, the
 * container over the pages and the drawer's list.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root drawer
     * layout, which needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView balanceText;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameContainer;
    public final ImageView imgMenu;
    public final ImageView imgNotification;
    public final LinearLayout linHeaderBalance;
    /**
     * Written by setHandler. No view of the layout is bound to it.
     */
    private MainActivity.UserOnClickListner mHandler;
    /**
     * Bit value 1 marks the handler as changed, and invalidateAll writes 2. The initial -1 has
     * every bit set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView recyclerView;
    public final IconTabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_menu, 1);
        sViewsWithIds.put(R.id.lin_headerBalance, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.img_notification, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.frame_container, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root in slot 0 plus the eight ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.balanceText = (TextView) bindings[3];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[7];
        this.imgMenu = (ImageView) bindings[1];
        this.imgNotification = (ImageView) bindings[4];
        this.linHeaderBalance = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[8];
        this.tabLayout = (IconTabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by bit 2 alone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setHandler(MainActivity.UserOnClickListner Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports property 1 as changed and asks for a rebind, so that executeBindings later
        // clears the handler bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock means a setHandler that runs concurrently is
            // either cleared now or left pending for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag "layout/activity_main_0" passes. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
