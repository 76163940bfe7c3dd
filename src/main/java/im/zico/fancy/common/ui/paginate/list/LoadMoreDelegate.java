package im.zico.fancy.common.ui.paginate.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks the subject for more when a downward scroll brings the list's last items into view.
 */
public class LoadMoreDelegate {

    public interface LoadMoreSubject {
        boolean isLoading();

        void onLoadMore();
    }

    /** How many items from the end the load starts. */
    private static final int VISIBLE_THRESHOLD = 2;

    private final LoadMoreSubject subject;

    public LoadMoreDelegate(LoadMoreSubject subject) {
        this.subject = subject;
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy <= 0 || !(view.getLayoutManager() instanceof LinearLayoutManager)) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                int last = layoutManager.findLastVisibleItemPosition();
                if (!subject.isLoading() && last >= layoutManager.getItemCount() - 1 - VISIBLE_THRESHOLD) {
                    subject.onLoadMore();
                }
            }
        });
    }
}
