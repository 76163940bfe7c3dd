/*
 * Binds UserListView to the UserListFragment instance, so UserListPresenter receives the fragment
 * as its view.
 */
package im.zico.fancy.biz.user.friend;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserListFragmentModule {

    @Binds
    abstract UserListView userListView(UserListFragment fragment);
}
