/*
 * Lets dagger.android inject a NotificationsFragment through a child subcomponent registered under
 * its class in the injector map. Because the child declares no modules, its bindings all come from
 * its parent graph.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.notification.NotificationsFragment;

/**
 * Adds the injector factory for NotificationsFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class FragmentsModule_NotificationsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_NotificationsFragment() {}

  /**
   * The lookup matches the exact class NotificationsFragment, and without this entry, injecting
   * the fragment throws at runtime.
   */
  @Binds
  @ClassKey(NotificationsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one NotificationsFragment instance.
   */
  @Subcomponent
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    /**
     * create returns a new subcomponent for each fragment instance, and with no scope, nothing is
     * reused across instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
