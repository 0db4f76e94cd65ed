/*
 * Shows stores on a Google map and in a slide-up list, and sends store picks to navigation. After
 * the view state is restored it sets up the list, picks a header from the arguments and asks for
 * the map. Only once the map is ready does it load stores through the presenter and ask for
 * location permission. The presenter answers through initStores, which draws one marker per store,
 * and initVisibleStores, which fills the list. The first location fix moves the camera and reloads
 * the stores for the new region.
 */
package nz.co.evretro.ui.store;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.product.adapter.StoreAdapter;
import nz.co.evretro.util.ListUtils;
import nz.co.evretro.util.LocationUtils;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.callback.SilentCancelableCallback;

public class StoresFragment extends MvpFragment implements StoresMvp, StoreAdapter.Listener {
  private static final String ARG_SHOW_HEADER = "show_header";
  private static final String ARG_COUPON_FLOW = "coupon_flow";

  /**
   * Filled by Dagger and handed to the MVP library by providePresenter, so both use the same
   * instance.
   */
  @InjectPresenter @Inject StoresPresenter mPresenter;

  @BindView(R.id.location) TextView location;
  @BindView(R.id.choose_your_store) TextView chooseStore;
  @BindView(R.id.emptyView) EmptyView emptyView;
  @BindView(R.id.list_container) View listContainer;
  @BindView(R.id.list) RecyclerView list;

  private SupportMapFragment mapFragment;
  private GoogleMap googleMap;
  private Location userLocation;

  public static StoresFragment newInstance(boolean showHeader) {
    StoresFragment fragment = new StoresFragment();
    Bundle args = new Bundle();
    args.putBoolean(ARG_SHOW_HEADER, showHeader);
    fragment.setArguments(args);
    return fragment;
  }

  public static StoresFragment newInstance(boolean showHeader, boolean couponFlow) {
    StoresFragment fragment = new StoresFragment();
    Bundle args = new Bundle();
    args.putBoolean(ARG_SHOW_HEADER, showHeader);
    args.putBoolean(ARG_COUPON_FLOW, couponFlow);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_stores, container, false);
  }

  @ProvidePresenter
  StoresPresenter providePresenter() {
    return mPresenter;
  }

  @Override public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    list.setHasFixedSize(true);
    list.setEmptyView(emptyView);
    emptyView.setNoItemsText(getString(R.string.store_list_empty_text));

    // The coupon flow uses the choose-store header, otherwise the location header; its parent
    // container is then shown or hidden by the show-header flag, which reads as false when unset.
    TextView header = getArguments().getBoolean(ARG_COUPON_FLOW) ? chooseStore : location;
    UiUtils.showView((View)header.getParent(), getArguments().getBoolean(ARG_SHOW_HEADER));
    setupMapFragment();
  }

  private void setupMapFragment() {
    // Reset so that the first location fix after the view is rebuilt moves the camera again (see
    // updateUserLocation).
    userLocation = null;

    mapFragment = (SupportMapFragment) getChildFragmentManager()
        .findFragmentById(R.id.map);
    mapFragment.getMapAsync(gMap -> {
      googleMap = gMap;
      // Loading and the permission request wait for the map, because initStores and
      // showUserLocation both use googleMap.
      mPresenter.loadStores();
      getLocationPresenter().requestLocationPermission();
    });
  }

  @Override public void onResume() {
    super.onResume();
    // googleMap is still null before the map callback, so this only sets up the location layer on
    // later resumes.
    if (googleMap != null) {
      showUserLocation();
    }
  }

  @Override public void initStores(List<RealmSite> stores) {
    setupMarkers(stores);
  }

  private void setupMarkers(List<RealmSite> stores) {
    // Removes the old markers so a reload does not add duplicates.
    googleMap.clear();

    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    for (RealmSite store : stores) {
      Marker marker = googleMap.addMarker(markerForStore(store));
      // The tag carries the store, so the click listener can get it back without a lookup.
      marker.setTag(store);
      boundsBuilder.include(marker.getPosition());
    }

    googleMap.setOnMarkerClickListener(marker -> {
      navigator.showStoreDetail((RealmSite)marker.getTag(), getArguments().getBoolean(ARG_COUPON_FLOW));
      // Returning true consumes the click, so the map skips its default marker behaviour.
      return true;
    });
  }

  public static MarkerOptions markerForStore(RealmSite store) {
    return new MarkerOptions()
        .position(new LatLng(
            store.getAddress().getLatitude(),
            store.getAddress().getLongitude()))
        .title(store.getName())
        .icon(BitmapDescriptorFactory.fromResource(
            store.isSelected() ? R.drawable.map_pin_selected : R.drawable.map_pin_default));
  }

  @Override public void initVisibleStores(List<RealmSite> visibleStores) {
    // A new adapter is built on each call and gets the user location known at that moment, which
    // is null until the first fix.
    StoreAdapter adapter = new StoreAdapter(this, getArguments().getBoolean(ARG_COUPON_FLOW), userLocation);
    list.setAdapter(adapter);
    adapter.setItems(visibleStores);
    // Index of the first selected store, or -1 when none is selected or the list is empty; for
    // example, [A, B selected, C] gives 1.
    int position = Observable.range(0, visibleStores.size())
        .filter(i -> visibleStores.get(i).isSelected())
        .blockingFirst(-1);
    adapter.selectIndex(position);
    // Slides the list in only when it is hidden and has items, so a refresh while the list is open
    // does not replay the animation.
    if (listContainer.getVisibility() == View.GONE && !ListUtils.isEmpty(visibleStores)) {
      showList();
    }
  }

  @OnClick(R.id.close)
  public void onCloseClicked() {
    navigator.pop();
  }

  @OnClick(R.id.back)
  public void onBackClicked() {
    navigator.pop();
  }

  @OnClick(R.id.show_list)
  public void onShowListClicked() {
    // With no map ready there is no visible region, so the presenter loads stores without bounds.
    if (googleMap == null) {
      mPresenter.loadVisibleStores();
    } else {
      mPresenter.loadVisibleStores(googleMap.getProjection().getVisibleRegion().latLngBounds);
    }
    showList();
  }

  private void showList() {
    listContainer.setVisibility(View.VISIBLE);
    YoYo.with(Techniques.SlideInUp)
        .duration(300)
        .playOn((View)list.getParent());
  }

  @OnClick(R.id.show_map)
  public void onShowMapClicked() {
    // The container is set to GONE only when the slide-out ends, so the animation stays visible;
    // initVisibleStores checks for GONE to decide whether to slide the list in again.
    YoYo.with(Techniques.SlideOutDown)
        .duration(300)
        .onEnd((animator) -> listContainer.setVisibility(View.GONE))
        .playOn((View)list.getParent());
  }

  @Override public void onClickStoreDetail(RealmSite store) {
    navigator.showStoreDetail(store, getArguments().getBoolean(ARG_COUPON_FLOW));
  }

  /**
   * All three state callbacks ignore the request code and set one fixed EmptyView state each.
   */
  @Override public void onUiLoading(int code) {
    emptyView.setState(1);
  }

  @Override public void onUiError(int code, @NonNull UiError error) {
    emptyView.setState(2);
  }

  @Override public void onUiEmpty(int code) {
    emptyView.setState(0);
  }

  @Override public void showStore(RealmSite site) {
    location.setText(site.getName());
  }

  @Override public void showNoStore() {
    location.setText(R.string.store_label_store_locator);
  }

  @Override public void onLocationPermissionGranted() {
    showUserLocation();
  }

  @Override public void showCartWillResetDialog() {
    AlertDialogFragment alert = new AlertDialogFragment.Builder()
        .withTag("reset_cart")
        .withTitle(getString(R.string.store_detail_dialog_title_new_store))
        .withMessage(getString(R.string.store_detail_dialog_msg_cart_will_reset))
        .withPositiveBtn(getString(R.string.dialog_button_ok))
        .withNegativeBtn(getString(R.string.dialog_button_cancel))
        .isCancellable(true)
        .build();
    // Makes this fragment the dialog's target so the dialog's result can come back here.
    alert.setTargetFragment(this, 0);
    BaseDialogFragment.showDialog(getFragmentManager(), alert);
  }

  private void showUserLocation() {
    // Either fine or coarse permission is enough; with neither, the location layer stays off and
    // no location updates arrive.
    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
      googleMap.setMyLocationEnabled(true);
      googleMap.setOnMyLocationChangeListener(this::updateUserLocation);
    }
  }

  private void updateUserLocation(Location location) {
    // Only the first fix moves the camera, to zoom 12.8 on that point, and loads the stores inside
    // the new visible bounds once the animation ends; later fixes only update userLocation.
    if(userLocation == null) {
      googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LocationUtils.toLatLng(location), 12.8f),
          new SilentCancelableCallback() {
            @Override public void onFinish() {
              mPresenter.loadVisibleStores(googleMap.getProjection().getVisibleRegion().latLngBounds);
            }
          });

    }
    userLocation = location;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if(mapFragment != null) {
      mapFragment.onDestroy();
    }
  }

}
