/*
 * Builds the app's network layer as singletons. A token getter feeds one shared OkHttpClient, and
 * that client backs three service factories, one each for the auth, API and streaming hosts, told
 * apart by @Named qualifiers. Each service interface is created from the factory of its host, and
 * each repository wrapper is built from its service. A consumer must ask for a factory with the
 * same @Named string that provides it, or the graph has no binding for it.
 */
package im.zico.fancy.di;

import com.orhanobut.hawk.Hawk;

import dagger.Module;
import dagger.Provides;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.FriendshipApiService;
import im.zico.fancy.api.MessageApiService;
import im.zico.fancy.api.SearchApiService;
import im.zico.fancy.api.StatusApiService;
import im.zico.fancy.api.StreamingApiService;
import im.zico.fancy.api.UserApiService;
import im.zico.fancy.api.XAuthService;
import im.zico.fancy.api.auth.AccessTokenGetter;
import im.zico.fancy.data.repository.remote.AuthApi;
import im.zico.fancy.data.repository.remote.MessageApi;
import im.zico.fancy.data.repository.remote.SearchApi;
import im.zico.fancy.data.repository.remote.StatusApi;
import im.zico.fancy.data.repository.remote.StreamingApi;
import im.zico.fancy.data.repository.remote.UserApi;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class ApiModule {

    @Singleton @Provides
    public AccessTokenGetter provideAccessTokenGetter() {
        // The lambda reads the "token" key from Hawk each time it is called rather than once, so a
        // token stored after this getter is created is still picked up. With no stored token it
        // returns null.
        return () -> Hawk.get("token", null);
    }

    @Singleton @Provides
    public OkHttpClient provideOkHttpClient(AccessTokenGetter accessTokenGetter) {
        // All three service factories below receive this same client instance.
        return FancyServiceFactory.createApiClient(accessTokenGetter);
    }

    @Singleton @Provides @Named("com.fanfou.auth")
    public FancyServiceFactory provideAuthServiceFactory(OkHttpClient okHttpClient) {
        // The auth factory differs from the others only in its base host, and XAuthService is the
        // only service built from it.
        return new FancyServiceFactory("https://fanfou.com", okHttpClient);
    }

    @Singleton @Provides @Named("com.fanfou.api")
    public FancyServiceFactory provideBaseServiceFactory(OkHttpClient okHttpClient) {
        // The API-host factory backs the status, user, friendship, search and message services.
        return new FancyServiceFactory("https://api.fanfou.com", okHttpClient);
    }

    @Singleton @Provides @Named("com.fanfou.streaming")
    public FancyServiceFactory provideStreamingServiceFactory(OkHttpClient okHttpClient) {
        // Streaming has its own host, and only StreamingApiService is created from this factory.
        return new FancyServiceFactory("https://stream.fanfou.com", okHttpClient);
    }

    @Singleton @Provides
    public XAuthService provideXAuthService(@Named("com.fanfou.auth") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(XAuthService.class);
    }

    @Singleton @Provides
    public StreamingApiService provideStreamingService(@Named("com.fanfou.streaming") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(StreamingApiService.class);
    }

    @Singleton @Provides
    public StatusApiService provideStatusApiService(@Named("com.fanfou.api") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(StatusApiService.class);
    }

    @Singleton @Provides
    public UserApiService provideUserApiService(@Named("com.fanfou.api") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(UserApiService.class);
    }

    @Singleton @Provides
    public FriendshipApiService provideFriendshipApiService(@Named("com.fanfou.api") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(FriendshipApiService.class);
    }

    @Singleton @Provides
    public SearchApiService provideSearchApiService(@Named("com.fanfou.api") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(SearchApiService.class);
    }

    @Singleton @Provides
    public MessageApiService provideMessageApiService(@Named("com.fanfou.api") FancyServiceFactory serviceFactory) {
        return serviceFactory.create(MessageApiService.class);
    }

    @Singleton @Provides
    public AuthApi provideAuthApi(XAuthService authService) {
        // Each wrapper provider receives its already-built singleton service, so the wrappers hold
        // no factories or hosts themselves.
        return new AuthApi(authService);
    }

    @Singleton @Provides
    public UserApi provideUserApi(UserApiService userApiService, FriendshipApiService friendshipApiService) {
        return new UserApi(userApiService, friendshipApiService);
    }

    @Singleton @Provides
    public StatusApi provideStatusApi(StatusApiService apiService) {
        return new StatusApi(apiService);
    }

    @Singleton @Provides
    public SearchApi provideSearchApi(SearchApiService searchApiService) {
        return new SearchApi(searchApiService);
    }

    @Singleton @Provides
    public MessageApi provideMessageApi(MessageApiService messageApiService) {
        return new MessageApi(messageApiService);
    }

    @Singleton @Provides
    public StreamingApi provideStreamingApi(StreamingApiService streamingApiService) {
        return new StreamingApi(streamingApiService);
    }

}
