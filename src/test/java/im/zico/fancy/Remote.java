/*
 * Assembles the repositories by hand from the same provider methods, so tests reach the server and
 * the local database without an injection graph. The constructor builds one OkHttp client around
 * the access token getter and wraps it in two service factories. The auth factory feeds only the
 * XAuth service; the base factory feeds every other API service. The user and status repositories
 * share one local data source over one database.
 */
package im.zico.fancy;

import android.app.Application;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.auth.AccessTokenGetter;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.local.db.FancyDatabase;
import im.zico.fancy.di.ApiModule;
import im.zico.fancy.di.RepositoryModule;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/** The remote layer and local store, built as ApiModule and RepositoryModule build them. */
public final class Remote {

    public final FancyDatabase database;
    public final FancyLocalDataSource local;
    public final UserRepository users;
    public final StatusRepository statuses;
    public final MessageRepository messages;

    /** Posts a status as the logged-in account. */
    public Status post(String text) {
        // Blocks the calling thread until the server answers, passing null for the four remaining
        // arguments.
        return statuses.publishStatus(text, null, null, null, null).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Whether the server says user a follows user b. */
    public boolean follows(String a, String b) {
        // Blocks on the io scheduler until the server answers.
        return users.isFollowed(a, b).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Every call builds fresh repositories over the app's storage. RemoteApiTest builds a second
     * instance to model a restart that keeps the disk but loses memory.
     */
    public Remote(Application app) {
        ApiModule api = new ApiModule();
        RepositoryModule repositories = new RepositoryModule();
        AccessTokenGetter tokenGetter = api.provideAccessTokenGetter();
        OkHttpClient client = api.provideOkHttpClient(tokenGetter);
        FancyServiceFactory auth = api.provideAuthServiceFactory(client);
        FancyServiceFactory base = api.provideBaseServiceFactory(client);
        database = repositories.provideFancyDatabase(app);
        local = repositories.provideFancyLocalDataSource(database);
        users = repositories.provideUserRepository(
                api.provideAuthApi(api.provideXAuthService(auth)),
                api.provideUserApi(api.provideUserApiService(base), api.provideFriendshipApiService(base)),
                local);
        statuses = repositories.provideStatusRepository(
                api.provideStatusApi(api.provideStatusApiService(base)), local);
        messages = repositories.provideMessageRepository(
                api.provideMessageApi(api.provideMessageApiService(base)));
    }
}
