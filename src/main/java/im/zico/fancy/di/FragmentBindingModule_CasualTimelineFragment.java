/*
 * Wires CasualTimelineFragment into Android injection: a fragment-scoped subcomponent built with
 * CasualTimelineFragmentModule, whose Builder is bound into the fragment-injector map under the
 * fragment's class.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.others.CasualTimelineFragmentModule;

@dagger.Module(subcomponents = FragmentBindingModule_CasualTimelineFragment.CasualTimelineFragmentSubcomponent.class)
public abstract class FragmentBindingModule_CasualTimelineFragment {

    private FragmentBindingModule_CasualTimelineFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(CasualTimelineFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CasualTimelineFragmentSubcomponent.Builder builder);

    @Scopes.Fragment
    @Subcomponent(modules = CasualTimelineFragmentModule.class)
    public interface CasualTimelineFragmentSubcomponent extends AndroidInjector<CasualTimelineFragment> {

        /**
         * Inherits seedInstance and build from AndroidInjector.Builder, so the fragment being
         * injected is bound into its own subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CasualTimelineFragment> {}
    }
}
