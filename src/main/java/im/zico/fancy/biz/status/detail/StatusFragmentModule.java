/*
 * Makes Dagger satisfy StatusView requests with the StatusFragment instance.
 */
package im.zico.fancy.biz.status.detail;

import dagger.Binds;

@dagger.Module
public abstract class StatusFragmentModule {

    @Binds abstract StatusView statusView(StatusFragment fragment);

}
