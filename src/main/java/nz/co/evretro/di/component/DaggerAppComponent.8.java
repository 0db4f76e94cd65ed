package nz.co.evretro.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.FragmentsModule_ComboOptionsFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponInstructionFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponListFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponPagerFragment;
import nz.co.evretro.di.module.FragmentsModule_NutritionFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductComboFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductOptionsFragment;
import nz.co.evretro.di.module.FragmentsModule_StoreDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_StoresFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment_MembersInjector;
import nz.co.evretro.ui.coupons.CouponDetailPresenter;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.coupons.CouponListFragment;
import nz.co.evretro.ui.coupons.CouponListFragment_MembersInjector;
import nz.co.evretro.ui.coupons.CouponListPresenter;
import nz.co.evretro.ui.coupons.CouponPagerFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment_MembersInjector;
import nz.co.evretro.ui.product.ComboOptionsPresenter;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.MakeComboFragment_MembersInjector;
import nz.co.evretro.ui.product.NutritionFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment_MembersInjector;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoreDetailFragment_MembersInjector;
import nz.co.evretro.ui.store.StoreDetailPresenter;
import nz.co.evretro.ui.store.StoresFragment;
import nz.co.evretro.ui.store.StoresFragment_MembersInjector;
import nz.co.evretro.ui.store.StoresPresenter;

/**
 * Holds the providers that all nested subcomponents read through DaggerAppComponent.this. Every
 * fragment injected below draws its Environment and SessionManager from these two fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Environment> environmentProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Subcomponent for one MainActivity. Each fragment subcomponent inside it can reach arg0 and the
   * outer providers, so fragments are always wired against the activity that created this
   * instance.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private final MainActivity arg0;

    private final class CouponInstructionFragmentSubcomponentImpl implements FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance that actually gets injected is the one
       * later passed to inject.
       */
      private CouponInstructionFragmentSubcomponentImpl(CouponInstructionFragment fragment) {

      }

      @Override
      public void inject(CouponInstructionFragment fragment) {
        // Only the inherited android injector and navigator are set here; this fragment has no
        // presenter of its own to receive.
        injectCouponInstructionFragment(fragment);
      }

      /**
       * Returns the same instance it was given, so the result can be chained or ignored.
       */
      private CouponInstructionFragment injectCouponInstructionFragment(
          CouponInstructionFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    private final class CouponInstructionFragmentSubcomponentFactory implements FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent create(CouponInstructionFragment fragment) {

        // The fragment is rejected here if it is null. As a result, a subcomponent is never built
        // for a null fragment, even though the constructor ignores the argument.
        Preconditions.checkNotNull(fragment);
        return new CouponInstructionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CouponListFragmentSubcomponentImpl implements FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent {
      private CouponListFragmentSubcomponentImpl(CouponListFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        // Each call builds a new SessionPresenter, so every fragment injected here gets its own
        // instance; only the Environment and SessionManager behind it come from the shared
        // providers held by the outer component.
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        // The LocationPresenter is tied to the enclosing MainActivity (arg0), not to the fragment.
        // A fragment injected through this subcomponent therefore always talks to the activity
        // that owns the subcomponent.
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * A new presenter is built on every call; nothing in this subcomponent caches it.
       */
      private CouponListPresenter getCouponListPresenter() {
        return new CouponListPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CouponListFragment fragment) {
        injectCouponListFragment(fragment);
      }

      /**
       * The order of these calls matches the class hierarchy, so any field a subclass reads while
       * being set is already filled in by the earlier supertype calls.
       */
      private CouponListFragment injectCouponListFragment(CouponListFragment instance) {

        // Injection runs from the most general supertype to the most specific: DaggerFragment,
        // BaseFragment, MvpFragment, then the fragment's own fields. Subclass members are set
        // last, after all inherited members are already in place.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CouponListFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
        // The fragment gets the same SessionManager provider that also feeds its SessionPresenter,
        // so both see whatever instance that provider hands out.
        CouponListFragment_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.sessionManagerProvider.get());

        return instance;
      }
    }

    private final class CouponListFragmentSubcomponentFactory implements FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent create(CouponListFragment fragment) {

        // Fails fast on a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new CouponListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CouponDetailFragmentSubcomponentImpl implements FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent {
      private CouponDetailFragmentSubcomponentImpl(CouponDetailFragment fragment) {

      }

      /**
       * Same per-call construction as the other subcomponents. Presenters are never shared between
       * fragments.
       */
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CouponDetailPresenter getCouponDetailPresenter() {
        // CouponDetailPresenter is the only presenter here that takes the activity as well as both
        // shared dependencies. Changing its constructor means changing this call to match.
        return new CouponDetailPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.sessionManagerProvider.get());
      }

      @Override
      public void inject(CouponDetailFragment fragment) {
        injectCouponDetailFragment(fragment);
      }

      /**
       * The DaggerFragment, BaseFragment and MvpFragment members are set before the coupon detail
       * presenter.
       */
      private CouponDetailFragment injectCouponDetailFragment(CouponDetailFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CouponDetailFragment_MembersInjector.injectMPresenter(instance, getCouponDetailPresenter());

        return instance;
      }
    }

    private final class CouponDetailFragmentSubcomponentFactory implements FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent create(CouponDetailFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new CouponDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CouponPagerFragmentSubcomponentImpl implements FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent {
      private CouponPagerFragmentSubcomponentImpl(CouponPagerFragment fragment) {

      }

      @Override
      public void inject(CouponPagerFragment fragment) {
        injectCouponPagerFragment(fragment);
      }

      /**
       * Only the base members are set; this fragment takes no presenter.
       */
      private CouponPagerFragment injectCouponPagerFragment(CouponPagerFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    private final class CouponPagerFragmentSubcomponentFactory implements FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent create(CouponPagerFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new CouponPagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoreDetailFragmentSubcomponentImpl implements FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent {
      private StoreDetailFragmentSubcomponentImpl(StoreDetailFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private StoreDetailPresenter getStoreDetailPresenter() {
        return new StoreDetailPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(StoreDetailFragment fragment) {
        injectStoreDetailFragment(fragment);
      }

      /**
       * Supertype members are set first, then the store detail presenter.
       */
      private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        StoreDetailFragment_MembersInjector.injectMPresenter(instance, getStoreDetailPresenter());

        return instance;
      }
    }

    private final class StoreDetailFragmentSubcomponentFactory implements FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent create(StoreDetailFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new StoreDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StoresFragmentSubcomponentImpl implements FragmentsModule_StoresFragment.StoresFragmentSubcomponent {
      private StoresFragmentSubcomponentImpl(StoresFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private StoresPresenter getStoresPresenter() {
        return new StoresPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(StoresFragment fragment) {
        injectStoresFragment(fragment);
      }

      /**
       * Supertype members are set first, then the stores presenter.
       */
      private StoresFragment injectStoresFragment(StoresFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        StoresFragment_MembersInjector.injectMPresenter(instance, getStoresPresenter());

        return instance;
      }
    }

    private final class StoresFragmentSubcomponentFactory implements FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_StoresFragment.StoresFragmentSubcomponent create(StoresFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new StoresFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ComboOptionsFragmentSubcomponentImpl implements FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent {
      private ComboOptionsFragmentSubcomponentImpl(ComboOptionsFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ComboOptionsFragment fragment) {
        injectComboOptionsFragment(fragment);
      }

      /**
       * Supertype members are set first, then the combo options presenter.
       */
      private ComboOptionsFragment injectComboOptionsFragment(ComboOptionsFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ComboOptionsFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    private final class ComboOptionsFragmentSubcomponentFactory implements FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent create(ComboOptionsFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new ComboOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This is bound through the ProductCombo module entry, but the fragment type it injects is
     * MakeComboFragment.
     */
    private final class MakeComboFragmentSubcomponentImpl implements FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent {
      private MakeComboFragmentSubcomponentImpl(MakeComboFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(MakeComboFragment fragment) {
        injectMakeComboFragment(fragment);
      }

      /**
       * Supertype members are set first, then the presenter shared in type with
       * ComboOptionsFragment.
       */
      private MakeComboFragment injectMakeComboFragment(MakeComboFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        // MakeComboFragment is given a ComboOptionsPresenter, the same presenter type
        // ComboOptionsFragment uses, not a presenter of its own.
        MakeComboFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    private final class MakeComboFragmentSubcomponentFactory implements FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent create(MakeComboFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new MakeComboFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductOptionsFragmentSubcomponentImpl implements FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent {
      private ProductOptionsFragmentSubcomponentImpl(ProductOptionsFragment fragment) {

      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ProductOptionsFragment fragment) {
        injectProductOptionsFragment(fragment);
      }

      /**
       * Only the DaggerFragment and BaseFragment members are set before the presenter; the
       * MvpFragment members are not injected for this fragment.
       */
      private ProductOptionsFragment injectProductOptionsFragment(ProductOptionsFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        // ProductOptionsFragment gets its own ComboOptionsPresenter but no session or location
        // presenter, unlike the other presenter-backed fragments.
        ProductOptionsFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    private final class ProductOptionsFragmentSubcomponentFactory implements FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent create(ProductOptionsFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new ProductOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NutritionFragmentSubcomponentImpl implements FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent {
      private NutritionFragmentSubcomponentImpl(NutritionFragment fragment) {

      }

      @Override
      public void inject(NutritionFragment fragment) {
        injectNutritionFragment(fragment);
      }

      /**
       * Only the base members are set; this fragment takes no presenter.
       */
      private NutritionFragment injectNutritionFragment(NutritionFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    private final class NutritionFragmentSubcomponentFactory implements FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent create(NutritionFragment fragment) {

        // Fails fast on a null fragment.
        Preconditions.checkNotNull(fragment);
        return new NutritionFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
