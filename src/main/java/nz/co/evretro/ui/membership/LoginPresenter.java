/*
 * Drives the login screen. attachView hands the view a stored customer, if there is one. login and
 * loginWithPasscode put the view into its loading state and subscribe to the member interactor's
 * login call. A shared success consumer registers the customer for notifications, switches the
 * view back to content, then routes either to login success or to passcode setup. Every view call
 * goes through getViewState, whose commands use SkipStrategy, so they reach only views attached at
 * that moment.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.network.response.LoginResponse;
import nz.co.evretro.service.NotificationHandler;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

import timber.log.Timber;

@InjectViewState
public class LoginPresenter extends MvpPresenter<LoginMvp> {

    private final PreferencesHelper preferences;
    private MemberInteractor memberInterator;

    @Inject
    public LoginPresenter(MemberInteractor memberInterator, PreferencesHelper preferences) {
        this.memberInterator = memberInterator;
        this.preferences = preferences;
    }

    @Override
    public void attachView(LoginMvp view) {
        super.attachView(view);

        // Runs after super.attachView and only when a customer is stored; with none, the view gets
        // no initLogin call.
        Customer customer = memberInterator.getCustomer();
        if (customer != null) {
            getViewState().initLogin(customer);
        }
    }

    public void login(String email, String password) {
        Timber.d("login : [%s]", email);
        // Loading is set before subscribing, so it always precedes either callback.
        getViewState().setUiStateLoading();

        memberInterator.login(email, password)
                .subscribe(
                        onLoginSuccess,
                        onError
                );
    }

    public void loginWithPasscode() {
        getViewState().setUiStateLoading();

        memberInterator.loginWithPasscode()
                .subscribe(
                        onLoginSuccess,
                        onError
                );
    }

    /**
     * Built with the presenter and shared by both login methods. The hasPasscode check runs only
     * after the response arrives.
     */
    private final Consumer<LoginResponse> onLoginSuccess = response -> {
        NotificationHandler.registerUser(response.getData().getCustomer().getNcr_id());
        getViewState().setUiStateContent();
        if (memberInterator.hasPasscode()) {
            getViewState().onLoginSuccess();
        } else {
            getViewState().onSetupPasscode();
        }
    };

    public boolean hasPasscode() {
        return memberInterator.hasPasscode();
    }
}
