/*
 * Handles the member account: login, logout, sign-up, profile edits, password and security
 * questions, and the local passcode. Most calls pass straight through to the API. login,
 * loginWithPasscode and updateDetails all end in loginMapper, which stores the returned customer
 * in preferences, starts the session and sends analytics events. logout ends the session whether
 * the request succeeds or fails. The passcode lives in preferences and is written only after the
 * server accepts it.
 */
package nz.co.evretro.data;

import android.text.TextUtils;

import com.urbanairship.UAirship;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.data.network.response.LoginResponse;
import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.data.network.response.SecurityQuestionResponse;
import nz.co.evretro.data.network.response.SignUpResponse;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.service.NotificationHandler;
import nz.co.evretro.service.EvretroAnalytics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MemberInteractor {

    private SessionManager sessionManager;
    private PreferencesHelper preferences;
    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public MemberInteractor(SessionManager sessionManager,
                            PreferencesHelper preferences,
                            EvretroApi evretroApi,
                            Realm realm) {
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    public Single<ApiResponse> logout() {
        // Push unregistration happens when logout is called, not when the returned Single is
        // subscribed, and it does not depend on the server reply.
        NotificationHandler.unregisterUser();
        return evretroApi.logout()
                .flatMap(response -> {
                    // The cart badge count is reset only after a successful reply. The error path
                    // below ends the session but leaves the count as it was.
                    preferences.itemCartCount().set(0);
                    sessionManager.endSession();

                    return Single.just(response);
                })
                .doOnError(e -> sessionManager.endSession());
    }

    /**
     * Shared by every call that returns a LoginResponse carrying a customer. It saves the customer
     * first, then starts the session, then sends the login and tag events.
     */
    Function<? super LoginResponse, ? extends SingleSource<? extends LoginResponse>> loginMapper = response -> {
        Customer item = Customer.newItem(response.getData().getCustomer());
        preferences.setUserData(item);
        sessionManager.startSession();

        EvretroAnalytics.trackLogin(item.getEmail());

        if (response.getData().getSponsorship_tags() != null) {
            for (LoginResponse.SponsorshipTag sponsorshipTag : response.getData().getSponsorship_tags()) {
                // An action of "add" in any letter case adds the tag; every other action value
                // removes it.
                if (sponsorshipTag.getAction().equalsIgnoreCase("add")) {
                    EvretroAnalytics.trackAddTag(sponsorshipTag.getTag());
                } else {
                    EvretroAnalytics.trackRemoveTag(sponsorshipTag.getTag());
                }
            }
        }

        return Single.just(response);
    };

    public Single<LoginResponse> login(String email, String password) {
        // The push channel id is read at call time and sent with the credentials.
        String channelId = UAirship.shared().getPushManager().getChannelId();
        return evretroApi.login(email, password, channelId).flatMap(loginMapper);
    }

    public Single<LoginResponse> loginWithPasscode() {
        // Needs a customer stored by an earlier login, since the id comes from preferences along
        // with the device uuid and the saved passcode.
        int customerId = getCustomer().getId();
        String channelId = UAirship.shared().getPushManager().getChannelId();
        return evretroApi.loginWithPasscode(preferences.getUuid(), customerId, preferences.getPasscode(), channelId).flatMap(loginMapper);
    }

    public Single<SignUpResponse> signUp(String email,
                                         String password,
                                         String firstName,
                                         String lastName,
                                         String securityQuestion,
                                         String securityAnswer,
                                         String sponsorships) {
        return evretroApi.signup(email, password, firstName, lastName, securityQuestion, securityAnswer, sponsorships);
    }

    public static RequestBody textPart(String value) {
        // A null value yields a null part, so optional fields can be passed through unchanged.
        return value != null ? RequestBody.create(MediaType.parse("text/plain"), value) : null;
    }

    public Single<LoginResponse> updateDetails(String firstName,
                                               String lastName,
                                               String email,
                                               String phone,
                                               Calendar birthday,
                                               File newAvatar,
                                               Boolean deleteAvatar,
                                               String sponsorships) {
        MultipartBody.Part part = null;
        // With no new avatar, the part stays null.
        if (newAvatar != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newAvatar);
            // MultipartBody.Part is used to send also the actual file name
            part = MultipartBody.Part.createFormData("avatar", newAvatar.getName(), requestFile);
        }

        // DOB date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // Birthday is formatted as dd-MM-yyyy, so 5 March 1990 becomes "05-03-1990", and a missing
        // birthday is sent as an empty string rather than dropped. deleteAvatar must be non-null
        // because it is unboxed: true sends "1" and false sends no part.
        return evretroApi.updateDetails(
                part,
                textPart(firstName),
                textPart(lastName),
                textPart(email),
                textPart(phone),
                textPart(birthday != null ? dateFormat.format(birthday.getTime()) : ""),
                textPart(deleteAvatar ? "1" : null),
                textPart(sponsorships)
        ).flatMap(loginMapper);
    }

    public Single<ApiResponse> updateLogin(String securityQuestion, String email, String securityAnswer, String password) {
        return evretroApi.updateLogin(securityQuestion, email, securityAnswer, password);
    }

    public Single<ProfileResponse> getProfile() {
        return evretroApi.getProfile();
    }

    public Single<ApiResponse> resendVerificationEmail(String email) {
        return evretroApi.resendVerificationEmail(email);
    }

    public Single<ApiResponse> changePassword(String email,
                                              String passwordOrAnswer,
                                              String newPassword) {
        return evretroApi.resetPassword(email, passwordOrAnswer, newPassword);
    }

    public Single<SecurityQuestionResponse> getSecurityQuestion(String email) {
        return evretroApi.getSecurityQuestion(email);
    }

    public Single<ApiResponse> addPasscode(String passcode) {
        // The passcode is saved locally only after the server accepts it, so a failed request
        // leaves any previous passcode in place.
        return evretroApi.addPasscode(preferences.getUuid(), passcode).flatMap(apiResponse -> {
            preferences.setPasscode(passcode);

            return Single.just(apiResponse);
        });
    }

    public boolean hasPasscode() {
        // Both a null and an empty stored passcode count as no passcode.
        return !TextUtils.isEmpty(preferences.getPasscode());
    }

    public void removePasscode() {
        // The passcode is set to an empty string, which hasPasscode treats as none, before
        // preferences.clear is called.
        preferences.setPasscodeEnabled(false);
        preferences.setPasscode("");
        preferences.clear();
    }

    public String getPasscode() {
        return preferences.getPasscode();
    }

    public Customer getCustomer() {
        return preferences.getUserData();
    }

    public Single<ApiResponse> sendFeedback(String answers) {
        return evretroApi.sendFeedback(answers);
    }
}
