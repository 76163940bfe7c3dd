package im.zico.fancy.biz.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;

import javax.inject.Inject;

public class SearchUserFragment extends PaginateListFragment<User> implements SearchUserView, SearchPage {

    @Inject
    SearchUserPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarMode(HIDE);

        // Loading view not used
        getLoadingView().setVisibility(View.GONE);

        // Binds a default keyword so one is set before any trigger arrives.
        presenter.bindKeyword("好");
    }

    @Override
    public void trigger(String keyword) {
        // A trigger while hidden or before injection is dropped. The keyword is not stored, so it
        // does not apply later.
        if (isVisible() && presenter != null) {
            presenter.bindKeyword(keyword);
            // Reloads from page 1 with the new keyword.
            presenter.latest();
        }
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        adapter.register(User.class, new UserViewBinder());
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return presenter;
    }
}
