/*
 * Paginated screen of a user's favorite statuses. onCreate hands the user id to the injected
 * presenter, and the base list class drives that presenter through getPaginatePresenter. It also
 * listens on the shared status event bus until ON_DESTROY and removes a status from the list when
 * an unfavorite event for it arrives.
 */
package im.zico.fancy.biz.user.profile;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import im.zico.fancy.common.eventbus.StatusRxBus;
import im.zico.fancy.common.eventbus.event.StatusUnFavoriteEvent;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.Globals;

import javax.inject.Inject;

public class UserFavoritesFragment extends UserScrollObservableStatusListFragment implements UserFavoritesView {

    @Inject UserFavoritesPresenter userFavoritesPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the id before any page is requested, since every repository query passes it; a null
        // id is passed on as is.
        userFavoritesPresenter.attachUser(getUserId());
        // Bound to ON_DESTROY so the subscription ends with the fragment; all other event types on
        // the bus are filtered out.
        StatusRxBus.instance().asFlowable()
                .compose(AndroidLifecycle.<Object>createLifecycleProvider(this)
                        .<Object>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .filter(o -> o instanceof StatusUnFavoriteEvent)
                .map(o -> (StatusUnFavoriteEvent) o)
                .subscribe(event -> removeItem(event.getStatus()));
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return userFavoritesPresenter;
    }

    // Falls back to the signed-in user when no user id is passed in the arguments.
    private String getUserId() {
        return getArguments() != null && getArguments().containsKey("userId") ?
                getArguments().getString("userId") :
                Globals.getCurrentUser() != null ?
                        Globals.getCurrentUser().id : null;
    }

    @Override
    public void showMsg(int code, String msg) {
        // 403 responses are dropped silently; any other code goes to the base message display.
        if (code == 403) return;
        super.showMsg(code, msg);
    }
}
