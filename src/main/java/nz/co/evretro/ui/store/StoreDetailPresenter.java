/*
 * Handles picking a store from the detail screen. selectStore applies the choice at once, or, when
 * a different site is already selected, asks the view to warn that the cart will reset.
 * selectNewStore is the path taken after that warning: it clears the cart and the coupon in use
 * before applying the store.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class StoreDetailPresenter extends MvpPresenter<StoreDetailMvp> {

  private final SiteInteractor storeInteractor;
  private final CartInteractor cartInteractor;

  private final CouponInteractor couponInteractor;

  @Inject
  public StoreDetailPresenter(Environment environment) {
    storeInteractor = environment.getStoreInteractor();
    cartInteractor = environment.getCartInteractor();
    couponInteractor = environment.getCouponInteractor();
  }

  /**
   * Both paths end here: the choice is recorded for analytics, saved as the selected site, and
   * then the view is told.
   */
  private void setSelectedStore(RealmSite store) {
    EvretroAnalytics.trackChooseStore(store.getName());
    storeInteractor.setSelectedSite(store);
    getViewState().onStoreSelected();
  }

  public void selectStore(RealmSite store) {
    final RealmSite selectedSite = storeInteractor.getSelectedSite();
    // Example: with id 3 selected, tapping id 5 shows the dialog, while tapping id 3, or any store
    // when nothing is selected yet, applies directly.
    if (selectedSite != null && selectedSite.getId() != store.getId()) {
      getViewState().showCartWillResetDialog();
    } else {
      setSelectedStore(store);
    }
  }

  public void selectNewStore(RealmSite store) {
    cartInteractor.clear();
    couponInteractor.removeCouponInUse();
    setSelectedStore(store);
  }

}
