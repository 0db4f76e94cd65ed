package nz.co.evretro.di.component;

import android.app.Application;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.FragmentsModule_HomeFragment;
import nz.co.evretro.di.module.FragmentsModule_LeftDrawerFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductListFragment;
import nz.co.evretro.di.module.FragmentsModule_TermsAndConditionsFragment;
import nz.co.evretro.di.module.FragmentsModule_WebviewFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.WebviewFragment;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.navigation.HomeFragment_MembersInjector;
import nz.co.evretro.ui.navigation.HomePresenter;
import nz.co.evretro.ui.navigation.LeftDrawerFragment;
import nz.co.evretro.ui.navigation.LeftDrawerFragment_MembersInjector;
import nz.co.evretro.ui.navigation.LeftDrawerPresenter;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductDetailFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductDetailPresenter;
import nz.co.evretro.ui.product.ProductListFragment;
import nz.co.evretro.ui.product.ProductListFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductListPresenter;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.ui.product.ProductPagerFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductPagerPresenter;
import nz.co.evretro.ui.settings.WebViewTextFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment_MembersInjector;
import nz.co.evretro.ui.settings.WebViewTextPresenter;

// Wires the activity and fragment subcomponents of the app: each fragment subcomponent
// builds the fragment's presenters and injects its dependencies.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read on every presenter creation in the fragment subcomponents, so these must be assigned
   * before any fragment is injected.
   */
  private Provider<Environment> environmentProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private final Application application;

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. Each fragment location presenter is handed
     * this same activity, so fragments injected here must belong to it.
     */
    private final MainActivity arg0;

    private MainActivitySubcomponentImpl(MainActivity activityParam) {
      this.arg0 = activityParam;
    }

    private final class WebviewFragmentSubcomponentFactory
        implements FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent create(WebviewFragment fragment) {
        // Throws NullPointerException on a null fragment, so a subcomponent never exists without a
        // fragment to inject.
        Preconditions.checkNotNull(fragment);
        return new WebviewFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebviewFragmentSubcomponentImpl
        implements FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent {
      private WebviewFragmentSubcomponentImpl(WebviewFragment fragmentParam) {

      }

      @Override
      public void inject(WebviewFragment fragment) {
        // Injection mutates the passed fragment in place. Calling it twice replaces every
        // presenter with a newly built one.
        injectWebviewFragment(fragment);
      }

      private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
        // Without the dispatching injector, the fragment could not inject its own child fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements FragmentsModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragmentParam) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Members are set from the most general type down: the base injector first, then the
        // navigator, then the MVP presenters, then the fields declared on this fragment. A later
        // field may rely on an earlier one being set, so keep this order when adding new fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        // Beyond the common presenters, this fragment is the only one here that also receives a
        // geofence interactor.
        HomeFragment_MembersInjector.injectMGeofenceInteractor(instance, getGeofenceInteractor());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        // A new presenter is built on every call, so a fragment never shares its session presenter
        // with another fragment or with an earlier injection of itself. Whether the environment
        // and session manager behind it are shared depends on how the two providers are scoped.
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        // The location presenter is the one binding that takes the host activity, which is why
        // every fragment subcomponent is nested inside the activity subcomponent and not directly
        // under the app component.
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private HomePresenter getHomePresenter() {
        return new HomePresenter(environmentProvider.get(),sessionManagerProvider.get());
      }
    }

    private final class ProductPagerFragmentSubcomponentFactory
        implements FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent create(ProductPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductPagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductPagerFragmentSubcomponentImpl
        implements FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent {
      private ProductPagerFragmentSubcomponentImpl(ProductPagerFragment fragmentParam) {

      }

      @Override
      public void inject(ProductPagerFragment fragment) {
        injectProductPagerFragment(fragment);
      }

      private ProductPagerFragment injectProductPagerFragment(ProductPagerFragment instance) {
        // Same chain as the other MVP fragments: base injector, navigator, session and location
        // presenters, then this fragment's own presenter.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductPagerFragment_MembersInjector.injectMPresenter(instance, getProductPagerPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductPagerPresenter getProductPagerPresenter() {
        // The pager, list and detail presenters depend only on the environment, not on the session
        // manager.
        return new ProductPagerPresenter(environmentProvider.get());
      }
    }

    private final class ProductListFragmentSubcomponentFactory
        implements FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent create(ProductListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductListFragmentSubcomponentImpl
        implements FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent {
      private ProductListFragmentSubcomponentImpl(ProductListFragment fragmentParam) {

      }

      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }

      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductListFragment_MembersInjector.injectMPresenter(instance, getProductListPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductListPresenter getProductListPresenter() {
        return new ProductListPresenter(environmentProvider.get());
      }
    }

    private final class ProductDetailFragmentSubcomponentFactory
        implements FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent create(ProductDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProductDetailFragmentSubcomponentImpl
        implements FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent {
      private ProductDetailFragmentSubcomponentImpl(ProductDetailFragment fragmentParam) {

      }

      @Override
      public void inject(ProductDetailFragment fragment) {
        injectProductDetailFragment(fragment);
      }

      private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductDetailFragment_MembersInjector.injectMPresenter(instance, getProductDetailPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductDetailPresenter getProductDetailPresenter() {
        return new ProductDetailPresenter(environmentProvider.get());
      }
    }

    private final class LeftDrawerFragmentSubcomponentFactory
        implements FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent create(LeftDrawerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LeftDrawerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LeftDrawerFragmentSubcomponentImpl
        implements FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent {
      private LeftDrawerFragmentSubcomponentImpl(LeftDrawerFragment fragmentParam) {

      }

      @Override
      public void inject(LeftDrawerFragment fragment) {
        injectLeftDrawerFragment(fragment);
      }

      private LeftDrawerFragment injectLeftDrawerFragment(LeftDrawerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        LeftDrawerFragment_MembersInjector.injectMPresenter(instance, getLeftDrawerPresenter());
        // The drawer gets the session manager directly as well as through its presenters, so it
        // reads the same provider three times in one injection.
        LeftDrawerFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private LeftDrawerPresenter getLeftDrawerPresenter() {
        return new LeftDrawerPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }
    }

    private final class WebViewTextFragmentSubcomponentFactory
        implements FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent create(WebViewTextFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewTextFragmentSubcomponentImpl(fragment);
      }
    }

    private final class WebViewTextFragmentSubcomponentImpl
        implements FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent {
      private WebViewTextFragmentSubcomponentImpl(WebViewTextFragment fragmentParam) {

      }

      @Override
      public void inject(WebViewTextFragment fragment) {
        injectWebViewTextFragment(fragment);
      }

      private WebViewTextFragment injectWebViewTextFragment(WebViewTextFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        WebViewTextFragment_MembersInjector.injectMPresenter(instance, getWebViewTextPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private WebViewTextPresenter getWebViewTextPresenter() {
        // Unlike the other screen presenters, this one is built from the API client and does not
        // take the environment.
        return new WebViewTextPresenter(getEvretroApi());
      }
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity up front. Otherwise every location presenter created later would
      // receive null.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The only way to create the app component. Set the application, then call build once for each
   * component wanted; each build returns a separate component.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Fails at the call with NullPointerException instead of storing null, which would only
      // surface later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, so a component cannot be
      // built without an application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
