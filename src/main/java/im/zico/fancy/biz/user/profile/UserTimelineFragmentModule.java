/*
 * Binds UserTimelineFragment as the UserTimelineView that the presenter's constructor receives.
 */
package im.zico.fancy.biz.user.profile;

import dagger.Binds;

@dagger.Module
public abstract class UserTimelineFragmentModule {

    @Binds
    abstract UserTimelineView userTimelineView(UserTimelineFragment fragment);
}
