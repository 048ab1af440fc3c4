/*
 * Extends TabLayout so that, once bound to a ViewPager, each tab shows a title and switches
 * between a normal and a selected icon as the selection changes. Selects and reselects are also
 * passed to an optional OnTabSelectListener. Titles and both icon arrays are indexed by tab
 * position, so each needs an entry for every page of the pager.
 */
package crypto.bitslice;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's tab bar: a tab for each page with its title and icon, the selected tab with its
 * selected icon.
 */
public class IconTabLayout extends TabLayout {
    private OnTabSelectListener tabSelectListener;

    public IconTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager, String[] titles, final Integer[] icons,
                                   final Integer[] selectedIcons) {
        // Tabs exist only after the pager is attached, so titles and icons can only be set after
        // this call.
        setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            tab.setText(titles[i]);
            // The tab already selected gets its selected icon here, because the listener below is
            // added afterwards and sees no event for it.
            tab.setIcon(tab.isSelected() ? selectedIcons[i] : icons[i]);
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                tab.setIcon(selectedIcons[tab.getPosition()]);
                // The listener is read at each event, so it may be set later or never.
                if (tabSelectListener != null) {
                    tabSelectListener.onTabSelect(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                tab.setIcon(icons[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (tabSelectListener != null) {
                    tabSelectListener.onTabReselect(tab.getPosition());
                }
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListener = listener;
    }
}
