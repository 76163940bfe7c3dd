/*
 * Connects UserFragment's profile header views, counts, tabs and pager to its fields, and wires
 * five clickable views. The card content, the header and the avatar all call
 * profileHeaderClicked(), while the follower and following counts each call their own handler.
 * Each clickable view is also kept in a private field, because unbind() needs it to remove the
 * listener after the target's view fields are cleared. Build this on the UI thread with the
 * inflated fragment view as the source, and call unbind() only once.
 */
package im.zico.fancy.biz.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.fancy.R;

/**
 * Binds UserFragment's profile card, counts, tabs and pager, and their clicks. unbind() reverses
 * every step.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  /**
   * The five views below are kept only so unbind() can detach their listeners. The target's fields
   * cannot be used for this, because unbind() sets them to null first.
   */
  private View cardContentClickView;

  private View headerClickView;

  private View avatarClickView;

  private View followerCountClickView;

  private View followingCountClickView;

  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.coverV = Utils.findRequiredViewAsType(source, R.id.img_profile_cover, "field 'coverV'", ImageView.class);
    // The mask, header, card, tab container and lock views are stored as plain View, so no type
    // check is made for them.
    target.profileBackgroundMaskView = Utils.findRequiredView(source, R.id.img_profile_mask, "field 'profileBackgroundMaskView'");
    // A view that is both a field and a click target is found once and then checked with castView,
    // which throws if it is not the expected type, here LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_profile_card_content, "field 'basicProfileContentView' and method 'profileHeaderClicked'");
    target.basicProfileContentView = Utils.castView(view, R.id.layout_profile_card_content, "field 'basicProfileContentView'", LinearLayout.class);
    cardContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileHeaderClicked();
      }
    });
    // Three separate views lead to profileHeaderClicked(), so a tap on the header, the card
    // content or the avatar does the same thing.
    view = Utils.findRequiredView(source, R.id.header, "field 'headerView' and method 'profileHeaderClicked'");
    target.headerView = view;
    headerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileHeaderClicked();
      }
    });
    target.basicProfileView = Utils.findRequiredView(source, R.id.layout_profile_card, "field 'basicProfileView'");
    target.tabLayoutContainer = Utils.findRequiredView(source, R.id.tabs_container, "field 'tabLayoutContainer'");
    target.nameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameV'", TextView.class);
    target.descV = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'descV'", TextView.class);
    target.linkV = Utils.findRequiredViewAsType(source, R.id.tv_user_website, "field 'linkV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'avatarV' and method 'profileHeaderClicked'");
    target.avatarV = Utils.castView(view, R.id.img_avatar, "field 'avatarV'", ImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileHeaderClicked();
      }
    });
    target.statusCountV = Utils.findRequiredViewAsType(source, R.id.tv_status_count, "field 'statusCountV'", TextView.class);
    // Unlike the header views, the follower and following counts each go to their own handler.
    view = Utils.findRequiredView(source, R.id.tv_follower_count, "field 'followerCountV' and method 'followerCountClicked'");
    target.followerCountV = Utils.castView(view, R.id.tv_follower_count, "field 'followerCountV'", TextView.class);
    followerCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followerCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_following_count, "field 'followingCountV' and method 'followingCountClicked'");
    target.followingCountV = Utils.castView(view, R.id.tv_following_count, "field 'followingCountV'", TextView.class);
    followingCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followingCountClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.profileLockV = Utils.findRequiredView(source, R.id.ll_profile_lock, "field 'profileLockV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverV = null;
    target.profileBackgroundMaskView = null;
    target.basicProfileContentView = null;
    target.headerView = null;
    target.basicProfileView = null;
    target.tabLayoutContainer = null;
    target.nameV = null;
    target.descV = null;
    target.linkV = null;
    target.avatarV = null;
    target.statusCountV = null;
    target.followerCountV = null;
    target.followingCountV = null;
    target.tabLayout = null;
    target.pager = null;
    target.profileLockV = null;

    // Setting the listeners to null means the views no longer hold the anonymous listeners, which
    // reference the target fragment.
    cardContentClickView.setOnClickListener(null);
    cardContentClickView = null;
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    followerCountClickView.setOnClickListener(null);
    followerCountClickView = null;
    followingCountClickView.setOnClickListener(null);
    followingCountClickView = null;

    // Clearing target last is what makes any later unbind() fail the null check above.
    this.target = null;
  }
}
