/*
 * Binds the views of one friend-request row into a FriendshipRequestHolder and wires its accept
 * and reject buttons to the holder's methods. unbind later undoes all of it. The constructor looks
 * up each view by id in the source view, and a missing view or one of the wrong type raises an
 * error. It keeps the two button views so their listeners can be detached on unbind. unbind may
 * run only once per binding, because it nulls target.
 */
package im.zico.fancy.biz.user.friendship;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.andcom.widget.CircleImageView;
import im.zico.fancy.R;

public class FriendRequestViewBinder$FriendshipRequestHolder_ViewBinding<T extends FriendRequestViewBinder.FriendshipRequestHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null on unbind, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the accept button's click listener.
   */
  private View view2131230773;

  private View view2131230774;

  @UiThread
  public FriendRequestViewBinder$FriendshipRequestHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.avatarV = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'avatarV'", CircleImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameV'", TextView.class);
    target.descV = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'descV'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. The description names both, so the
    // error for a missing view says what depended on it.
    view = Utils.findRequiredView(source, R.id.btn_friendship_accept, "field 'acceptBtn' and method 'acceptFriendship'");
    target.acceptBtn = Utils.castView(view, R.id.btn_friendship_accept, "field 'acceptBtn'", Button.class);
    view2131230773 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap
    // does not call acceptFriendship twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptFriendship();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_friendship_reject, "field 'rejectBtn' and method 'rejectFriendship'");
    target.rejectBtn = Utils.castView(view, R.id.btn_friendship_reject, "field 'rejectBtn'", Button.class);
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectFriendship();
      }
    });
    target.friendshipStateTv = Utils.findRequiredViewAsType(source, R.id.tv_friendship_state, "field 'friendshipStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.avatarV = null;
    target.nameV = null;
    target.descV = null;
    target.acceptBtn = null;
    target.rejectBtn = null;
    target.friendshipStateTv = null;

    // The listeners are detached before the references are dropped, so the views stop holding
    // anonymous listeners that capture target.
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;

    this.target = null;
  }
}
