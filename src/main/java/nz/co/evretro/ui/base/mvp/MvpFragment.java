/*
 * Ties presenter lifetime to the fragment through one MvpDelegate, called at each lifecycle step
 * in a fixed order. onCreate binds and restores, onStart and onResume attach, and
 * onSaveInstanceState, onStop and onDestroyView detach. onDestroy destroys only on real removal.
 * Icepick state on each presenter is saved and restored alongside the delegate's own.
 */
package nz.co.evretro.ui.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpDelegate;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.Icepick;

import javax.inject.Inject;

import nz.co.evretro.ui.base.BaseFragment;

/**
 * Base of every screen with presenters. The presenter fields, its own session and location ones
 * and the subclass's, are bound in onCreate and see the fragment attached from onStart to onStop.
 * They outlive a recreation of the activity and are destroyed with the fragment when it is removed.
 */
public class MvpFragment extends BaseFragment {

  // Not private: MvpFragment_MembersInjector and the presenters binder write these fields.
  @InjectPresenter @Inject SessionPresenter mSessionPresenter;
  /**
   * Handled the same way as mSessionPresenter, and reachable by other classes through
   * getLocationPresenter.
   */
  @InjectPresenter @Inject LocationPresenter mLocationPresenter;

  /**
   * One delegate per fragment, created with the fragment so its lifecycle calls can run from
   * onCreate on.
   */
  private final MvpDelegate<MvpFragment> mvpDelegate = new MvpDelegate<>(this);

  /**
   * Hands the library the Dagger-filled field, so the first presenter created is the injected one.
   */
  @ProvidePresenter
  SessionPresenter provideSessionPresenter() {
    return mSessionPresenter;
  }

  @ProvidePresenter
  LocationPresenter provideLocationPresenter() {
    return mLocationPresenter;
  }

  public LocationPresenter getLocationPresenter() {
    return mLocationPresenter;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dagger has filled the fields in onAttach; after a recreation they are replaced by the kept
    // presenters.
    mvpDelegate.onCreate(savedInstanceState);
    // Presenter fields marked for Icepick come back after the process was restarted.
    for (MvpPresenter<?> presenter : mvpDelegate.getPresenters()) {
      Icepick.restoreInstanceState(presenter, savedInstanceState);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    mvpDelegate.onAttach();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Attaches again on resume, so views detached in onSaveInstanceState are attached again when
    // the fragment comes back without stopping.
    mvpDelegate.onAttach();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mvpDelegate.onSaveInstanceState(outState);
    for (MvpPresenter<?> presenter : mvpDelegate.getPresenters()) {
      Icepick.saveInstanceState(presenter, outState);
    }
    // Nothing more may change the saved views, so the presenters stop talking to them.
    mvpDelegate.onDetach();
  }

  @Override
  public void onStop() {
    // Detach comes before super.onStop, mirroring onStart, where attach comes after super.
    mvpDelegate.onDetach();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    // Detached before BaseFragment unbinds the views.
    mvpDelegate.onDetach();
    mvpDelegate.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenters go when the fragment (or a parent of it) is removed or the activity finishes,
    // not when the activity is only being recreated.
    boolean removing = isRemoving();
    // A child whose own isRemoving is false still counts as removed if any ancestor is being
    // removed.
    for (Fragment parent = getParentFragment(); !removing && parent != null; parent = parent.getParentFragment()) {
      removing = parent.isRemoving();
    }
    // A finishing activity also destroys the presenters, even when no fragment is being removed.
    if (removing || getActivity().isFinishing()) {
      mvpDelegate.onDestroy();
    }
  }
}
