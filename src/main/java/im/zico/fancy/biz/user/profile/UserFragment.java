/*
 * Shows a user's profile: a header with cover, avatar, name, description, link and counts above a
 * three-tab pager of timeline, photos and favorites. lazyLoad asks the presenter to load the user,
 * and the presenter answers through showUser, updateFriendship and showMsg. After showUser, a
 * one-shot layout listener measures the header and sets scrollThreshold, which is passed to the
 * scroll-aware tabs. Their scroll reports come back through pageScrollListener, which moves the
 * header, passes the offset to the other tabs and, inside FragmentContainerActivity, fades the
 * card and switches the toolbar title and elevation. displayFragments is the same array the pager
 * adapter holds and updates.
 */
package im.zico.fancy.biz.user.profile;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.ycz.zrouter.FragmentContainerActivity;
import im.zico.andcom.utils.DateUtils;
import im.zico.andcom.utils.DimenUtil;
import im.zico.andcom.utils.StatusBarHelper;
import im.zico.fancy.R;
import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.common.base.BaseDaggerFragment;
import im.zico.fancy.common.base.LazyFragment;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.utils.ViewUtil;
import im.zico.fancy.data.Globals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class UserFragment extends LazyFragment implements UserView, MainActivity.OnToolbarClickedListener {

    @BindView(R.id.img_profile_cover)
    ImageView coverV;

    @BindView(R.id.img_profile_mask)
    View profileBackgroundMaskView;

    @BindView(R.id.layout_profile_card_content)
    LinearLayout basicProfileContentView;

    @BindView(R.id.header)
    View headerView;

    @BindView(R.id.layout_profile_card)
    View basicProfileView;

    @BindView(R.id.tabs_container)
    View tabLayoutContainer;

    @BindView(R.id.tv_username)
    TextView nameV;

    @BindView(R.id.tv_user_desc)
    TextView descV;

    @BindView(R.id.tv_user_website)
    TextView linkV;

    @BindView(R.id.img_avatar)
    ImageView avatarV;

    @BindView(R.id.tv_status_count)
    TextView statusCountV;

    @BindView(R.id.tv_follower_count)
    TextView followerCountV;

    @BindView(R.id.tv_following_count)
    TextView followingCountV;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.ll_profile_lock)
    View profileLockV;

    @Inject
    UserPresenter userPresenter;

    private AlertDialog dialog;

    /**
     * The adapter receives this array itself, not a copy, so restored fragments it writes in are
     * seen here too. Index order is the tab order, and titles must have the same length.
     */
    private final Fragment[] displayFragments = new Fragment[]{new UserTimelineFragment(), new UserPhotosFragment(), new UserFavoritesFragment()};
    private final String[] titles = new String[]{"消息","照片","收藏"};
    /**
     * Distance the list may scroll before the header stops moving. It stays 0 until
     * observeHeaderLayoutChange has measured the header, and every use below treats 0 as "not
     * measured yet".
     */
    private int scrollThreshold = 0;

    private final UserScrollObservableStatusListFragment.PageScrollListener pageScrollListener = new UserScrollObservableStatusListFragment.PageScrollListener() {
        @Override
        public void onScrolled(Fragment scrollFragment, int scrolledY) {
            // Only the visible tab's scroll moves the header. A report from a tab that is off
            // screen only updates the shared scroll track.
            Fragment currentFragment = displayFragments[pager.getCurrentItem()];

            // update header position if current fragment is scrolling
            if (scrollFragment.equals(currentFragment)) {
                scrollHeaderView(scrolledY);
            }

            // update scroll track
            for (Fragment fragment : displayFragments) {
                // Every other scroll-aware tab is given the same offset. Its position then matches
                // the header when the user switches to it.
                if (fragment instanceof UserScrollObservableStatusListFragment
                        && !fragment.equals(scrollFragment)) {
                    ((UserScrollObservableStatusListFragment) fragment).updateScrolledY(scrolledY);
                }
            }

            if (getActivity() instanceof FragmentContainerActivity) {
                // change toolbar background color & title
                getToolbar().setBackgroundColor(Color.TRANSPARENT);

                // The user's name appears in the toolbar once the profile card has scrolled past
                // the threshold. It stays empty before the user has loaded.
                boolean showTitle = scrolledY > scrollThreshold && userPresenter.getCurrentUser() != null;
                getToolbar().setTitle(showTitle ? userPresenter.getCurrentUser().name : "");

                // The card fades out over the first (threshold − 32dp) pixels. For example, with
                // threshold 300px and 32dp = 96px the fade range is 204. At scrolledY 102 this
                // gives alpha 1 − 102/204 = 0.5, and from 204 onward alpha is 0.
                int floatingYChange = Math.min(scrolledY, scrollThreshold - DimenUtil.dp2px(32));
                float alpha = 1 - ((float) floatingYChange / (scrollThreshold - DimenUtil.dp2px(32)));
                // While the threshold is unmeasured (0), the card is kept fully opaque instead of
                // using the computed alpha.
                basicProfileContentView.setAlpha(scrollThreshold <= 0 ? 1 : alpha);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    headerView.setElevation(scrolledY > scrollThreshold ? ViewUtil.dp2px(2) : 0);
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setMiuiLightStatusBar(getActivity(), false);

        // All three tabs get the same arguments Bundle, so they read the same "userId" as
        // getUserId.
        for (Fragment fragment : displayFragments) {
            fragment.setArguments(getArguments());
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_user_profile;
    }

    @Override
    public Toolbar inflateToolbar() {
        return (Toolbar) LayoutInflater.from(getContext()).inflate(R.layout.toolbar_dark, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        setToolbarMode(HIDE);

        super.onViewCreated(view, savedInstanceState);

        // The offscreen limit of 2 keeps all three pages alive with their views, so any tab can
        // receive scroll and header-height updates while it is not shown.
        pager.setAdapter(new UserPageFragmentAdapter(getChildFragmentManager(), displayFragments, titles, pageScrollListener));
        pager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (userPresenter.getCurrentUser() == null) {
                    return;
                }

                switch (position) {
                    case 0:
                        statusCountV.setText(userPresenter.getCurrentUser().statuses_count + " 条");
                        break;
                    case 1:
                        statusCountV.setText(userPresenter.getCurrentUser().photo_count + " 张");
                        break;
                    case 2:
                        statusCountV.setText(userPresenter.getCurrentUser().favourites_count + " 条");
                        break;
                }
            }
        });

        if (getActivity() instanceof FragmentContainerActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                // The status bar is made transparent and the layout is drawn under it. The toolbar
                // margin and the card padding below are therefore both raised by the status bar
                // height.
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                // push toolbar and profile content below the status bar
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getToolbar().getLayoutParams();
                lp.topMargin = ViewUtil.getStatusBarHeight(getContext());
                // The card's existing top padding is added to, not replaced.
                basicProfileContentView.setPadding(basicProfileContentView.getPaddingLeft(), basicProfileContentView.getPaddingTop() + lp.topMargin,
                        basicProfileContentView.getPaddingRight(), basicProfileContentView.getPaddingBottom());
            }

            getToolbar().setVisibility(View.VISIBLE);
            getToolbar().setNavigationIcon(R.drawable.ic_nav_back_dark);
            getToolbar().setNavigationOnClickListener(v -> getActivity().finish());
        }
    }

    @Override
    public int toolbarMenuResource() {
        // The follow, mention and message menu is only shown when the profile belongs to someone
        // other than the signed-in user.
        return !getUserId().equals(Globals.getCurrentUser().id) ? R.menu.user_profile : super.toolbarMenuResource();
    }

    @Override
    public boolean onToolbarMenuItemClicked(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_user_follow:
                if (userPresenter.getCurrentUser() != null) {
                    User user = userPresenter.getCurrentUser();
                    // Unfollowing asks for confirmation first. The icon is reset to "follow" in
                    // the button handler without waiting for the presenter.
                    if (user.following) {
                        new AlertDialog.Builder(getContext(), R.style.AppTheme_Dialog)
                                .setMessage(String.format("确定取消关注 %s ？", user.name))
                                .setNegativeButton("不了", null)
                                .setPositiveButton("确定", (dialogInterface, which) -> {
                                    userPresenter.unfo();
                                    item.setIcon(R.drawable.ic_menu_friendship_follow);
                                })
                                .create()
                                .show();
                    } else {
                        userPresenter.follow();

                        // For a protected account, following sends a request instead of following
                        // at once, and the snackbar tells the user so.
                        if (user.isProtected) {
                            Snackbar.make(getView(), "已向对方发出关注申请", Snackbar.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }
                break;
            case R.id.action_user_mention:
                if (userPresenter.getCurrentUser() != null) {
                    // Opens the publish screen with "@name " already typed.
                    Nav.from(getContext()).to("xfancy://publish/@" + userPresenter.getCurrentUser().name + " ");
                }
                break;
            case R.id.action_user_message:
                if (userPresenter.getCurrentUser() != null) {
                    Nav.from(getContext()).to("xfancy://conversation/" + userPresenter.getCurrentUser().id);
                }
                break;
        }
        return super.onToolbarMenuItemClicked(item);
    }

    @Override
    public void updateFriendship(User user) {
        // The follow item only exists when toolbarMenuResource chose the user_profile menu. On the
        // user's own profile it is null and only the follower count is updated.
        MenuItem item = getToolbar().getMenu().findItem(R.id.action_user_follow);
        if (item != null) {
            item.setVisible(true);

            // There are three icons: mutual follow (both flags set), following only, and not
            // following.
            if (user.followed && user.following) {
                item.setIcon(R.drawable.ic_menu_friendship_both);
            } else if (user.following) {
                item.setIcon(R.drawable.ic_menu_friendship_following);
            } else {
                item.setIcon(R.drawable.ic_menu_friendship_follow);
            }
        }

        // The follower count is refreshed here as well, since following or unfollowing changes it.
        followerCountV.setText(String.valueOf(user.followers_count));
    }

    @Override
    public void lazyLoad() {
        userPresenter.loadUser(getUserId());
    }

    @NonNull
    private String getUserId() {
        // The "userId" argument comes first, then the signed-in user's id, then "" when neither is
        // present.
        return getArguments() != null && getArguments().containsKey("userId") ?
                getArguments().getString("userId") : Globals.getCurrentUser() != null ?
                Globals.getCurrentUser().id : "";
    }

    @Override
    public void showUser(User user) {
        Glide.with(getContext())
                .load(user.profile_background_image_url)
                .apply(new RequestOptions()
                .placeholder(R.drawable.bg_profile_cover_default)
                .centerCrop())
                .into(coverV);
        Glide.with(getContext())
                .load(user.profile_image_url_large)
                .apply(new RequestOptions()
                .placeholder(R.color.ph_avatar)
                .centerCrop())
                .into(avatarV);

        nameV.setText(user.name);
        descV.setText(user.description);
        descV.setVisibility(TextUtils.isEmpty(user.description) ? View.GONE : View.VISIBLE);
        linkV.setText(user.url);
        linkV.setVisibility(TextUtils.isEmpty(user.url) ? View.GONE : View.VISIBLE);
        statusCountV.setText(user.statuses_count + " 条");
        followingCountV.setText(user.friends_count + "");
        followerCountV.setText(user.followers_count + "");
        // The lock view is only touched for other users. It is shown when the account is protected
        // and the signed-in user does not follow it.
        if (!user.id.equals(Globals.getCurrentUser().id)) {
            profileLockV.setVisibility((!user.isProtected || user.following) ? View.GONE : View.VISIBLE);
        }

        updateFriendship(user);
        // A new one-shot layout listener is added on every showUser call, so scrollThreshold is
        // measured again after the header's content changes.
        observeHeaderLayoutChange();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick(R.id.tv_follower_count)
    public void followerCountClicked() {
        if (userPresenter.getCurrentUser() != null) {
            Nav.from(getContext()).to(String.format("xfancy://user/%s/followers", userPresenter.getCurrentUser().id));
        }
    }

    @OnClick(R.id.tv_following_count)
    public void followingCountClicked() {
        if (userPresenter.getCurrentUser() != null) {
            Nav.from(getContext()).to(String.format("xfancy://user/%s/followings", userPresenter.getCurrentUser().id));
        }
    }

    @OnClick({R.id.layout_profile_card_content, R.id.img_avatar, R.id.header})
    public void profileHeaderClicked() {
        if (userPresenter.getCurrentUser() != null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_description, null, false);
            TextView descTextView = (TextView) contentView.findViewById(R.id.tv_user_desc);
            TextView analysisTextView = (TextView) contentView.findViewById(R.id.tv_user_analysis);

            descTextView.setText(userPresenter.getCurrentUser().description);
            descTextView.setVisibility(TextUtils.isEmpty(userPresenter.getCurrentUser().description) ? View.GONE : View.VISIBLE);

            StringBuilder analysisSb = new StringBuilder();
            // Location and birthday lines are only added when they are not empty.
            if (!TextUtils.isEmpty(userPresenter.getCurrentUser().location)) {
                analysisSb.append("所在地:　").append(userPresenter.getCurrentUser().location).append("\n");
            }

            if (!TextUtils.isEmpty(userPresenter.getCurrentUser().birthday)) {
                analysisSb.append("生　日:　").append(userPresenter.getCurrentUser().birthday).append("\n");
            }

            try {
                // created_at is parsed in the "Sat Jan 01 12:00:00 +0800 2000" style with the US
                // locale. If parsing fails, analysisTextView is never set, so the location and
                // birthday lines are not shown either.
                SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
                Date date = df.parse(userPresenter.getCurrentUser().created_at);

                SimpleDateFormat df1 = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
                analysisSb.append("注　册:　").append(df1.format(date));

                String displayDuration = DateUtils.getDisplayFaufouAge(date.getTime());
                analysisSb.append("\n").append("饭　龄:　").append(displayDuration);
                analysisTextView.setText(analysisSb.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The listener reads the dialog field when it is clicked, which is after the
            // assignment below.
            contentView.setOnClickListener(v -> dialog.dismiss());
            dialog = new AlertDialog.Builder(getContext())
                    .setView(contentView)
                    .create();
            dialog.show();
        }
    }

    private void observeHeaderLayoutChange() {
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the measuring runs once per registration.
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int headerHeight = headerView.getMeasuredHeight();
                // For example, a 600px card, a 168px toolbar and a 72px status bar give a
                // threshold of 600 − 168 − 72 = 360. That is how far the header can move before it
                // pins under the toolbar.
                scrollThreshold = basicProfileView.getMeasuredHeight();

                if (getActivity() instanceof FragmentContainerActivity) {
                    scrollThreshold -= getToolbar().getMeasuredHeight();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        scrollThreshold -= ViewUtil.getStatusBarHeight(getContext());
                    }
                }

                for (Fragment fragment : displayFragments) {
                    if (fragment instanceof UserScrollObservableStatusListFragment) {
                        ((UserScrollObservableStatusListFragment) fragment).updateHeaderHeight(headerHeight, scrollThreshold);
                    }
                }
            }
        });
    }

    /**
     * Negative offsets (overscroll) are treated as 0.
     */
    private void scrollHeaderView(int scrolledY) {
        if (scrolledY < 0) {
            scrolledY = 0;
        }

        // Below the threshold, the header moves up by the full offset and the cover moves down by
        // half of it, a parallax effect. With a threshold of 300 and scrolledY 100, the header is
        // at −100 and the cover at +50. Past the threshold the header is pinned at −threshold and
        // the cover keeps its last translation.
        if (scrolledY < scrollThreshold) {
            headerView.setTranslationY(-scrolledY);
            coverV.setTranslationY(scrolledY / 2f);
        } else {
            headerView.setTranslationY(-scrollThreshold);
        }
    }

    @Override
    public void showMsg(int code, String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onToolbarClicked() {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        // getItem returns the array entry, which instantiateItem keeps equal to the page actually
        // shown. The scroll therefore reaches the live list.
        Fragment fragment = adapter.getItem(pager.getCurrentItem());
        if (fragment instanceof PaginateListFragment) {
            ((PaginateListFragment) fragment).scroll2Top();
        }
    }

    /**
     * Pager adapter over a fixed fragment array. Each page gets the scroll listener and the hidden
     * toolbar mode when the adapter is built, and again when it is replaced.
     */
    public static class UserPageFragmentAdapter extends FragmentStatePagerAdapter {
        private final Fragment[] fragments;
        private final String[] titles;
        private final UserScrollObservableStatusListFragment.PageScrollListener listener;

        public UserPageFragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles, UserScrollObservableStatusListFragment.PageScrollListener listener) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
            this.listener = listener;

            for (Fragment fragment : fragments) {
                setUpPage(fragment);
            }
        }

        private void setUpPage(Fragment fragment) {
            if (fragment instanceof UserScrollObservableStatusListFragment) {
                ((UserScrollObservableStatusListFragment) fragment).setOnPageScrollChangeListener(listener);
            }
            ((BaseDaggerFragment) fragment).setToolbarMode(HIDE);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the pager shows the pages the manager kept, so the array takes those
            // in place of the new ones, with the same listener and toolbar mode.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The manager may return a different fragment than the array entry, for example one
            // restored from saved state. The array then takes that fragment and wires it like the
            // others.
            if (fragment != fragments[position]) {
                fragments[position] = fragment;
                setUpPage(fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each position must have a title, otherwise this throws.
            return titles[position];
        }
    }
}
