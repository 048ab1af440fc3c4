/*
 * Caches the views of the offer fragment layout, which holds the same views as the home layout
 * plus twelve more task rows, lin_task9 through lin_task20. The static table gives every view id a
 * slot from 1 to 41. mapBindings fills a 42-element array by walking the root, and the constructor
 * casts each slot into a public field. No values are bound, so invalidateAll and executeBindings
 * only set and clear the dirty flags. bind checks the view's tag against this layout before
 * building the binding.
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

public class OfferFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Task rows fill slots 9 to 28 in order (lin_task1 at 9 through lin_task20 at 28). This pushes
     * every later view 12 slots above its home-layout slot: for example, rec_earnMore is at 40
     * instead of 28, and lin_keepApps is at 29 instead of 17.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final LinearLayout linDailyCheckIn;
    public final LinearLayout linKeepApps;
    public final LinearLayout linRateus;
    public final LinearLayout linSubscrible;
    public final LinearLayout linTask1;
    public final LinearLayout linTask10;
    public final LinearLayout linTask11;
    public final LinearLayout linTask12;
    public final LinearLayout linTask13;
    public final LinearLayout linTask14;
    public final LinearLayout linTask15;
    public final LinearLayout linTask16;
    public final LinearLayout linTask17;
    public final LinearLayout linTask18;
    public final LinearLayout linTask19;
    public final LinearLayout linTask2;
    public final LinearLayout linTask20;
    public final LinearLayout linTask3;
    public final LinearLayout linTask4;
    public final LinearLayout linTask5;
    public final LinearLayout linTask6;
    public final LinearLayout linTask7;
    public final LinearLayout linTask8;
    public final LinearLayout linTask9;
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
     * Begins with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final RecyclerView recEarnMore;
    public final RecyclerView recNotification;
    /**
     * This is a LinearLayout despite its name; the cast fails if the layout element with this id
     * is some other view type.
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
        sViewsWithIds.put(R.id.lin_task9, 17);
        sViewsWithIds.put(R.id.lin_task10, 18);
        sViewsWithIds.put(R.id.lin_task11, 19);
        sViewsWithIds.put(R.id.lin_task12, 20);
        sViewsWithIds.put(R.id.lin_task13, 21);
        sViewsWithIds.put(R.id.lin_task14, 22);
        sViewsWithIds.put(R.id.lin_task15, 23);
        sViewsWithIds.put(R.id.lin_task16, 24);
        sViewsWithIds.put(R.id.lin_task17, 25);
        sViewsWithIds.put(R.id.lin_task18, 26);
        sViewsWithIds.put(R.id.lin_task19, 27);
        sViewsWithIds.put(R.id.lin_task20, 28);
        sViewsWithIds.put(R.id.lin_keepApps, 29);
        sViewsWithIds.put(R.id.rec_notification, 30);
        sViewsWithIds.put(R.id.txt_earnMore, 31);
        sViewsWithIds.put(R.id.lin_view2, 32);
        sViewsWithIds.put(R.id.lin_view7, 33);
        sViewsWithIds.put(R.id.lin_view5, 34);
        sViewsWithIds.put(R.id.lin_view6, 35);
        sViewsWithIds.put(R.id.lin_view3, 36);
        sViewsWithIds.put(R.id.lin_view1, 37);
        sViewsWithIds.put(R.id.lin_view4, 38);
        sViewsWithIds.put(R.id.lin_view8, 39);
        sViewsWithIds.put(R.id.rec_earnMore, 40);
        sViewsWithIds.put(R.id.adView1, 41);
    }

    public OfferFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 42 is the root slot 0 plus the 41 listed slots. Adding a view needs both a new
        // sViewsWithIds entry and a higher count here.
        Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[41];
        this.linDailyCheckIn = (LinearLayout) bindings[3];
        this.linKeepApps = (LinearLayout) bindings[29];
        this.linRateus = (LinearLayout) bindings[4];
        this.linSubscrible = (LinearLayout) bindings[5];
        this.linTask1 = (LinearLayout) bindings[9];
        // Fields are listed in name order, so their slots jump: linTask10 takes 18 while linTask2
        // below takes 10. Each field must match the table, not its neighbour.
        this.linTask10 = (LinearLayout) bindings[18];
        this.linTask11 = (LinearLayout) bindings[19];
        this.linTask12 = (LinearLayout) bindings[20];
        this.linTask13 = (LinearLayout) bindings[21];
        this.linTask14 = (LinearLayout) bindings[22];
        this.linTask15 = (LinearLayout) bindings[23];
        this.linTask16 = (LinearLayout) bindings[24];
        this.linTask17 = (LinearLayout) bindings[25];
        this.linTask18 = (LinearLayout) bindings[26];
        this.linTask19 = (LinearLayout) bindings[27];
        this.linTask2 = (LinearLayout) bindings[10];
        this.linTask20 = (LinearLayout) bindings[28];
        this.linTask3 = (LinearLayout) bindings[11];
        this.linTask4 = (LinearLayout) bindings[12];
        this.linTask5 = (LinearLayout) bindings[13];
        this.linTask6 = (LinearLayout) bindings[14];
        this.linTask7 = (LinearLayout) bindings[15];
        this.linTask8 = (LinearLayout) bindings[16];
        this.linTask9 = (LinearLayout) bindings[17];
        this.linTaskView = (LinearLayout) bindings[8];
        // The lin_view ids were registered out of numeric order (view2 at 32, view1 at 37), so
        // each field reads the slot its id received.
        this.linView1 = (LinearLayout) bindings[37];
        this.linView2 = (LinearLayout) bindings[32];
        this.linView3 = (LinearLayout) bindings[36];
        this.linView4 = (LinearLayout) bindings[38];
        this.linView5 = (LinearLayout) bindings[34];
        this.linView6 = (LinearLayout) bindings[35];
        this.linView7 = (LinearLayout) bindings[33];
        this.linView8 = (LinearLayout) bindings[39];
        this.linWatchVideo = (LinearLayout) bindings[2];
        this.llDaily = (LinearLayout) bindings[6];
        this.llVideo = (LinearLayout) bindings[1];
        // The root is at slot 0; clearing its tag removes the layout string that bind compared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recEarnMore = (RecyclerView) bindings[40];
        this.recNotification = (RecyclerView) bindings[30];
        this.txtDailyTaskHeader = (LinearLayout) bindings[7];
        this.txtEarnMore = (TextView) bindings[31];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is only a nonzero marker, because executeBindings never tests individual bits.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending while any flag bit is still set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags for zero under the lock. An invalidateAll from another thread is then
        // either consumed by this pass or left pending for the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static OfferFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or one naming a different fragment layout, falls through to the
        // RuntimeException.
        if ("layout/fragment_offer_0".equals(view.getTag())) {
            return new OfferFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
