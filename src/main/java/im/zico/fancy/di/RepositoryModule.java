/*
 * Builds the data layer as a chain of singletons. The Room database feeds a single
 * FancyLocalDataSource, which the user, status, streaming and search repositories share alongside
 * their remote APIs. The message repository gets only its API. The Application and every Api type
 * must be bound elsewhere in the same component graph, and @Singleton keeps one instance of each
 * per component.
 */
package im.zico.fancy.di;

import android.app.Application;
import android.arch.persistence.room.Room;

import dagger.Module;
import dagger.Provides;

import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.SearchRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.StreamingRepository;
import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.local.db.FancyDatabase;
import im.zico.fancy.data.repository.remote.AuthApi;
import im.zico.fancy.data.repository.remote.MessageApi;
import im.zico.fancy.data.repository.remote.SearchApi;
import im.zico.fancy.data.repository.remote.StatusApi;
import im.zico.fancy.data.repository.remote.StreamingApi;
import im.zico.fancy.data.repository.remote.UserApi;

import javax.inject.Singleton;

@Module
public class RepositoryModule {
    /**
     * This is the root of the chain: provideFancyLocalDataSource, and through it four
     * repositories, depend on this one database.
     */
    @Provides @Singleton
    public FancyDatabase provideFancyDatabase(Application application) {
        // Room stores this database in the app's database directory under the name "xfancy".
        // Changing the name would make the app start from a new, empty database file. The
        // Application is used as context, so the database is not tied to any activity's lifetime.
        return Room.databaseBuilder(application, FancyDatabase.class, "xfancy").build();
    }

    @Provides @Singleton
    public FancyLocalDataSource provideFancyLocalDataSource(FancyDatabase database) {
        // Sharing one local source means every repository that caches data reads and writes the
        // same database.
        return new FancyLocalDataSource(database);
    }

    @Provides @Singleton
    public UserRepository provideUserRepository(AuthApi authApi, UserApi userApi,
                                                FancyLocalDataSource fancyLocalDataSource) {
        return new UserRepository(authApi, userApi, fancyLocalDataSource);
    }

    @Provides @Singleton
    public StatusRepository provideStatusRepository(StatusApi statusApi,
                                                    FancyLocalDataSource fancyLocalDataSource) {
        return new StatusRepository(statusApi, fancyLocalDataSource);
    }

    @Provides @Singleton
    public StreamingRepository provideStreamingRepository(StreamingApi streamingApi,
                                                          FancyLocalDataSource fancyLocalDataSource) {
        return new StreamingRepository(streamingApi, fancyLocalDataSource);
    }

    @Provides @Singleton
    public SearchRepository provideSearchRepository(SearchApi searchApi,
                                                    FancyLocalDataSource fancyLocalDataSource) {
        return new SearchRepository(searchApi, fancyLocalDataSource);
    }

    @Provides @Singleton
    public MessageRepository provideMessageRepository(MessageApi messageApi) {
        return new MessageRepository(messageApi);
    }
}
