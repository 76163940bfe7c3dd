/*
 * Looks up StatusHolder's six views in the row by id and assigns them to its fields, then sets
 * them back to null on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails at binding time.
 */
package im.zico.fancy.biz.status.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.zico.fancy.R;
import im.zico.fancy.common.widget.HackyTextView;

public class StatusHolder_ViewBinding<T extends StatusHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StatusHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarV = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatarV'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nameTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'contentTv'", HackyTextView.class);
    target.photoV = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'photoV'", ImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'timeV'", TextView.class);
    target.itemV = Utils.findRequiredView(source, R.id.layout_status_item, "field 'itemV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: the fields are cleared and the target is dropped, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameTv = null;
    target.contentTv = null;
    target.photoV = null;
    target.timeV = null;
    target.itemV = null;

    this.target = null;
  }
}
