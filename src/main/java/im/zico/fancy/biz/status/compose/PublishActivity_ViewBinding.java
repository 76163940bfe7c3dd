/*
 * Connects a PublishActivity to its layout. The constructor looks up the five annotated views and
 * wires the three buttons to publish, pickPhoto and mention. unbind reverses all of this. The
 * button views are kept in fields so that unbind can remove their listeners.
 */
package im.zico.fancy.biz.status.compose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.andcom.widget.RxEditText;
import im.zico.fancy.R;

public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
  protected T target;

  private View view2131230779;

  private View view2131230778;

  private View view2131230777;

  @UiThread
  public PublishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing or has the wrong view type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditV = Utils.findRequiredViewAsType(source, R.id.content_input, "field 'mEditV'", RxEditText.class);
    target.mWordsCountTv = Utils.findRequiredViewAsType(source, R.id.tv_words_count, "field 'mWordsCountTv'", TextView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.img_publish_photo_selected, "field 'mPhotoView'", ImageView.class);
    target.recommendListView = Utils.findRequiredViewAsType(source, R.id.rl_friend_list, "field 'recommendListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_status, "method 'publish'");
    view2131230779 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_action_photo, "method 'pickPhoto'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_action_mention, "method 'mention'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mention();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so a second unbind call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEditV = null;
    target.mWordsCountTv = null;
    target.mPhotoView = null;
    target.recommendListView = null;

    // Listeners are removed so the buttons no longer reference the activity.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
