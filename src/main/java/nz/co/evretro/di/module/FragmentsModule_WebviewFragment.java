/*
 * Declares an injector subcomponent for WebviewFragment and publishes its factory in the
 * class-keyed map that dagger.android consults when that fragment is injected.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.base.WebviewFragment;

@Module(subcomponents = FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.class)
public abstract class FragmentsModule_WebviewFragment {

    private FragmentsModule_WebviewFragment() {
    }

    /**
     * The map key is WebviewFragment.class, so a lookup for a subclass finds no entry here unless
     * that subclass is bound separately.
     */
    @Binds
    @IntoMap
    @ClassKey(WebviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebviewFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebviewFragment> {
        }
    }
}
