/*
 * Looks up the default cell list and the casual-browse item in the fragment's view, assigns the
 * first to the fragment's field and routes clicks on the second to openCasualBrowse. unbind
 * reverses both. findRequiredView throws if either id is absent from the source view.
 */
package im.zico.fancy.biz.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.fancy.R;

public class SearchStatusFragment_ViewBinding<T extends SearchStatusFragment> implements Unbinder {
  protected T target;

  private View casualBrowseView;

  @UiThread
  public SearchStatusFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.defaultCellListView = Utils.findRequiredView(source, R.id.cl_search_default_view, "field 'defaultCellListView'");
    View view;
    view = Utils.findRequiredView(source, R.id.ci_casual_browse, "method 'openCasualBrowse'");
    casualBrowseView = view;
    // The debouncing listener drops repeat clicks within a short window, so rapid taps open casual
    // browse only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCasualBrowse();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.defaultCellListView = null;

    // The listener is removed so the view stops holding a reference to the fragment.
    casualBrowseView.setOnClickListener(null);
    casualBrowseView = null;

    this.target = null;
  }
}
