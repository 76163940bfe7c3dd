/*
 * Base screen for paginated lists of statuses. It renders each Status through StatusViewBinder,
 * removes any status announced as deleted on the shared status bus, and adds row dividers and
 * photo preloading to the list. onCreate sets up the bus subscription, and onViewCreated decorates
 * the list view and the adapter it already holds.
 */
package im.zico.fancy.biz.status.base;

import android.arch.lifecycle.Lifecycle;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import im.zico.andcom.utils.DimenUtil;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.status.StatusPhotoPreloadModeProvider;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusDeleteEvent;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.common.utils.DividerItemDecoration;

public abstract class BaseStatusListFragment extends PaginateListFragment<Status> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is bound to ON_DESTROY, so it lasts across view recreation and ends
        // with the fragment. Other event types on the bus are filtered out before the cast.
        StatusRxBus.instance().asFlowable()
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .filter(o -> o instanceof StatusDeleteEvent)
                .map(o -> (StatusDeleteEvent) o)
                .subscribe(o -> removeItem(o.getStatus()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_status);
        getListView().addItemDecoration(new DividerItemDecoration(dividerDrawable));

        // Preloading asks Glide for the photos of up to 2 items beyond the visible range, each at
        // a fixed 100dp square. It uses whatever adapter the list view holds at this point.
        ListPreloader.PreloadSizeProvider sizeProvider = new FixedPreloadSizeProvider<>(DimenUtil.dp2px(100), DimenUtil.dp2px(100));
        ListPreloader.PreloadModelProvider modelProvider = new StatusPhotoPreloadModeProvider(getContext(), getListView().getAdapter());
        RecyclerViewPreloader<Status> preloader = new RecyclerViewPreloader<>(Glide.with(this), modelProvider, sizeProvider, 2 /*maxPreload*/);
        getListView().addOnScrollListener(preloader);
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        // Every Status item in the list is bound by StatusViewBinder, which creates one
        // StatusHolder per row.
        adapter.register(Status.class, new StatusViewBinder());
    }

    @Override
    public boolean isDeltaRefresh() {
        return false;
    }
}
