/*
 * Dagger module that binds UserFavoritesFragment as the UserFavoritesView its presenter receives.
 */
package im.zico.fancy.biz.user.profile;

import dagger.Binds;

@dagger.Module
public abstract class UserFavoritesFragmentModule {

    @Binds
    abstract UserFavoritesView favoritesView(UserFavoritesFragment fragment);
}
