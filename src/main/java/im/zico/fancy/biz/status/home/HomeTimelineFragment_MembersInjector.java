/*
 * Fills HomeTimelineFragment's injected fields. The base-class child fragment injector is set
 * first, through the base injector's static helper, and then the presenter field is set from its
 * provider. injectHomeTimelinePresenter sets only the presenter field.
 */
package im.zico.fancy.biz.status.home;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeTimelineFragment_MembersInjector implements MembersInjector<HomeTimelineFragment> {
    /**
     * Supplies the DispatchingAndroidInjector for child fragments, handed to the base class's
     * injector.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<HomeTimelinePresenter> homeTimelinePresenterProvider;

    public HomeTimelineFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HomeTimelinePresenter> homeTimelinePresenterProvider) {
        // These run only with JVM assertions enabled. Otherwise null providers are stored and fail
        // on the first injection.
        assert childFragmentInjectorProvider != null;
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        assert homeTimelinePresenterProvider != null;
        this.homeTimelinePresenterProvider = homeTimelinePresenterProvider;
    }

    public static MembersInjector<HomeTimelineFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<HomeTimelinePresenter> homeTimelinePresenterProvider) {
        return new HomeTimelineFragment_MembersInjector(
                childFragmentInjectorProvider, homeTimelinePresenterProvider);
    }

    @Override
    public void injectMembers(HomeTimelineFragment instance) {
        // A null fragment is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before the subclass's presenter field.
        BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
        // Each call takes a value from the provider, so whether fragments share a presenter
        // depends on how that provider is bound.
        instance.homeTimelinePresenter = homeTimelinePresenterProvider.get();
    }

    /**
     * Sets only the presenter field and does no null check of its own.
     */
    public static void injectHomeTimelinePresenter(HomeTimelineFragment instance, Provider<HomeTimelinePresenter> homeTimelinePresenterProvider) {
        instance.homeTimelinePresenter = homeTimelinePresenterProvider.get();
    }
}
