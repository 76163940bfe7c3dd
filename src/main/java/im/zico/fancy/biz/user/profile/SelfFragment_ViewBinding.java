/*
 * Connects SelfFragment's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view in the source, assigns the fragment's fields, and
 * attaches debouncing click listeners that call the fragment's handlers, keeping its own reference
 * to every view that got a listener. unbind nulls the fragment's view fields, detaches those
 * listeners and forgets the target, so it can succeed only once. A missing id or a view of the
 * wrong type makes the constructor throw, with a message naming the field or method involved.
 */
package im.zico.fancy.biz.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.andcom.widget.CellItem;
import im.zico.fancy.R;

public class SelfFragment_ViewBinding<T extends SelfFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the header's click listener; each of the other ClickView fields
   * plays the same role for its own view.
   */
  private View headerClickView;

  private View followerCountClickView;

  private View followingCountClickView;

  private View statusCellClickView;

  private View photoCellClickView;

  private View favCellClickView;

  private View directMessageClickView;

  private View friendshipRequestClickView;

  private View settingClickView;

  private View nightModeCellClickView;

  private View aboutClickView;

  private View logoutClickView;

  @UiThread
  public SelfFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If R.id.header is absent, this description goes into the exception text, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.header, "field 'headerView' and method 'profileHeaderClick'");
    target.headerView = view;
    headerClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileHeaderClick();
      }
    });
    // Views that have no click handler are found and cast in one step; a view of the wrong type
    // raises IllegalStateException naming the field.
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatarV'", ImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameV'", TextView.class);
    target.descV = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'descV'", TextView.class);
    target.linkV = Utils.findRequiredViewAsType(source, R.id.tv_user_website, "field 'linkV'", TextView.class);
    // Views with both a field and a handler are looked up once, then cast for the field and also
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ci_profile_followers, "field 'followerCountCellView' and method 'followerCountClick'");
    target.followerCountCellView = Utils.castView(view, R.id.ci_profile_followers, "field 'followerCountCellView'", CellItem.class);
    followerCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followerCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_followings, "field 'followingCountCellView' and method 'followingCountClick'");
    target.followingCountCellView = Utils.castView(view, R.id.ci_profile_followings, "field 'followingCountCellView'", CellItem.class);
    followingCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_status_list, "field 'statusCountCellView' and method 'statusCellItemClick'");
    target.statusCountCellView = Utils.castView(view, R.id.ci_profile_status_list, "field 'statusCountCellView'", CellItem.class);
    statusCellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusCellItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_photo_list, "field 'photoCountCellView' and method 'photoCellItemClick'");
    target.photoCountCellView = Utils.castView(view, R.id.ci_profile_photo_list, "field 'photoCountCellView'", CellItem.class);
    photoCellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoCellItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_fav_list, "field 'favCountCellView' and method 'favoriteCellItemClick'");
    target.favCountCellView = Utils.castView(view, R.id.ci_profile_fav_list, "field 'favCountCellView'", CellItem.class);
    favCellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteCellItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_direct_message, "field 'directMessageCountCellView' and method 'messageCellItemClick'");
    target.directMessageCountCellView = Utils.castView(view, R.id.ci_profile_direct_message, "field 'directMessageCountCellView'", CellItem.class);
    directMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageCellItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_friendship_request, "field 'friendshipRequestCountCellView' and method 'friendshipRequestCellItemClick'");
    target.friendshipRequestCountCellView = Utils.castView(view, R.id.ci_profile_friendship_request, "field 'friendshipRequestCountCellView'", CellItem.class);
    friendshipRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendshipRequestCellItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_profile_setting, "field 'settingCellView' and method 'settingClick'");
    target.settingCellView = Utils.castView(view, R.id.ci_profile_setting, "field 'settingCellView'", CellItem.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ci_switch_night_mode, "field 'nightModeCellView' and method 'nightModeCellClick'");
    // This row is a plain RelativeLayout. Its click handler toggles the separate switch bound just
    // below.
    target.nightModeCellView = Utils.castView(view, R.id.ci_switch_night_mode, "field 'nightModeCellView'", RelativeLayout.class);
    nightModeCellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nightModeCellClick();
      }
    });
    // The switch itself has no click binding; its change listener is attached in
    // SelfFragment.onViewCreated.
    target.nightModeSwitch = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'nightModeSwitch'", Switch.class);
    // About and logout have handlers but no fields, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.ci_profile_about, "method 'aboutClick'");
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every bound view field on the fragment so it no longer refers to the old view
    // hierarchy.
    target.headerView = null;
    target.avatarV = null;
    target.nameV = null;
    target.descV = null;
    target.linkV = null;
    target.followerCountCellView = null;
    target.followingCountCellView = null;
    target.statusCountCellView = null;
    target.photoCountCellView = null;
    target.favCountCellView = null;
    target.directMessageCountCellView = null;
    target.friendshipRequestCountCellView = null;
    target.settingCellView = null;
    target.nightModeCellView = null;
    target.nightModeSwitch = null;

    // Each listener captures the target, so removing listeners detaches the fragment from the
    // views as well.
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    followerCountClickView.setOnClickListener(null);
    followerCountClickView = null;
    followingCountClickView.setOnClickListener(null);
    followingCountClickView = null;
    statusCellClickView.setOnClickListener(null);
    statusCellClickView = null;
    photoCellClickView.setOnClickListener(null);
    photoCellClickView = null;
    favCellClickView.setOnClickListener(null);
    favCellClickView = null;
    directMessageClickView.setOnClickListener(null);
    directMessageClickView = null;
    friendshipRequestClickView.setOnClickListener(null);
    friendshipRequestClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    nightModeCellClickView.setOnClickListener(null);
    nightModeCellClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;

    // Cleared last, because this is the field checked at the top.
    this.target = null;
  }
}
