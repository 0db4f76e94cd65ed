/*
 * Forwards each NotificationsMvp call from the presenter to the attached views. Every method wraps
 * its arguments in a ViewCommand and passes it to the shared command queue through beforeApply. It
 * then calls the same method on each attached view and finishes with afterApply. All commands use
 * SkipStrategy, so a call made while no view is attached is dropped and never replayed to views
 * that attach later. The nested command classes hold the arguments and repeat the call through
 * apply.
 */
package nz.co.evretro.ui.notification;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmNotification;
import nz.co.evretro.ui.base.state.UiError;

public class NotificationsMvp$$State extends MvpViewState<nz.co.evretro.ui.notification.NotificationsMvp> implements nz.co.evretro.ui.notification.NotificationsMvp {


    /**
     * The same live Realm results object goes to every attached view, so all of them share one
     * collection.
     */
    @Override
    public void initNotifications(RealmResults<RealmNotification> notifications) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.InitNotificationsCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.InitNotificationsCommand(notifications);
        // With SkipStrategy this queues nothing, so nothing is kept for views that attach after
        // this call.
        mViewCommands.beforeApply(command);

        // With no views attached the call ends here, so initNotifications must be sent while a
        // view is attached or the list never gets its adapter.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.initNotifications(notifications);
        }

        // afterApply lets the strategy adjust the queue once every view has run the call;
        // SkipStrategy leaves the queue unchanged.
        mViewCommands.afterApply(command);
    }


    /**
     * The setUiState methods come from the MvpView base and follow the same steps: build a
     * command, notify the strategy, forward to each view.
     */
    @Override
    public void setUiStateLoading() {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateLoadingCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateLoading();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The overload with a request id has its own command class, SetUiStateLoading1Command, but
     * shares the tag "setUiStateLoading" with the plain version.
     */
    @Override
    public void setUiStateLoading(int requestId) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateLoading1Command command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateLoading1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateLoading(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(UiError error) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateErrorCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateError(int requestId, UiError error) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateError1Command command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateError1Command(requestId, error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateError(requestId, error);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Success has only a request-id form here, so SetUiStateSuccessCommand is the only command
     * with this tag.
     */
    @Override
    public void setUiStateSuccess(int requestId) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateSuccessCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateSuccessCommand(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateSuccess(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty() {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateEmptyCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateEmpty();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateEmpty(int requestId) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateEmpty1Command command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateEmpty1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateEmpty(requestId);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent() {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateContentCommand command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateContentCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateContent();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setUiStateContent(int requestId) {
        nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateContent1Command command = new nz.co.evretro.ui.notification.NotificationsMvp$$State.SetUiStateContent1Command(requestId);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(nz.co.evretro.ui.notification.NotificationsMvp view : mViews) {
            view.setUiStateContent(requestId);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The first constructor argument is the tag that strategies use to match commands of one kind;
     * both content overloads use "setUiStateContent".
     */
    public class SetUiStateContent1Command extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        /**
         * Captured when the call is made so apply can repeat it with the same id.
         */
        public final int requestId;

        SetUiStateContent1Command(int requestId) {
            super("setUiStateContent", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateContent(requestId);
        }
    }

    public class SetUiStateContentCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        SetUiStateContentCommand() {
            super("setUiStateContent", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateContent();
        }
    }

    public class SetUiStateEmpty1Command extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        public final int requestId;

        SetUiStateEmpty1Command(int requestId) {
            super("setUiStateEmpty", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateEmpty(requestId);
        }
    }

    public class SetUiStateEmptyCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        SetUiStateEmptyCommand() {
            super("setUiStateEmpty", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateEmpty();
        }
    }

    public class SetUiStateSuccessCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        public final int requestId;

        SetUiStateSuccessCommand(int requestId) {
            super("setUiStateSuccess", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateSuccess(requestId);
        }
    }

    /**
     * Holds both the request id and the error so apply calls the two-argument overload, not the
     * single-argument one.
     */
    public class SetUiStateError1Command extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        public final int requestId;
        public final UiError error;

        SetUiStateError1Command(int requestId, UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.requestId = requestId;
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateError(requestId, error);
        }
    }

    /**
     * Used when the error comes without a request id; apply calls the single-argument
     * setUiStateError.
     */
    public class SetUiStateErrorCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        public final UiError error;

        SetUiStateErrorCommand(UiError error) {
            super("setUiStateError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateError(error);
        }
    }

    public class SetUiStateLoading1Command extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        public final int requestId;

        SetUiStateLoading1Command(int requestId) {
            super("setUiStateLoading", SkipStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateLoading(requestId);
        }
    }

    /**
     * Takes no arguments, so apply only repeats the plain loading call.
     */
    public class SetUiStateLoadingCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        SetUiStateLoadingCommand() {
            super("setUiStateLoading", SkipStrategy.class);
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.setUiStateLoading();
        }
    }

    public class InitNotificationsCommand extends ViewCommand<nz.co.evretro.ui.notification.NotificationsMvp> {
        /**
         * A reference to the live results rather than a snapshot, so a replayed call would show
         * the collection's current contents.
         */
        public final RealmResults<RealmNotification> notifications;

        InitNotificationsCommand(RealmResults<RealmNotification> notifications) {
            super("initNotifications", SkipStrategy.class);
            this.notifications = notifications;
        }

        @Override
        public void apply(nz.co.evretro.ui.notification.NotificationsMvp mvpView) {
            mvpView.initNotifications(notifications);
        }
    }
}
