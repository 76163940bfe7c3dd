/*
 * Dagger members injector for PaginateListFragment. It holds the provider for the child-fragment
 * DispatchingAndroidInjector, and injectMembers delegates to BaseDaggerFragment_MembersInjector to
 * set that field on the instance. create() is the static factory. A null instance throws
 * NullPointerException, and the constructor checks for a non-null provider only when assertions
 * are enabled.
 */
package im.zico.fancy.common.ui.paginate;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaginateListFragment_MembersInjector<T>
        implements MembersInjector<PaginateListFragment<T>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public PaginateListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        assert childFragmentInjectorProvider != null;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static <T> MembersInjector<PaginateListFragment<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new PaginateListFragment_MembersInjector<T>(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(PaginateListFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider);
    }
}
