/*
 * Drives the profile screen. On first attach it tells the view whether a passcode is enabled and
 * then loads the profile. updateDetails sends the edited fields through MemberInteractor and
 * records analytics. Both requests show loading first and reach the view in the subscription's
 * success callback; failures go to the onError consumer from MvpPresenter. The view is reached
 * only through getViewState, so calls made while no view is attached are dropped.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.InjectViewState;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.network.response.LoginResponse;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ProfilePresenter extends MvpPresenter<ProfileMvp> {

    private final MemberInteractor memberInterator;
    private final PreferencesHelper preferencesHelper;

    /**
     * Both collaborators are read from Environment once and kept for the presenter's lifetime.
     */
    @Inject
    public ProfilePresenter(Environment environment) {
        memberInterator = environment.getMemberInterator();
        preferencesHelper = environment.getPreferences();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // This is sent before loading starts, so the view knows the passcode setting before any
        // profile content arrives.
        getViewState().initNeedAuthorization(preferencesHelper.isPasscodeEnabled());
        loadProfile();
    }

    /**
     * A null imagePath means no new image file is sent; deleteAvatar and sponsorships are passed
     * to MemberInteractor unchanged.
     */
    public void updateDetails(String firstName,
                              String lastName,
                              String email,
                              String phone,
                              Calendar birthday,
                              String imagePath,
                              Boolean deleteAvatar,
                              String sponsorships) {
        getViewState().setUiStateLoading();
        // A null imagePath becomes a null File rather than a call to new File(null), which would
        // throw NullPointerException.
        memberInterator.updateDetails(firstName, lastName, email, phone, birthday, imagePath == null ? null : new File(imagePath), deleteAvatar, sponsorships)
                .subscribe(response -> {
                    // onSuccess runs first, so its effects come before the analytics calls and
                    // before onProfileUpdated reaches the view.
                    onSuccess.accept(response);
                    if (birthday != null) {
                        EvretroAnalytics.trackUserBirthday(
                                new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(birthday.getTime())
                        );
                    }

                    if (response.getData().getSponsorship_tags() != null) {
                        for (LoginResponse.SponsorshipTag tag : response.getData().getSponsorship_tags()) {
                            // Comparison is case-insensitive, and any action other than add is
                            // tracked as a removal.
                            if (tag.getAction().equalsIgnoreCase("add")) {
                                EvretroAnalytics.trackAddTag(
                                        tag.getTag()
                                );
                            } else {
                                EvretroAnalytics.trackRemoveTag(
                                        tag.getTag()
                                );
                            }
                        }
                    }

                    // The view is told of the update only after every analytics call above has
                    // run.
                    getViewState().onProfileUpdated();
                }, onError);
    }

    /**
     * Shows loading, then on success switches to content before passing the customer profile, so
     * the view is already in content state when it fills its fields.
     */
    public void loadProfile() {
        getViewState().setUiStateLoading();
        memberInterator.getProfile()
                .subscribe(response -> {
                    getViewState().setUiStateContent();
                    getViewState().onProfileLoaded(response.getData().getCustomer_profile());
                }, onError);
    }
}
