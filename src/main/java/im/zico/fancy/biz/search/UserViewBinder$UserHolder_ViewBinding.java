package im.zico.fancy.biz.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.zico.andcom.widget.CircleImageView;
import im.zico.fancy.R;

/**
 * Looks up the holder's three views by id and clears them again on unbind.
 */
public class UserViewBinder$UserHolder_ViewBinding<T extends UserViewBinder.UserHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserViewBinder$UserHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type. The message names the
    // field.
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'avatarV'", CircleImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameV'", TextView.class);
    target.descV = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'descV'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Target is cleared at the end of the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameV = null;
    target.descV = null;

    this.target = null;
  }
}
