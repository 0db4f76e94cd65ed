/*
 * Presenter behind the drawer. It takes the member and notification interactors from Environment
 * once, at construction. It answers the fragment's badge-count queries synchronously and starts
 * logout while putting the view in its loading state.
 */
package nz.co.evretro.ui.navigation;

import com.arellomobile.mvp.InjectViewState;
import com.urbanairship.UAirship;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.NotificationInteractor;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class LeftDrawerPresenter extends MvpPresenter<LeftDrawerMvp> {
    private final MemberInteractor memberInterator;
    private final NotificationInteractor notificationInteractor;
    private final SessionManager sessionManager;

    @Inject
    public LeftDrawerPresenter(final Environment environment, final SessionManager sessionManager) {
        // The interactors are read once and kept in fields, so later changes to the Environment's
        // interactors are not seen here.
        memberInterator = environment.getMemberInterator();
        notificationInteractor = environment.getNotificationInteractor();
        this.sessionManager = sessionManager;
    }

    public int getUnreadNotificationCount() {
        // When logged out the result is 0 and the interactors are never called. When logged in the
        // count is looked up by the current customer's id.
        return sessionManager.isLoggedIn() ?
                notificationInteractor.getUnreadNotificationCount(memberInterator.getCustomer().getId()) : 0;
    }

    public void logout() {
        // Loading goes out through the SkipStrategy view state, so it reaches only the views
        // attached at this moment.
        getViewState().setUiStateLoading();
        memberInterator.logout()
                .subscribe(onSuccess, onError);
    }

    public int getUnreadMessageCount() {
        // Unlike the notification count, this does not check the session. It reads the unread
        // count directly from the shared UAirship inbox.
        return UAirship.shared().getInbox().getUnreadCount();
    }
}
