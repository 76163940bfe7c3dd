/*
 * Connects ConversationFragment's message input and send button, and sends send-button clicks to
 * onSendMessageClick(). unbind() must run only once, and after it the target no longer holds the
 * views.
 */
package im.zico.fancy.biz.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.fancy.R;

/**
 * Binds ConversationFragment's message box and send button. unbind() reverses every step.
 */
public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  protected T target;

  private View sendClickView;

  @UiThread
  public ConversationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.edt_message_content, "field 'contentEdt'", EditText.class);
    // The send button is looked up once and used twice: it is cast to Button for the sendBtn
    // field, and kept as sendClickView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_message_send, "field 'sendBtn' and method 'onSendMessageClick'");
    target.sendBtn = Utils.castView(view, R.id.btn_message_send, "field 'sendBtn'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target already set to null and throws rather than touching the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentEdt = null;
    target.sendBtn = null;

    sendClickView.setOnClickListener(null);
    sendClickView = null;

    this.target = null;
  }
}
