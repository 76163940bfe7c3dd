/*
 * Base presenter that holds its view, observes the view's lifecycle and collects subscriptions so
 * that all of them are cleared when that lifecycle reaches ON_DESTROY. Every lifecycle hook except
 * onDestroy is empty, so subclasses override the ones they need.
 */
package im.zico.fancy.common.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends MvpView> implements Presenter<V>, LifecycleObserver {

    private V view;

    private CompositeDisposable compositeDisposable;
    private LifecycleProvider<Lifecycle.Event> provider = null;

    public BasePresenter(V view) {
        this.view = view;
        // MvpView already extends LifecycleOwner, so this check fails only for a null view, which
        // then gets no observer.
        if (view instanceof LifecycleOwner) {
            view.getLifecycle().addObserver(this);
        }
        compositeDisposable = new CompositeDisposable();
    }

    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        // The provider is built lazily once and then cached; with a null view it stays null.
        if (provider == null && view instanceof LifecycleOwner) {
            provider = AndroidLifecycle.createLifecycleProvider(view);
        }
        return provider;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void onCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // clear disposes of every added subscription but leaves the container usable for new ones.
        compositeDisposable.clear();
    }

    /**
     * A subscription added here lives until the view's ON_DESTROY.
     */
    public void applyDefaultLifecycle(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public V getMvpView() {
        return view;
    }
}
