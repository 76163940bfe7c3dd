/*
 * Declares which Android services can receive injection. Each abstract method marked
 * ContributesAndroidInjector makes Dagger create a subcomponent and an injector factory for the
 * service type it returns. Three of the four are tied to the Service scope.
 */
package im.zico.fancy.di;

import dagger.android.ContributesAndroidInjector;

import im.zico.fancy.biz.service.NotificationSyncService;
import im.zico.fancy.biz.status.compose.PublishService;
import im.zico.fancy.biz.user.friend.FriendSyncService;
import im.zico.fancy.biz.user.friendship.FriendshipActionService;

@dagger.Module
public abstract class ServiceBindingModule {

    @Scopes.Service
    @ContributesAndroidInjector
    abstract PublishService publishService();

    @Scopes.Service
    @ContributesAndroidInjector
    abstract FriendshipActionService friendshipActionService();

    @Scopes.Service
    @ContributesAndroidInjector
    abstract FriendSyncService friendSyncService();

    @ContributesAndroidInjector
    abstract NotificationSyncService notificationSyncService();
}
