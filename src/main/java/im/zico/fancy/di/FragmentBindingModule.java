/*
 * Registers an injector for each fragment type with Dagger's Android injection. Every abstract
 * method marked @ContributesAndroidInjector makes Dagger create a fragment-scoped subcomponent for
 * the fragment it returns, built with the listed module, and add that subcomponent's factory to
 * the map that injection looks up by fragment class. The methods are never called; only their
 * return types and annotations matter, so adding a fragment means adding one such method.
 */
package im.zico.fancy.di;

import dagger.android.ContributesAndroidInjector;

import im.zico.fancy.biz.message.ConversationFragment;
import im.zico.fancy.biz.message.ConversationFragmentModule;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.message.ConversationListFragmentModule;
import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.others.CasualTimelineFragmentModule;
import im.zico.fancy.biz.search.SearchFragment;
import im.zico.fancy.biz.search.SearchStatusFragment;
import im.zico.fancy.biz.search.SearchStatusFragmentModule;
import im.zico.fancy.biz.search.SearchUserFragment;
import im.zico.fancy.biz.search.SearchUserFragmentModule;
import im.zico.fancy.biz.status.detail.StatusFragment;
import im.zico.fancy.biz.status.detail.StatusFragmentModule;
import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.biz.status.home.HomeTimelineFragmentModule;
import im.zico.fancy.biz.status.mention.MentionsFragment;
import im.zico.fancy.biz.status.mention.MentionsFragmentModule;
import im.zico.fancy.biz.user.friend.UserListFragment;
import im.zico.fancy.biz.user.friend.UserListFragmentModule;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragmentModule;
import im.zico.fancy.biz.user.profile.SelfFragment;
import im.zico.fancy.biz.user.profile.SelfFragmentModule;
import im.zico.fancy.biz.user.profile.UserFavoritesFragment;
import im.zico.fancy.biz.user.profile.UserFavoritesFragmentModule;
import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserFragmentModule;
import im.zico.fancy.biz.user.profile.UserPhotosFragment;
import im.zico.fancy.biz.user.profile.UserPhotosFragmentModule;
import im.zico.fancy.biz.user.profile.UserTimelineFragment;
import im.zico.fancy.biz.user.profile.UserTimelineFragmentModule;

/**
 * This module takes part in injection only because ApplicationComponent lists
 * FragmentBindingModule among its modules.
 */
@dagger.Module
public abstract class FragmentBindingModule {

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = CasualTimelineFragmentModule.class)
    abstract CasualTimelineFragment casualTimelineFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = ConversationFragmentModule.class)
    abstract ConversationFragment conversationFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = ConversationListFragmentModule.class)
    abstract ConversationListFragment conversationListFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = FriendRequestsFragmentModule.class)
    abstract FriendRequestsFragment friendRequestsFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = HomeTimelineFragmentModule.class)
    abstract HomeTimelineFragment homeTimelineFragment();


    @Scopes.Fragment
    @ContributesAndroidInjector(modules = MentionsFragmentModule.class)
    abstract MentionsFragment mentionsFragment();

    /**
     * No module is listed, so SearchFragment's subcomponent can only supply what the parent graph
     * already binds.
     */
    @Scopes.Fragment
    @ContributesAndroidInjector
    abstract SearchFragment searchFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = SearchStatusFragmentModule.class)
    abstract SearchStatusFragment searchStatusFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = SearchUserFragmentModule.class)
    abstract SearchUserFragment searchUserFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = SelfFragmentModule.class)
    abstract SelfFragment selfFragment();


    @Scopes.Fragment
    @ContributesAndroidInjector(modules = StatusFragmentModule.class)
    abstract StatusFragment statusFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = UserFavoritesFragmentModule.class)
    abstract UserFavoritesFragment userFavoritesFragment();

    /**
     * Each entry needs a distinct fragment type; two methods returning the same class would put
     * duplicate keys into the injector map, which Dagger rejects.
     */
    @Scopes.Fragment
    @ContributesAndroidInjector(modules = UserFragmentModule.class)
    abstract UserFragment userFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = UserListFragmentModule.class)
    abstract UserListFragment userListFragment();

    @Scopes.Fragment
    @ContributesAndroidInjector(modules = UserPhotosFragmentModule.class)
    abstract UserPhotosFragment userPhotosFragment();


    @Scopes.Fragment
    @ContributesAndroidInjector(modules = UserTimelineFragmentModule.class)
    abstract UserTimelineFragment userTimelineFragment();
}
