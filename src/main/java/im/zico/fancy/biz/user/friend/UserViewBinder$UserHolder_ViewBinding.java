/*
 * Finds the avatar, name and description views of a UserHolder by id when constructed, and clears
 * them in unbind.
 */
package im.zico.fancy.biz.user.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.zico.andcom.widget.CircleImageView;
import im.zico.fancy.R;

public class UserViewBinder$UserHolder_ViewBinding<T extends UserViewBinder.UserHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserViewBinder$UserHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'avatarV'", CircleImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameV'", TextView.class);
    target.descV = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'descV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameV = null;
    target.descV = null;

    this.target = null;
  }
}
