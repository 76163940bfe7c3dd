/*
 * Binds StatusFragment's views with ButterKnife. The constructor looks up each annotated view in
 * the inflated layout and fails if one is missing. It also wires the reply, retweet, favorite and
 * mask views to the fragment's click methods through debouncing listeners. It keeps its own
 * references to those four views, so unbind can detach their listeners after nulling the
 * fragment's fields. A second unbind throws.
 */
package im.zico.fancy.biz.status.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.fancy.R;
import im.zico.fancy.common.widget.KeyboardAwareFrameLayout;

public class StatusFragment_ViewBinding<T extends StatusFragment> implements Unbinder {
  protected T target;

  /**
   * These are held here because the fragment's fields are nulled before the listeners are removed.
   */
  private View replyBtnView;

  private View retweetIvView;

  private View favoriteIvView;

  private View statusMaskViewView;

  @UiThread
  public StatusFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    target.flexibleArea = Utils.findRequiredView(source, R.id.remaining, "field 'flexibleArea'");
    target.replyEdt = Utils.findRequiredViewAsType(source, R.id.edt_status_reply, "field 'replyEdt'", EditText.class);
    // The view is found as a plain View for the listener and cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.btn_status_reply, "field 'replyBtn' and method 'reply'");
    target.replyBtn = Utils.castView(view, R.id.btn_status_reply, "field 'replyBtn'", Button.class);
    replyBtnView = view;
    // The debouncing listener ignores clicks until the first has been handled, so a quick double
    // tap calls reply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status_retweet, "field 'retweetIv' and method 'retweet'");
    target.retweetIv = Utils.castView(view, R.id.iv_status_retweet, "field 'retweetIv'", ImageView.class);
    retweetIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retweet();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_status_favorite, "field 'favoriteIv' and method 'favorite'");
    target.favoriteIv = Utils.castView(view, R.id.iv_status_favorite, "field 'favoriteIv'", ImageView.class);
    favoriteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.content, "field 'rootView'", KeyboardAwareFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_status_mask, "field 'statusMaskView' and method 'onStatusMaskClicked'");
    // The mask field is a plain View, so no cast is needed.
    target.statusMaskView = view;
    statusMaskViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusMaskClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag and is nulled last, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.flexibleArea = null;
    target.replyEdt = null;
    target.replyBtn = null;
    target.retweetIv = null;
    target.favoriteIv = null;
    target.rootView = null;
    target.statusMaskView = null;

    // Detaching the listeners stops these views from calling into the fragment after unbind.
    replyBtnView.setOnClickListener(null);
    replyBtnView = null;
    retweetIvView.setOnClickListener(null);
    retweetIvView = null;
    favoriteIvView.setOnClickListener(null);
    favoriteIvView = null;
    statusMaskViewView.setOnClickListener(null);
    statusMaskViewView = null;

    this.target = null;
  }
}
