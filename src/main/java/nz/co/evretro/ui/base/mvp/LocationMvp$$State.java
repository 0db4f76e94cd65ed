/*
 * Stands between a presenter and its attached LocationMvp views. Each interface call is wrapped in
 * a command object and handed to the command queue through beforeApply. It is then forwarded to
 * every attached view in turn and reported back through afterApply. When no view is attached, the
 * call returns right after beforeApply, so no view sees it and afterApply is not reached. Every
 * command is built with SkipStrategy, under which the queue keeps none of them, so a view that
 * attaches later is not replayed any of these calls.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.state.UiError;

/**
 * mViews and mViewCommands are inherited from MvpViewState; a presenter reaches these methods
 * through getViewState(), and each one fans the call out to the views.
 */
public class LocationMvp$$State extends MvpViewState<LocationMvp> implements LocationMvp {
  @Override
  public void showStore(RealmSite store) {
    ShowStoreCommand showStoreCommand = new ShowStoreCommand(store);
    // Registered before the empty-view check, so the strategy sees the command even when there is
    // no view to receive it.
    mViewCommands.beforeApply(showStoreCommand);

    // mViews can be null or empty between a detach and the next attach; the call is then dropped,
    // and under SkipStrategy it is not kept for later either.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // The view is called directly with the same argument the command captured, rather than through
    // the command's apply.
    for(LocationMvp view : mViews) {
      view.showStore(store);
    }

    // Reached only when at least one view received the call.
    mViewCommands.afterApply(showStoreCommand);
  }

  @Override
  public void showNoStore() {
    ShowNoStoreCommand showNoStoreCommand = new ShowNoStoreCommand();
    mViewCommands.beforeApply(showNoStoreCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.showNoStore();
    }

    mViewCommands.afterApply(showNoStoreCommand);
  }

  @Override
  public void onLocationPermissionGranted() {
    OnLocationPermissionGrantedCommand onLocationPermissionGrantedCommand = new OnLocationPermissionGrantedCommand();
    mViewCommands.beforeApply(onLocationPermissionGrantedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.onLocationPermissionGranted();
    }

    mViewCommands.afterApply(onLocationPermissionGrantedCommand);
  }

  @Override
  public void setUiStateLoading() {
    SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
    mViewCommands.beforeApply(setUiStateLoadingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.setUiStateLoading();
    }

    mViewCommands.afterApply(setUiStateLoadingCommand);
  }

  @Override
  public void setUiStateLoading(int requestId) {
    // The 1 in the class name only keeps this overload's command apart from the no-argument one;
    // both carry the same tag.
    SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
    mViewCommands.beforeApply(setUiStateLoading1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.setUiStateLoading(requestId);
    }

    mViewCommands.afterApply(setUiStateLoading1Command);
  }

  @Override
  public void setUiStateError(UiError error) {
    SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
    mViewCommands.beforeApply(setUiStateErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.setUiStateError(error);
    }

    mViewCommands.afterApply(setUiStateErrorCommand);
  }

  @Override
  public void setUiStateError(int requestId, UiError error) {
    // Both arguments are captured in the command in the same order the view receives them.
    SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
    mViewCommands.beforeApply(setUiStateError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.setUiStateError(requestId, error);
    }

    mViewCommands.afterApply(setUiStateError1Command);
  }

  @Override
  public void setUiStateSuccess(int requestId) {
    SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
    mViewCommands.beforeApply(setUiStateSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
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

    for(LocationMvp view : mViews) {
      view.setUiStateEmpty();
    }

    mViewCommands.afterApply(setUiStateEmptyCommand);
  }

  @Override
  public void setUiStateEmpty(int requestId) {
    SetUiStateEmpty1Command setUiStateEmpty1Command = new SetUiStateEmpty1Command(requestId);
    mViewCommands.beforeApply(setUiStateEmpty1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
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

    for(LocationMvp view : mViews) {
      view.setUiStateContent();
    }

    mViewCommands.afterApply(setUiStateContentCommand);
  }

  @Override
  public void setUiStateContent(int requestId) {
    SetUiStateContent1Command setUiStateContent1Command = new SetUiStateContent1Command(requestId);
    mViewCommands.beforeApply(setUiStateContent1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(LocationMvp view : mViews) {
      view.setUiStateContent(requestId);
    }

    mViewCommands.afterApply(setUiStateContent1Command);
  }

  /**
   * Holds the store reference exactly as passed in; apply hands that same reference back to a
   * view.
   */
  public class ShowStoreCommand extends ViewCommand<LocationMvp> {
    public final RealmSite store;

    ShowStoreCommand(RealmSite store) {
      // The tag names the interface method, and SkipStrategy.class tells the queue which strategy
      // handles this command.
      super("showStore", SkipStrategy.class);

      this.store = store;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.showStore(store);
    }
  }

  public class ShowNoStoreCommand extends ViewCommand<LocationMvp> {
    ShowNoStoreCommand() {
      super("showNoStore", SkipStrategy.class);

    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.showNoStore();
    }
  }

  public class OnLocationPermissionGrantedCommand extends ViewCommand<LocationMvp> {
    OnLocationPermissionGrantedCommand() {
      super("onLocationPermissionGranted", SkipStrategy.class);

    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.onLocationPermissionGranted();
    }
  }

  public class SetUiStateLoadingCommand extends ViewCommand<LocationMvp> {
    SetUiStateLoadingCommand() {
      super("setUiStateLoading", SkipStrategy.class);

    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateLoading();
    }
  }

  public class SetUiStateLoading1Command extends ViewCommand<LocationMvp> {
    public final int requestId;

    SetUiStateLoading1Command(int requestId) {
      // Shares the tag setUiStateLoading with SetUiStateLoadingCommand; only the requestId field
      // and the overload called in apply tell the two apart.
      super("setUiStateLoading", SkipStrategy.class);

      this.requestId = requestId;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateLoading(requestId);
    }
  }

  public class SetUiStateErrorCommand extends ViewCommand<LocationMvp> {
    public final UiError error;

    SetUiStateErrorCommand(UiError error) {
      super("setUiStateError", SkipStrategy.class);

      this.error = error;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateError(error);
    }
  }

  public class SetUiStateError1Command extends ViewCommand<LocationMvp> {
    public final int requestId;

    public final UiError error;

    /**
     * Both values are stored unchanged and passed back to the view by apply in the same order.
     */
    SetUiStateError1Command(int requestId, UiError error) {
      super("setUiStateError", SkipStrategy.class);

      this.requestId = requestId;
      this.error = error;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateError(requestId, error);
    }
  }

  public class SetUiStateSuccessCommand extends ViewCommand<LocationMvp> {
    public final int requestId;

    SetUiStateSuccessCommand(int requestId) {
      super("setUiStateSuccess", SkipStrategy.class);

      this.requestId = requestId;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateSuccess(requestId);
    }
  }

  public class SetUiStateEmptyCommand extends ViewCommand<LocationMvp> {
    SetUiStateEmptyCommand() {
      super("setUiStateEmpty", SkipStrategy.class);

    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateEmpty();
    }
  }

  public class SetUiStateEmpty1Command extends ViewCommand<LocationMvp> {
    public final int requestId;

    SetUiStateEmpty1Command(int requestId) {
      // Same tag as SetUiStateEmptyCommand; the requestId carried here is what selects the
      // one-argument overload in apply.
      super("setUiStateEmpty", SkipStrategy.class);

      this.requestId = requestId;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateEmpty(requestId);
    }
  }

  public class SetUiStateContentCommand extends ViewCommand<LocationMvp> {
    SetUiStateContentCommand() {
      super("setUiStateContent", SkipStrategy.class);

    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateContent();
    }
  }

  public class SetUiStateContent1Command extends ViewCommand<LocationMvp> {
    public final int requestId;

    SetUiStateContent1Command(int requestId) {
      super("setUiStateContent", SkipStrategy.class);

      this.requestId = requestId;
    }

    @Override
    public void apply(LocationMvp mvpView) {
      mvpView.setUiStateContent(requestId);
    }
  }
}
