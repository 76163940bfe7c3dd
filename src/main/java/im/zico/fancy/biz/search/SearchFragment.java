/*
 * Shows a search screen with two tabs, one for statuses and one for users, under a search box in
 * the toolbar. onViewCreated builds the pager's adapter, ties the tabs to the pager, then inflates
 * the search menu and opens its box. Every query change or submit goes through trigger() to each
 * page in the pages array. The array starts with fresh fragments and is swapped for whatever
 * instances the pager actually shows, so trigger() reaches the pages on screen.
 */
package im.zico.fancy.biz.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import im.zico.fancy.R;
import im.zico.fancy.common.base.BaseFragment;

/**
 * Searches statuses and users with one keyword: its search box hands each keyword to both pages.
 */
public class SearchFragment extends BaseFragment {

    private final String[] titles = new String[]{"消息", "用户"};
    private final Fragment[] pages = new Fragment[]{new SearchStatusFragment(), new SearchUserFragment()};

    @Override
    public int contentLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the status page an empty arguments bundle before the pager adds it.
        pages[0].setArguments(new Bundle());

        ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Used only when the child fragment manager has no kept fragment for this
                // position.
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the pager shows the pages the manager kept, so the array takes
                // those in place of the new ones. The pages take the keyword from this screen's
                // search box, not from their own toolbars.
                pages[position] = (Fragment) super.instantiateItem(container, position);
                if (position == 0) ((BaseFragment) pages[0]).setToolbarMode(HIDE);
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(pager);

        getToolbar().inflateMenu(R.menu.fragment_search);
        MenuItem searchItem = getToolbar().getMenu().findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Lifts the default width limit so the expanded box can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint("搜索关键词");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                trigger(query);
                // Returning true marks the query as handled, so the search view skips its own
                // default handling.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                trigger(newText);
                return true;
            }
        });
        // Opens the search box as soon as the screen appears, so the user can start typing at
        // once.
        searchItem.expandActionView();
    }

    private void trigger(String keyword) {
        // Each page must implement SearchPage, or this cast throws ClassCastException.
        for (Fragment page : pages) {
            ((SearchPage) page).trigger(keyword);
        }
    }
}
