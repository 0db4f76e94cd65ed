package nz.co.evretro.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.AppModule_ProvideRealmFactory;
import nz.co.evretro.di.module.FragmentsModule_AddFavouriteFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponInstructionFragment;
import nz.co.evretro.di.module.FragmentsModule_FavouriteDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_FavouritesFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderCheckInFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderListFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderPagerFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderReadyFragment;
import nz.co.evretro.di.module.FragmentsModule_OrdersFragment;
import nz.co.evretro.di.module.FragmentsModule_ReceiptFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment_MembersInjector;
import nz.co.evretro.ui.favourites.AddFavouritePresenter;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment_MembersInjector;
import nz.co.evretro.ui.favourites.FavouriteDetailPresenter;
import nz.co.evretro.ui.favourites.FavouritesFragment;
import nz.co.evretro.ui.favourites.FavouritesFragment_MembersInjector;
import nz.co.evretro.ui.favourites.FavouritesPresenter;
import nz.co.evretro.ui.orders.HistoryFragment;
import nz.co.evretro.ui.orders.HistoryFragment_MembersInjector;
import nz.co.evretro.ui.orders.HistoryPresenter;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.orders.OrdersFragment;
import nz.co.evretro.ui.orders.OrdersFragment_MembersInjector;
import nz.co.evretro.ui.orders.OrdersPresenter;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.orders.ReceiptFragment_MembersInjector;
import nz.co.evretro.ui.orders.ReceiptPresenter;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment_MembersInjector;
import nz.co.evretro.ui.orders.order.OrderCheckInPresenter;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment_MembersInjector;

/**
 * Generated Dagger component for the app. The main activity subcomponent holds
 * the subcomponent implementations for the fragments it hosts, with their
 * presenter providers and member injection code.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared with every fragment subcomponent below. Each presenter getter calls get() on these
   * providers itself, so what a fragment receives depends on how these providers scope their
   * values.
   */
  private Provider<Environment> environmentProvider;
  private Provider<SessionManager> sessionManagerProvider;

  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The hosting activity. It is passed as the second argument to every LocationPresenter and
     * OrderCheckInPresenter built in this subcomponent, so those presenters are tied to this
     * activity instance.
     */
    private final MainActivity arg0;

    private final class ReceiptFragmentSubcomponentFactory
        implements FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent create(ReceiptFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent object
        // is created.
        Preconditions.checkNotNull(fragment);
        return new ReceiptFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReceiptFragmentSubcomponentImpl
        implements FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent {
      /**
       * Builds a new SessionPresenter on every call, with no caching, so each injected fragment
       * gets its own instance.
       */
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * The realm comes from a static factory call made once per presenter built. Nothing here
       * holds or reuses it between injections.
       */
      private ReceiptPresenter getReceiptPresenter() {
        return new ReceiptPresenter(
            environmentProvider.get(),
            AppModule_ProvideRealmFactory.provideRealm());
      }

      /**
       * The fragment argument is not stored. Injection works only on the instance passed to
       * inject().
       */
      private ReceiptFragmentSubcomponentImpl(ReceiptFragment fragment) {

      }

      @Override
      public void inject(ReceiptFragment fragment) {
        injectReceiptFragment(fragment);
      }

      /**
       * Fields are set from the framework base class down to the concrete fragment. Each call
       * builds new presenters, so injecting the same fragment twice replaces its presenters rather
       * than reusing them.
       */
      private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        // This is the only fragment in this component whose own presenter also takes a realm, in
        // addition to the environment.
        ReceiptFragment_MembersInjector.injectMPresenter(instance, getReceiptPresenter());
        return instance;
      }
    }

    private final class OrderStatusFragmentSubcomponentFactory
        implements FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent create(OrderStatusFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderStatusFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Bound through FragmentsModule_OrderReadyFragment, but it builds and injects an
     * OrderCheckInPresenter.
     */
    private final class OrderStatusFragmentSubcomponentImpl
        implements FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * Built with the same arguments as in the check-in subcomponent. Each subcomponent makes its
       * own instance, so the two fragments never share one.
       */
      private OrderCheckInPresenter getOrderCheckInPresenter() {
        return new OrderCheckInPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * The fragment argument is not stored. Everything it needs is built per call in
       * injectOrderStatusFragment.
       */
      private OrderStatusFragmentSubcomponentImpl(OrderStatusFragment fragment) {


      }

      @Override
      public void inject(OrderStatusFragment fragment) {
        injectOrderStatusFragment(fragment);
      }

      private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        // The presenter passed here is an OrderCheckInPresenter.
        OrderStatusFragment_MembersInjector.injectMPresenter(instance, getOrderCheckInPresenter());
        return instance;
      }
    }

    private final class OrderCheckInFragmentSubcomponentFactory
        implements FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent create(OrderCheckInFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderCheckInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Gets the same three presenter types as the order status subcomponent, each built new per
     * injection.
     */
    private final class OrderCheckInFragmentSubcomponentImpl
        implements FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrderCheckInPresenter getOrderCheckInPresenter() {
        return new OrderCheckInPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * The fragment argument is not stored.
       */
      private OrderCheckInFragmentSubcomponentImpl(OrderCheckInFragment fragment) {


      }

      @Override
      public void inject(OrderCheckInFragment fragment) {
        injectOrderCheckInFragment(fragment);
      }

      private OrderCheckInFragment injectOrderCheckInFragment(OrderCheckInFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        // Both this presenter and the location presenter above receive the same activity from
        // arg0.
        OrderCheckInFragment_MembersInjector.injectMPresenter(instance, getOrderCheckInPresenter());
        return instance;
      }
    }

    private final class HistoryFragmentSubcomponentFactory
        implements FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent create(HistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Bound through FragmentsModule_OrderListFragment. Its own presenter needs only the
     * environment.
     */
    private final class HistoryFragmentSubcomponentImpl
        implements FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private HistoryPresenter getHistoryPresenter() {
        return new HistoryPresenter(environmentProvider.get());
      }

      /**
       * The fragment argument is not stored.
       */
      private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {

      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      /**
       * The same order as the other fragments: base class, then MVP base, then the fragment's own
       * presenter.
       */
      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        HistoryFragment_MembersInjector.injectMPresenter(instance, getHistoryPresenter());
        return instance;
      }
    }

    private final class OrdersFragmentSubcomponentFactory
        implements FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Besides the shared session and location presenters, the fragment gets an OrdersPresenter
     * that needs only the environment.
     */
    private final class OrdersFragmentSubcomponentImpl
        implements FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrdersPresenter getOrdersPresenter() {
        return new OrdersPresenter(environmentProvider.get());
      }

      /**
       * The fragment argument is not stored.
       */
      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {

      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        OrdersFragment_MembersInjector.injectMPresenter(instance, getOrdersPresenter());
        return instance;
      }
    }

    private final class OrderPagerFragmentSubcomponentFactory
        implements FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent create(OrderPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderPagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * No presenter getters here. The fragment receives only the android injector and the
     * navigator, so it gets no MVP presenters from this subcomponent.
     */
    private final class OrderPagerFragmentSubcomponentImpl
        implements FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private OrderPagerFragmentSubcomponentImpl(OrderPagerFragment fragment) {

      }

      @Override
      public void inject(OrderPagerFragment fragment) {
        injectOrderPagerFragment(fragment);
      }

      /**
       * Only the two base-class injections run. Presenter fields of the MVP base are not set for
       * this fragment.
       */
      private OrderPagerFragment injectOrderPagerFragment(OrderPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    private final class AddFavouriteFragmentSubcomponentFactory
        implements FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent create(AddFavouriteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddFavouriteFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each injection gets new session, location and add-favourite presenters.
     */
    private final class AddFavouriteFragmentSubcomponentImpl
        implements FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private AddFavouritePresenter getAddFavouritePresenter() {
        return new AddFavouritePresenter(environmentProvider.get());
      }

      /**
       * The fragment argument is not stored.
       */
      private AddFavouriteFragmentSubcomponentImpl(AddFavouriteFragment fragment) {

      }

      @Override
      public void inject(AddFavouriteFragment fragment) {
        injectAddFavouriteFragment(fragment);
      }

      /**
       * The base-class fields are set first, so by the time the fragment's own presenter is
       * assigned, the android injector and navigator are already in place.
       */
      private AddFavouriteFragment injectAddFavouriteFragment(AddFavouriteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        AddFavouriteFragment_MembersInjector.injectMPresenter(instance, getAddFavouritePresenter());
        return instance;
      }
    }

    private final class FavouriteDetailFragmentSubcomponentFactory
        implements FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent create(FavouriteDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavouriteDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has the same shape as the other favourite subcomponents, and its own presenter needs only
     * the environment.
     */
    private final class FavouriteDetailFragmentSubcomponentImpl
        implements FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private FavouriteDetailPresenter getFavouriteDetailPresenter() {
        return new FavouriteDetailPresenter(environmentProvider.get());
      }

      /**
       * The fragment argument is not stored.
       */
      private FavouriteDetailFragmentSubcomponentImpl(FavouriteDetailFragment fragment) {

      }

      @Override
      public void inject(FavouriteDetailFragment fragment) {
        injectFavouriteDetailFragment(fragment);
      }

      /**
       * Five injections, from the framework base down to FavouriteDetailFragment's own presenter.
       */
      private FavouriteDetailFragment injectFavouriteDetailFragment(FavouriteDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        FavouriteDetailFragment_MembersInjector.injectMPresenter(instance, getFavouriteDetailPresenter());
        return instance;
      }
    }

    private final class FavouritesFragmentSubcomponentFactory
        implements FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent create(FavouritesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavouritesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has the same shape as the favourite detail subcomponent, but with a FavouritesPresenter.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private FavouritesPresenter getFavouritesPresenter() {
        return new FavouritesPresenter(environmentProvider.get());
      }

      /**
       * The fragment argument is not stored.
       */
      private FavouritesFragmentSubcomponentImpl(FavouritesFragment fragment) {

      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      /**
       * New presenters are built on every call, so nothing carries over between separate
       * injections of the list fragment.
       */
      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        FavouritesFragment_MembersInjector.injectMPresenter(instance, getFavouritesPresenter());
        return instance;
      }
    }

    /**
     * No factory class for this subcomponent appears in this activity subcomponent, and no
     * presenter getters. The fragment receives only the android injector and the navigator.
     */
    private final class CouponInstructionFragmentSubcomponentImpl
        implements FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private CouponInstructionFragmentSubcomponentImpl(CouponInstructionFragment fragment) {

      }

      @Override
      public void inject(CouponInstructionFragment fragment) {
        injectCouponInstructionFragment(fragment);
      }

      /**
       * Only the base-class injections run, as for the order pager fragment.
       */
      private CouponInstructionFragment injectCouponInstructionFragment(CouponInstructionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }
  }
}
