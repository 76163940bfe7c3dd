package im.zico.fancy.biz.service;

import dagger.MembersInjector;

import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

/**
 * Sets the service's three repository fields.
 */
public final class NotificationSyncService_MembersInjector
        implements MembersInjector<NotificationSyncService> {
    private final Provider<StatusRepository> statusRepositoryProvider;
    private final Provider<UserRepository> repositoryProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;

    public NotificationSyncService_MembersInjector(
            Provider<StatusRepository> statusRepositoryProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider fails
        // later, at get().
        assert statusRepositoryProvider != null;
        this.statusRepositoryProvider = statusRepositoryProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MembersInjector<NotificationSyncService> create(
            Provider<StatusRepository> statusRepositoryProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        return new NotificationSyncService_MembersInjector(
                statusRepositoryProvider, repositoryProvider, messageRepositoryProvider);
    }

    @Override
    public void injectMembers(NotificationSyncService instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection. Whether the same repository is
        // shared depends on the provider.
        instance.statusRepository = statusRepositoryProvider.get();
        instance.repository = repositoryProvider.get();
        instance.messageRepository = messageRepositoryProvider.get();
    }

    /**
     * Each static setter assigns one field, without the null check that injectMembers does.
     */
    public static void injectStatusRepository(
            NotificationSyncService instance,
            Provider<StatusRepository> statusRepositoryProvider) {
        instance.statusRepository = statusRepositoryProvider.get();
    }

    public static void injectRepository(
            NotificationSyncService instance, Provider<UserRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectMessageRepository(
            NotificationSyncService instance,
            Provider<MessageRepository> messageRepositoryProvider) {
        instance.messageRepository = messageRepositoryProvider.get();
    }
}
