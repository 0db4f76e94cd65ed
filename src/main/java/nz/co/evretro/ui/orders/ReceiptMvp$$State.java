/*
 * Stands in for the receipt view while the presenter pushes UI calls. Each ReceiptMvp method wraps
 * its arguments in a command and hands it to mViewCommands.beforeApply. It then forwards the call
 * to every attached view and finally calls afterApply. When no view is attached it returns right
 * after beforeApply, so the call reaches no view. Every command uses SkipStrategy, which keeps
 * nothing in the queue, so a view that attaches later never sees calls made before it.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.state.UiError;

/**
 * mViews and mViewCommands come from MvpViewState. The setUiState methods belong to the base
 * MvpView interface that ReceiptMvp extends.
 */
public class ReceiptMvp$$State extends MvpViewState<ReceiptMvp> implements ReceiptMvp {
  @Override
  public void initOrder(RealmOrder order) {
    InitOrderCommand initOrderCommand = new InitOrderCommand(order);
    // Under SkipStrategy the queue is left unchanged, so this command is never stored for replay.
    mViewCommands.beforeApply(initOrderCommand);

    // With no attached view the order is lost, and afterApply is skipped because nothing was
    // delivered.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Views get the call directly here, not through the command's apply.
    for(ReceiptMvp view : mViews) {
      view.initOrder(order);
    }

    // Lets the strategy act after delivery; for SkipStrategy that leaves nothing behind.
    mViewCommands.afterApply(initOrderCommand);
  }

  @Override
  public void initOrderDetail(RealmOrderDetail orderDetail) {
    InitOrderDetailCommand initOrderDetailCommand = new InitOrderDetailCommand(orderDetail);
    mViewCommands.beforeApply(initOrderDetailCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
      view.initOrderDetail(orderDetail);
    }

    mViewCommands.afterApply(initOrderDetailCommand);
  }

  @Override
  public void setUiStateLoading() {
    SetUiStateLoadingCommand setUiStateLoadingCommand = new SetUiStateLoadingCommand();
    mViewCommands.beforeApply(setUiStateLoadingCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
      view.setUiStateLoading();
    }

    mViewCommands.afterApply(setUiStateLoadingCommand);
  }

  @Override
  public void setUiStateLoading(int requestId) {
    // The 1 suffix marks the requestId overload, and it shares the tag setUiStateLoading with the
    // no-argument form.
    SetUiStateLoading1Command setUiStateLoading1Command = new SetUiStateLoading1Command(requestId);
    mViewCommands.beforeApply(setUiStateLoading1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
      view.setUiStateLoading(requestId);
    }

    mViewCommands.afterApply(setUiStateLoading1Command);
  }

  @Override
  public void setUiStateError(UiError error) {
    // The error object is held by the command, not copied.
    SetUiStateErrorCommand setUiStateErrorCommand = new SetUiStateErrorCommand(error);
    mViewCommands.beforeApply(setUiStateErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
      view.setUiStateError(error);
    }

    mViewCommands.afterApply(setUiStateErrorCommand);
  }

  @Override
  public void setUiStateError(int requestId, UiError error) {
    SetUiStateError1Command setUiStateError1Command = new SetUiStateError1Command(requestId, error);
    mViewCommands.beforeApply(setUiStateError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
      view.setUiStateError(requestId, error);
    }

    mViewCommands.afterApply(setUiStateError1Command);
  }

  @Override
  public void setUiStateSuccess(int requestId) {
    // Only a requestId form exists for success, so this class carries no suffix.
    SetUiStateSuccessCommand setUiStateSuccessCommand = new SetUiStateSuccessCommand(requestId);
    mViewCommands.beforeApply(setUiStateSuccessCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(ReceiptMvp view : mViews) {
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

    for(ReceiptMvp view : mViews) {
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

    for(ReceiptMvp view : mViews) {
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

    for(ReceiptMvp view : mViews) {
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

    for(ReceiptMvp view : mViews) {
      view.setUiStateContent(requestId);
    }

    mViewCommands.afterApply(setUiStateContent1Command);
  }

  /**
   * Each command class records one call and its arguments, and apply replays that same call on a
   * given view.
   */
  public class SetUiStateContent1Command extends ViewCommand<ReceiptMvp> {
    public final int requestId;

    SetUiStateContent1Command(int requestId) {
      // The tag matches the no-argument content command, so a strategy matching by tag would treat
      // the two overloads as the same call.
      super("setUiStateContent", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateContent(requestId);
    }
  }

  public class SetUiStateContentCommand extends ViewCommand<ReceiptMvp> {
    SetUiStateContentCommand() {
      super("setUiStateContent", SkipStrategy.class);
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateContent();
    }
  }

  public class SetUiStateEmpty1Command extends ViewCommand<ReceiptMvp> {
    public final int requestId;

    SetUiStateEmpty1Command(int requestId) {
      // The empty-state overloads likewise share the tag setUiStateEmpty.
      super("setUiStateEmpty", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateEmpty(requestId);
    }
  }

  public class SetUiStateEmptyCommand extends ViewCommand<ReceiptMvp> {
    SetUiStateEmptyCommand() {
      super("setUiStateEmpty", SkipStrategy.class);
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateEmpty();
    }
  }

  public class SetUiStateSuccessCommand extends ViewCommand<ReceiptMvp> {
    public final int requestId;

    SetUiStateSuccessCommand(int requestId) {
      super("setUiStateSuccess", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateSuccess(requestId);
    }
  }

  /**
   * Carries both the requestId and the error, so a replay targets the same request.
   */
  public class SetUiStateError1Command extends ViewCommand<ReceiptMvp> {
    public final int requestId;

    public final UiError error;

    SetUiStateError1Command(int requestId, UiError error) {
      // The tag setUiStateError is shared with the single-argument error command.
      super("setUiStateError", SkipStrategy.class);
      this.requestId = requestId;
      this.error = error;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateError(requestId, error);
    }
  }

  public class SetUiStateErrorCommand extends ViewCommand<ReceiptMvp> {
    public final UiError error;

    SetUiStateErrorCommand(UiError error) {
      super("setUiStateError", SkipStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateError(error);
    }
  }

  public class SetUiStateLoading1Command extends ViewCommand<ReceiptMvp> {
    public final int requestId;

    SetUiStateLoading1Command(int requestId) {
      super("setUiStateLoading", SkipStrategy.class);
      this.requestId = requestId;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateLoading(requestId);
    }
  }

  public class SetUiStateLoadingCommand extends ViewCommand<ReceiptMvp> {
    SetUiStateLoadingCommand() {
      super("setUiStateLoading", SkipStrategy.class);
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.setUiStateLoading();
    }
  }

  /**
   * Holds the live detail object passed to initOrderDetail, not a snapshot of it.
   */
  public class InitOrderDetailCommand extends ViewCommand<ReceiptMvp> {
    public final RealmOrderDetail orderDetail;

    InitOrderDetailCommand(RealmOrderDetail orderDetail) {
      super("initOrderDetail", SkipStrategy.class);
      this.orderDetail = orderDetail;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      mvpView.initOrderDetail(orderDetail);
    }
  }

  /**
   * Holds the order after the presenter has attached its detail and cart items.
   */
  public class InitOrderCommand extends ViewCommand<ReceiptMvp> {
    public final RealmOrder order;

    InitOrderCommand(RealmOrder order) {
      super("initOrder", SkipStrategy.class);
      this.order = order;
    }

    @Override
    public void apply(ReceiptMvp mvpView) {
      // Replays initOrder with the exact order object recorded when the command was built.
      mvpView.initOrder(order);
    }
  }
}
