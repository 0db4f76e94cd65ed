/*
 * Lets dagger.android inject WebViewTextFragment: the module installs a subcomponent for that
 * fragment and puts the subcomponent's factory into the injector map, keyed by the fragment's
 * class.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.settings.WebViewTextFragment;

@Module(subcomponents = FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.class)
public abstract class FragmentsModule_TermsAndConditionsFragment {

    private FragmentsModule_TermsAndConditionsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewTextFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewTextFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface WebViewTextFragmentSubcomponent extends AndroidInjector<WebViewTextFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewTextFragment> {
        }
    }
}
