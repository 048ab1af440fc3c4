/*
 * Caches the views of the notification fragment layout: header, back image, list and ad view, each
 * located by mapBindings from the id-to-slot table. The constructor fills the fields, clears the
 * root's tag and marks all bindings dirty. With no bound variables, a rebind only clears the
 * flags. bind accepts only a view tagged with this layout's name and throws RuntimeException
 * otherwise.
 */
package crypto.bitslice;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.vish.cash.money.R;

public class NotificationFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final ImageView imgBackNotification;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final RecyclerView recNotification;
    public final RelativeLayout relHeader;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 1);
        sViewsWithIds.put(R.id.img_backNotification, 2);
        // The list uses the same rec_notification id as the home and offer layouts, but here it
        // sits at slot 3.
        sViewsWithIds.put(R.id.rec_notification, 3);
        sViewsWithIds.put(R.id.adView1, 4);
    }

    public NotificationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root at slot 0 plus slots 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.imgBackNotification = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recNotification = (RecyclerView) bindings[3];
        this.relHeader = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, since no view in this layout takes a bound value.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static NotificationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag naming another layout skips construction and reaches the exception
        // below.
        if ("layout/fragment_notification_0".equals(view.getTag())) {
            return new NotificationFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
