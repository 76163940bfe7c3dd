/*
 * Builds and holds the application's object graph. The Builder takes the Application, and
 * initialize wires each provider field once. inject(FancyApplication) then hands the app six
 * DispatchingAndroidInjectors, which map registered Activity, Service and support Fragment classes
 * to providers of per-class subcomponent builders. When one of those instances is injected, a new
 * builder is seeded with it and builds a subcomponent that fills its fields. Network, database and
 * repository objects are made lazily and cached once per component, and the inner subcomponent
 * classes read those shared providers. Presenters are not cached: each subcomponent builds them
 * with the seeded activity or fragment as their view.
 */
package im.zico.fancy.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import im.zico.fancy.FancyApplication;
import im.zico.fancy.FancyApplication_MembersInjector;
import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.FriendshipApiService;
import im.zico.fancy.api.MessageApiService;
import im.zico.fancy.api.SearchApiService;
import im.zico.fancy.api.StatusApiService;
import im.zico.fancy.api.UserApiService;
import im.zico.fancy.api.XAuthService;
import im.zico.fancy.api.auth.AccessTokenGetter;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.MainActivity_MembersInjector;
import im.zico.fancy.biz.MainPresenter;
import im.zico.fancy.biz.MainPresenter_Factory;
import im.zico.fancy.biz.MainView;
import im.zico.fancy.biz.message.ConversationFragment;
import im.zico.fancy.biz.message.ConversationFragment_MembersInjector;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.message.ConversationListFragment_MembersInjector;
import im.zico.fancy.biz.message.ConversationListPresenter;
import im.zico.fancy.biz.message.ConversationListPresenter_Factory;
import im.zico.fancy.biz.message.ConversationListView;
import im.zico.fancy.biz.message.ConversationPresenter;
import im.zico.fancy.biz.message.ConversationPresenter_Factory;
import im.zico.fancy.biz.message.ConversationView;
import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.others.CasualTimelineFragment_MembersInjector;
import im.zico.fancy.biz.others.CasualTimelinePresenter;
import im.zico.fancy.biz.others.CasualTimelinePresenter_Factory;
import im.zico.fancy.biz.others.CasualTimelineView;
import im.zico.fancy.biz.search.SearchFragment;
import im.zico.fancy.biz.search.SearchStatusFragment;
import im.zico.fancy.biz.search.SearchStatusFragment_MembersInjector;
import im.zico.fancy.biz.search.SearchStatusPresenter;
import im.zico.fancy.biz.search.SearchStatusPresenter_Factory;
import im.zico.fancy.biz.search.SearchStatusView;
import im.zico.fancy.biz.search.SearchUserFragment;
import im.zico.fancy.biz.search.SearchUserFragment_MembersInjector;
import im.zico.fancy.biz.search.SearchUserPresenter;
import im.zico.fancy.biz.search.SearchUserPresenter_Factory;
import im.zico.fancy.biz.search.SearchUserView;
import im.zico.fancy.biz.service.NotificationSyncService;
import im.zico.fancy.biz.service.NotificationSyncService_MembersInjector;
import im.zico.fancy.biz.status.base.StatusHolder;
import im.zico.fancy.biz.status.base.StatusHolderComponent;
import im.zico.fancy.biz.status.base.StatusHolder_MembersInjector;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.compose.PublishActivity_MembersInjector;
import im.zico.fancy.biz.status.compose.PublishPresenter;
import im.zico.fancy.biz.status.compose.PublishPresenter_Factory;
import im.zico.fancy.biz.status.compose.PublishService;
import im.zico.fancy.biz.status.compose.PublishService_MembersInjector;
import im.zico.fancy.biz.status.compose.PublishView;
import im.zico.fancy.biz.status.detail.StatusFragment;
import im.zico.fancy.biz.status.detail.StatusFragment_MembersInjector;
import im.zico.fancy.biz.status.detail.StatusPresenter;
import im.zico.fancy.biz.status.detail.StatusPresenter_Factory;
import im.zico.fancy.biz.status.detail.StatusView;
import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.biz.status.home.HomeTimelineFragment_MembersInjector;
import im.zico.fancy.biz.status.home.HomeTimelinePresenter;
import im.zico.fancy.biz.status.home.HomeTimelinePresenter_Factory;
import im.zico.fancy.biz.status.home.HomeTimelineView;
import im.zico.fancy.biz.status.mention.MentionTimelinePresenter;
import im.zico.fancy.biz.status.mention.MentionTimelinePresenter_Factory;
import im.zico.fancy.biz.status.mention.MentionTimelineView;
import im.zico.fancy.biz.status.mention.MentionsFragment;
import im.zico.fancy.biz.status.mention.MentionsFragment_MembersInjector;
import im.zico.fancy.biz.user.friend.FriendSyncService;
import im.zico.fancy.biz.user.friend.FriendSyncService_MembersInjector;
import im.zico.fancy.biz.user.friend.UserListFragment;
import im.zico.fancy.biz.user.friend.UserListFragment_MembersInjector;
import im.zico.fancy.biz.user.friend.UserListPresenter;
import im.zico.fancy.biz.user.friend.UserListPresenter_Factory;
import im.zico.fancy.biz.user.friend.UserListView;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment_MembersInjector;
import im.zico.fancy.biz.user.friendship.FriendRequestsPresenter_Factory;
import im.zico.fancy.biz.user.friendship.FriendshipActionService;
import im.zico.fancy.biz.user.friendship.FriendshipActionService_MembersInjector;
import im.zico.fancy.biz.user.login.LoginActivity;
import im.zico.fancy.biz.user.login.LoginActivity_MembersInjector;
import im.zico.fancy.biz.user.profile.SelfFragment;
import im.zico.fancy.biz.user.profile.SelfFragment_MembersInjector;
import im.zico.fancy.biz.user.profile.SelfPresenter;
import im.zico.fancy.biz.user.profile.SelfPresenter_Factory;
import im.zico.fancy.biz.user.profile.SelfView;
import im.zico.fancy.biz.user.profile.UserFavoritesFragment;
import im.zico.fancy.biz.user.profile.UserFavoritesFragment_MembersInjector;
import im.zico.fancy.biz.user.profile.UserFavoritesPresenter;
import im.zico.fancy.biz.user.profile.UserFavoritesPresenter_Factory;
import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserFragment_MembersInjector;
import im.zico.fancy.biz.user.profile.UserPhotosFragment;
import im.zico.fancy.biz.user.profile.UserPhotosFragment_MembersInjector;
import im.zico.fancy.biz.user.profile.UserPhotosPresenter;
import im.zico.fancy.biz.user.profile.UserPhotosPresenter_Factory;
import im.zico.fancy.biz.user.profile.UserPhotosView;
import im.zico.fancy.biz.user.profile.UserPresenter;
import im.zico.fancy.biz.user.profile.UserPresenter_Factory;
import im.zico.fancy.biz.user.profile.UserTimelineFragment;
import im.zico.fancy.biz.user.profile.UserTimelineFragment_MembersInjector;
import im.zico.fancy.biz.user.profile.UserTimelinePresenter;
import im.zico.fancy.biz.user.profile.UserTimelinePresenter_Factory;
import im.zico.fancy.biz.user.profile.UserView;
import im.zico.fancy.common.ui.photo.PhotoViewActivity;
import im.zico.fancy.common.ui.photo.PhotoViewActivity_MembersInjector;
import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.SearchRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.local.db.FancyDatabase;
import im.zico.fancy.data.repository.remote.AuthApi;
import im.zico.fancy.data.repository.remote.MessageApi;
import im.zico.fancy.data.repository.remote.SearchApi;
import im.zico.fancy.data.repository.remote.StatusApi;
import im.zico.fancy.data.repository.remote.UserApi;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by keeping one provider per binding. The raw Provider casts
 * below are why unchecked and rawtypes warnings are suppressed: a builder provider is reused as an
 * injector-factory provider, and a seed provider is reused as a view provider. An instance exists
 * only through builder().build(), and by the time the constructor returns, initialize has assigned
 * every field.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Returns a new LoginActivity subcomponent builder on each get(). The same object is stored
  // again below, under a raw cast, as bindAndroidInjectorFactoryProvider so that it can be an
  // entry in the activity map.
  private Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent.Builder>
      photoViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PublishActivity.PublishActivitySubcomponent.Builder>
      publishActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  // The four activity factory providers are numbered in the order they go into the activity map: 1
  // is LoginActivity, 2 PhotoViewActivity, 3 PublishActivity and 4 MainActivity. Each is the
  // matching builder provider under another static type, not a separate object.
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  // Keyed by activity class. The dispatcher looks up an activity's runtime class here to find the
  // provider whose builder will inject it.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  // Dispatcher over the four-entry activity map. It is one of the six dispatchers handed to
  // FancyApplication, and the first argument of that call.
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  // Built over an empty map, so no BroadcastReceiver can find an injector through it. It exists so
  // the application members injector gets a value for every dispatcher it takes.
  private Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingAndroidInjectorProvider2;

  // Dispatcher for framework (android.app) fragments, over an empty map. The four activity
  // subcomponents still pass it to their activities next to the support-fragment dispatcher.
  private Provider<DispatchingAndroidInjector<android.app.Fragment>>
      dispatchingAndroidInjectorProvider3;

  // Service builder providers follow the same pattern as the activity ones: a new builder per
  // get(), reused under a raw cast as a factory provider.
  private Provider<ServiceBindingModule_PublishService.PublishServiceSubcomponent.Builder>
      publishServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent.Builder>
      notificationSyncServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent.Builder>
      friendshipActionServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent.Builder>
      friendSyncServiceSubcomponentBuilderProvider;

  // Service factory providers 5 to 8, in map order: PublishService, NotificationSyncService,
  // FriendshipActionService, FriendSyncService.
  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Service>>
      bindAndroidInjectorFactoryProvider8;

  // Keyed by service class. A service whose exact class is not one of the four keys finds no
  // factory when it asks to be injected.
  private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider2;

  private Provider<DispatchingAndroidInjector<Service>> dispatchingAndroidInjectorProvider4;

  // ContentProvider dispatcher, also over an empty map, kept only so the application injector
  // receives all six.
  private Provider<DispatchingAndroidInjector<ContentProvider>> dispatchingAndroidInjectorProvider5;

  // One builder provider per registered support fragment, sixteen in all, each wired in initialize
  // just before its numbered factory provider.
  private Provider<FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent.Builder>
      homeTimelineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent.Builder>
      mentionsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent.Builder>
      userListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent.Builder>
      statusFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent.Builder>
      userTimelineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_UserFragment.UserFragmentSubcomponent.Builder>
      userFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent
      .Builder>
      userFavoritesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent.Builder>
      userPhotosFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent
      .Builder>
      friendRequestsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent.Builder>
      selfFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder>
      searchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent
      .Builder>
      searchStatusFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>
      searchUserFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent
      .Builder>
      casualTimelineFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_ConversationListFragment
      .ConversationListFragmentSubcomponent.Builder>
      conversationListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent
      .Builder>
      conversationFragmentSubcomponentBuilderProvider;

  // Support-fragment factory providers 9 to 24. They follow map order, from HomeTimelineFragment
  // at 9 to ConversationFragment at 24. Each one is the builder provider assigned just before it
  // in initialize.
  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider15;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider16;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider17;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider18;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider19;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider20;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider21;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider22;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider23;

  private Provider<AndroidInjector.Factory<? extends Fragment>>
      bindAndroidInjectorFactoryProvider24;

  // Sixteen-entry map from support fragment class to factory provider, read by
  // dispatchingAndroidInjectorProvider6.
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<?
      extends Fragment>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider3;

  // Support-fragment dispatcher. It goes to the application, to the four activities and to each
  // fragment subcomponent except SearchFragment's, so a fragment can have its own child fragments
  // injected.
  private Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider6;

  // Assigned in initialize from the six dispatchers. It is used only by inject(FancyApplication).
  private MembersInjector<FancyApplication> fancyApplicationMembersInjector;

  // Provides the Application passed to the Builder. The database provider is built from it.
  private Provider<Application> applicationProvider;

  // Cached database handle, created from the Application on first use. The local data source is
  // its only consumer in this component.
  private Provider<FancyDatabase> provideFancyDatabaseProvider;

  // Cached local data source shared by the status, user and search repositories and by
  // FriendSyncService.
  private Provider<FancyLocalDataSource> provideFancyLocalDataSourceProvider;

  // Cached access-token getter. The OkHttpClient provider takes it as its only input besides the
  // module.
  private Provider<AccessTokenGetter> provideAccessTokenGetterProvider;

  // One OkHttpClient per component, shared by both service factories.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Factory for every API service except XAuth: status, user, friendship, message and search.
  private Provider<FancyServiceFactory> provideBaseServiceFactoryProvider;

  private Provider<StatusApiService> provideStatusApiServiceProvider;

  private Provider<StatusApi> provideStatusApiProvider;

  private Provider<StatusRepository> provideStatusRepositoryProvider;

  // A second FancyServiceFactory, also built on the shared OkHttpClient but kept apart from the
  // base one. Only the XAuth service is made from it.
  private Provider<FancyServiceFactory> provideAuthServiceFactoryProvider;

  private Provider<XAuthService> provideXAuthServiceProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<UserApiService> provideUserApiServiceProvider;

  private Provider<FriendshipApiService> provideFriendshipApiServiceProvider;

  // UserApi is built from two services, the user service and the friendship service.
  private Provider<UserApi> provideUserApiProvider;

  // The most widely used repository. It goes to login, publish, main, two services and the user,
  // self, friend-list and conversation screens.
  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<MessageApiService> provideMessageApiServiceProvider;

  private Provider<MessageApi> provideMessageApiProvider;

  // Built from MessageApi alone, with no local data source.
  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private Provider<SearchApiService> provideSearchApiServiceProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  // Built from SearchApi plus the shared local data source. The two search fragments use it.
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  // Private, so the only way in is Builder.build, which has already supplied both modules and
  // checked the application. The assert is checked only when assertions are enabled.
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  // Each call returns a new, empty Builder. Two builds therefore give two independent graphs, each
  // with its own cached client, database and repositories.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Assigns the fields in dependency order. A factory captures the provider field's value at the
  // moment it is created, so a field still unassigned would be captured as null. No builder,
  // repository, client or presenter is created here; each appears on its first get().
  private void initialize(final Builder builder) {
    // Each get() makes a fresh builder, so every LoginActivity instance is seeded into its own
    // builder and gets its own subcomponent. Nothing from one activity instance carries over to
    // the next.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    // The raw cast lets the builder provider serve as a provider of activity injector factories.
    // At injection time the dispatcher calls create(activity) on what it gets, and a
    // dagger.android builder answers that by calling seedInstance and then build.
    this.bindAndroidInjectorFactoryProvider = (Provider) loginActivitySubcomponentBuilderProvider;
    this.photoViewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent.Builder get() {
            return new PhotoViewActivitySubcomponentBuilder();
          }
        };
    // PhotoViewActivity's builder provider under the factory type; it is entry 2 in the activity
    // map.
    this.bindAndroidInjectorFactoryProvider2 =
        (Provider) photoViewActivitySubcomponentBuilderProvider;
    this.publishActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PublishActivity.PublishActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PublishActivity.PublishActivitySubcomponent.Builder get() {
            return new PublishActivitySubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider3 =
        (Provider) publishActivitySubcomponentBuilderProvider;
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // MainActivity's entry, number 4.
    this.bindAndroidInjectorFactoryProvider4 = (Provider) mainActivitySubcomponentBuilderProvider;
    // The value passed to builder is a size hint matching the four put calls. Keys are exact
    // classes: the dispatcher looks up the instance's own runtime class, so a subclass of a listed
    // activity finds no entry and its injection throws IllegalArgumentException.
    this.mapOfClassOfAndProviderOfFactoryOfProvider =
        MapProviderFactory.<Class<? extends Activity>,
                AndroidInjector.Factory<? extends Activity>>
            builder(4)
                .put(LoginActivity.class, bindAndroidInjectorFactoryProvider)
                .put(PhotoViewActivity.class, bindAndroidInjectorFactoryProvider2)
                .put(PublishActivity.class, bindAndroidInjectorFactoryProvider3)
                .put(MainActivity.class, bindAndroidInjectorFactoryProvider4)
                .build();
    // Not wrapped in DoubleCheck, so each get() on this provider builds a new
    // DispatchingAndroidInjector over the same map.
    this.dispatchingAndroidInjectorProvider =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // An empty map means any BroadcastReceiver given to this dispatcher is reported as having no
    // injector factory.
    this.dispatchingAndroidInjectorProvider2 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends BroadcastReceiver>, AndroidInjector.Factory<? extends BroadcastReceiver>>empty());
    // Empty as well. A framework Fragment routed through this dispatcher from one of the
    // activities would find no factory.
    this.dispatchingAndroidInjectorProvider3 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends android.app.Fragment>, AndroidInjector.Factory<? extends android.app.Fragment>>empty());
    // PublishService builder provider, one new builder per get().
    this.publishServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_PublishService.PublishServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_PublishService.PublishServiceSubcomponent.Builder get() {
            return new PublishServiceSubcomponentBuilder();
          }
        };
    // Service entry 5 in the service map.
    this.bindAndroidInjectorFactoryProvider5 = (Provider) publishServiceSubcomponentBuilderProvider;
    this.notificationSyncServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent.Builder get() {
            return new NotificationSyncServiceSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider6 =
        (Provider) notificationSyncServiceSubcomponentBuilderProvider;
    this.friendshipActionServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent.Builder get() {
            return new FriendshipActionServiceSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider7 =
        (Provider) friendshipActionServiceSubcomponentBuilderProvider;
    this.friendSyncServiceSubcomponentBuilderProvider =
        new Provider<ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent.Builder>() {
          @Override
          public ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent.Builder get() {
            return new FriendSyncServiceSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider8 =
        (Provider) friendSyncServiceSubcomponentBuilderProvider;
    // Size hint of four, one for each service put below. A service missing from this map cannot be
    // injected through dispatchingAndroidInjectorProvider4.
    this.mapOfClassOfAndProviderOfFactoryOfProvider2 =
        MapProviderFactory.<Class<? extends Service>,
                AndroidInjector.Factory<? extends Service>>
            builder(4)
                .put(PublishService.class, bindAndroidInjectorFactoryProvider5)
                .put(NotificationSyncService.class, bindAndroidInjectorFactoryProvider6)
                .put(FriendshipActionService.class, bindAndroidInjectorFactoryProvider7)
                .put(FriendSyncService.class, bindAndroidInjectorFactoryProvider8)
                .build();
    // Service dispatcher, the fourth argument of the application members injector.
    this.dispatchingAndroidInjectorProvider4 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
    // Empty ContentProvider map, passed as the fifth dispatcher.
    this.dispatchingAndroidInjectorProvider5 =
        DispatchingAndroidInjector_Factory.create(MapProviderFactory.<Class<? extends ContentProvider>, AndroidInjector.Factory<? extends ContentProvider>>empty());
    // The fragment section repeats the activity pattern sixteen times: a new builder per get(),
    // then a raw cast into the matching numbered factory provider.
    this.homeTimelineFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent.Builder get() {
            return new HomeTimelineFragmentSubcomponentBuilder();
          }
        };
    // HomeTimelineFragment's factory, number 9 and the first entry of the fragment map.
    this.bindAndroidInjectorFactoryProvider9 =
        (Provider) homeTimelineFragmentSubcomponentBuilderProvider;
    this.mentionsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent.Builder get() {
            return new MentionsFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider10 =
        (Provider) mentionsFragmentSubcomponentBuilderProvider;
    this.userListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent.Builder get() {
            return new UserListFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider11 = (Provider) userListFragmentSubcomponentBuilderProvider;
    this.statusFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
            return new StatusFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider12 = (Provider) statusFragmentSubcomponentBuilderProvider;
    this.userTimelineFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent.Builder get() {
            return new UserTimelineFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider13 =
        (Provider) userTimelineFragmentSubcomponentBuilderProvider;
    this.userFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_UserFragment.UserFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_UserFragment.UserFragmentSubcomponent.Builder get() {
            return new UserFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider14 = (Provider) userFragmentSubcomponentBuilderProvider;
    this.userFavoritesFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent.Builder get() {
            return new UserFavoritesFragmentSubcomponentBuilder();
          }
        };
    // UserFavoritesFragment's factory, number 15.
    this.bindAndroidInjectorFactoryProvider15 = (Provider) userFavoritesFragmentSubcomponentBuilderProvider;
    this.userPhotosFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent.Builder get() {
            return new UserPhotosFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider16 = (Provider) userPhotosFragmentSubcomponentBuilderProvider;
    this.friendRequestsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent.Builder get() {
            return new FriendRequestsFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider17 =
        (Provider) friendRequestsFragmentSubcomponentBuilderProvider;
    this.selfFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent.Builder get() {
            return new SelfFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider18 = (Provider) selfFragmentSubcomponentBuilderProvider;
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    // SearchFragment's factory, number 19. It is registered even though its subcomponent sets no
    // fields, so the dispatcher accepts a SearchFragment instead of throwing.
    this.bindAndroidInjectorFactoryProvider19 = (Provider) searchFragmentSubcomponentBuilderProvider;
    this.searchStatusFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent.Builder get() {
            return new SearchStatusFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider20 =
        (Provider) searchStatusFragmentSubcomponentBuilderProvider;
    this.searchUserFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent.Builder get() {
            return new SearchUserFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider21 =
        (Provider) searchUserFragmentSubcomponentBuilderProvider;
    this.casualTimelineFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent.Builder get() {
            return new CasualTimelineFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider22 =
        (Provider) casualTimelineFragmentSubcomponentBuilderProvider;
    this.conversationListFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent.Builder get() {
            return new ConversationListFragmentSubcomponentBuilder();
          }
        };
    this.bindAndroidInjectorFactoryProvider23 =
        (Provider) conversationListFragmentSubcomponentBuilderProvider;
    this.conversationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent.Builder get() {
            return new ConversationFragmentSubcomponentBuilder();
          }
        };
    // ConversationFragment's factory, number 24 and the last fragment entry.
    this.bindAndroidInjectorFactoryProvider24 =
        (Provider) conversationFragmentSubcomponentBuilderProvider;
    // Size hint of sixteen, matching the put calls. Factory provider n belongs to the class put at
    // position n minus 8, from HomeTimelineFragment at 9 to ConversationFragment at 24.
    this.mapOfClassOfAndProviderOfFactoryOfProvider3 =
        MapProviderFactory.<Class<? extends Fragment>,
                AndroidInjector.Factory<? extends Fragment>>
            builder(16)
                .put(HomeTimelineFragment.class, bindAndroidInjectorFactoryProvider9)
                .put(MentionsFragment.class, bindAndroidInjectorFactoryProvider10)
                .put(UserListFragment.class, bindAndroidInjectorFactoryProvider11)
                .put(StatusFragment.class, bindAndroidInjectorFactoryProvider12)
                .put(UserTimelineFragment.class, bindAndroidInjectorFactoryProvider13)
                .put(UserFragment.class, bindAndroidInjectorFactoryProvider14)
                .put(UserFavoritesFragment.class, bindAndroidInjectorFactoryProvider15)
                .put(UserPhotosFragment.class, bindAndroidInjectorFactoryProvider16)
                .put(FriendRequestsFragment.class, bindAndroidInjectorFactoryProvider17)
                .put(SelfFragment.class, bindAndroidInjectorFactoryProvider18)
                .put(SearchFragment.class, bindAndroidInjectorFactoryProvider19)
                .put(SearchStatusFragment.class, bindAndroidInjectorFactoryProvider20)
                .put(SearchUserFragment.class, bindAndroidInjectorFactoryProvider21)
                .put(CasualTimelineFragment.class, bindAndroidInjectorFactoryProvider22)
                .put(ConversationListFragment.class, bindAndroidInjectorFactoryProvider23)
                .put(ConversationFragment.class, bindAndroidInjectorFactoryProvider24)
                .build();
    // Must come after the fragment map is built, since create captures
    // mapOfClassOfAndProviderOfFactoryOfProvider3. It must also come before the application
    // injector and every subcomponent that passes this field along.
    this.dispatchingAndroidInjectorProvider6 =
        DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider3);
    // The dispatchers are passed by position in this order: Activity, BroadcastReceiver, framework
    // Fragment, Service, ContentProvider, support Fragment. The arguments must stay in the order
    // FancyApplication_MembersInjector.create declares.
    this.fancyApplicationMembersInjector =
        FancyApplication_MembersInjector.create(
            dispatchingAndroidInjectorProvider,
            dispatchingAndroidInjectorProvider2,
            dispatchingAndroidInjectorProvider3,
            dispatchingAndroidInjectorProvider4,
            dispatchingAndroidInjectorProvider5,
            dispatchingAndroidInjectorProvider6);
    // From here on the app-wide objects go through DoubleCheck.provider. It creates the value on
    // the first get() and returns that same instance afterwards, also across threads, so there is
    // one of each per component. builder.apiModule is not null here because build() creates a
    // module when none was set.
    this.provideAccessTokenGetterProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAccessTokenGetterFactory.create(builder.apiModule));
    // Must follow the token getter line: the client factory captures
    // provideAccessTokenGetterProvider and would hold null if the two lines were swapped.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, provideAccessTokenGetterProvider));
    // Built on the cached client, so every service made from this factory shares one OkHttpClient.
    this.provideBaseServiceFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBaseServiceFactoryFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    // Status API service from the base factory. It is cached on its own, so StatusApi and any
    // other user of it share one instance.
    this.provideStatusApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStatusApiServiceFactory.create(
                builder.apiModule, provideBaseServiceFactoryProvider));
    // StatusApi wraps the status service and is one of the two inputs of the status repository.
    this.provideStatusApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideStatusApiFactory.create(
                builder.apiModule, provideStatusApiServiceProvider));
    // InstanceFactory returns the Application given to the builder on every get(). build() has
    // already rejected a missing application. It only has to be assigned before the database
    // provider on the next line.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The repository module turns the Application into a database. Because of DoubleCheck the
    // database is opened once, on the first request, not at startup.
    this.provideFancyDatabaseProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideFancyDatabaseFactory.create(
                builder.repositoryModule, applicationProvider));
    // Local data source over that single database. Status, user and search repositories and
    // FriendSyncService all receive this same cached instance.
    this.provideFancyLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideFancyLocalDataSourceFactory.create(
                builder.repositoryModule, provideFancyDatabaseProvider));
    // Status repository combining the remote StatusApi with the local data source. It is requested
    // by the PhotoView and Main activities, PublishService, NotificationSyncService, the timeline
    // presenters and StatusHolder.
    this.provideStatusRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideStatusRepositoryFactory.create(
                builder.repositoryModule,
                provideStatusApiProvider,
                provideFancyLocalDataSourceProvider));
    // The second service factory also reuses provideOkHttpClientProvider, so authentication calls
    // and regular API calls share one client and its access-token getter.
    this.provideAuthServiceFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthServiceFactoryFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    // XAuth service, the only service made from the auth factory.
    this.provideXAuthServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideXAuthServiceFactory.create(
                builder.apiModule, provideAuthServiceFactoryProvider));
    // AuthApi wraps the XAuth service and is the first input to the user repository.
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthApiFactory.create(
                builder.apiModule, provideXAuthServiceProvider));
    // User and friendship services both come from the base factory and feed UserApi below.
    this.provideUserApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserApiServiceFactory.create(
                builder.apiModule, provideBaseServiceFactoryProvider));
    this.provideFriendshipApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideFriendshipApiServiceFactory.create(
                builder.apiModule, provideBaseServiceFactoryProvider));
    // UserApi needs both services assigned first. Its factory captures
    // provideUserApiServiceProvider and provideFriendshipApiServiceProvider in that order.
    this.provideUserApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserApiFactory.create(
                builder.apiModule,
                provideUserApiServiceProvider,
                provideFriendshipApiServiceProvider));
    // The user repository takes three inputs in this order: AuthApi, UserApi, local data source.
    // Each must already be assigned, which the lines above ensure.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserRepositoryFactory.create(
                builder.repositoryModule,
                provideAuthApiProvider,
                provideUserApiProvider,
                provideFancyLocalDataSourceProvider));
    // Message API service from the base factory, then MessageApi, then the repository, assigned in
    // that order because each wraps the one before.
    this.provideMessageApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMessageApiServiceFactory.create(
                builder.apiModule, provideBaseServiceFactoryProvider));
    this.provideMessageApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMessageApiFactory.create(
                builder.apiModule, provideMessageApiServiceProvider));
    // The message repository takes only the remote MessageApi. Unlike the status, user and search
    // repositories, it gets no local data source from this component.
    this.provideMessageRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideMessageRepositoryFactory.create(
                builder.repositoryModule, provideMessageApiProvider));
    // Search service, SearchApi and search repository follow the same three-step chain as
    // messages.
    this.provideSearchApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSearchApiServiceFactory.create(
                builder.apiModule, provideBaseServiceFactoryProvider));
    this.provideSearchApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSearchApiFactory.create(
                builder.apiModule, provideSearchApiServiceProvider));
    // The search repository is the last field assigned. Nothing in initialize depends on it, only
    // the two search fragment subcomponents.
    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSearchRepositoryFactory.create(
                builder.repositoryModule,
                provideSearchApiProvider,
                provideFancyLocalDataSourceProvider));
  }

  // Sets the application's six dispatcher fields. Until this runs, an activity, service or
  // fragment that reaches the application for its injector would find those fields unset.
  @Override
  public void inject(FancyApplication arg0) {
    fancyApplicationMembersInjector.injectMembers(arg0);
  }

  // Each call builds a new, small StatusHolderComponentImpl. It needs no seed and shares this
  // component's cached status repository.
  @Override
  public StatusHolderComponent plusStatusHolderComponent() {
    return new StatusHolderComponentImpl();
  }

  // Holds the inputs to the component. Only application has a setter, so build() always creates
  // both modules itself with their no-argument constructors.
  private static final class Builder implements ApplicationComponent.Builder {
    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private Application application;

    /**
     * Fills missing modules first, then requires the application. Calling build() without
     * application(...) throws IllegalStateException with the message "android.app.Application must
     * be set". Each call builds a new component.
     */
    @Override
    public ApplicationComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (application == null) {
        throw new IllegalStateException(
            Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument makes checkNotNull throw NullPointerException here, before build is reached.
     * A second call replaces the earlier application, and the method returns this for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // Inner, not static, so it can reach the outer component. The dispatcher makes one per
  // LoginActivity injection, seeds it with the activity, then builds.
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    /**
     * The seed is required even though the login subcomponent never reads it. An unseeded builder
     * throws IllegalStateException naming LoginActivity.
     */
    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * Called by the dispatcher through create(activity) before build(). A null seed throws
     * NullPointerException.
     */
    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The login subcomponent injects the support-fragment dispatcher, the framework-fragment
  // dispatcher and the shared user repository. It creates no presenter and makes no use of the
  // activity itself.
  private final class LoginActivitySubcomponentImpl
      implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Argument order is support-fragment dispatcher, framework-fragment dispatcher, then user
      // repository. It must match LoginActivity_MembersInjector.create.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider6,
              dispatchingAndroidInjectorProvider3,
              provideUserRepositoryProvider);
    }

    /**
     * Runs the members injector once for the given activity. The dispatcher calls this right after
     * building the subcomponent.
     */
    @Override
    public void inject(LoginActivity arg0) {
      loginActivityMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the PhotoViewActivity subcomponent. Like the other builders, it is seeded once by
  // the dispatcher and then discarded.
  private final class PhotoViewActivitySubcomponentBuilder
      extends ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent.Builder {
    private PhotoViewActivity seedInstance;

    @Override
    public ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhotoViewActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoViewActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Gives PhotoViewActivity the two fragment dispatchers and the cached status repository. It
  // creates no presenter.
  private final class PhotoViewActivitySubcomponentImpl
      implements ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent {
    private MembersInjector<PhotoViewActivity> photoViewActivityMembersInjector;

    private PhotoViewActivitySubcomponentImpl(PhotoViewActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final PhotoViewActivitySubcomponentBuilder builder) {
      // Same two dispatchers as login, but the third argument is the status repository rather than
      // the user repository.
      this.photoViewActivityMembersInjector =
          PhotoViewActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider6,
              dispatchingAndroidInjectorProvider3,
              provideStatusRepositoryProvider);
    }

    @Override
    public void inject(PhotoViewActivity arg0) {
      photoViewActivityMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the PublishActivity subcomponent. Its seed is read by the subcomponent, which uses
  // the activity as the presenter's view.
  private final class PublishActivitySubcomponentBuilder
      extends ActivityBindingModule_PublishActivity.PublishActivitySubcomponent.Builder {
    private PublishActivity seedInstance;

    /**
     * Throws IllegalStateException naming PublishActivity if the dispatcher never seeded it;
     * otherwise the seed passes to the subcomponent's initialize.
     */
    @Override
    public ActivityBindingModule_PublishActivity.PublishActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PublishActivity.class.getCanonicalName() + " must be set");
      }
      return new PublishActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Wires a presenter whose view is the seeded PublishActivity and injects that presenter, plus
  // the two fragment dispatchers, into the activity.
  private final class PublishActivitySubcomponentImpl
      implements ActivityBindingModule_PublishActivity.PublishActivitySubcomponent {
    private Provider<PublishActivity> seedInstanceProvider;

    private Provider<PublishView> providePublishViewProvider;

    private Provider<PublishPresenter> publishPresenterProvider;

    private MembersInjector<PublishActivity> publishActivityMembersInjector;

    private PublishActivitySubcomponentImpl(PublishActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PublishActivitySubcomponentBuilder builder) {
      // InstanceFactory wraps the seeded activity so the presenter factory can ask for it as a
      // provider. It returns that same activity on each get().
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The activity is the PublishView. The raw cast lets the seed provider stand in for the view
      // provider. This relies on PublishActivity implementing PublishView; if it did not, a
      // ClassCastException would appear only when the presenter's view is fetched.
      this.providePublishViewProvider =
          (Provider) seedInstanceProvider;
      // Not wrapped in DoubleCheck, so each get() constructs a new PublishPresenter with this
      // activity as view and the shared user repository. The no-op members injector means no
      // fields are injected into the presenter after construction.
      this.publishPresenterProvider =
          PublishPresenter_Factory.create(
              MembersInjectors.<PublishPresenter>noOp(),
              providePublishViewProvider,
              provideUserRepositoryProvider);
      // The presenter provider is passed, not a presenter, so the presenter is built when
      // injectMembers runs on the activity.
      this.publishActivityMembersInjector =
          PublishActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider6,
              dispatchingAndroidInjectorProvider3,
              publishPresenterProvider);
    }

    @Override
    public void inject(PublishActivity arg0) {
      publishActivityMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the MainActivity subcomponent, the fourth activity entry.
  private final class MainActivitySubcomponentBuilder
      extends ActivityBindingModule_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Same shape as the publish subcomponent, but its presenter draws on both the user and the
  // status repositories.
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainView> provideMainViewProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The seeded MainActivity, wrapped so it can be fetched as a provider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // MainActivity doubles as its presenter's MainView through this cast.
      this.provideMainViewProvider = (Provider) seedInstanceProvider;
      // Inputs in order: no-op injector, view, user repository, status repository. The factory is
      // unscoped, so a new MainPresenter is built per request.
      this.mainPresenterProvider =
          MainPresenter_Factory.create(
              MembersInjectors.<MainPresenter>noOp(),
              provideMainViewProvider,
              provideUserRepositoryProvider,
              provideStatusRepositoryProvider);
      // MainActivity receives the support and framework fragment dispatchers plus its presenter
      // provider.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider6,
              dispatchingAndroidInjectorProvider3,
              mainPresenterProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      mainActivityMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the PublishService subcomponent. The seed is required but the subcomponent never
  // reads it.
  private final class PublishServiceSubcomponentBuilder
      extends ServiceBindingModule_PublishService.PublishServiceSubcomponent.Builder {
    private PublishService seedInstance;

    @Override
    public ServiceBindingModule_PublishService.PublishServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PublishService.class.getCanonicalName() + " must be set");
      }
      return new PublishServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Services host no fragments, so this subcomponent passes no dispatchers. PublishService
  // receives only the cached status repository.
  private final class PublishServiceSubcomponentImpl
      implements ServiceBindingModule_PublishService.PublishServiceSubcomponent {
    private MembersInjector<PublishService> publishServiceMembersInjector;

    private PublishServiceSubcomponentImpl(PublishServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final PublishServiceSubcomponentBuilder builder) {
      // Single argument: the status repository shared with the timelines and StatusHolder.
      this.publishServiceMembersInjector =
          PublishService_MembersInjector.create(provideStatusRepositoryProvider);
    }

    @Override
    public void inject(PublishService arg0) {
      publishServiceMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the NotificationSyncService subcomponent.
  private final class NotificationSyncServiceSubcomponentBuilder
      extends ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent
          .Builder {
    private NotificationSyncService seedInstance;

    @Override
    public ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationSyncService.class.getCanonicalName() + " must be set");
      }
      return new NotificationSyncServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationSyncService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Injects the three repositories a notification sync touches: status, user and message.
  private final class NotificationSyncServiceSubcomponentImpl
      implements ServiceBindingModule_NotificationSyncService
          .NotificationSyncServiceSubcomponent {
    private MembersInjector<NotificationSyncService> notificationSyncServiceMembersInjector;

    private NotificationSyncServiceSubcomponentImpl(
        NotificationSyncServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final NotificationSyncServiceSubcomponentBuilder builder) {
      // Argument order is status, user, then message repository, as
      // NotificationSyncService_MembersInjector.create expects.
      this.notificationSyncServiceMembersInjector =
          NotificationSyncService_MembersInjector.create(
              provideStatusRepositoryProvider,
              provideUserRepositoryProvider,
              provideMessageRepositoryProvider);
    }

    @Override
    public void inject(NotificationSyncService arg0) {
      notificationSyncServiceMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the FriendshipActionService subcomponent.
  private final class FriendshipActionServiceSubcomponentBuilder
      extends ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent
          .Builder {
    private FriendshipActionService seedInstance;

    @Override
    public ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FriendshipActionService.class.getCanonicalName() + " must be set");
      }
      return new FriendshipActionServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendshipActionService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Gives FriendshipActionService only the cached user repository.
  private final class FriendshipActionServiceSubcomponentImpl
      implements ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent {
    private MembersInjector<FriendshipActionService> friendshipActionServiceMembersInjector;

    private FriendshipActionServiceSubcomponentImpl(
        FriendshipActionServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final FriendshipActionServiceSubcomponentBuilder builder) {
      this.friendshipActionServiceMembersInjector =
          FriendshipActionService_MembersInjector.create(provideUserRepositoryProvider);
    }

    @Override
    public void inject(FriendshipActionService arg0) {
      friendshipActionServiceMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the FriendSyncService subcomponent.
  private final class FriendSyncServiceSubcomponentBuilder
      extends ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent.Builder {
    private FriendSyncService seedInstance;

    @Override
    public ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FriendSyncService.class.getCanonicalName() + " must be set");
      }
      return new FriendSyncServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendSyncService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The only service that gets the local data source directly as well as a repository.
  private final class FriendSyncServiceSubcomponentImpl
      implements ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent {
    private MembersInjector<FriendSyncService> friendSyncServiceMembersInjector;

    private FriendSyncServiceSubcomponentImpl(FriendSyncServiceSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final FriendSyncServiceSubcomponentBuilder builder) {
      // User repository first, then the local data source. Both are the same cached instances the
      // fragments see.
      this.friendSyncServiceMembersInjector =
          FriendSyncService_MembersInjector.create(
              provideUserRepositoryProvider, provideFancyLocalDataSourceProvider);
    }

    @Override
    public void inject(FriendSyncService arg0) {
      friendSyncServiceMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the HomeTimelineFragment subcomponent, first in the fragment map.
  private final class HomeTimelineFragmentSubcomponentBuilder
      extends FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent.Builder {
    private HomeTimelineFragment seedInstance;

    @Override
    public FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HomeTimelineFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeTimelineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeTimelineFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Fragment subcomponents differ from activity ones: they pass only the support-fragment
  // dispatcher, for child fragments, and a presenter built with the fragment as its view.
  private final class HomeTimelineFragmentSubcomponentImpl
      implements FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent {
    private Provider<HomeTimelineFragment> seedInstanceProvider;

    private Provider<HomeTimelineView> homeTimelineViewProvider;

    private Provider<HomeTimelinePresenter> homeTimelinePresenterProvider;

    private MembersInjector<HomeTimelineFragment> homeTimelineFragmentMembersInjector;

    private HomeTimelineFragmentSubcomponentImpl(HomeTimelineFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeTimelineFragmentSubcomponentBuilder builder) {
      // Wraps the seeded fragment so it can be supplied as the presenter's view.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // HomeTimelineFragment acts as the HomeTimelineView through this cast.
      this.homeTimelineViewProvider = (Provider) seedInstanceProvider;
      // An unscoped presenter over the fragment and the status repository. Each get() yields a new
      // one.
      this.homeTimelinePresenterProvider =
          HomeTimelinePresenter_Factory.create(
              MembersInjectors.<HomeTimelinePresenter>noOp(),
              homeTimelineViewProvider,
              provideStatusRepositoryProvider);
      // The fragment gets the support-fragment dispatcher and its presenter provider; the
      // framework one is not passed to fragments.
      this.homeTimelineFragmentMembersInjector =
          HomeTimelineFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, homeTimelinePresenterProvider);
    }

    @Override
    public void inject(HomeTimelineFragment arg0) {
      homeTimelineFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the MentionsFragment subcomponent.
  private final class MentionsFragmentSubcomponentBuilder
      extends FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent.Builder {
    private MentionsFragment seedInstance;

    @Override
    public FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MentionsFragment.class.getCanonicalName() + " must be set");
      }
      return new MentionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MentionsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The mentions fragment gets a MentionTimelinePresenter backed by the status repository.
  private final class MentionsFragmentSubcomponentImpl
      implements FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent {
    private Provider<MentionsFragment> seedInstanceProvider;

    private Provider<MentionTimelineView> mentionTimelineViewProvider;

    private Provider<MentionTimelinePresenter> mentionTimelinePresenterProvider;

    private MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;

    private MentionsFragmentSubcomponentImpl(MentionsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MentionsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // MentionsFragment is used as the MentionTimelineView.
      this.mentionTimelineViewProvider = (Provider) seedInstanceProvider;
      this.mentionTimelinePresenterProvider =
          MentionTimelinePresenter_Factory.create(
              MembersInjectors.<MentionTimelinePresenter>noOp(),
              mentionTimelineViewProvider,
              provideStatusRepositoryProvider);
      this.mentionsFragmentMembersInjector =
          MentionsFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, mentionTimelinePresenterProvider);
    }

    @Override
    public void inject(MentionsFragment arg0) {
      mentionsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the UserListFragment subcomponent.
  private final class UserListFragmentSubcomponentBuilder
      extends FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent.Builder {
    private UserListFragment seedInstance;

    @Override
    public FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserListFragment.class.getCanonicalName() + " must be set");
      }
      return new UserListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The user-list presenter reads from the user repository rather than the status one.
  private final class UserListFragmentSubcomponentImpl
      implements FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent {
    private Provider<UserListFragment> seedInstanceProvider;

    private Provider<UserListView> userListViewProvider;

    private Provider<UserListPresenter> userListPresenterProvider;

    private MembersInjector<UserListFragment> userListFragmentMembersInjector;

    private UserListFragmentSubcomponentImpl(UserListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserListFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.userListViewProvider = (Provider) seedInstanceProvider;
      // UserListPresenter is built over the fragment-as-view and the user repository.
      this.userListPresenterProvider =
          UserListPresenter_Factory.create(
              MembersInjectors.<UserListPresenter>noOp(),
              userListViewProvider,
              provideUserRepositoryProvider);
      this.userListFragmentMembersInjector =
          UserListFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, userListPresenterProvider);
    }

    @Override
    public void inject(UserListFragment arg0) {
      userListFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the StatusFragment subcomponent.
  private final class StatusFragmentSubcomponentBuilder
      extends FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent.Builder {
    private StatusFragment seedInstance;

    @Override
    public FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StatusFragment.class.getCanonicalName() + " must be set");
      }
      return new StatusFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatusFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The status detail fragment's presenter is backed by the status repository.
  private final class StatusFragmentSubcomponentImpl
      implements FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent {
    private Provider<StatusFragment> seedInstanceProvider;

    private Provider<StatusView> statusViewProvider;

    private Provider<StatusPresenter> statusPresenterProvider;

    private MembersInjector<StatusFragment> statusFragmentMembersInjector;

    private StatusFragmentSubcomponentImpl(StatusFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatusFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.statusViewProvider = (Provider) seedInstanceProvider;
      this.statusPresenterProvider =
          StatusPresenter_Factory.create(
              MembersInjectors.<StatusPresenter>noOp(),
              statusViewProvider,
              provideStatusRepositoryProvider);
      this.statusFragmentMembersInjector =
          StatusFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, statusPresenterProvider);
    }

    @Override
    public void inject(StatusFragment arg0) {
      statusFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the UserTimelineFragment subcomponent.
  private final class UserTimelineFragmentSubcomponentBuilder
      extends FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent.Builder {
    private UserTimelineFragment seedInstance;

    @Override
    public FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserTimelineFragment.class.getCanonicalName() + " must be set");
      }
      return new UserTimelineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserTimelineFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Same wiring as the other status-backed fragments. The only difference is that the view
  // provider field is declared raw.
  private final class UserTimelineFragmentSubcomponentImpl
      implements FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent {
    private Provider<UserTimelineFragment> seedInstanceProvider;

    /**
     * Declared as a raw Provider, so the seed provider can be assigned without a cast. The
     * fragment is handed to the presenter as its view unchecked.
     */
    private Provider userTimelineViewProvider;

    private Provider<UserTimelinePresenter> userTimelinePresenterProvider;

    private MembersInjector<UserTimelineFragment> userTimelineFragmentMembersInjector;

    private UserTimelineFragmentSubcomponentImpl(
        UserTimelineFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserTimelineFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // No cast is needed because the target field is raw. The view type is checked only when the
      // presenter uses the fragment.
      this.userTimelineViewProvider = seedInstanceProvider;
      // UserTimelinePresenter reads the user's statuses through the status repository.
      this.userTimelinePresenterProvider =
          UserTimelinePresenter_Factory.create(
              MembersInjectors.<UserTimelinePresenter>noOp(),
              userTimelineViewProvider,
              provideStatusRepositoryProvider);
      this.userTimelineFragmentMembersInjector =
          UserTimelineFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, userTimelinePresenterProvider);
    }

    @Override
    public void inject(UserTimelineFragment arg0) {
      userTimelineFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the UserFragment subcomponent. An unset seed throws IllegalStateException naming
  // UserFragment.
  private final class UserFragmentSubcomponentBuilder
      extends FragmentBindingModule_UserFragment.UserFragmentSubcomponent.Builder {
    private UserFragment seedInstance;

    @Override
    public FragmentBindingModule_UserFragment.UserFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
      }
      return new UserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The profile fragment's presenter is backed by the user repository.
  private final class UserFragmentSubcomponentImpl
      implements FragmentBindingModule_UserFragment.UserFragmentSubcomponent {
    private Provider<UserFragment> seedInstanceProvider;

    private Provider<UserView> userViewProvider;

    private Provider<UserPresenter> userPresenterProvider;

    private MembersInjector<UserFragment> userFragmentMembersInjector;

    private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.userViewProvider = (Provider) seedInstanceProvider;
      this.userPresenterProvider =
          UserPresenter_Factory.create(
              MembersInjectors.<UserPresenter>noOp(),
              userViewProvider,
              provideUserRepositoryProvider);
      this.userFragmentMembersInjector =
          UserFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, userPresenterProvider);
    }

    @Override
    public void inject(UserFragment arg0) {
      userFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the UserFavoritesFragment subcomponent.
  private final class UserFavoritesFragmentSubcomponentBuilder
      extends FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent
          .Builder {
    private UserFavoritesFragment seedInstance;

    @Override
    public FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserFavoritesFragment.class.getCanonicalName() + " must be set");
      }
      return new UserFavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserFavoritesFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The favorites presenter uses the status repository. The view field here is raw too.
  private final class UserFavoritesFragmentSubcomponentImpl
      implements FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent {
    private Provider<UserFavoritesFragment> seedInstanceProvider;

    /**
     * Raw Provider that holds the seed provider directly, uncast.
     */
    private Provider favoritesViewProvider;

    private Provider<UserFavoritesPresenter> userFavoritesPresenterProvider;

    private MembersInjector<UserFavoritesFragment> userFavoritesFragmentMembersInjector;

    private UserFavoritesFragmentSubcomponentImpl(
        UserFavoritesFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserFavoritesFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Assigned from the seed provider without a cast because the field is raw.
      this.favoritesViewProvider = seedInstanceProvider;
      this.userFavoritesPresenterProvider =
          UserFavoritesPresenter_Factory.create(
              MembersInjectors.<UserFavoritesPresenter>noOp(),
              favoritesViewProvider,
              provideStatusRepositoryProvider);
      this.userFavoritesFragmentMembersInjector =
          UserFavoritesFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, userFavoritesPresenterProvider);
    }

    @Override
    public void inject(UserFavoritesFragment arg0) {
      userFavoritesFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the UserPhotosFragment subcomponent.
  private final class UserPhotosFragmentSubcomponentBuilder
      extends FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent.Builder {
    private UserPhotosFragment seedInstance;

    @Override
    public FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserPhotosFragment.class.getCanonicalName() + " must be set");
      }
      return new UserPhotosFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserPhotosFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The photos presenter draws on the status repository, with the fragment as its UserPhotosView.
  private final class UserPhotosFragmentSubcomponentImpl
      implements FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent {
    private Provider<UserPhotosFragment> seedInstanceProvider;

    private Provider<UserPhotosView> userPhotosViewProvider;

    private Provider<UserPhotosPresenter> userPhotosPresenterProvider;

    private MembersInjector<UserPhotosFragment> userPhotosFragmentMembersInjector;

    private UserPhotosFragmentSubcomponentImpl(UserPhotosFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPhotosFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.userPhotosViewProvider = (Provider) seedInstanceProvider;
      this.userPhotosPresenterProvider =
          UserPhotosPresenter_Factory.create(
              MembersInjectors.<UserPhotosPresenter>noOp(),
              userPhotosViewProvider,
              provideStatusRepositoryProvider);
      this.userPhotosFragmentMembersInjector =
          UserPhotosFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, userPhotosPresenterProvider);
    }

    @Override
    public void inject(UserPhotosFragment arg0) {
      userPhotosFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the FriendRequestsFragment subcomponent.
  private final class FriendRequestsFragmentSubcomponentBuilder
      extends FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent
          .Builder {
    private FriendRequestsFragment seedInstance;

    @Override
    public FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FriendRequestsFragment.class.getCanonicalName() + " must be set");
      }
      return new FriendRequestsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FriendRequestsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Both the view and the presenter providers are raw here. This file never names the presenter's
  // type; it is known only through FriendRequestsPresenter_Factory.
  private final class FriendRequestsFragmentSubcomponentImpl
      implements FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent {
    private Provider<FriendRequestsFragment> seedInstanceProvider;

    private Provider friendRequestsViewProvider;

    private Provider friendRequestsPresenterProvider;

    private MembersInjector<FriendRequestsFragment> friendRequestsFragmentMembersInjector;

    private FriendRequestsFragmentSubcomponentImpl(
        FriendRequestsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FriendRequestsFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The seed provider goes straight into the raw view field.
      this.friendRequestsViewProvider = seedInstanceProvider;
      // The untyped noOp() fits the raw context. The presenter is built from the fragment and the
      // user repository.
      this.friendRequestsPresenterProvider =
          FriendRequestsPresenter_Factory.create(
              MembersInjectors.noOp(),
              friendRequestsViewProvider,
              provideUserRepositoryProvider);
      this.friendRequestsFragmentMembersInjector =
          FriendRequestsFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, friendRequestsPresenterProvider);
    }

    @Override
    public void inject(FriendRequestsFragment arg0) {
      friendRequestsFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the SelfFragment subcomponent. An unset seed throws IllegalStateException naming
  // SelfFragment.
  private final class SelfFragmentSubcomponentBuilder
      extends FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent.Builder {
    private SelfFragment seedInstance;

    @Override
    public FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelfFragment.class.getCanonicalName() + " must be set");
      }
      return new SelfFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelfFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The self-profile presenter is backed by the user repository.
  private final class SelfFragmentSubcomponentImpl
      implements FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent {
    private Provider<SelfFragment> seedInstanceProvider;

    private Provider<SelfView> selfViewProvider;

    private Provider<SelfPresenter> selfPresenterProvider;

    private MembersInjector<SelfFragment> selfFragmentMembersInjector;

    private SelfFragmentSubcomponentImpl(SelfFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelfFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.selfViewProvider = (Provider) seedInstanceProvider;
      this.selfPresenterProvider =
          SelfPresenter_Factory.create(
              MembersInjectors.<SelfPresenter>noOp(),
              selfViewProvider,
              provideUserRepositoryProvider);
      this.selfFragmentMembersInjector =
          SelfFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, selfPresenterProvider);
    }

    @Override
    public void inject(SelfFragment arg0) {
      selfFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the SearchFragment subcomponent. A seed is still required before build.
  private final class SearchFragmentSubcomponentBuilder
      extends FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // Holds only a no-op members injector, so injecting a SearchFragment succeeds but leaves all its
  // fields as they were.
  private final class SearchFragmentSubcomponentImpl
      implements FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent {
    private MembersInjector<SearchFragment> searchFragmentMembersInjector;

    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final SearchFragmentSubcomponentBuilder builder) {
      // MembersInjectors.noOp gives an injector whose injectMembers does nothing.
      this.searchFragmentMembersInjector = MembersInjectors.<SearchFragment>noOp();
    }

    @Override
    public void inject(SearchFragment arg0) {
      searchFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the SearchStatusFragment subcomponent.
  private final class SearchStatusFragmentSubcomponentBuilder
      extends FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent.Builder {
    private SearchStatusFragment seedInstance;

    @Override
    public FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchStatusFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchStatusFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchStatusFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The first of two fragments backed by the search repository instead of the status or user one.
  private final class SearchStatusFragmentSubcomponentImpl
      implements FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent {
    private Provider<SearchStatusFragment> seedInstanceProvider;

    private Provider<SearchStatusView> searchStatusViewProvider;

    private Provider<SearchStatusPresenter> searchStatusPresenterProvider;

    private MembersInjector<SearchStatusFragment> searchStatusFragmentMembersInjector;

    private SearchStatusFragmentSubcomponentImpl(
        SearchStatusFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchStatusFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.searchStatusViewProvider = (Provider) seedInstanceProvider;
      // SearchStatusPresenter is built over the fragment-as-view and the search repository.
      this.searchStatusPresenterProvider =
          SearchStatusPresenter_Factory.create(
              MembersInjectors.<SearchStatusPresenter>noOp(),
              searchStatusViewProvider,
              provideSearchRepositoryProvider);
      this.searchStatusFragmentMembersInjector =
          SearchStatusFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, searchStatusPresenterProvider);
    }

    @Override
    public void inject(SearchStatusFragment arg0) {
      searchStatusFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the SearchUserFragment subcomponent.
  private final class SearchUserFragmentSubcomponentBuilder
      extends FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent.Builder {
    private SearchUserFragment seedInstance;

    @Override
    public FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SearchUserFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchUserFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchUserFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The second search-backed fragment. Its presenter also reads from the search repository.
  private final class SearchUserFragmentSubcomponentImpl
      implements FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent {
    private Provider<SearchUserFragment> seedInstanceProvider;

    private Provider<SearchUserView> searchUserViewProvider;

    private Provider<SearchUserPresenter> searchUserPresenterProvider;

    private MembersInjector<SearchUserFragment> searchUserFragmentMembersInjector;

    private SearchUserFragmentSubcomponentImpl(SearchUserFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchUserFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.searchUserViewProvider = (Provider) seedInstanceProvider;
      this.searchUserPresenterProvider =
          SearchUserPresenter_Factory.create(
              MembersInjectors.<SearchUserPresenter>noOp(),
              searchUserViewProvider,
              provideSearchRepositoryProvider);
      this.searchUserFragmentMembersInjector =
          SearchUserFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, searchUserPresenterProvider);
    }

    @Override
    public void inject(SearchUserFragment arg0) {
      searchUserFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the CasualTimelineFragment subcomponent.
  private final class CasualTimelineFragmentSubcomponentBuilder
      extends FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent
          .Builder {
    private CasualTimelineFragment seedInstance;

    @Override
    public FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CasualTimelineFragment.class.getCanonicalName() + " must be set");
      }
      return new CasualTimelineFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CasualTimelineFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The casual timeline presenter is backed by the status repository.
  private final class CasualTimelineFragmentSubcomponentImpl
      implements FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent {
    private Provider<CasualTimelineFragment> seedInstanceProvider;

    private Provider<CasualTimelineView> casualTimelineViewProvider;

    private Provider<CasualTimelinePresenter> casualTimelinePresenterProvider;

    private MembersInjector<CasualTimelineFragment> casualTimelineFragmentMembersInjector;

    private CasualTimelineFragmentSubcomponentImpl(
        CasualTimelineFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CasualTimelineFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.casualTimelineViewProvider = (Provider) seedInstanceProvider;
      this.casualTimelinePresenterProvider =
          CasualTimelinePresenter_Factory.create(
              MembersInjectors.<CasualTimelinePresenter>noOp(),
              casualTimelineViewProvider,
              provideStatusRepositoryProvider);
      this.casualTimelineFragmentMembersInjector =
          CasualTimelineFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, casualTimelinePresenterProvider);
    }

    @Override
    public void inject(CasualTimelineFragment arg0) {
      casualTimelineFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the ConversationListFragment subcomponent.
  private final class ConversationListFragmentSubcomponentBuilder
      extends FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent
          .Builder {
    private ConversationListFragment seedInstance;

    @Override
    public FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConversationListFragment.class.getCanonicalName() + " must be set");
      }
      return new ConversationListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConversationListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The conversation list is one of the two fragments that use the message repository.
  private final class ConversationListFragmentSubcomponentImpl
      implements FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent {
    private Provider<ConversationListFragment> seedInstanceProvider;

    private Provider<ConversationListView> conversationListViewProvider;

    private Provider<ConversationListPresenter> conversationListPresenterProvider;

    private MembersInjector<ConversationListFragment> conversationListFragmentMembersInjector;

    private ConversationListFragmentSubcomponentImpl(
        ConversationListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationListFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.conversationListViewProvider = (Provider) seedInstanceProvider;
      // ConversationListPresenter takes only the message repository besides its view.
      this.conversationListPresenterProvider =
          ConversationListPresenter_Factory.create(
              MembersInjectors.<ConversationListPresenter>noOp(),
              conversationListViewProvider,
              provideMessageRepositoryProvider);
      this.conversationListFragmentMembersInjector =
          ConversationListFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, conversationListPresenterProvider);
    }

    @Override
    public void inject(ConversationListFragment arg0) {
      conversationListFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Builder for the ConversationFragment subcomponent, the last entry in the fragment map.
  private final class ConversationFragmentSubcomponentBuilder
      extends FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent.Builder {
    private ConversationFragment seedInstance;

    @Override
    public FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConversationFragment.class.getCanonicalName() + " must be set");
      }
      return new ConversationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConversationFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  // The only fragment presenter that takes two repositories.
  private final class ConversationFragmentSubcomponentImpl
      implements FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent {
    private Provider<ConversationFragment> seedInstanceProvider;

    private Provider<ConversationView> conversationViewProvider;

    private Provider<ConversationPresenter> conversationPresenterProvider;

    private MembersInjector<ConversationFragment> conversationFragmentMembersInjector;

    private ConversationFragmentSubcomponentImpl(
        ConversationFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.conversationViewProvider = (Provider) seedInstanceProvider;
      // Input order is no-op injector, view, message repository, then user repository, matching
      // ConversationPresenter_Factory.create.
      this.conversationPresenterProvider =
          ConversationPresenter_Factory.create(
              MembersInjectors.<ConversationPresenter>noOp(),
              conversationViewProvider,
              provideMessageRepositoryProvider,
              provideUserRepositoryProvider);
      this.conversationFragmentMembersInjector =
          ConversationFragment_MembersInjector.create(
              dispatchingAndroidInjectorProvider6, conversationPresenterProvider);
    }

    @Override
    public void inject(ConversationFragment arg0) {
      conversationFragmentMembersInjector.injectMembers(arg0);
    }
  }

  // Reached through plusStatusHolderComponent, not through a dispatcher. It has no builder and no
  // seed, so one instance can inject any number of StatusHolder objects.
  private final class StatusHolderComponentImpl implements StatusHolderComponent {
    private MembersInjector<StatusHolder> statusHolderMembersInjector;

    private StatusHolderComponentImpl() {
      initialize();
    }

    private void initialize() {
      // Captures the outer component's cached status repository, so every holder shares the
      // repository the timelines use.
      this.statusHolderMembersInjector =
          StatusHolder_MembersInjector.create(provideStatusRepositoryProvider);
    }

    /**
     * Fills the holder's status repository field. Each call reuses the same members injector.
     */
    @Override
    public void inject(StatusHolder holder) {
      statusHolderMembersInjector.injectMembers(holder);
    }
  }
}
