/*
 * Hosts the app's main screen: a four-page ViewPager (Home, Task, Wallet, Invite) tied to a tab
 * layout, a left navigation drawer built on a RecyclerView, and a header with balance, menu and
 * notification buttons. onCreate must run first, since it creates the preferences, reward manager
 * and binding that the click handlers, fetchBalance and onStart all use. Page indices come from
 * the order the fragments are added, and both the balance header and the drawer rows jump to pages
 * by those indices. A balance request fills the header on creation, a subscribe dialog is shown
 * each time onCreate runs, and onStart counts starts to show an ad every third one.
 */
package com.brasazo.activity;

import crypto.bitslice.ActivityMainBinding;
import crypto.bitslice.AppUtils;
import crypto.bitslice.ColorPalette;
import crypto.bitslice.CommonUtils;
import crypto.bitslice.DataBindingUtil;
import crypto.bitslice.DrawerItem;
import crypto.bitslice.HomeFragment;
import crypto.bitslice.InviteFragment;
import crypto.bitslice.LetterDrawable;
import crypto.bitslice.NotificationApi;
import crypto.bitslice.NotificationFragment;
import crypto.bitslice.OnTabSelectListener;
import crypto.bitslice.ResponseListener;
import crypto.bitslice.RewardManager;
import crypto.bitslice.TaskFragment;
import crypto.bitslice.UserPrefs;
import crypto.bitslice.WalletFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vish.cash.money.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityMainBinding binding;
    AppCompatActivity activity;
    UserPrefs preferences;
    /**
     * Passed both to the pager adapter for page titles and to the tab layout, so their order must
     * match the fragments list.
     */
    private final String[] tabTitles = {"Home", "Task", "Wallet", "Invite"};
    private final Integer[] tabIcons = {R.drawable.ic_offer, R.drawable.ic_task_selected,
            R.drawable.ic_wallet_selected, R.drawable.ic_invite_selected};
    private final Integer[] tabSelectedIcons = {R.drawable.ic_offer, R.drawable.ic_task_selected,
            R.drawable.ic_wallet_selected, R.drawable.ic_invite_selected};
    /**
     * Filled in onCreate; entry i is ViewPager page i, so Wallet is page 2 and Invite is page 3.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    ActionBarDrawerToggle drawerToggle;
    /**
     * Drawer rows by position: 0 is the header and 1 to 7 map to the position cases in
     * NavigationAdapter's click handler, so reordering this list changes what each row does.
     */
    ArrayList<DrawerItem> menuItems;
    NavigationAdapter menuAdapter;


    private RewardManager rewardManager;
    /**
     * Created and shown in onCreate and dismissed in onDestroy, so onDestroy relies on onCreate
     * having reached the dialog setup.
     */
    private Dialog customDialog;


    /**
     * Uses add rather than replace, so whatever is already in frame_container stays attached
     * beneath the notification screen.
     */
    private void showNotificationFragment() {
        NotificationFragment fragment = new NotificationFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Add this fragment to the frame container view,
        // and add the transaction to the back stack so the user can navigate back
        ft.add(R.id.frame_container, fragment, "NotificationFragment");
        ft.addToBackStack(null);
        // Commit the transaction
        ft.commit();
    }

    /**
     * Only opens the drawer from the left edge; closing happens through DrawerLayout's own
     * gestures or the closeDrawers calls in the adapter's click handlers.
     */
    private void toggleDrawer() {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Requests the balance through NotificationApi with the stored token, and the response is
     * decrypted by AppUtils before it is parsed as JSON. Does nothing if onCreate hasn't set
     * activity yet.
     */
    public void fetchBalance() {
        if (activity != null) {
            new NotificationApi().callApi(activity, new ResponseListener() {
                @Override
                public void onSuccess(String response) {
                    Log.e("callBalanceApi()", "called");
                    try {
                        JSONObject jsonObject = new JSONObject(AppUtils.decrypt(response));
                        // Status "1" is success: data holds the balance, which is saved under
                        // "coin" and shown in the header. Any other status shows the msg text in a
                        // dialog; if msg is absent, getString throws and the catch below only
                        // prints the trace.
                        if (jsonObject.optString("status").equals("1")) {
                            preferences.setString("coin", jsonObject.optString("data"));
                            binding.balanceText.setText(jsonObject.optString("data"));
                        } else
                            CommonUtils.dialog(activity, jsonObject.getString("msg")).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Errors are ignored, so the header keeps whatever text it already had.
                @Override
                public void onError(String error) {

                }
            }, 1798, "", preferences.getString("token"), false);

        }
    }


    /**
     * Serves the fixed fragment list to the pager; getItem returns the same instances each time
     * rather than building new ones.
     */
    public class FragmentTabAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public FragmentTabAdapter(FragmentManager manager, ArrayList<Fragment> fragments, String[] titles) {
            super(manager);
            this.fragments = fragments;
            this.titles = titles;
        }

        /**
         * The empty override skips the base class's detach, so a page that leaves the offscreen
         * range keeps its fragment attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * POSITION_NONE tells ViewPager that every item has changed, so after notifyDataSetChanged
         * it re-creates all pages instead of keeping them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    @Override
    public void onClick(View v) {

        // Page 2 is WalletFragment by the add order in onCreate, so tapping the balance header
        // opens the wallet.
        switch (v.getId()) {
            case R.id.img_notification:
                showNotificationFragment();
                break;
            case R.id.img_menu:
                toggleDrawer();
                break;

            case R.id.lin_headerBalance:
                binding.viewPager.setCurrentItem(2);
                break;

        }

    }

    /**
     * Row 0 shows the user header; every other row shows one DrawerItem's icon and title and acts
     * on tap according to its position.
     */
    public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        String label = "";
        ArrayList<DrawerItem> items;
        int count;
        public NavigationAdapter(ArrayList<DrawerItem> items) {
            this.items = items;
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = null;
            RecyclerView.ViewHolder vh;
            // Only view type 0 gets the header layout; because getItemViewType returns the
            // position itself, every row from 1 upward gets the item layout.
            if (viewType == 0) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_header_main, parent, false);
                vh = new HeaderViewHolder(v);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nav_drawer, parent, false);
                vh = new NavItemViewHolder(v);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // dr is fetched for every row, including the header, but only item rows use it.
            DrawerItem dr = items.get(position);
            if (holder instanceof HeaderViewHolder) {
                    ((HeaderViewHolder) holder).userNameView.setText(preferences.getString("name"));
                try {
                    // Builds a round letter avatar from the first character of the stored name,
                    // upper-cased: the name "abc" gives "A", drawn on a color from the MATERIAL
                    // palette. An empty name makes substring throw, the catch absorbs it, and the
                    // image is left unchanged.
                    int color = ColorPalette.MATERIAL.pickColor();
                    String firstname = ((HeaderViewHolder) holder).userNameView.getText().toString();
                    String first = firstname.substring(0, 1).toUpperCase();
                    LetterDrawable letterDrawable = LetterDrawable.builder()
                            .buildRound(first,
                                    color,
                                    350);
                    ((HeaderViewHolder) holder).userImageView.setImageDrawable(letterDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((HeaderViewHolder) holder).headerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerLayout.closeDrawers();
                    }
                });
            } else {
                ((NavItemViewHolder) holder).drawerIcon.setImageResource(dr.getIcon());
                ((NavItemViewHolder) holder).drawerTitle.setText(dr.getTitle());
                ((NavItemViewHolder) holder).drawerItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerLayout.closeDrawers();
                        // position is the row index captured at bind time. Rows don't line up with
                        // page indices: row 1 (Home) goes to page 0, row 2 (Invite friends) to
                        // page 3 and row 3 (Wallet) to page 2; rows 4 to 7 open the channel link,
                        // show an ad, start the feedback email and log out.
                        if (position >= 1) {

                            if (position == 1) {
                                binding.viewPager.setCurrentItem(position - 1);
                            }

                            if (position == 2) {
                                binding.viewPager.setCurrentItem(3);
                            }

                            if (position == 3) {
                                binding.viewPager.setCurrentItem(position - 1);
                            }

                            if (position == 4) {
                                openVideoChannel();
                            }

                            if (position == 5) {

                                rewardManager.showAd();
                                rewardManager.setListener(new RewardManager.Listener() {
                                });
                            }
                            if (position == 6) {
                                sendFeedbackEmail();
                            }

                            // Clears the session through preferences, opens LoginActivity, and
                            // finishes this activity so that Back from the login screen doesn't
                            // return here.
                            if (position == 7) {
                                preferences.logout(activity);
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivity(intent);
                                finish();


                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Every branch returns the position, so each row has its own view type; RecyclerView keeps
         * a separate holder pool per type, which means a holder is only ever rebound to the same
         * row.
         */
        @Override
        public int getItemViewType(int position) {

            if (position == 0) {
                return position;
            } else if (position == (items.size() - 1)) {
                return position;
            } else {
                return position;
            }
        }

        /**
         * Holds the views from nav_header_main: the name text, the avatar image and the clickable
         * header container.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView userNameView;
            ImageView userImageView;
            RelativeLayout headerLayout;
            public HeaderViewHolder(View itemView) {
                super(itemView);
                headerLayout = itemView.findViewById(R.id.rel_header_drawer);
                userNameView = itemView.findViewById(R.id.txt_drawer_user_name);
                userImageView = itemView.findViewById(R.id.img_drawer_user_image);
            }
        }

        public class NavItemViewHolder extends RecyclerView.ViewHolder {
            public ImageView drawerIcon;
            public TextView drawerTitle;
            RelativeLayout drawerItemLayout;
            public NavItemViewHolder(View itemView) {
                super(itemView);
                drawerItemLayout = itemView.findViewById(R.id.rel_drawer_item);
                drawerIcon = itemView.findViewById(R.id.ivdraweritem);
                drawerTitle = itemView.findViewById(R.id.tvdrawertitle);
            }
        }
    }

    private void sendFeedbackEmail() {

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        String[] emailId = new String[]{"support@mail.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, emailId);

        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        // Replaces the text/plain type set above, so message/rfc822 is the type in effect when the
        // chooser is built.
        intent.setType("message/rfc822");
        try {
            // The chooser lets the user pick which app handles the intent; if none can, the
            // exception is caught and a toast is shown instead.
            startActivity(Intent.createChooser(intent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a view intent and falls back to a toast when no installed app can handle it.
     */
    private void openVideoChannel() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(""));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "No app can open this link.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity, preferences and rewardManager are set before anything else because the binding
        // handlers, fetchBalance, the drawer clicks and onStart all read them.
        activity = this;
        preferences = new UserPrefs(activity);
        rewardManager = new RewardManager(activity);

        binding = DataBindingUtil.setContentView(activity,
                R.layout.activity_main);

        binding.setHandler(new UserOnClickListner());

        // The list is cleared before filling so it holds exactly these four pages, in the order
        // that fixes their indices.
        fragments.clear();

        fragments.add(new HomeFragment());
        fragments.add(new TaskFragment());
        fragments.add(new WalletFragment());
        fragments.add(new InviteFragment());

        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager, tabTitles, tabIcons, tabSelectedIcons);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState matches the toggle to the drawer's current open state. The indicator is then
        // hidden, so the drawer is opened from img_menu through onClick instead.
        drawerToggle.syncState();
        drawerToggle.setDrawerIndicatorEnabled(false);


        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only logs the selected page; no other state follows page changes.
                Log.e("**onPageSelected()** :->", "" + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Each item's id equals its list position. The item at 0 only fills the header slot: its
        // title and icon are never drawn, because row 0 binds the user header instead.
        DrawerItem headerItem = new DrawerItem(0, "Home", R.drawable.ic_home);
        DrawerItem homeItem = new DrawerItem(1, "Home", R.drawable.ic_home);
        DrawerItem inviteItem = new DrawerItem(2, "Invite friends", R.drawable.ic_invite);
        DrawerItem walletItem = new DrawerItem(3, "Wallet", R.drawable.ic_wallet);
        DrawerItem howToUseItem = new DrawerItem(4, "How to use", R.drawable.ic_howtous);
        DrawerItem rateItem = new DrawerItem(5, "Rate us", R.drawable.ic_rate);
        DrawerItem contactItem = new DrawerItem(6, "Contact us", R.drawable.ic_contactus);
        DrawerItem logoutItem = new DrawerItem(7, "Log out", R.drawable.ic_logout);
        menuItems = new ArrayList<>();

        menuItems.add(headerItem);
        menuItems.add(homeItem);
        menuItems.add(inviteItem);
        menuItems.add(walletItem);
        menuItems.add(howToUseItem);
        menuItems.add(rateItem);
        menuItems.add(contactItem);
        menuItems.add(logoutItem);
        // All three header views are routed to this activity's onClick switch.
        binding.imgMenu.setOnClickListener(this);
        binding.imgNotification.setOnClickListener(this);
        binding.linHeaderBalance.setOnClickListener(this);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new NavigationAdapter(menuItems);
        binding.recyclerView.setAdapter(menuAdapter);


        // Runs after the binding exists, since a successful response writes to balanceText.
        fetchBalance();


        customDialog = new Dialog(this);
        // On a dialog window, requestFeature has to be called before setContentView, or Android
        // throws.
        customDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setContentView(getLayoutInflater().inflate(R.layout.subsribe_dialog, null));

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View mview = getLayoutInflater().inflate(R.layout.subsribe_dialog, null);


        builder.setCancelable(false);
        builder.setView(mview);
        // These lookups work only because setContentView has already given customDialog its
        // layout; the views come from that inflated layout, not from mview.
        TextView claimIt = customDialog.findViewById(R.id.txt_claimIt);
        TextView cancel = customDialog.findViewById(R.id.txt_cancel);
        TextView amount = customDialog.findViewById(R.id.txt_amount);

        // Dismisses the dialog first, then opens the channel page in whichever app handles the
        // link.
        claimIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.youtube.com/channel/CHANNEL_ID"));
                MainActivity.this.startActivity(intent);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               customDialog.dismiss();
            }
        });

        // Shown on every onCreate, including when a configuration change re-creates the activity.
        customDialog.show();


    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        customDialog.dismiss();
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Passes the lifecycle start on to the reward manager before the launch count below can
        // call showAd.
        rewardManager.onStart();


        Log.d("TestData", "Data : " + preferences.getInt(CommonUtils.KEY_LAUNCH_COUNT));
        // Each onStart adds one to the stored count. When it reaches 3, it is reset to 0 and an ad
        // is shown, so starting from 0 the ad appears on the third, sixth and ninth starts, and so
        // on.
        preferences.setInt(CommonUtils.KEY_LAUNCH_COUNT, preferences.getInt(CommonUtils.KEY_LAUNCH_COUNT) + 1);

        if (preferences.getInt(CommonUtils.KEY_LAUNCH_COUNT) == 3){
            preferences.setInt(CommonUtils.KEY_LAUNCH_COUNT,0 );
            rewardManager.showAd();
        }
    }

    /**
     * An instance is set as the binding's handler in onCreate. It subclasses this activity, and
     * its onClick switches on the view id with no cases, so clicks routed through it do nothing.
     */
    public class UserOnClickListner extends MainActivity {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

            }
        }


    }


}
