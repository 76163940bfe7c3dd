/*
 * Callbacks a status row offers StatusHolderPresenter: bind a status, open the composer, show a
 * favorite result.
 */
package im.zico.fancy.biz.status.base;

import android.os.Bundle;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.base.MvpView;

public interface StatusHolderView extends MvpView {

    void bindStatus(Status status);

    void writeStatus(Bundle params);

    void showFavoriteResult(boolean favorite);
}
