/*
 * Drives a single-status screen: it loads one status, toggles its favorite flag, deletes it,
 * fetches the statuses around it, and reacts when a reply to it is published. Each repository call
 * is subscribed on the io scheduler and observed on the main thread, and its result or error goes
 * to the StatusView. The Disposable from each repository call is passed to applyDefaultLifecycle.
 * The reply listener is instead bound to the ON_DESTROY lifecycle event.
 */
package im.zico.fancy.biz.status.detail;

import android.arch.lifecycle.Lifecycle;

import im.zico.fancy.api.ApiException;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusPublishEvent;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StatusPresenter extends BasePresenter<StatusView> {

    private final StatusRepository repository;

    @Inject
    public StatusPresenter(StatusView view, StatusRepository repository) {
        super(view);
        this.repository = repository;
    }

    /**
     * Shows the status if the load succeeds; any error goes to an ApiExceptionConsumer built on
     * the same view.
     */
    public void getStatus(String statusId) {
        Disposable disposable = repository.getStatus(statusId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(status -> getMvpView().showStatus(status)
                , new ApiExceptionConsumer(getMvpView()));

        applyDefaultLifecycle(disposable);
    }

    /**
     * Picks the request from the status's current flag: already favorited sends unFavoriteStatus,
     * otherwise favoriteStatus. For example, favorited=false sends favoriteStatus, and a reply
     * with favorited=true flips the local copy and the view to true, so the next tap sends the
     * opposite request.
     */
    public void favorite(final Status status) {
        Disposable disposable = (status.favorited
            ? repository.unFavoriteStatus(status.id)
            : repository.favoriteStatus(status.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(newStatus -> {
                // A null reply leaves both the caller's Status object and the view unchanged.
                // Otherwise the passed-in object is mutated in place, so other holders of it see
                // the new flag.
                if (newStatus != null) {
                    status.favorited = newStatus.favorited;
                    getMvpView().markFavorite(newStatus.favorited);
                }
            }, new ApiExceptionConsumer(getMvpView()));

        applyDefaultLifecycle(disposable);
    }

    /**
     * The value the delete emits is ignored; only success triggers onStatusDeleted.
     */
    public void destroy(Status status) {
        Disposable disposable = repository.destroyStatus(status.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> getMvpView().onStatusDeleted()
                , new ApiExceptionConsumer(getMvpView()));

        applyDefaultLifecycle(disposable);
    }

    public void retrieveContextStatuses(Status status) {
        Disposable disposable = repository.getContextStatuses(status.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(statuses -> getMvpView().showContextStatuses(statuses)
                , new ApiExceptionConsumer(getMvpView()) {
                    // Replaces the consumer's handling entirely, without calling super, so errors
                    // here follow only the rules below.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An ApiException with code 403 is dropped silently, and any other code is
                        // shown with its code and message. A throwable that is not an ApiException
                        // is shown with code 0 and a fixed message.
                        if (throwable instanceof ApiException) {
                            // 403 errors are not shown to the user
                            if (((ApiException) throwable).getCode() != 403) {
                                StatusPresenter.this.getMvpView().showMsg(((ApiException) throwable).getCode(), throwable.getMessage());
                            }
                        } else {
                            StatusPresenter.this.getMvpView().showMsg(0, "Oops，网络好像有问题");
                        }
                    }
                });

        applyDefaultLifecycle(disposable);
    }

    /**
     * Listens on the app-wide StatusRxBus and keeps only StatusPublishEvent items. Each call adds
     * one more subscription, which lasts until ON_DESTROY.
     */
    public void subscribeReplyEvent(Status status) {
        StatusRxBus.instance()
            .asFlowable()
            .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
            .filter(o -> o instanceof StatusPublishEvent)
            .map(o -> (StatusPublishEvent) o)
            .subscribe(event -> {
                // Matches when the published status replies to this one. A null
                // in_reply_to_status_id never matches, but status.id must be non-null.
                if (status.id.equals(event.getStatus().in_reply_to_status_id)) {
                    getMvpView().onReplyCompleted();
                }
            });
    }
}
