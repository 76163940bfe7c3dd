/*
 * Dagger module that supplies CasualTimelineFragment wherever a CasualTimelineView is required.
 */
package im.zico.fancy.biz.others;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CasualTimelineFragmentModule {

    @Binds
    abstract CasualTimelineView casualTimelineView(CasualTimelineFragment fragment);
}
