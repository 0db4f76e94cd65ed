/*
 * Watches the selected-store preference while a view is attached and shows either the selected
 * site or a no-store state, and it asks for fine location permission on request. attachView
 * records the view's Activity, then subscribes to the preference so each emitted id is checked on
 * the main thread; detachView disposes that subscription. A permission grant calls
 * onLocationPermissionGranted on the view state, and a refusal becomes an error that the inherited
 * onError shows.
 */
package nz.co.evretro.ui.base.mvp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.InjectViewState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.SiteInteractor;

@InjectViewState
public class LocationPresenter extends MvpPresenter<LocationMvp>
{
	private final SiteInteractor storeInteractor;
	
	private final PreferencesHelper preferences;
	
	/**
	 * The Activity of the view that attached last, as the presenter outlives a recreated Activity.
	 */
	private Activity activity;
	
	private Disposable disposable;
	
	/**
	 * Both values come through Dagger; the Activity given here is replaced by the view's own on
	 * each attach.
	 */
	@Inject
	public LocationPresenter (final Environment environment, final Activity activity)
	{
		preferences = environment.getPreferences();
		storeInteractor = environment.getStoreInteractor();
		this.activity = activity;
	}
	
	@Override
	public void attachView (final LocationMvp view)
	{
		// The view is cast to a Fragment, so any LocationMvp attached here must be a Fragment or
		// the cast throws ClassCastException.
		activity = ((Fragment) view).getActivity();
		super.attachView (view);
		
		disposable = preferences.selectedStore().asObservable()
		                        .observeOn (AndroidSchedulers.mainThread())
		                        .subscribe (storeId -> {
			                        // An id of -1 means no store is chosen; any other id is
			                        // checked against the interactor in onHasStore.
			                        if (storeId == -1L)
				                        onHasNoStore();
			                        else
				                        onHasStore();
		                        });
	}
	
	@Override
	public void detachView (final LocationMvp view)
	{
		super.detachView (view);
		
		// Null until the first attach; disposing stops preference updates from reaching a view
		// state that has no view.
		if (disposable != null) disposable.dispose();
	}
	
	public void onHasStore ()
	{
		// A stored id with no site behind it is treated as no store, so showStore is not sent the
		// null result.
		if (storeInteractor.getSelectedSite() == null) onHasNoStore();
		else
			getViewState().showStore (storeInteractor.getSelectedSite());
	}
	
	public void onHasNoStore ()
	{
		getViewState().showNoStore();
	}
	
	@SuppressLint("CheckResult")
	public void requestLocationPermission ()
	{
		// Puts the screen in the empty state before the permission dialog appears.
		getViewState().setUiStateEmpty();
		new RxPermissions (activity).request (Manifest.permission.ACCESS_FINE_LOCATION)
		                            .observeOn (AndroidSchedulers.mainThread())
		                            .map (granted -> {
			                            if (granted)
				                            return true;
			                            
			                            // A refusal becomes an error carrying the localized prompt
			                            // text, so it lands in onError and reaches the view
			                            // through setUiStateError.
			                            throw new RuntimeException (activity.getString (R.string.location_msg_enable_permission));
		                            })
		                            .subscribe ((granted) -> {
			                            getViewState().onLocationPermissionGranted();
			                            getViewState().setUiStateEmpty();
		                            }, onError);
	}
}
