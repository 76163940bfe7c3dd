/*
 * Looks up the username, avatar, message body, timestamp and unread-dot views in a conversation
 * row and stores them in a ConversationHolder's fields; unbind clears all five. Once cleared, the
 * binding cannot be cleared again.
 */
package im.zico.fancy.biz.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.zico.fancy.R;

public class ConversationListFragment$ConversationHolder_ViewBinding<T extends ConversationListFragment.ConversationHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationListFragment$ConversationHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing from the row layout or has another type. For
    // example, tv_username must be a TextView, and iv_avatar and iv_dot must be ImageViews.
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userNameV'", TextView.class);
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarV'", ImageView.class);
    target.messageV = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'messageV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'timeV'", TextView.class);
    target.dotV = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'dotV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNameV = null;
    target.avatarV = null;
    target.messageV = null;
    target.timeV = null;
    target.dotV = null;

    this.target = null;
  }
}
