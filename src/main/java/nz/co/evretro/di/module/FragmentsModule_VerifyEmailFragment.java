/*
 * Gives VerifyEmailFragment a dagger.android injector: a subcomponent is declared for it, and its
 * factory is bound into the class-keyed map that fragment injection reads from.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment;

@Module(subcomponents = FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.class)
public abstract class FragmentsModule_VerifyEmailFragment {

    private FragmentsModule_VerifyEmailFragment() {
    }

    /**
     * The bound factory is stored under VerifyEmailFragment.class and widened to a wildcard
     * factory so it fits the shared map of injector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyEmailFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> {
        }
    }
}
