/*
 * Binds FriendRequestsView to FriendRequestsFragment, so the presenter gets the fragment as its
 * view.
 */
package im.zico.fancy.biz.user.friendship;

import dagger.Binds;

@dagger.Module
public abstract class FriendRequestsFragmentModule {
    @Binds
    abstract FriendRequestsView friendRequestsView(FriendRequestsFragment fragment);
}
