package im.zico.fancy.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Runs lazyLoad once for each view, only after the view exists and the page is visible.
 */
public abstract class LazyFragment extends BaseDaggerFragment {

    private boolean isViewInitiated;
    private boolean isViewVisible;
    private boolean isDataInitiated;
    private boolean setUserVisibleHintInvoked;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        // With no visibility hint so far, the page is treated as visible.
        if (!setUserVisibleHintInvoked) {
            isViewVisible = true;
        }
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again later starts empty, so it loads again.
        isViewInitiated = false;
        isDataInitiated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        setUserVisibleHintInvoked = true;
        if (isVisibleToUser) {
            isViewVisible = true;
            prepareFetchData();
        } else {
            isViewVisible = false;
        }
        // Flags are updated before the framework call. A visible hint may load data right away.
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract void lazyLoad();

    public void prepareFetchData() {
        // Guarded, so lazyLoad runs at most once per view.
        if (!isDataInitiated && isViewInitiated && isViewVisible) {
            lazyLoad();
            isDataInitiated = true;
        }
    }
}
