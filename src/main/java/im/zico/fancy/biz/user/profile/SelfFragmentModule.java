/*
 * Makes Dagger supply the SelfFragment wherever a SelfView is required.
 */
package im.zico.fancy.biz.user.profile;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelfFragmentModule {

    @Binds
    abstract SelfView selfView(SelfFragment fragment);
}
