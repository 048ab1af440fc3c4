/*
 * Holds typed references to the views of the home fragment layout, found once by walking the
 * inflated tree. The static table gives each view id a slot in the array that mapBindings returns.
 * The constructor casts each slot into a public final field, clears the root's tag and marks
 * everything dirty. No data variables exist, so a rebind only resets the dirty flags. bind is the
 * checked entry point and accepts only a view whose tag names this layout.
 */
package crypto.bitslice;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.vish.cash.money.R;

public class HomeFragmentBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slot 0 is reserved for the root, so
     * ids start at 1 and the highest slot, 29, fixes the array size of 30 passed below. Slots need
     * not follow field names: lin_view1 gets 25 while lin_view2 gets 20.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final LinearLayout linDailyCheckIn;
    public final LinearLayout linKeepApps;
    public final LinearLayout linRateus;
    public final LinearLayout linSubscrible;
    public final LinearLayout linTask1;
    public final LinearLayout linTask2;
    public final LinearLayout linTask3;
    public final LinearLayout linTask4;
    public final LinearLayout linTask5;
    public final LinearLayout linTask6;
    public final LinearLayout linTask7;
    public final LinearLayout linTask8;
    public final LinearLayout linTaskView;
    public final LinearLayout linView1;
    public final LinearLayout linView2;
    public final LinearLayout linView3;
    public final LinearLayout linView4;
    public final LinearLayout linView5;
    public final LinearLayout linView6;
    public final LinearLayout linView7;
    public final LinearLayout linView8;
    public final LinearLayout linWatchVideo;
    public final LinearLayout llDaily;
    public final LinearLayout llVideo;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final RecyclerView recEarnMore;
    public final RecyclerView recNotification;
    /**
     * It is declared and cast as a LinearLayout despite its name, so the element with this id must
     * be a LinearLayout or the constructor throws ClassCastException.
     */
    public final LinearLayout txtDailyTaskHeader;
    public final TextView txtEarnMore;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.lin_watchVideo, 2);
        sViewsWithIds.put(R.id.lin_dailyCheckIn, 3);
        sViewsWithIds.put(R.id.lin_rateus, 4);
        sViewsWithIds.put(R.id.lin_subscrible, 5);
        sViewsWithIds.put(R.id.ll_daily, 6);
        sViewsWithIds.put(R.id.txt_dailyTaskHeader, 7);
        sViewsWithIds.put(R.id.lin_taskView, 8);
        sViewsWithIds.put(R.id.lin_task1, 9);
        sViewsWithIds.put(R.id.lin_task2, 10);
        sViewsWithIds.put(R.id.lin_task3, 11);
        sViewsWithIds.put(R.id.lin_task4, 12);
        sViewsWithIds.put(R.id.lin_task5, 13);
        sViewsWithIds.put(R.id.lin_task6, 14);
        sViewsWithIds.put(R.id.lin_task7, 15);
        sViewsWithIds.put(R.id.lin_task8, 16);
        sViewsWithIds.put(R.id.lin_keepApps, 17);
        sViewsWithIds.put(R.id.rec_notification, 18);
        sViewsWithIds.put(R.id.txt_earnMore, 19);
        sViewsWithIds.put(R.id.lin_view2, 20);
        sViewsWithIds.put(R.id.lin_view7, 21);
        sViewsWithIds.put(R.id.lin_view5, 22);
        sViewsWithIds.put(R.id.lin_view6, 23);
        sViewsWithIds.put(R.id.lin_view3, 24);
        sViewsWithIds.put(R.id.lin_view1, 25);
        sViewsWithIds.put(R.id.lin_view4, 26);
        sViewsWithIds.put(R.id.lin_view8, 27);
        sViewsWithIds.put(R.id.rec_earnMore, 28);
        sViewsWithIds.put(R.id.adView1, 29);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 30 must cover every slot from 0 to 29 that sViewsWithIds hands out.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // The ad view is located through R.id.adView1, slot 29.
        this.adView = (AdView) bindings[29];
        this.linDailyCheckIn = (LinearLayout) bindings[3];
        this.linKeepApps = (LinearLayout) bindings[17];
        this.linRateus = (LinearLayout) bindings[4];
        this.linSubscrible = (LinearLayout) bindings[5];
        this.linTask1 = (LinearLayout) bindings[9];
        this.linTask2 = (LinearLayout) bindings[10];
        this.linTask3 = (LinearLayout) bindings[11];
        this.linTask4 = (LinearLayout) bindings[12];
        this.linTask5 = (LinearLayout) bindings[13];
        this.linTask6 = (LinearLayout) bindings[14];
        this.linTask7 = (LinearLayout) bindings[15];
        this.linTask8 = (LinearLayout) bindings[16];
        this.linTaskView = (LinearLayout) bindings[8];
        this.linView1 = (LinearLayout) bindings[25];
        this.linView2 = (LinearLayout) bindings[20];
        this.linView3 = (LinearLayout) bindings[24];
        this.linView4 = (LinearLayout) bindings[26];
        this.linView5 = (LinearLayout) bindings[22];
        this.linView6 = (LinearLayout) bindings[23];
        this.linView7 = (LinearLayout) bindings[21];
        this.linView8 = (LinearLayout) bindings[27];
        this.linWatchVideo = (LinearLayout) bindings[2];
        this.llDaily = (LinearLayout) bindings[6];
        this.llVideo = (LinearLayout) bindings[1];
        // Slot 0 is the root view passed in; its tag, the layout string that bind matched, is
        // cleared once mapping is done.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recEarnMore = (RecyclerView) bindings[28];
        this.recNotification = (RecyclerView) bindings[18];
        this.txtDailyTaskHeader = (LinearLayout) bindings[7];
        this.txtEarnMore = (TextView) bindings[19];
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to 4 under the lock, then asks the base class to schedule executeBindings. No
     * bound values exist, so this nonzero bit only makes hasPendingBindings report true.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings zeroes the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; no view is updated because the layout binds
        // no values.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Because equals is called on the constant, a null tag returns false rather than throwing
        // NullPointerException. An untagged view therefore also reaches the exception, whose
        // message then ends in "null".
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
