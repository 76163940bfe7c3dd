/*
 * Finds the message text and timestamp views in a message row and stores them in a MessageHolder's
 * fields; unbind sets both fields back to null. A binding can be cleared only once.
 */
package im.zico.fancy.biz.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.zico.fancy.R;

public class ConversationFragment$MessageHolder_ViewBinding<T extends ConversationFragment.MessageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationFragment$MessageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view is not a TextView. Both
    // item_message_left and item_message_right must therefore define tv_message and tv_timestamp.
    target.contentV = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'contentV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'timeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.timeV = null;

    this.target = null;
  }
}
