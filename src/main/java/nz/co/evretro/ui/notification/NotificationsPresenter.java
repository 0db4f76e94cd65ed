package nz.co.evretro.ui.notification;

import com.arellomobile.mvp.InjectViewState;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.NotificationInteractor;
import nz.co.evretro.data.realm.RealmNotification;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * The presenter marks the customer's notifications as read and loads them each time a view
 * attaches, then stops listening for changes when it detaches.
 */
@InjectViewState
public class NotificationsPresenter extends MvpPresenter<NotificationsMvp> {

    private final MemberInteractor memberInteractor;
    private final NotificationInteractor notificationInteractor;

    private int userId;
    private RealmResults<RealmNotification> notifications;

    @Inject
    public NotificationsPresenter(Environment environment) {
        notificationInteractor = environment.getNotificationInteractor();
        memberInteractor = environment.getMemberInterator();
    }

    @Override
    public void attachView(NotificationsMvp view) {
        super.attachView(view);

        // Requires a logged-in customer; getCustomer must not return null here or attaching fails.
        userId = memberInteractor.getCustomer().getId();
        // Runs before the load, so the list and any unread counts reflect the read state as soon
        // as the screen opens.
        notificationInteractor.markAllNotificationRead(userId);
        loadNotifications();
    }

    @Override
    public void detachView(NotificationsMvp view) {
        super.detachView(view);

        if (notifications != null) {
            // Removes every listener on these results, including the one the fragment added in
            // initNotifications.
            notifications.removeAllChangeListeners();
        }
    }

    private void loadNotifications() {
        notifications = notificationInteractor.getNotifications(userId);
        // initNotifications is sent before the content or empty state, so the adapter exists when
        // the state changes. With SkipStrategy, this must happen while the view is attached.
        getViewState().initNotifications(notifications);

        if (notifications.size() > 0) {
            getViewState().setUiStateContent();
        } else {
            getViewState().setUiStateEmpty();
        }
    }

    public void deleteNotification(final RealmNotification notification) {
        notificationInteractor.deleteNotification(notification);
    }
}
