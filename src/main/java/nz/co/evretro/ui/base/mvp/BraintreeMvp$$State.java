/*
 * Stands between BraintreePresenter and its views: each BraintreeMvp call becomes a command
 * object, is handed to the command queue, then is replayed on every attached view. beforeApply
 * runs even with no view attached, and afterApply runs only when at least one view received the
 * call. Under SkipStrategy the command is not kept for views that attach later, so a call made
 * while no view is attached is lost. Overloads get a numeric suffix on the command class but share
 * one tag, such as "setUiStateLoading".
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

/**
 * Every method records its command with the strategy before the view check, then forwards the call
 * to each attached view.
 */
public class BraintreeMvp$$State extends MvpViewState<BraintreeMvp> implements BraintreeMvp {
  /**
   * The nonce is captured in the command so that a replay passes exactly the value given here.
   */
  @Override
  public void onPaymentMethodCreated(String nonce) {
    BraintreeMvp$$State.OnPaymentMethodCreatedCommand onPaymentMethodCreatedCommand = new BraintreeMvp$$State.OnPaymentMethodCreatedCommand(nonce);
    // Queued before the view check so the strategy sees every call, with or without an attached
    // view.
    this.mViewCommands.beforeApply(onPaymentMethodCreatedCommand);

    // With no view attached, whether the set is null or empty, nothing is delivered and afterApply
    // is skipped.
    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    // Every attached view gets the call; with two views attached, both receive the same nonce.
    for (BraintreeMvp mView : mViews) {
      mView.onPaymentMethodCreated(nonce);
    }

    // Reached only after delivery, so the strategy can drop or keep the command once views have
    // it.
    this.mViewCommands.afterApply(onPaymentMethodCreatedCommand);
  }

  @Override
  public void onPaymentMethodUpdated() {
    // Same order as onPaymentMethodCreated: record, check views, deliver, then afterApply.
    BraintreeMvp$$State.OnPaymentMethodUpdatedCommand onPaymentMethodUpdatedCommand = new BraintreeMvp$$State.OnPaymentMethodUpdatedCommand();
    this.mViewCommands.beforeApply(onPaymentMethodUpdatedCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.onPaymentMethodUpdated();
    }

    this.mViewCommands.afterApply(onPaymentMethodUpdatedCommand);
  }

  @Override
  public void onPaymentMethodDeleted() {
    BraintreeMvp$$State.OnPaymentMethodDeletedCommand onPaymentMethodDeletedCommand = new BraintreeMvp$$State.OnPaymentMethodDeletedCommand();
    this.mViewCommands.beforeApply(onPaymentMethodDeletedCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.onPaymentMethodDeleted();
    }

    this.mViewCommands.afterApply(onPaymentMethodDeletedCommand);
  }

  @Override
  public void setUiStateLoading() {
    // This overload carries no request id, so its command holds no fields.
    BraintreeMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new BraintreeMvp$$State.SetUiStateLoadingCommand();
    this.mViewCommands.beforeApply(setUiStateLoadingCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateLoading();
    }

    this.mViewCommands.afterApply(setUiStateLoadingCommand);
  }

  @Override
  public void setUiStateLoading(int requestId) {
    // requestId is copied into SetUiStateLoading1Command and passed unchanged to each view.
    BraintreeMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new BraintreeMvp$$State.SetUiStateLoading1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateLoading1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateLoading(requestId);
    }

    this.mViewCommands.afterApply(setUiStateLoading1Command);
  }

  @Override
  public void setUiStateError(UiError error) {
    // The same UiError instance reaches every attached view.
    BraintreeMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new BraintreeMvp$$State.SetUiStateErrorCommand(error);
    this.mViewCommands.beforeApply(setUiStateErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateError(error);
    }

    this.mViewCommands.afterApply(setUiStateErrorCommand);
  }

  @Override
  public void setUiStateError(int requestId, UiError error) {
    // Carries both the request id and the error, in that order, to each view.
    BraintreeMvp$$State.SetUiStateError1Command setUiStateError1Command = new BraintreeMvp$$State.SetUiStateError1Command(requestId, error);
    this.mViewCommands.beforeApply(setUiStateError1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateError(requestId, error);
    }

    this.mViewCommands.afterApply(setUiStateError1Command);
  }

  @Override
  public void setUiStateSuccess(int requestId) {
    // Only a request-scoped success exists; there is no overload without an argument.
    BraintreeMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new BraintreeMvp$$State.SetUiStateSuccessCommand(requestId);
    this.mViewCommands.beforeApply(setUiStateSuccessCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateSuccess(requestId);
    }

    this.mViewCommands.afterApply(setUiStateSuccessCommand);
  }

  @Override
  public void setUiStateEmpty() {
    // Like the other no-argument states, its command holds only the tag and the strategy.
    BraintreeMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new BraintreeMvp$$State.SetUiStateEmptyCommand();
    this.mViewCommands.beforeApply(setUiStateEmptyCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateEmpty();
    }

    this.mViewCommands.afterApply(setUiStateEmptyCommand);
  }

  @Override
  public void setUiStateEmpty(int requestId) {
    BraintreeMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new BraintreeMvp$$State.SetUiStateEmpty1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateEmpty1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateEmpty(requestId);
    }

    this.mViewCommands.afterApply(setUiStateEmpty1Command);
  }

  @Override
  public void setUiStateContent() {
    // BraintreePresenter calls this after a 3-D Secure nonce arrives and when Braintree reports a
    // cancel.
    BraintreeMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new BraintreeMvp$$State.SetUiStateContentCommand();
    this.mViewCommands.beforeApply(setUiStateContentCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateContent();
    }

    this.mViewCommands.afterApply(setUiStateContentCommand);
  }

  @Override
  public void setUiStateContent(int requestId) {
    BraintreeMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new BraintreeMvp$$State.SetUiStateContent1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateContent1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (BraintreeMvp mView : mViews) {
      mView.setUiStateContent(requestId);
    }

    this.mViewCommands.afterApply(setUiStateContent1Command);
  }

  /**
   * Holds the nonce for apply, which repeats the view call the outer method made.
   */
  public class OnPaymentMethodCreatedCommand extends ViewCommand<BraintreeMvp> {
    /**
     * Public and final, so a strategy inspecting queued commands can read it but not change it.
     */
    public final String nonce;

    OnPaymentMethodCreatedCommand(String nonce) {
      // The tag names the view method and SkipStrategy decides how the queue treats it; the tag is
      // not unique across overloads.
      super("onPaymentMethodCreated", SkipStrategy.class);
      this.nonce = nonce;
    }

    /**
     * Called when the queue replays this command to a view, not by the outer method's own loop.
     */
    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.onPaymentMethodCreated(nonce);
    }
  }

  /**
   * No fields, so every replay of this command is identical.
   */
  public class OnPaymentMethodUpdatedCommand extends ViewCommand<BraintreeMvp> {
    OnPaymentMethodUpdatedCommand() {
      super("onPaymentMethodUpdated", SkipStrategy.class);
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.onPaymentMethodUpdated();
    }
  }

  public class OnPaymentMethodDeletedCommand extends ViewCommand<BraintreeMvp> {
    OnPaymentMethodDeletedCommand() {
      super("onPaymentMethodDeleted", SkipStrategy.class);
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.onPaymentMethodDeleted();
    }
  }

  public class SetUiStateLoadingCommand extends ViewCommand<BraintreeMvp> {
    SetUiStateLoadingCommand() {
      super("setUiStateLoading", SkipStrategy.class);
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateLoading();
    }
  }

  /**
   * Same tag as SetUiStateLoadingCommand; only the class and the stored requestId tell the two
   * apart.
   */
  public class SetUiStateLoading1Command extends ViewCommand<BraintreeMvp> {
    public final int requestId;

    SetUiStateLoading1Command(int requestId) {
      super("setUiStateLoading", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateLoading(requestId);
    }
  }

  /**
   * The error is kept by reference, so apply hands on exactly the UiError that was passed.
   */
  public class SetUiStateErrorCommand extends ViewCommand<BraintreeMvp> {
    public final UiError error;

    SetUiStateErrorCommand(UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateError(error);
    }
  }

  /**
   * Two fields, both fixed at construction and passed back in declaration order.
   */
  public class SetUiStateError1Command extends ViewCommand<BraintreeMvp> {
    public final int requestId;

    public final UiError error;

    SetUiStateError1Command(int requestId, UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.requestId = requestId;
      this.error = error;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateError(requestId,error);
    }
  }

  public class SetUiStateSuccessCommand extends ViewCommand<BraintreeMvp> {
    public final int requestId;

    SetUiStateSuccessCommand(int requestId) {
      super("setUiStateSuccess", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateSuccess(requestId);
    }
  }

  public class SetUiStateEmptyCommand extends ViewCommand<BraintreeMvp> {
    SetUiStateEmptyCommand() {
      super("setUiStateEmpty", SkipStrategy.class);
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateEmpty();
    }
  }

  /**
   * Paired with SetUiStateEmptyCommand under the tag "setUiStateEmpty".
   */
  public class SetUiStateEmpty1Command extends ViewCommand<BraintreeMvp> {
    public final int requestId;

    SetUiStateEmpty1Command(int requestId) {
      super("setUiStateEmpty", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateEmpty(requestId);
    }
  }

  public class SetUiStateContentCommand extends ViewCommand<BraintreeMvp> {
    SetUiStateContentCommand() {
      super("setUiStateContent", SkipStrategy.class);
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateContent();
    }
  }

  /**
   * Its apply mirrors setUiStateContent(int) exactly, like every other command here.
   */
  public class SetUiStateContent1Command extends ViewCommand<BraintreeMvp> {
    public final int requestId;

    SetUiStateContent1Command(int requestId) {
      super("setUiStateContent", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(BraintreeMvp mvpView) {
      mvpView.setUiStateContent(requestId);
    }
  }
}
