/*
 * Main screen: three tab fragments in a ViewPager tied to a TabLayout with custom icon tabs, plus
 * search and toolbar actions. onCreate applies the stored night-mode choice and sends a user
 * without a valid login to LoginActivity. Otherwise it builds the pager and asks MainPresenter to
 * schedule background sync, subscribe to the notification counter and prune cached statuses. The
 * presenter calls back through MainView to toggle red dots on tabs whose positions are fixed by
 * the order setupPager inserts them. Toolbar clicks, tab reselection and key presses are forwarded
 * to the fragment on the current page.
 */
package im.zico.fancy.biz;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.FancyState;
import im.zico.fancy.R;
import im.zico.fancy.biz.helper.AppUpdater;
import im.zico.fancy.biz.search.SearchFragment;
import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.biz.status.mention.MentionsFragment;
import im.zico.fancy.biz.user.login.LoginActivity;
import im.zico.fancy.biz.user.profile.SelfFragment;
import im.zico.fancy.common.base.BaseActivity;
import im.zico.fancy.common.base.BaseDaggerFragment;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.utils.EasterEggsHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView {

    @Inject MainPresenter presenter;

    /**
     * Icons by tab position. Indexes 0, 1 and 2 must match the tab order in setupPager, and a
     * fourth tab would overrun this array in the loop there.
     */
    private final int[] icons = new int[] { R.drawable.ic_home, R.drawable.ic_notification, R.drawable.ic_account };

    @BindView(R.id.viewpager) ViewPager pager;
    @BindView(R.id.tabs) TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the default night mode is in place when AppCompat sets up
        // this activity. It is stored under "night_mode" and is false when absent.
        boolean isNightMode = Hawk.get("night_mode", false);
        AppCompatDelegate.setDefaultNightMode(isNightMode ?
                AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        // An invalid login opens the login screen and finishes here, so none of the binding or
        // presenter work below runs.
        if (!FancyState.isLoginValid()) {
            LoginActivity.launch(this);
            finish();
        } else {
            setContentView(R.layout.activity_main);
            // Binding must follow setContentView, and setupPager relies on the bound pager and
            // tabLayout fields.
            ButterKnife.bind(this);
            setupPager();
            presenter.scheduleFriendSyncJob(this);
            presenter.scheduleNotificationSync(this);
            presenter.subscribeNotificationCounter();
            presenter.clearOutDatedCacheItems();
            AppUpdater.attach(this);
            EasterEggsHelper.triggerEasterEgg(pager);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the counter each time this screen resumes; the result reaches the red dots
        // through the counter subscription made in onCreate.
        presenter.checkNotification();
    }

    /**
     * Adds fragments in the map's iteration order, so a LinkedHashMap yields positions that follow
     * insertion order.
     */
    public ViewPagerAdapter createTabAdapter(Map<String, Fragment> tabs) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        for (Map.Entry<String, Fragment> tab : tabs.entrySet()) {
            adapter.addFragment(tab.getValue(), tab.getKey());
        }
        return adapter;
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Setup pager list which wraps fragments displayed on main page.
     */
    @Override
    public void setupPager() {
        // Insertion order fixes positions 0, 1 and 2 for home, mentions and self, which the icons
        // array and the three reddot methods index by.
        final Map<String, Fragment> tabs = new LinkedHashMap<>();
        tabs.put("首页", new HomeTimelineFragment());
        tabs.put("提及", new MentionsFragment());
        tabs.put("我的", new SelfFragment());

        ViewPagerAdapter adapter = createTabAdapter(tabs);
        pager.setAdapter(adapter);
        pager.setPageMarginDrawable(R.color.windowBackgroundDark);
        // With three pages, a limit of 2 keeps every fragment alive from any position, so
        // switching tabs does not recreate them.
        pager.setOffscreenPageLimit(2);
        pager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.spacing_viewpager));

        // bind config & create custom tab view
        tabLayout.setupWithViewPager(pager);

        // Swaps each tab's view for item_home_tab, whose icon and dot views the reddot methods
        // look up later.
        for(int i = 0 ; i < tabLayout.getTabCount() ; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_home_tab);
            ImageView icon = (ImageView) tab.getCustomView().findViewById(R.id.icon);
            icon.setImageResource(icons[i]);
        }

        // reselecting a tab acts like a toolbar click
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Left empty because setupWithViewPager already moves the pager when a tab is
            // selected.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onToolbarClick();
            }
        });

        // Callers may open a given tab through the "tab" int extra; without it, the first tab
        // shows.
        int tab = getIntent().getIntExtra("tab", 0);
        pager.setCurrentItem(tab);
    }

    /**
     * Show reddot on mentions tab.
     * @param state true to show, false to hide.
     */
    @Override
    public void showMentionReddot(boolean state) {
        // Tab 1 is mentions by setupPager's insertion order; the custom view exists only after the
        // loop in setupPager has run.
        View reddot = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.dot);
        reddot.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Show reddot on profile tab.
     * @param state true to show, false to hide.
     */
    @Override
    public void showProfileReddot(boolean state) {
        // Tab 2 is the self tab; the presenter lights it for direct messages or friend requests.
        View reddot = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.dot);
        reddot.setVisibility(state ? View.VISIBLE : View.GONE);
    }


    /**
     * Not declared in MainView, so the presenter can't reach it through the view interface; it
     * targets tab 0, the home tab.
     */
    public void showHomeReddot(boolean state) {
        View reddot = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.dot);
        reddot.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps fragments and titles in parallel lists, filled through addFragment before the adapter
     * is set on the pager.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager shows the fragments the manager kept, so the list takes
            // those in place of the new ones.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        /**
         * getCount reads the fragment list's size, so every fragment must be added before the
         * pager first queries the adapter.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
    }

    @OnClick(R.id.search)
    public void search() {
        Nav.from(this).toFragment(SearchFragment.class);
    }

    /**
     * Forward the toolbar click to the fragment of the current tab.
     */
    @OnClick(R.id.toolbar)
    public void onToolbarClick() {
        // getItem returns the instance the pager shows, so it can be checked directly for the
        // listener.
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        Fragment fragment = adapter.getItem(pager.getCurrentItem());
        if (fragment instanceof OnToolbarClickedListener)
            ((OnToolbarClickedListener) fragment).onToolbarClicked();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab but the first returns to the first tab and consumes the event, so the
        // fragment and default handling see Back only on the home tab.
        if (keyCode == KeyEvent.KEYCODE_BACK && tabLayout.getSelectedTabPosition() != 0) {
            pager.setCurrentItem(0);
            return true;
        }
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        Fragment fragment = adapter.getItem(pager.getCurrentItem());
        // A BaseDaggerFragment gets the key first, and the activity's default handling runs only
        // when that fragment returns false.
        if (fragment instanceof BaseDaggerFragment)
            return ((BaseDaggerFragment) fragment).onKeyDown(keyCode, event) ||
                    super.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by tab fragments that react to a toolbar click or a tab reselection.
     */
    public interface OnToolbarClickedListener {
        void onToolbarClicked();
    }
}
