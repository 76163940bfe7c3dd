/*
 * Binds PublishView to the PublishActivity instance, making it the presenter's view.
 */
package im.zico.fancy.biz.status.compose;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishActivityModule {
    @Binds
    abstract PublishView providePublishView(PublishActivity activity);
}
