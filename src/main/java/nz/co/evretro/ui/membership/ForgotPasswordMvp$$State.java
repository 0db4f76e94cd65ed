/*
 * Stands between the presenter and its attached ForgotPasswordMvp views. Each call wraps its
 * arguments in a command, lets the command queue see it through beforeApply, forwards the call to
 * every attached view, then reports it through afterApply. Because every command here uses
 * SkipStrategy, nothing is stored for replay, and a view that attaches later does not receive
 * earlier calls. Overloads that take a requestId get their own command class, whose name ends in
 * 1, but they share the plain method's tag.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.ui.base.state.UiError;

public class ForgotPasswordMvp$$State extends MvpViewState<nz.co.evretro.ui.membership.ForgotPasswordMvp> implements nz.co.evretro.ui.membership.ForgotPasswordMvp {
  @Override
  public void onSecurityQuestionLoaded(String result) {
    // With SkipStrategy, beforeApply stores nothing; for example, a question that arrives while
    // the fragment is detached reaches no view, and the fragment keeps questionLoaded false.
    OnSecurityQuestionLoadedCommand onSecurityQuestionLoadedCommand = new OnSecurityQuestionLoadedCommand(result);
    mViewCommands.beforeApply(onSecurityQuestionLoadedCommand);

    // A null or empty view set ends the call right after beforeApply, so afterApply runs only once
    // at least one view has been called.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view receives the same question string.
    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.onSecurityQuestionLoaded(result);
    }

    // Under SkipStrategy this does nothing; strategies that keep commands use it to update the
    // queue after delivery.
    mViewCommands.afterApply(onSecurityQuestionLoadedCommand);
  }

  @Override
  public void onPasswordReset() {
    // There are no arguments to carry, so the command only names the call.
    OnPasswordResetCommand onPasswordResetCommand = new OnPasswordResetCommand();
    mViewCommands.beforeApply(onPasswordResetCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      // Each attached fragment pops itself off the navigator and shows its toast.
      view.onPasswordReset();
    }

    mViewCommands.afterApply(onPasswordResetCommand);
  }

  @Override
  public void setUiStateLoading() {
    // The loading, error, empty and content methods come from MvpView and repeat the same wrap,
    // forward and report steps.
    SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
    mViewCommands.beforeApply(setUiStateLoadingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateLoading();
    }

    mViewCommands.afterApply(setUiStateLoadingCommand);
  }

  @Override
  public void setUiStateLoading(int requestId) {
    // The requestId overload builds SetUiStateLoading1Command, which shares the setUiStateLoading
    // tag with the plain command and carries the id in a field.
    SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
    mViewCommands.beforeApply(setUiStateLoading1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateLoading(requestId);
    }

    mViewCommands.afterApply(setUiStateLoading1Command);
  }

  @Override
  public void setUiStateError(UiError error) {
    // The same UiError reference goes to each view and into the command.
    SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
    mViewCommands.beforeApply(setUiStateErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateError(error);
    }

    mViewCommands.afterApply(setUiStateErrorCommand);
  }

  @Override
  public void setUiStateError(int requestId, UiError error) {
    // Carries both arguments, so views receive setUiStateError(requestId, error) exactly as
    // called.
    SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
    mViewCommands.beforeApply(setUiStateError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateError(requestId, error);
    }

    mViewCommands.afterApply(setUiStateError1Command);
  }

  @Override
  public void setUiStateSuccess(int requestId) {
    // Success exists only in the requestId form in this class.
    SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
    mViewCommands.beforeApply(setUiStateSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateSuccess(requestId);
    }

    mViewCommands.afterApply(setUiStateSuccessCommand);
  }

  @Override
  public void setUiStateEmpty() {
    SetUiStateEmptyCommand setUiStateEmptyCommand = new SetUiStateEmptyCommand();
    mViewCommands.beforeApply(setUiStateEmptyCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateEmpty();
    }

    mViewCommands.afterApply(setUiStateEmptyCommand);
  }

  @Override
  public void setUiStateEmpty(int requestId) {
    // As with the other requestId variants, the id is copied into the command before any view is
    // called.
    SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
    mViewCommands.beforeApply(setUiStateEmpty1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateEmpty(requestId);
    }

    mViewCommands.afterApply(setUiStateEmpty1Command);
  }

  @Override
  public void setUiStateContent() {
    SetUiStateContentCommand setUiStateContentCommand = new SetUiStateContentCommand();
    mViewCommands.beforeApply(setUiStateContentCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateContent();
    }

    mViewCommands.afterApply(setUiStateContentCommand);
  }

  @Override
  public void setUiStateContent(int requestId) {
    // As with the other pairs, the requestId form keeps the plain method's tag.
    SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
    mViewCommands.beforeApply(setUiStateContent1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (nz.co.evretro.ui.membership.ForgotPasswordMvp view : mViews) {
      view.setUiStateContent(requestId);
    }

    mViewCommands.afterApply(setUiStateContent1Command);
  }

  /**
   * Keeps the question text so apply can call the view again with it; the field is named question,
   * though the method's parameter is result.
   */
  public class OnSecurityQuestionLoadedCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final String question;

    OnSecurityQuestionLoadedCommand(String question) {
      // The first argument is the tag naming the view method; the second picks the strategy that
      // decides how the command queue treats it.
      super("onSecurityQuestionLoaded", SkipStrategy.class);
      this.question = question;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.onSecurityQuestionLoaded(question);
    }
  }

  /**
   * Carries no data; apply simply calls onPasswordReset on the given view.
   */
  public class OnPasswordResetCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    OnPasswordResetCommand() {
      super("onPasswordReset", SkipStrategy.class);
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.onPasswordReset();
    }
  }

  public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    SetUiStateLoadingCommand() {
      super("setUiStateLoading", SkipStrategy.class);
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateLoading();
    }
  }

  /**
   * The 1 suffix marks the overload that takes requestId; since its tag equals the plain loading
   * command's, a strategy matching by tag would treat both as the same call.
   */
  public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final int requestId;

    SetUiStateLoading1Command(int requestId) {
      super("setUiStateLoading", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateLoading(requestId);
    }
  }

  public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final UiError error;

    SetUiStateErrorCommand(UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateError(error);
    }
  }

  /**
   * Holds two arguments, applied back in declared order, requestId first.
   */
  public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final int requestId;

    public final UiError error;

    SetUiStateError1Command(int requestId, UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.requestId = requestId;
      this.error = error;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateError(requestId,error);
    }
  }

  public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final int requestId;

    SetUiStateSuccessCommand(int requestId) {
      super("setUiStateSuccess", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateSuccess(requestId);
    }
  }

  public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    SetUiStateEmptyCommand() {
      super("setUiStateEmpty", SkipStrategy.class);
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateEmpty();
    }
  }

  public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final int requestId;

    SetUiStateEmpty1Command(int requestId) {
      super("setUiStateEmpty", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateEmpty(requestId);
    }
  }

  /**
   * Same shape as the other argument-free commands: a tag, SkipStrategy and a direct call in
   * apply.
   */
  public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    SetUiStateContentCommand() {
      super("setUiStateContent", SkipStrategy.class);
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateContent();
    }
  }

  /**
   * Keeps requestId so apply can pass it to setUiStateContent on the target view.
   */
  public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.membership.ForgotPasswordMvp> {
    public final int requestId;

    SetUiStateContent1Command(int requestId) {
      super("setUiStateContent", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(nz.co.evretro.ui.membership.ForgotPasswordMvp mvpView) {
      mvpView.setUiStateContent(requestId);
    }
  }
}
