/*
 * Records and forwards SessionMvp calls for the Moxy presenter's view state. Each interface method
 * wraps its arguments in a matching ViewCommand and hands it to mViewCommands.beforeApply. It then
 * forwards the call to every attached view and reports it through afterApply. The nested command
 * classes hold the arguments and replay the same call through apply. Every command is registered
 * with SkipStrategy, so under Moxy's strategy rules it is not kept for replay, and only views
 * attached at call time see it.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.state.UiError;

/**
 * As a subclass of MvpViewState, it inherits mViews and mViewCommands. The setUiState overloads
 * reach SessionMvp through its parent interface, since SessionMvp itself declares only the two
 * session methods.
 */
public class SessionMvp$$State extends MvpViewState<SessionMvp> implements SessionMvp {
  @Override
  public void showLoggedIn(Customer userData) {
    // The command is built before checking for views, so beforeApply sees the call even when
    // nothing is attached.
    SessionMvp$$State.ShowLoggedInCommand showLoggedInCommand = new SessionMvp$$State.ShowLoggedInCommand(userData);
    this.mViewCommands.beforeApply(showLoggedInCommand);

    // With no attached views the method returns here, so afterApply is not reached for this call;
    // the same pattern repeats in every method below.
    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    // Views are called in the iteration order of mViews, each with the same Customer reference.
    for (SessionMvp mView : mViews) {
      mView.showLoggedIn(userData);
    }

    this.mViewCommands.afterApply(showLoggedInCommand);
  }

  @Override
  public void showLoggedOut() {
    // No arguments are captured, so the command carries only its tag and strategy.
    SessionMvp$$State.ShowLoggedOutCommand showLoggedOutCommand = new SessionMvp$$State.ShowLoggedOutCommand();
    this.mViewCommands.beforeApply(showLoggedOutCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.showLoggedOut();
    }

    this.mViewCommands.afterApply(showLoggedOutCommand);
  }

  @Override
  public void setUiStateLoading() {
    SessionMvp$$State.SetUiStateLoadingCommand setUiStateLoadingCommand = new SessionMvp$$State.SetUiStateLoadingCommand();
    this.mViewCommands.beforeApply(setUiStateLoadingCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateLoading();
    }

    this.mViewCommands.afterApply(setUiStateLoadingCommand);
  }

  @Override
  public void setUiStateLoading(int requestId) {
    // The 1 suffix marks the command for the overload taking requestId; it shares the tag
    // setUiStateLoading with the no-argument version, so only the class tells them apart.
    SessionMvp$$State.SetUiStateLoading1Command setUiStateLoading1Command = new SessionMvp$$State.SetUiStateLoading1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateLoading1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateLoading(requestId);
    }

    this.mViewCommands.afterApply(setUiStateLoading1Command);
  }

  @Override
  public void setUiStateError(UiError error) {
    // The UiError is stored by reference in the command, and the same object goes to each view.
    SessionMvp$$State.SetUiStateErrorCommand setUiStateErrorCommand = new SessionMvp$$State.SetUiStateErrorCommand(error);
    this.mViewCommands.beforeApply(setUiStateErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateError(error);
    }

    this.mViewCommands.afterApply(setUiStateErrorCommand);
  }

  @Override
  public void setUiStateError(int requestId, UiError error) {
    // Captures both requestId and error, in that order, matching the two-argument overload.
    SessionMvp$$State.SetUiStateError1Command setUiStateError1Command = new SessionMvp$$State.SetUiStateError1Command(requestId, error);
    this.mViewCommands.beforeApply(setUiStateError1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateError(requestId, error);
    }

    this.mViewCommands.afterApply(setUiStateError1Command);
  }

  @Override
  public void setUiStateSuccess(int requestId) {
    SessionMvp$$State.SetUiStateSuccessCommand setUiStateSuccessCommand = new SessionMvp$$State.SetUiStateSuccessCommand(requestId);
    this.mViewCommands.beforeApply(setUiStateSuccessCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateSuccess(requestId);
    }

    this.mViewCommands.afterApply(setUiStateSuccessCommand);
  }

  @Override
  public void setUiStateEmpty() {
    SessionMvp$$State.SetUiStateEmptyCommand setUiStateEmptyCommand = new SessionMvp$$State.SetUiStateEmptyCommand();
    this.mViewCommands.beforeApply(setUiStateEmptyCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateEmpty();
    }

    this.mViewCommands.afterApply(setUiStateEmptyCommand);
  }

  @Override
  public void setUiStateEmpty(int requestId) {
    SessionMvp$$State.SetUiStateEmpty1Command setUiStateEmpty1Command = new SessionMvp$$State.SetUiStateEmpty1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateEmpty1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateEmpty(requestId);
    }

    this.mViewCommands.afterApply(setUiStateEmpty1Command);
  }

  @Override
  public void setUiStateContent() {
    // Same sequence as the other methods: record, return if there are no views, broadcast, then
    // record completion.
    SessionMvp$$State.SetUiStateContentCommand setUiStateContentCommand = new SessionMvp$$State.SetUiStateContentCommand();
    this.mViewCommands.beforeApply(setUiStateContentCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateContent();
    }

    this.mViewCommands.afterApply(setUiStateContentCommand);
  }

  @Override
  public void setUiStateContent(int requestId) {
    SessionMvp$$State.SetUiStateContent1Command setUiStateContent1Command = new SessionMvp$$State.SetUiStateContent1Command(requestId);
    this.mViewCommands.beforeApply(setUiStateContent1Command);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (SessionMvp mView : mViews) {
      mView.setUiStateContent(requestId);
    }

    this.mViewCommands.afterApply(setUiStateContent1Command);
  }

  /**
   * Holds the Customer passed to showLoggedIn so apply can replay the call with the same object
   * onto any view handed to it.
   */
  public class ShowLoggedInCommand extends ViewCommand<SessionMvp> {
    public final Customer userData;

    ShowLoggedInCommand(Customer userData) {
      // The tag string is the view method name, and SkipStrategy is the strategy class Moxy
      // consults in beforeApply and afterApply.
      super("showLoggedIn", SkipStrategy.class);
      this.userData = userData;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.showLoggedIn(userData);
    }
  }

  public class ShowLoggedOutCommand extends ViewCommand<SessionMvp> {
    /**
     * Package-private constructors mean only code in this package, such as this state class, can
     * create commands.
     */
    ShowLoggedOutCommand() {
      super("showLoggedOut", SkipStrategy.class);
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.showLoggedOut();
    }
  }

  public class SetUiStateLoadingCommand extends ViewCommand<SessionMvp> {
    SetUiStateLoadingCommand() {
      super("setUiStateLoading", SkipStrategy.class);
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateLoading();
    }
  }

  /**
   * requestId is final, so a command replays exactly the identifier it was created with.
   */
  public class SetUiStateLoading1Command extends ViewCommand<SessionMvp> {
    public final int requestId;

    SetUiStateLoading1Command(int requestId) {
      super("setUiStateLoading", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateLoading(requestId);
    }
  }

  public class SetUiStateErrorCommand extends ViewCommand<SessionMvp> {
    public final UiError error;

    SetUiStateErrorCommand(UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateError(error);
    }
  }

  /**
   * Unlike SetUiStateErrorCommand, this also stores the requestId and calls the two-argument
   * setUiStateError on apply.
   */
  public class SetUiStateError1Command extends ViewCommand<SessionMvp> {
    public final int requestId;

    public final UiError error;

    SetUiStateError1Command(int requestId, UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.requestId = requestId;
      this.error = error;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateError(requestId,error);
    }
  }

  /**
   * setUiStateSuccess has only a requestId form, so there is no numbered twin for this command.
   */
  public class SetUiStateSuccessCommand extends ViewCommand<SessionMvp> {
    public final int requestId;

    SetUiStateSuccessCommand(int requestId) {
      super("setUiStateSuccess", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateSuccess(requestId);
    }
  }

  public class SetUiStateEmptyCommand extends ViewCommand<SessionMvp> {
    SetUiStateEmptyCommand() {
      super("setUiStateEmpty", SkipStrategy.class);
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateEmpty();
    }
  }

  /**
   * Same tag as SetUiStateEmptyCommand; apply picks the requestId overload.
   */
  public class SetUiStateEmpty1Command extends ViewCommand<SessionMvp> {
    public final int requestId;

    SetUiStateEmpty1Command(int requestId) {
      super("setUiStateEmpty", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateEmpty(requestId);
    }
  }

  public class SetUiStateContentCommand extends ViewCommand<SessionMvp> {
    SetUiStateContentCommand() {
      super("setUiStateContent", SkipStrategy.class);
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateContent();
    }
  }

  /**
   * Same tag as SetUiStateContentCommand; apply picks the requestId overload.
   */
  public class SetUiStateContent1Command extends ViewCommand<SessionMvp> {
    public final int requestId;

    SetUiStateContent1Command(int requestId) {
      super("setUiStateContent", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(SessionMvp mvpView) {
      mvpView.setUiStateContent(requestId);
    }
  }
}
