/*
 * Lifecycle hooks that BasePresenter ties to the view's lifecycle events.
 */
package im.zico.fancy.common.base;

public interface Presenter<V extends MvpView> {

    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
