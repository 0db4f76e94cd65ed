/*
 * Moxy presenter that drives SessionMvp views from the stored session state. While a view is
 * attached, it subscribes to the session-state preference and delivers values on the Android main
 * thread. Each value becomes either showLoggedIn with the stored user data or showLoggedOut
 * through the view state. detachView disposes the subscription.
 */
package nz.co.evretro.ui.base.mvp;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.session.SessionManager;

@InjectViewState
public class SessionPresenter extends com.arellomobile.mvp.MvpPresenter<SessionMvp> {

    private final PreferencesHelper preferences;
    private final SessionManager sessionManager;

    private Disposable disposable;

    @Inject
    public SessionPresenter(Environment environment, SessionManager sessionManager) {
        preferences = environment.getPreferences();
        this.sessionManager = sessionManager;
    }

    @Override
    public void attachView(SessionMvp view) {
        super.attachView(view);

        // Called after super.attachView, so the view is registered before any emitted value is
        // turned into a view command.
        disposable = preferences.sessionState().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer sessionState) throws Exception {
                        // Any value other than NO_SESSION counts as logged in.
                        if (sessionState == SessionManager.NO_SESSION) {
                            onHasNoSession();
                        } else {
                            onHasSession();
                        }
                    }
                });
    }

    @Override
    public void detachView(SessionMvp view) {
        super.detachView(view);

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Asks SessionManager directly instead of the preference stream, so it does not depend on an
     * attached view.
     */
    public boolean hasSession() {
        return sessionManager.isLoggedIn();
    }

    private void onHasSession() {
        getViewState().showLoggedIn(preferences.getUserData());
    }

    private void onHasNoSession() {
        getViewState().showLoggedOut();
    }
}
