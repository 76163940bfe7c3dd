/*
 * Home timeline screen: a paginated status list that shows cached statuses first, then asks the
 * presenter for newer ones. lazyLoad starts the cache load, and the presenter answers through
 * showCachedHomeTimeline, which shows any cached items and then calls latest(). The fragment also
 * renders StatusGap items with their own binder and scrolls to the top on a toolbar click or on
 * back. It exposes the first listed status, which the presenter uses as the reference when asking
 * for newer statuses.
 */
package im.zico.fancy.biz.status.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.status.base.BaseStatusListFragment;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.common.widget.FloatActionButton;

import java.util.List;

import javax.inject.Inject;

public class HomeTimelineFragment extends BaseStatusListFragment implements HomeTimelineView, MainActivity.OnToolbarClickedListener {
    @Inject HomeTimelinePresenter homeTimelinePresenter;

    private FloatActionButton publishBtn;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarMode(HIDE);
        hideLoadingView(false);

        publishBtn = (FloatActionButton) view.findViewById(R.id.btn_to_publish);
        publishBtn.attach(getListView());
        // Tapping the floating button opens PublishActivity.
        publishBtn.setOnClickListener(v -> {
            Nav.from(getActivity()).to(PublishActivity.class);
        });
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return homeTimelinePresenter;
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        super.setupAdapterRegistration(adapter);
        // Added after the base registrations, so StatusGap items in the list get their own row
        // layout.
        adapter.register(StatusGap.class, new StatusGapViewBinder());
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_timeline;
    }

    @Override
    public void lazyLoad() {
        homeTimelinePresenter.loadCachedHomeTimeline();
    }

    @Override
    public void showCachedHomeTimeline(List<Status> statusList) {
        // A null list comes from the presenter's cache error path. The screen shows nothing from
        // cache, but latest() is still requested so the list is not left empty.
        if (statusList != null) {
            showFeeds(statusList);
        }
        homeTimelinePresenter.latest();
    }

    @Override
    public boolean isDeltaRefresh() {
        return true;
    }

    @Override
    public void onToolbarClicked() {
        scroll2Top();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the list is scrolled away from the top, that is, when the
        // first visible position is not 0, and it scrolls to the top instead. At position 0, or
        // with no list or layout manager, the key goes to super. The cast assumes a
        // LinearLayoutManager.
        boolean consume = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && getListView() != null
                && getListView().getLayoutManager() != null
                && ((LinearLayoutManager) getListView().getLayoutManager()).findFirstVisibleItemPosition() != 0) {
            consume = true;
            scroll2Top();
        }
        return  consume || super.onKeyDown(keyCode, event);
    }

    @Override
    public void showHasNewStatus() {
        // Shows a short fixed message.
        Toast.makeText(getContext(), "有新消息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Status getFirstStatusOnList() {
        // Returns null for a null or empty list. The presenter's poll filter uses that null to
        // skip a tick.
        List<Status> statuses = (List<Status>) getListView().getAdapter().getDataItems();
        return statuses != null && !statuses.isEmpty() ? statuses.get(0) : null;
    }
}
