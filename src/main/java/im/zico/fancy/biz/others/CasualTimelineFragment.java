/*
 * Shows a timeline of statuses driven by the injected CasualTimelinePresenter, under a fixed
 * toolbar title. After every load it marks the list as ended, so the user cannot scroll into
 * another page.
 */
package im.zico.fancy.biz.others;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.status.base.BaseStatusListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;

import java.util.List;

import javax.inject.Inject;

public class CasualTimelineFragment extends BaseStatusListFragment implements CasualTimelineView {

    @Inject
    CasualTimelinePresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super.onViewCreated so the toolbar set up by the base fragment exists.
        getToolbar().setTitle("随便看看");
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return presenter;
    }

    @Override
    public void showFeeds(@NonNull List<Status> data) {
        super.showFeeds(data);
        // setEnd(true) after each delivery stops further paging, which matters because the
        // presenter's next-page request is identical to its latest request.
        getListView().setEnd(true);
    }
}
