/*
 * Screen callbacks StatusPresenter uses to push a status, favorite state, deletion, surrounding
 * statuses and reply completion.
 */
package im.zico.fancy.biz.status.detail;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.base.MvpView;

import java.util.List;

public interface StatusView extends MvpView {

    void showStatus(Status status);

    void markFavorite(boolean favorited);

    void onStatusDeleted();

    void showContextStatuses(List<Status> statuses);

    void onReplyCompleted();
}
