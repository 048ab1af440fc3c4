/*
 * Binds the views of the task screen layout to typed fields. The static block numbers 31 view ids
 * from 1 to 31, mapBindings fills a 32-slot array with the root at slot 0, and the constructor
 * casts each slot into its field before clearing the root's tag and calling invalidateAll. bind()
 * refuses any view whose tag is not the task layout's tag. The dirty-flag word is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under the
 * object's lock.
 */
package crypto.bitslice;

import android.view.View;

import com.vish.cash.money.R;

public class TaskFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices read in the constructor; adding a view needs a new
     * unique slot, a larger mapBindings size than 32 and a read of that index below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.lin_watchVideo, 2);
        sViewsWithIds.put(R.id.lin_dailyCheckIn, 3);
        sViewsWithIds.put(R.id.lin_rateus, 4);
        sViewsWithIds.put(R.id.lin_subscrible, 5);
        sViewsWithIds.put(R.id.txt_earnMore, 6);
        sViewsWithIds.put(R.id.lin_view1, 7);
        sViewsWithIds.put(R.id.lin_view2, 8);
        sViewsWithIds.put(R.id.lin_view3, 9);
        sViewsWithIds.put(R.id.lin_view4, 10);
        sViewsWithIds.put(R.id.lin_view5, 11);
        sViewsWithIds.put(R.id.lin_view6, 12);
        sViewsWithIds.put(R.id.lin_view7, 13);
        sViewsWithIds.put(R.id.lin_view8, 14);
        sViewsWithIds.put(R.id.lin_view9, 15);
        sViewsWithIds.put(R.id.lin_viewwe, 16);
        sViewsWithIds.put(R.id.ll_daily, 17);
        sViewsWithIds.put(R.id.txt_dailyTaskHeader, 18);
        sViewsWithIds.put(R.id.lin_taskView, 19);
        sViewsWithIds.put(R.id.lin_task1, 20);
        sViewsWithIds.put(R.id.lin_task2, 21);
        sViewsWithIds.put(R.id.lin_task3, 22);
        sViewsWithIds.put(R.id.lin_task4, 23);
        sViewsWithIds.put(R.id.lin_task5, 24);
        sViewsWithIds.put(R.id.lin_task6, 25);
        sViewsWithIds.put(R.id.lin_task7, 26);
        sViewsWithIds.put(R.id.lin_task8, 27);
        sViewsWithIds.put(R.id.lin_keepApps, 28);
        // rec_notification (29) and rec_earnMore (30) are cast to RecyclerView, adView1 (31) to
        // AdView, and every id in slots 1 to 28 to LinearLayout except txt_earnMore at slot 6,
        // which is a TextView.
        sViewsWithIds.put(R.id.rec_notification, 29);
        sViewsWithIds.put(R.id.rec_earnMore, 30);
        sViewsWithIds.put(R.id.adView1, 31);
    }
    
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.LinearLayout linDailyCheckIn;
    public final android.widget.LinearLayout linKeepApps;
    public final android.widget.LinearLayout linRateUs;
    public final android.widget.LinearLayout linSubscribe;
    public final android.widget.LinearLayout linTask1;
    public final android.widget.LinearLayout linTask2;
    public final android.widget.LinearLayout linTask3;
    public final android.widget.LinearLayout linTask4;
    public final android.widget.LinearLayout linTask5;
    public final android.widget.LinearLayout linTask6;
    public final android.widget.LinearLayout linTask7;
    public final android.widget.LinearLayout linTask8;
    public final android.widget.LinearLayout linTaskView;
    public final android.widget.LinearLayout linView1;
    public final android.widget.LinearLayout linView2;
    public final android.widget.LinearLayout linView3;
    public final android.widget.LinearLayout linView4;
    public final android.widget.LinearLayout linView5;
    public final android.widget.LinearLayout linView6;
    public final android.widget.LinearLayout linView7;
    public final android.widget.LinearLayout linView8;
    public final android.widget.LinearLayout linView9;
    public final android.widget.LinearLayout linViewWe;
    public final android.widget.LinearLayout linWatchVideo;
    public final android.widget.LinearLayout llDaily;
    public final android.widget.LinearLayout llVideo;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recEarnMore;
    public final android.support.v7.widget.RecyclerView recNotification;
    public final android.widget.LinearLayout dailyTaskHeader;
    public final android.widget.TextView txtEarnMore;

    public TaskFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 32 is one more than the highest slot, 31, since slot 0 holds the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // R.id.adView1 was put at slot 31, so that index is read into adView.
        this.adView = (com.google.android.gms.ads.AdView) bindings[31];
        this.linDailyCheckIn = (android.widget.LinearLayout) bindings[3];
        this.linKeepApps = (android.widget.LinearLayout) bindings[28];
        this.linRateUs = (android.widget.LinearLayout) bindings[4];
        this.linSubscribe = (android.widget.LinearLayout) bindings[5];
        this.linTask1 = (android.widget.LinearLayout) bindings[20];
        this.linTask2 = (android.widget.LinearLayout) bindings[21];
        this.linTask3 = (android.widget.LinearLayout) bindings[22];
        this.linTask4 = (android.widget.LinearLayout) bindings[23];
        this.linTask5 = (android.widget.LinearLayout) bindings[24];
        this.linTask6 = (android.widget.LinearLayout) bindings[25];
        this.linTask7 = (android.widget.LinearLayout) bindings[26];
        this.linTask8 = (android.widget.LinearLayout) bindings[27];
        this.linTaskView = (android.widget.LinearLayout) bindings[19];
        this.linView1 = (android.widget.LinearLayout) bindings[7];
        this.linView2 = (android.widget.LinearLayout) bindings[8];
        this.linView3 = (android.widget.LinearLayout) bindings[9];
        this.linView4 = (android.widget.LinearLayout) bindings[10];
        this.linView5 = (android.widget.LinearLayout) bindings[11];
        this.linView6 = (android.widget.LinearLayout) bindings[12];
        this.linView7 = (android.widget.LinearLayout) bindings[13];
        this.linView8 = (android.widget.LinearLayout) bindings[14];
        this.linView9 = (android.widget.LinearLayout) bindings[15];
        this.linViewWe = (android.widget.LinearLayout) bindings[16];
        this.linWatchVideo = (android.widget.LinearLayout) bindings[2];
        this.llDaily = (android.widget.LinearLayout) bindings[17];
        this.llVideo = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag, which bind() checks before this constructor runs, is cleared once the
        // views are mapped.
        this.rootLayout.setTag(null);
        this.recEarnMore = (android.support.v7.widget.RecyclerView) bindings[30];
        this.recNotification = (android.support.v7.widget.RecyclerView) bindings[29];
        // R.id.txt_dailyTaskHeader, slot 18, is cast to LinearLayout and stored as
        // dailyTaskHeader; a view of another type at that id would make this cast throw
        // ClassCastException.
        this.dailyTaskHeader = (android.widget.LinearLayout) bindings[18];
        this.txtEarnMore = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x4 under the lock and calls requestRebind only after releasing it.
     * Field initializers run before the constructor body, so this call from the constructor
     * replaces the all-ones starting value.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so it sees the latest value written by invalidateAll or executeBindings;
        // after construction it returns true until executeBindings runs.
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
        // Zeroes the flags under the lock, so hasPendingBindings reports false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/**
 * Throws RuntimeException naming the actual tag when the view's tag is not exactly
 * "layout/fragment_task_0", including when it is null, since equals is called on the literal.
 */
public static TaskFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskFragmentBinding(bindingComponent, view);
    }
}
