/*
 * Dagger module that supplies SearchStatusFragment wherever a SearchStatusView is required.
 */
package im.zico.fancy.biz.search;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchStatusFragmentModule {

    @Binds
    abstract SearchStatusView searchStatusView(SearchStatusFragment fragment);
}
