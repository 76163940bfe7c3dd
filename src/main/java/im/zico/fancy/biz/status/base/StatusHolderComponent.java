/*
 * Dagger subcomponent, in the view-holder scope, that fills a StatusHolder's injected fields.
 */
package im.zico.fancy.biz.status.base;

import dagger.Subcomponent;

import im.zico.fancy.di.Scopes;

@Subcomponent
@Scopes.ViewHolder
public interface StatusHolderComponent {
    void inject(StatusHolder statusHolder);
}
