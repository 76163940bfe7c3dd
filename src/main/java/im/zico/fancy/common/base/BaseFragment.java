/*
 * Base fragment that builds every page as a FrameLayout holding a toolbar above the subclass's
 * content view. onCreateView inflates both, reads the action bar height from the theme and applies
 * the stored toolbar mode, which sets the content's top margin and the toolbar's visibility.
 * setupToolbar then adds a back button that finishes the activity, an optional menu and a title
 * taken from the arguments. Subclasses customise the page by overriding contentLayout,
 * toolbarMenuResource and onToolbarMenuItemClicked.
 */
package im.zico.fancy.common.base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import im.zico.fancy.R;

/**
 * 实现 contentLayout 方法添加主要展示区域的 View，如果需要展示菜单及其点击事件，实现 toolbarMenuResource 方法
 */
public class BaseFragment extends Fragment {

    /**
     * Toolbar modes. NORMAL pushes the content below the toolbar, HIDE removes both the toolbar
     * and the gap, and OVERLAY keeps the toolbar drawn over content that starts at the top.
     */
    public static final int NORMAL = 0;
    public static final int HIDE = 1;
    public static final int OVERLAY = 2;

    public static final String ARG_PAGE_TITLE = "page_title";

    private Toolbar toolbar;
    private int toolbarMode = NORMAL;
    /**
     * Action bar height in pixels, read in onCreateView and used as the content's top margin in
     * NORMAL mode.
     */
    private int toolbarSize;

    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.fragment_base_container, container, false);
        toolbar = inflateToolbar();
        // The toolbar is added first, but the content is inserted at index 0 below it, so the
        // toolbar is drawn on top.
        rootView.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The content is inflated without a parent, so its layout params are the FrameLayout
        // params given when it is added.
        contentView = inflater.inflate(contentLayout(), null, false);

        int[] actionBarSizeAttr = new int[]{R.attr.actionBarSize};
        TypedArray typedArray = getContext().obtainStyledAttributes(actionBarSizeAttr);
        // When the theme has no actionBarSize, the app's own dimension is used instead.
        toolbarSize = typedArray.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.size_action_bar));
        typedArray.recycle();
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(contentView, 0, lp);

        // Applies a mode that may have been set before this view existed.
        setToolbarMode(toolbarMode);
        setupToolbar(toolbar);
        return rootView;
    }

    private void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_nav_back);
        toolbar.setNavigationOnClickListener(v -> {
            // Back finishes the whole host activity rather than only this fragment.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // A value of 0 means no menu, and the default implementation returns 0.
        if (toolbarMenuResource() != 0) {
            toolbar.inflateMenu(toolbarMenuResource());
        }
        toolbar.setOnMenuItemClickListener(item -> onToolbarMenuItemClicked(item));
        if (getArguments() != null && getArguments().containsKey(ARG_PAGE_TITLE)) {
            toolbar.setTitle(getArguments().getString(ARG_PAGE_TITLE));
        }
    }

    public void setToolbarMode(int mode) {
        toolbarMode = mode;
        // Before the fragment is added, the mode is only stored, and onCreateView applies it
        // later.
        if (isAdded()) {
            switch (mode) {
                case NORMAL:
                    // With a 56 px action bar, for example, the content starts 56 px down and the
                    // toolbar shows above it.
                    setContentViewMarginTop(toolbarSize);
                    toolbar.setVisibility(View.VISIBLE);
                    break;
                case HIDE:
                    setContentViewMarginTop(0);
                    toolbar.setVisibility(View.GONE);
                    break;
                case OVERLAY:
                    setContentViewMarginTop(0);
                    toolbar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    private void setContentViewMarginTop(int margin) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.topMargin = margin;
        contentView.setLayoutParams(lp);
    }

    @LayoutRes
    public int contentLayout() {
        return R.layout.fragment_placeholder_content;
    }

    public Toolbar inflateToolbar() {
        return (Toolbar) LayoutInflater.from(getContext()).inflate(R.layout.toolbar, null, false);
    }

    @MenuRes
    public int toolbarMenuResource() {
        return 0;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean onToolbarMenuItemClicked(MenuItem item) {
        return false;
    }
}
