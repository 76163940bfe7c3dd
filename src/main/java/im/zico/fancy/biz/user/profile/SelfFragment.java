/*
 * Shows the signed-in user's own profile page: avatar, name, bio, website, counts of statuses,
 * photos, favorites, followers and followings, plus badges for unread direct messages and friend
 * requests. Once the view exists, it binds widgets, wires the night mode switch, and asks the
 * injected presenter to refresh the profile, fetch notification counts and subscribe to counter
 * changes. The presenter answers through the SelfView callbacks. showUser stores the user in
 * Globals, and the click handlers read the id and details back from there to build routes and the
 * intro dialog. Logout clears all Hawk storage first, then waits for the presenter to call
 * onLogout.
 */
package im.zico.fancy.biz.user.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.hawk.Hawk;

import im.zico.andcom.utils.DateUtils;
import im.zico.andcom.widget.CellItem;
import im.zico.fancy.R;
import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.setting.AboutFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.login.LoginActivity;
import im.zico.fancy.common.base.LazyFragment;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.data.Globals;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class SelfFragment extends LazyFragment implements SelfView {

    @BindView(R.id.header)
    View headerView;
    @BindView(R.id.img_avatar)
    ImageView avatarV;
    @BindView(R.id.tv_username)
    TextView nameV;
    @BindView(R.id.tv_user_desc)
    TextView descV;
    @BindView(R.id.tv_user_website)
    TextView linkV;

    @BindView(R.id.ci_profile_status_list)
    CellItem statusCountCellView;
    @BindView(R.id.ci_profile_photo_list)
    CellItem photoCountCellView;
    @BindView(R.id.ci_profile_fav_list)
    CellItem favCountCellView;
    @BindView(R.id.ci_profile_followers)
    CellItem followerCountCellView;
    @BindView(R.id.ci_profile_followings)
    CellItem followingCountCellView;
    @BindView(R.id.ci_profile_direct_message)
    CellItem directMessageCountCellView;

    @BindView(R.id.ci_profile_friendship_request)
    CellItem friendshipRequestCountCellView;
    @BindView(R.id.ci_profile_setting)
    CellItem settingCellView;

    @BindView(R.id.ci_switch_night_mode)
    RelativeLayout nightModeCellView;
    @BindView(R.id.switch_night_mode)
    Switch nightModeSwitch;

    /**
     * Filled in by SelfFragment_MembersInjector from its provider, and it must be set before
     * onViewCreated calls it; the presenter holds this fragment as its SelfView.
     */
    @Inject
    SelfPresenter selfPresenter;

    /**
     * Built on the first header click and reused after that, so later profile refreshes do not
     * change the dialog's text.
     */
    private Dialog introDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_self_profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarMode(HIDE);
        // Binding must come before the switch setup below, which reads the bound nightModeSwitch
        // field.
        ButterKnife.bind(this, view);

        // Restores the stored flag, which is off when the "night_mode" key is absent. It is set
        // before the listener is attached, so restoring the state does not trigger a restart.
        nightModeSwitch.setChecked(Hawk.get("night_mode", false));
        nightModeSwitch.setOnCheckedChangeListener((compoundButton, value) -> {
            Hawk.put("night_mode", value);
            // Any toggle stores the value, finishes the host activity and relaunches it from its
            // own intent with a "tab" extra of 2, so the new activity is created after the new
            // value is saved.
            Intent intent = getActivity().getIntent();
            intent.putExtra("tab", 2);
            getActivity().finish();
            startActivity(intent);
        });

        // The profile is requested first. checkNotifications pushes server counts into the shared
        // counter that subscribeNotificationCounter listens to.
        selfPresenter.refreshProfile();
        selfPresenter.checkNotifications();
        selfPresenter.subscribeNotificationCounter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void showUser(User user) {
        // Stored globally first, so click handlers and the intro dialog read the latest user. Per
        // refresh it is normally called twice: once with the cached user and once with the fetched
        // one.
        Globals.setCurrentUser(user);
        Glide.with(getContext())
                .load(user.profile_image_url_large)
                .apply(new RequestOptions().placeholder(R.color.ph_avatar).centerCrop())
                .into(avatarV);
        nameV.setText(user.name);

        descV.setText(user.description);
        // An empty or null description hides the line entirely; for example, "" gives GONE.
        descV.setVisibility(TextUtils.isEmpty(user.description) ? View.GONE : View.VISIBLE);

        linkV.setText(user.url);
        linkV.setVisibility(TextUtils.isEmpty(user.url) ? View.GONE : View.VISIBLE);

        statusCountCellView.setValueText(String.valueOf(user.statuses_count));
        photoCountCellView.setValueText(String.valueOf(user.photo_count));
        favCountCellView.setValueText(String.valueOf(user.favourites_count));
        followerCountCellView.setValueText(String.valueOf(user.followers_count));
        followingCountCellView.setValueText(String.valueOf(user.friends_count));
    }

    @Override
    public void showFriendshipRequestCount(int count) {
        friendshipRequestCountCellView.setValueText(String.valueOf(count));
        // Zero requests hide the whole cell; for example, a count of 3 shows "3" and makes the
        // cell visible.
        friendshipRequestCountCellView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUnreadDirectMessageCount(int count) {
        // Unlike the friend request cell, this cell stays visible, and zero only blanks its badge
        // text.
        directMessageCountCellView.setValueText(count == 0 ? "" : String.valueOf(count));
    }

    @Override
    public void showMsg(int code, String msg) {

    }

    /**
     * Shows a dialog with the bio and a summary of location, birthday, join date and account age,
     * all read from the user held in Globals.
     */
    @OnClick(R.id.header)
    public void profileHeaderClick() {
        if (null == introDialog) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_description, null, false);
            TextView descTextView = (TextView) view.findViewById(R.id.tv_user_desc);
            TextView analysisTextView = (TextView) view.findViewById(R.id.tv_user_analysis);

            descTextView.setText(Globals.getCurrentUser().description);
            descTextView.setVisibility(TextUtils.isEmpty(Globals.getCurrentUser().description) ? View.GONE : View.VISIBLE);

            StringBuilder analysisSb = new StringBuilder();
            if (!TextUtils.isEmpty(Globals.getCurrentUser().location)) {
                // Location and birthday lines are added only when non-empty, each ending in a
                // newline so the join date follows on its own line.
                analysisSb.append("所在地:　").append(Globals.getCurrentUser().location).append("\n");
            }
            if (!TextUtils.isEmpty(Globals.getCurrentUser().birthday)) {
                analysisSb.append("生　日:　").append(Globals.getCurrentUser().birthday).append("\n");
            }

            try {
                // Parsed with Locale.US so English day and month names match whatever the device
                // locale is.
                SimpleDateFormat df = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
                Date date = df.parse(Globals.getCurrentUser().created_at);

                // Formatting uses the device's default locale and time zone for the displayed join
                // date.
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy 年 MM 月 dd 日");
                analysisSb.append("注　册:　").append(df1.format(date));

                String displayDuration = DateUtils.getDisplayFaufouAge(date.getTime());
                analysisSb.append("\n").append("饭　龄:　").append(displayDuration);

                // The text is set only inside the try, so a created_at that fails to parse leaves
                // the analysis view without the location and birthday lines as well.
                analysisTextView.setText(analysisSb.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Tapping anywhere in the dialog content dismisses it. The lambda reads the field when
            // clicked, after the assignment below has run.
            view.setOnClickListener((v) -> introDialog.dismiss());
            introDialog = new AlertDialog.Builder(getContext())
                    .setView(view)
                    .create();
        }
        introDialog.show();
    }

    @OnClick(R.id.ci_profile_followers)
    public void followerCountClick() {
        // The id is read from Globals at click time, so it reflects the most recent showUser.
        Nav.from(getContext()).to(String.format("xfancy://user/%s/followers", Globals.getCurrentUser().id));
    }

    @OnClick(R.id.ci_profile_followings)
    public void followingCountClick() {
        Nav.from(getContext()).to(String.format("xfancy://user/%s/followings", Globals.getCurrentUser().id));
    }

    @OnClick(R.id.ci_profile_about)
    public void aboutClick() {
        Nav.from(getContext()).toFragment(AboutFragment.class);
    }

    @OnClick(R.id.ci_profile_setting)
    public void settingClick() {
        Nav.from(getContext()).to("xfancy://browse");
    }

    @OnClick(R.id.ci_switch_night_mode)
    public void nightModeCellClick() {
        // Toggling fires the switch's change listener, so tapping the row restarts the activity
        // just as tapping the switch does.
        nightModeSwitch.toggle();
    }

    @OnClick(R.id.ci_profile_status_list)
    public void statusCellItemClick() {
        // Passes a page title extra along with the timeline route for the current user.
        Nav.from(getContext()).extra(ARG_PAGE_TITLE, "我的消息")
                .to(String.format("xfancy://user/%s/timeline", Globals.getCurrentUser().id));
    }

    @OnClick(R.id.ci_profile_photo_list)
    public void photoCellItemClick() {
        Nav.from(getContext()).extra(ARG_PAGE_TITLE, "我的照片")
                .to(String.format("xfancy://user/%s/photos", Globals.getCurrentUser().id));
    }

    @OnClick(R.id.ci_profile_fav_list)
    public void favoriteCellItemClick() {
        Nav.from(getContext()).extra(ARG_PAGE_TITLE, "我的收藏")
                .to(String.format("xfancy://user/%s/favorites", Globals.getCurrentUser().id));
    }

    @OnClick(R.id.ci_profile_direct_message)
    public void messageCellItemClick() {
        // Clears the badge locally before opening the conversation list; the next counter emission
        // can set it again.
        directMessageCountCellView.setValueText("");
        Nav.from(getContext()).toFragment(ConversationListFragment.class);
    }

    @OnClick(R.id.ci_profile_friendship_request)
    public void friendshipRequestCellItemClick() {
        Nav.from(getContext()).toFragment(FriendRequestsFragment.class);
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        new AlertDialog.Builder(getContext())
                .setMessage("确定退出当前账号吗？")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    // Removes every Hawk entry, including the night_mode flag, before the server
                    // logout completes; navigation waits for onLogout.
                    Hawk.deleteAll();
                    selfPresenter.logout();
                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onLogout() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so back cannot
        // return to this screen; finish then ends the current activity.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        getActivity().finish();
    }
}
