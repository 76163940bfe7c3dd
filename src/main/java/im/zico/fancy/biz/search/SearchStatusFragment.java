/*
 * Status search screen. A SearchView in the toolbar runs a search on every text change and submit
 * through SearchStatusPresenter. Results show in the inherited list, and a default cell list with
 * a casual-browse entry appears when there are none. trigger cancels in-flight requests before
 * binding the new keyword and loading the first page, while an empty query clears the list. An
 * optional "keyword" argument prefills and submits the query, and collapsing the search view
 * finishes the host activity.
 */
package im.zico.fancy.biz.search;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.zico.andcom.utils.KeyboardHelper;
import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.status.base.BaseStatusListFragment;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;

import java.util.List;

import javax.inject.Inject;

public class SearchStatusFragment extends BaseStatusListFragment implements SearchPage, SearchStatusView {

    @Inject
    SearchStatusPresenter presenter;

    @BindView(R.id.cl_search_default_view)
    View defaultCellListView;

    /**
     * False until the first onResume, letting onResume tell the first showing from later returns.
     */
    private boolean initialized = false;
    private SearchView mSearchView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede setupSearchMenu, because a prefilled keyword can reach trigger and
        // showFeeds, which use defaultCellListView.
        ButterKnife.bind(this, view);

        // The menu must be inflated before setupSearchMenu looks up the R.id.search item.
        getToolbar().inflateMenu(R.menu.fragment_search);

        // No loading indicator and no pull-to-refresh at first, since loading starts only from a
        // typed query.
        hideLoadingView(false);
        setRefreshable(false);
        setupSearchMenu();

        // Touching the list hides the keyboard; returning false leaves the touch to the list so
        // scrolling still works.
        getListView().setOnTouchListener((v, motionEvent) -> {
            KeyboardHelper.hideKeyboard(getActivity());
            return false;
        });
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_search_status;
    }

    @OnClick(R.id.ci_casual_browse)
    public void openCasualBrowse() {
        Nav.from(getContext())
                .toFragment(CasualTimelineFragment.class);
    }

    private void setupSearchMenu() {
        MenuItem searchMenuItem = getToolbar().getMenu().findItem(R.id.search);
        mSearchView = (SearchView) searchMenuItem.getActionView();
        // Integer.MAX_VALUE lifts the width cap so the search box can span the whole toolbar.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint("搜索关键词");
        mSearchView.setLayoutTransition(new LayoutTransition());
        // Both callbacks search, so typing "abc" issues searches for "a", "ab" and "abc", each
        // cancelling the one before.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                trigger(query);
                KeyboardHelper.hideKeyboard(getActivity());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                trigger(newText);
                return true;
            }
        });
        //noinspection ResultOfMethodCallIgnored
        searchMenuItem.expandActionView();
        // The action view is expanded just before this so the box is open at once; collapsing it
        // closes the activity, and returning false refuses the collapse itself.
        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                getActivity().finish();
                return false;
            }
        });

        // getArguments() must be non-null here. setQuery with submit true runs the search, then
        // clearFocus keeps the box from holding focus over the prefilled results.
        if (getArguments().containsKey("keyword")) {
            String keyword = getArguments().getString("keyword");
            mSearchView.setQuery(keyword, true);
            mSearchView.clearFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume keeps the box focused for typing; later resumes, such as coming back
        // from casual browse, clear its focus.
        if (initialized) {
            mSearchView.clearFocus();
        } else {
            initialized = true;
        }
    }

    /**
     * Left empty, so nothing loads when the page becomes visible; searches start only from
     * trigger.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void trigger(String keyword) {
        // Before injection presenter is null and the call is ignored.
        if (presenter != null) {
            // Cancelling first stops an older, slower response from replacing the results of the
            // newer keyword.
            presenter.cancelPreviousIfNeeded();
            if (!TextUtils.isEmpty(keyword)) {
                showLoadingView();
                presenter.bindKeyword(keyword);
                presenter.latest();
            } else {
                // An empty keyword clears the list by passing null, which also makes the default
                // cell list visible through showFeeds.
                hideLoadingView(false);
                showFeeds(null);
            }
        }
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return presenter;
    }

    @Override
    public void showFeeds(@NonNull List<Status> data) {
        super.showFeeds(data);
        // The default cells show for a null or empty list and hide when any status is present.
        defaultCellListView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        // The presenter reports no results here, not through showFeeds.
        super.showEmpty();
        defaultCellListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        // The keyboard is hidden before stopping so it does not stay open over the next screen.
        KeyboardHelper.hideKeyboard(getActivity());
        super.onStop();
    }
}
