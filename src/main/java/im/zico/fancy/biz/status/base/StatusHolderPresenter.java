/*
 * Turns quick action picks from a status row into work. reply and repost serialize the status to
 * JSON in a bundle and ask the view to open the composer. favorite toggles the server-side state
 * through StatusRepository and reports the result back to the view.
 */
package im.zico.fancy.biz.status.base;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class StatusHolderPresenter extends BasePresenter<StatusHolderView> {
    private StatusRepository repository;

    public StatusHolderPresenter(StatusHolderView view, StatusRepository statusRepository) {
        super(view);
        repository = statusRepository;
    }

    public void reply(Status status) {
        Bundle bundle = new Bundle();
        bundle.putString("reply", JSON.toJSONString(status));
        getMvpView().writeStatus(bundle);
    }

    public void repost(Status status) {
        Bundle bundle = new Bundle();
        bundle.putString("repost", JSON.toJSONString(status));
        getMvpView().writeStatus(bundle);
    }

    public void favorite(Status original) {
        // The current favorited flag chooses the call, so the same action toggles. The request
        // runs on the io scheduler and its result is handled on the main thread. Errors go to
        // ApiExceptionConsumer, and the subscription is handed to applyDefaultLifecycle.
        Disposable disposable = (original.favorited ? repository.unFavoriteStatus(original.id) : repository.favoriteStatus(original.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (status != null) {
                        // The caller's status is updated before showFavoriteResult, which reads it
                        // again after its delay to redraw the action. A null result changes
                        // nothing.
                        original.favorited = status.favorited;
                        getMvpView().showFavoriteResult(status.favorited);
                    }
                }, new ApiExceptionConsumer(getMvpView()));

        applyDefaultLifecycle(disposable);
    }
}
