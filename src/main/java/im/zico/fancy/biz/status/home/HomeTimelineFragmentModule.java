/*
 * Binds HomeTimelineFragment as the HomeTimelineView that the presenter receives.
 */
package im.zico.fancy.biz.status.home;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeTimelineFragmentModule {

    @Binds
    abstract HomeTimelineView homeTimelineView(HomeTimelineFragment fragment);
}
