/*
 * Holds typed references to the views of one layout. The constructor takes an Object array filled
 * by mapBindings, where slot 0 is the root and slots 1 to 7 come from the id table in the static
 * block, and casts each slot into its field. bind() is the checked entry point: it accepts only a
 * view tagged for this layout and then runs the constructor. A single dirty-flag word tracks
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero.
 */
package crypto.bitslice;

import android.view.View;

import com.vish.cash.money.R;

public class ImpressionFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings is given size 8 because
     * slots run from 0 to 7, with 0 reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adView3, 1);
        sViewsWithIds.put(R.id.tv_impression_count, 2);
        sViewsWithIds.put(R.id.timer_textview, 3);
        sViewsWithIds.put(R.id.ll_impression, 4);
        sViewsWithIds.put(R.id.tv_click_count, 5);
        sViewsWithIds.put(R.id.earn_now_button, 6);
        sViewsWithIds.put(R.id.adView1, 7);
    }
    
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final com.google.android.gms.ads.AdView adViewThree;
    public final android.widget.Button earnNowButton;
    public final android.widget.LinearLayout llImpression;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView timerTextview;
    public final android.widget.TextView tvClickCount;
    public final android.widget.TextView tvImpressionCount;

    public ImpressionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Slots follow the table above: R.id.adView1 was put at 7, so adView reads bindings[7],
        // while R.id.adView3 at slot 1 feeds adViewThree. A cast throws ClassCastException if the
        // layout holds a different view type at that id.
        this.adView = (com.google.android.gms.ads.AdView) bindings[7];
        this.adViewThree = (com.google.android.gms.ads.AdView) bindings[1];
        this.earnNowButton = (android.widget.Button) bindings[6];
        this.llImpression = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerTextview = (android.widget.TextView) bindings[3];
        this.tvClickCount = (android.widget.TextView) bindings[5];
        this.tvImpressionCount = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
public static ImpressionFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/activity_impression_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImpressionFragmentBinding(bindingComponent, view);
    }
}
