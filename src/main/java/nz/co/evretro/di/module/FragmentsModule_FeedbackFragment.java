/*
 * Makes FeedbackFragment injectable by putting a child subcomponent factory into dagger.android's
 * class-keyed map. The child has no modules, so all of its bindings come from its parent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.settings.FeedbackFragment;

/**
 * Adds the injector factory for FeedbackFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FragmentsModule_FeedbackFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_FeedbackFragment() {}

  /**
   * Injection looks up the fragment's exact class, and with no entry here, it throws at runtime.
   */
  @Binds
  @ClassKey(FeedbackFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one FeedbackFragment instance.
   */
  @Subcomponent
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    /**
     * Every create call builds one subcomponent for the given fragment and injects its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
