/*
 * Dagger module binding MentionsFragment as the MentionTimelineView that the presenter's
 * constructor asks for.
 */
package im.zico.fancy.biz.status.mention;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MentionsFragmentModule {
    @Binds
    abstract MentionTimelineView mentionTimelineView(MentionsFragment fragment);

}
