package im.zico.fancy.biz.user.profile;

import dagger.Binds;

@dagger.Module
public abstract class UserPhotosFragmentModule {

    /**
     * Supplies this fragment wherever UserPhotosView is injected, including the presenter's
     * constructor.
     */
    @Binds
    abstract UserPhotosView photosView(UserPhotosFragment fragment);
}
