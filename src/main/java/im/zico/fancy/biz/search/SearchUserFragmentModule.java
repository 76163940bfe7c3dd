package im.zico.fancy.biz.search;

import dagger.Binds;

@dagger.Module
public abstract class SearchUserFragmentModule {

    /**
     * Lets the fragment itself supply the SearchUserView that SearchUserPresenter's constructor
     * needs.
     */
    @Binds
    abstract SearchUserView searchUserView(SearchUserFragment fragment);
}
