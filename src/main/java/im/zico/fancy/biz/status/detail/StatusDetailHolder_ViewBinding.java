/*
 * Binds the source text view for StatusDetailHolder on top of the base holder's views. The
 * constructor looks it up after the base lookups, and unbind clears it after the base unbind.
 */
package im.zico.fancy.biz.status.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import im.zico.fancy.R;
import im.zico.fancy.biz.status.base.StatusHolder_ViewBinding;

public class StatusDetailHolder_ViewBinding<T extends StatusDetailHolder> extends StatusHolder_ViewBinding<T> {
  @UiThread
  public StatusDetailHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.sourceV = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'sourceV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.sourceV = null;
  }
}
