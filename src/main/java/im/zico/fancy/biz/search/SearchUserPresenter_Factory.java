package im.zico.fancy.biz.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.SearchRepository;

import javax.inject.Provider;

/**
 * Each get() constructs a new presenter and then runs member injection on it.
 */
public final class SearchUserPresenter_Factory implements Factory<SearchUserPresenter> {
    private final MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector;
    private final Provider<SearchUserView> viewProvider;
    private final Provider<SearchRepository> repositoryProvider;

    public SearchUserPresenter_Factory(
            MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector,
            Provider<SearchUserView> viewProvider,
            Provider<SearchRepository> repositoryProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider fails
        // later, at get().
        assert searchUserPresenterMembersInjector != null;
        this.searchUserPresenterMembersInjector = searchUserPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchUserPresenter get() {
        // Constructor arguments are taken from the providers on every call. Member injection runs
        // only after the constructor has finished.
        return MembersInjectors.injectMembers(
                searchUserPresenterMembersInjector,
                new SearchUserPresenter(viewProvider.get(), repositoryProvider.get()));
    }

    public static Factory<SearchUserPresenter> create(
            MembersInjector<SearchUserPresenter> searchUserPresenterMembersInjector,
            Provider<SearchUserView> viewProvider,
            Provider<SearchRepository> repositoryProvider) {
        return new SearchUserPresenter_Factory(
                searchUserPresenterMembersInjector, viewProvider, repositoryProvider);
    }
}
