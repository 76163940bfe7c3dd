/*
 * Lets Dagger supply the UserFragment wherever a UserView is injected.
 */
package im.zico.fancy.biz.user.profile;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserFragmentModule {

    @Binds
    abstract UserView userView(UserFragment userFragment);
}
