/*
 * Base fragment that links lifecycle helpers to a shared UI-state and dialog flow. Icepick saves
 * and restores annotated state. ButterKnife binds views once view state is restored and unbinds
 * them when the view is destroyed. The setUiState* calls go to a UiStateController that was built
 * with this fragment. The onUi* callbacks show a progress dialog under the fixed tag "progress"
 * while loading, dismiss it on completion, and turn errors into alert dialogs. An access-denied
 * error also sends the navigator home. Form validation failures are shown inline on EditText
 * fields or as toasts.
 */
package nz.co.evretro.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import dagger.android.support.DaggerFragment;

import icepick.Icepick;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.dialog.ProgressDialogFragment;
import nz.co.evretro.ui.base.mvp.LocationMvp;
import nz.co.evretro.ui.base.mvp.MvpView;
import nz.co.evretro.ui.base.mvp.SessionMvp;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.state.UiStateChanger;
import nz.co.evretro.ui.base.state.UiStateController;
import nz.co.evretro.util.callback.Action;

public class BaseFragment
    extends DaggerFragment
    implements AlertDialogFragment.AlertDialogListener,
        SessionMvp,
        MvpView,
        UiStateChanger,
        ProgressDialogFragment.CancelProgressListener,
        Validator.ValidationListener,
        LocationMvp {

  /**
   * Used for the cart menu item and for returning home on access-denied errors.
   */
  @Inject protected Navigator navigator;

  /**
   * Stays null until onViewStateRestored runs, which is why onDestroyView checks it.
   */
  @Nullable
  private Unbinder viewUnbinder;
  /**
   * Built with this fragment as its UiStateChanger; the setUiState* overrides below delegate to
   * it.
   */
  private UiStateController uiStateController = new UiStateController(this);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);

    // Without this, the fragment would not receive onOptionsItemSelected for toolbar items.
    setHasOptionsMenu(true);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  /**
   * Binds the fragment's views once the view state has been restored.
   */
  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Annotated views are bound here, so subclasses should not touch them before
    // onViewStateRestored.
    viewUnbinder = ButterKnife.bind(this, getView());
  }

  @Override
  public void onDestroyView() {
    if (viewUnbinder != null) {
      // Releases bound view references before the view is torn down.
      viewUnbinder.unbind();
    }
    super.onDestroyView();
  }

  @Override
  public void onCancelProgressDialog(String tag) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar up arrow behaves the same as the device back button.
        getActivity().onBackPressed();
        return true;
      case R.id.cart:
        // The cart item first calls popOutOfCart and then showCart; returning true consumes the
        // click.
        navigator.popOutOfCart();
        navigator.showCart();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showStore(RealmSite site) {
  }

  @Override
  public void showNoStore() {
  }

  @Override
  public void onDialogDismissed(BaseDialogFragment fragment) {
  }

  @Override
  public void onDialogCanceled(BaseDialogFragment fragment) {
  }

  @Override
  public void onPositiveBtnClicked(BaseDialogFragment fragment) {

  }

  /**
   * Callback from clicking the negative button from the dialog. For the "setting" dialog this opens the device settings page.
   */
  @Override
  public void onNegativeBtnClicked(BaseDialogFragment dialogFragment) {
    // Open device settings
    if ("setting".equals(dialogFragment.getTag())) {
      // Reached only for dialogs tagged "setting", which showLoginOrError creates for the two
      // location messages; it opens the system settings screen in a new task.
      Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }

  @Override
  public void onNeutralBtnClicked(BaseDialogFragment fragment) {

  }

  @Override
  public void onUiLoading(int uiId) {
    // The uiId is ignored, so every loading request shows the same "progress" dialog.
    showProgress(getString(R.string.dialog_message_loading));
  }

  @Override
  public void onUiContent(int uiId) {

  }

  @Override
  public void onUiError(int uiId, @NonNull UiError error) {
    // The uiId is passed through as the request id but does not change which dialog is shown.
    showLoginOrError(uiId, error);
  }

  @Override
  public void onUiEmpty(int uiId) {

  }

  @Override
  public void onUiComplete(int uiId) {
    // Dismisses by the fixed "progress" tag, closing whichever loading dialog showProgress opened.
    hideProgress();
  }

  @Override
  public void onUiInit() {

  }

  @Override
  public void setUiStateLoading() {
    uiStateController.setUiStateLoading();
  }

  @Override
  public void setUiStateLoading(int uiId) {
    uiStateController.setUiStateLoading(uiId);
  }

  @Override
  public void setUiStateError(UiError error) {
    // Unauthorised token error
    if (error.errorId == ErrorId.ACCESS_DENIED) {
      // A 401 error id sends the user home before the error is reported; the per-uiId overload
      // skips this step.
      navigator.popToHome();
    }

    uiStateController.setUiStateError(error);
  }

  @Override
  public void setUiStateError(int uiId, UiError error) {
    uiStateController.setUiStateError(uiId, error);
  }

  @Override
  public void setUiStateSuccess(int stringId) {
    // The success text appears in the progress dialog for one second, and no callback follows.
    showSuccessMessage(stringId, null);
  }

  @Override
  public void setUiStateEmpty() {
    uiStateController.setUiStateEmpty();
  }

  @Override
  public void setUiStateEmpty(int uiId) {
    uiStateController.setUiStateEmpty(uiId);
  }

  @Override
  public void setUiStateContent() {
    uiStateController.setUiStateContent();
  }

  @Override
  public void setUiStateContent(int uiId) {
    uiStateController.setUiStateContent(uiId);
  }

  protected void showSuccessMessage(int stringId, Action callback) {
    showProgress(getString(stringId));
    // After 1000 ms the dialog is hidden first and then the callback runs; a null callback is
    // skipped.
    new Handler().postDelayed(() -> {
      hideProgress();
      if (callback != null) {
        callback.action();
      }
    }, 1000);
  }

  public ActionBar getActionBar() {
    // The cast requires the host context to be an AppCompatActivity.
    return ((AppCompatActivity) getContext()).getSupportActionBar();
  }

  /**
   * Shows a dialog containing the error message, or the unauthorised message for 401.
   */
  protected void showLoginOrError(int requestId, UiError error) {
    String errorMessage = error.message;

    if (error.errorId == ErrorId.ACCESS_DENIED) {
      // For a 401, the fixed unauthorised login message replaces the server's message.
      errorMessage = getString(R.string.login_unauthorised);
    }

    // The two location failures get a dialog tagged "setting" with a Settings negative button, so
    // onNegativeBtnClicked can open device settings; all other errors get a plain one-button
    // dialog.
    if (errorMessage.equals(getString(R.string.location_msg_enable_permission))
        || errorMessage.equals(getString(R.string.location_msg_fail_get_location))) {
      // Show dialog to navigate to settings page
      AlertDialogFragment dialog = new AlertDialogFragment.Builder()
          .withTag("setting")
          .withTitle(getString(R.string.dialog_title_error))
          .withMessage(errorMessage)
          .withPositiveBtn(getString(R.string.dialog_button_done))
          .withNegativeBtn(getString(R.string.dialog_button_settings))
          .isCancellable(true)
          .build();
      // Makes this fragment the dialog's target fragment.
      dialog.setTargetFragment(this, 0);
      BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    } else {
      // Show basic dialog
      AlertDialogFragment dialog = new AlertDialogFragment.Builder()
          .withTag("error")
          .withTitle(getString(R.string.dialog_title_error))
          .withMessage(errorMessage)
          .withPositiveBtn(getString(R.string.dialog_button_done))
          .isCancellable(true)
          .build();
      dialog.setTargetFragment(this, 0);
      BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }
  }

  public void showProgress(String message) {
    // The fixed "progress" tag is what lets hideProgress find and dismiss this dialog; no title is
    // passed.
    ProgressDialogFragment progressBar = ProgressDialogFragment
        .newInstance("progress", null, message);
    ProgressDialogFragment.showProgress(getFragmentManager(), progressBar);
  }

  public void hideProgress() {
    ProgressDialogFragment.dismissProgress(getFragmentManager(), "progress");
  }

  @Override
  public void onLocationPermissionGranted() {
  }

  @Override
  public void showLoggedIn(Customer customer) {

  }

  @Override
  public void showLoggedOut() {

  }

  @Override
  public void onValidationSucceeded() {

  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each error is handled on its own, so three non-EditText errors produce three long toasts in
    // a row.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getCollatedErrorMessage(getContext());

      // Display error messages
      if (view instanceof EditText) {
        ((EditText) view).setError(message);
      } else {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // A child fragment that is leaving uses R.anim.stay in place of its normal exit animation;
    // entering and top-level fragments keep the default.
    if (!enter && getParentFragment() != null) {
      return AnimationUtils.loadAnimation(getContext(), R.anim.stay);
    }
    return super.onCreateAnimation(transit, enter, nextAnim);
  }
}
