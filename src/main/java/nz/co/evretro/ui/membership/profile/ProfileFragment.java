/*
 * Shows an edit-profile form for the signed-in customer, including an avatar picker, a clearable
 * date of birth and one row per sponsorship. The presenter fills the form through onProfileLoaded
 * and showLoggedIn. Update runs field validation first, then checks the sponsorship rows. If
 * authorization is needed, it goes through an authorization screen and resumes in onAuthorized.
 * Finally updateCustomer sends everything to the presenter, including the sponsorship rows as a
 * JSON array. Row i in sponsorshipsLayout is always read against item i of customerProfile's
 * sponsorship list, so the two must stay in the same order.
 */
package nz.co.evretro.ui.membership.profile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import icepick.State;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.ui.base.dialog.PhotoSelectDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.DatePickerEditText;
import nz.co.evretro.ui.navigation.LeftDrawerFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileFragment extends MvpFragment
        implements ProfileMvp, PhotoSelectDialogFragment.Listener, AuthorizationFragment.Listener,
        DatePickerEditText.OnDateSetListener {


    /**
     * This request code is matched in onRequestPermissionsResult to tell the storage permission
     * answer apart.
     */
    private static final int PERMISSION_READ_EXTERNAL_STORAGE = 1;

    /**
     * It is created in onViewStateRestored, and onUpdateClicked relies on that having run first.
     */
    private Validator validator;

    /**
     * Dagger fills this field, and the same instance reaches the MVP library through
     * providePresenter.
     */
    @InjectPresenter
    @Inject
    ProfilePresenter mPresenter;

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.first_name)
    @NotEmpty(trim = true)
    EditText firstName;
    @BindView(R.id.last_name)
    @NotEmpty(trim = true)
    EditText lastName;
    @BindView(R.id.email)
    @Email
    EditText email;
    /**
     * With min 0 an empty phone number passes, but anything over 14 characters fails with the
     * given message.
     */
    @BindView(R.id.phone_number)
    @Length(max = 14, message = "Invalid phone number", min = 0)
    EditText phoneNumber;
    @BindView(R.id.dob)
    DatePickerEditText dob;
    @BindView(R.id.dobClear)
    ImageButton dobClearButton;

    @BindView(R.id.sponsorships)
    LinearLayout sponsorshipsBgLayout;
    @BindView(R.id.sponsorships_layout)
    LinearLayout sponsorshipsLayout;

    @State
    String imagePath;
    /**
     * Set once the user removes the avatar. It is passed to the presenter and stops showLoggedIn
     * from putting the old avatar back.
     */
    @State
    boolean deleteAvatar;

    /**
     * Set by showLoggedIn. updateCustomer compares imagePath with this customer's avatar.
     */
    private Customer customer;
    /**
     * Set by the presenter through initNeedAuthorization and cleared in onAuthorized. When true,
     * the update waits for the authorization screen.
     */
    @State
    boolean needAuthorization;

    /**
     * Set in onProfileLoaded. Its sponsorship list is indexed in step with the rows in
     * sponsorshipsLayout.
     */
    private ProfileResponse.CustomerProfile customerProfile;


    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, parent, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(R.string.profile_title_edit_profile);

        // The date picker gets a fragment manager here because the view exists by this point.
        dob.setManager(getFragmentManager());

        // Prevent date after today
        SimpleDateFormat sdf = new SimpleDateFormat(dob.getDateFormat(), Locale.US);
        // Today is formatted with the picker's own pattern, so setMaxDate can read it back the
        // same way.
        dob.setMaxDate(sdf.format(new Date()));
        dob.setOnDateSetListener(this);

        validator = new Validator(this);
        validator.setValidationListener(this);
    }


    @OnClick(R.id.update)
    public void onUpdateClicked() {
        // Validation results come back to this fragment as the listener, so a passing form
        // continues in onValidationSucceeded.
        validator.validate();
    }


    @OnClick(R.id.avatar)
    public void onAvatarClicked() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Asked through the fragment, so the answer comes back to onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_READ_EXTERNAL_STORAGE);
        } else {
            selectAvatar();
        }
    }

    @OnClick(R.id.dobClear)
    public void onDOBClearClicked() {
        // An empty date field makes updateCustomer send a null date of birth.
        dob.setText("");
        dobClearButton.setVisibility(View.GONE);
    }

    private void selectAvatar() {
        // The dialog is told whether an image path is currently set.
        PhotoSelectDialogFragment dialog = PhotoSelectDialogFragment.newInstance(!TextUtils.isEmpty(imagePath));
        // Making this fragment the target lets the dialog find it as its caller.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "photo_select");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_READ_EXTERNAL_STORAGE) {
            // Only the first result is checked. If permission is denied, nothing happens and the
            // picker does not open.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectAvatar();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Validate sponsorship fields
        if (!this.checkFieldErrors())
            return;

        if (needAuthorization) {
            // The authorization screen gets this fragment as its target, and the update resumes in
            // onAuthorized.
            navigator.addAuthorization(AuthorizationFragment.PROFILE, getString(R.string.authorization_label_update_profile))
                    .setTargetFragment(this, 0);
        } else {
            updateCustomer();
        }
    }

    private void updateCustomer() {
        // This is reached after a delay from onAuthorized, so the guard skips the update if the
        // fragment is no longer attached.
        if (!isAdded()) return;

        JSONArray sponsorships = new JSONArray();
        // Each child builds one JSON object. A non-LinearLayout child adds an empty object, and a
        // row whose lookups throw is left out.
        for (int i = 0; i < sponsorshipsLayout.getChildCount(); i++) {
            JSONObject sponsorship = new JSONObject();

            try {
                View arrayContent = sponsorshipsLayout.getChildAt(i);

                if (arrayContent instanceof LinearLayout) {
                    String reg_number = ((EditText) arrayContent.findViewById(R.id.membership_number)).getText().toString();
                    // is_member is 1 only when "yes" is checked. Any other choice gives 0.
                    if (((RadioGroup) arrayContent.findViewById(R.id.radio_group)).getCheckedRadioButtonId() == R.id.btn_yes)
                        sponsorship.put("is_member", 1);
                    else
                        sponsorship.put("is_member", 0);
                    sponsorship.put("membership_number", reg_number);
                    // The sponsorship id comes from the same index i in customerProfile, which
                    // relies on addSponsors having added the rows in list order.
                    sponsorship.put("sponsorship_id", customerProfile.getSponsorships().get(i).getSponsorship().getId());
                }

                sponsorships.put(sponsorship);
            } catch (Exception ignored) {
            }
        }

        mPresenter.updateDetails(
                firstName.getText().toString(),
                lastName.getText().toString(),
                email.getText().toString(),
                phoneNumber.getText().toString(),
                dob.getText().toString().length() > 0 ? dob.getDate() : null,
                (imagePath != null && !imagePath.equals(customer.getAvatar())) ? imagePath.replace("file://", "") : null,
                deleteAvatar,
                sponsorships.toString());
    }


    @ProvidePresenter
    ProfilePresenter providePresenter() {
        // This returns the instance Dagger injected, so the MVP library uses that one and does not
        // create its own.
        return mPresenter;
    }

    @Override
    public void onProfileLoaded(ProfileResponse.CustomerProfile profile) {
        customerProfile = profile;
        firstName.setText(profile.getFirst_name());
        lastName.setText(profile.getLast_name());
        email.setText(profile.getEmail());
        phoneNumber.setText(profile.getPhone());
        Calendar defaultDOB = Calendar.getInstance();
        // With a saved date, the field shows it and the clear button appears. Without one, the
        // picker opens on a date 20 years back but the field stays empty.
        if (profile.getDobAsDate() != null) {
            defaultDOB.setTime(profile.getDobAsDate());
            dob.setDate(defaultDOB);
            dobClearButton.setVisibility(View.VISIBLE);
        } else {
            // 20 years ago
            defaultDOB.add(Calendar.YEAR, -20);
            dob.setDefaultDate(defaultDOB);
            dobClearButton.setVisibility(View.GONE);
        }

        // Sponsorship rows are built only after customerProfile is set, because addSponsors and
        // the later checks read it.
        addSponsors();
    }


    @Override
    public void onProfileUpdated() {
        Toast.makeText(getContext(), R.string.profile_dialog_msg_profile_updated, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initNeedAuthorization(boolean need) {
        needAuthorization = need;
    }


    @Override
    public void showLoggedIn(Customer customer) {
        this.customer = customer;

        // Name and email come from the customer only while the phone field is empty.
        if (UiUtils.isEmpty(phoneNumber)) {
            firstName.setText(customer.getFirstName());
            lastName.setText(customer.getLastName());
            email.setText(customer.getEmail());
        }

        // A path restored from saved state, or an earlier removal, takes precedence over the
        // customer's stored avatar.
        if (imagePath == null && !deleteAvatar) {
            imagePath = customer.getAvatar();
        }
        LeftDrawerFragment.setImage(avatar, imagePath);
    }


    @Override
    public void didSelectImage(String filePath) {
        imagePath = "file://" + filePath;
        LeftDrawerFragment.setImage(avatar, filePath);
    }


    @Override
    public void didRemoveImage() {
        imagePath = null;
        deleteAvatar = true;
        LeftDrawerFragment.setImage(avatar, null);
    }


    @Override
    public void onAuthorized() {
        // Clearing the flag first means the update below, or any later one, does not ask for
        // authorization again.
        needAuthorization = false;
        // updateCustomer runs 250 ms later on the main thread.
        Completable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> updateCustomer());
    }

    public void addSponsors() {
        // With no sponsorships the whole section is hidden and no rows are built.
        if (customerProfile.getSponsorships().size() == 0) {
            sponsorshipsBgLayout.setVisibility(View.GONE);
            return;
        }

        sponsorshipsBgLayout.setVisibility(View.VISIBLE);
        for (ProfileResponse.MySponsorship sponsorship : customerProfile.getSponsorships()) {
            // The row is inflated without a parent and only attached by addView at the end, after
            // it is fully set up.
            View child = getLayoutInflater().inflate(R.layout.view_sponsorship, null);
            child.setBackgroundColor(getResources().getColor(R.color.transparent));

            ((TextView) child.findViewById(R.id.membership_lbl)).setText(sponsorship.getSponsorship().getMembership_check_label());
            ((TextView) child.findViewById(R.id.membership_number_lbl)).setText(sponsorship.getSponsorship().getReg_number_label());

            // The number field starts visible only when the customer is a member and this
            // sponsorship needs a registration number.
            child.findViewById(R.id.membership_layout)
                    .setVisibility((sponsorship.isIs_member() == 1 && sponsorship.getSponsorship().getNeed_reg_number() == 1) ? View.VISIBLE : View.GONE);

            ((RadioGroup) child.findViewById(R.id.radio_group)).setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Changing the choice hides the "no choice" error. "No" hides the
                            // number field, while "yes" shows it only if a number is needed.
                            child.findViewById(R.id.radio_group_error_lbl).setVisibility(View.GONE);
                            if (checkedId == R.id.btn_no) {
                                child.findViewById(R.id.membership_layout).setVisibility(View.GONE);
                            } else {
                                child.findViewById(R.id.membership_layout)
                                        .setVisibility(sponsorship.getSponsorship().getNeed_reg_number() == 1 ? View.VISIBLE : View.GONE);
                            }
                        }
                    });

            // The check listener is already attached, so setting the initial choice here also runs
            // it.
            if (sponsorship.isIs_member() == 1) {
                ((RadioButton) child.findViewById(R.id.btn_yes)).setChecked(true);
                ((RadioButton) child.findViewById(R.id.btn_no)).setChecked(false);
                ((EditText) child.findViewById(R.id.membership_number)).setText(sponsorship.getMy_membership_number());

            } else {
                ((RadioButton) child.findViewById(R.id.btn_yes)).setChecked(false);
                ((RadioButton) child.findViewById(R.id.btn_no)).setChecked(true);
            }

            ((EditText) child.findViewById(R.id.membership_number)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing hides the missing-number error shown by checkFieldErrors.
                    child.findViewById(R.id.error_lbl).setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            sponsorshipsLayout.addView(child);
        }
    }


    /**
     * Stops at the first bad row, shows its error label and returns false. With no rows it returns
     * true. A row fails when no choice is made (id -1), or when "yes" is checked, the sponsorship
     * at the same index needs a number and the field is empty.
     */
    public boolean checkFieldErrors() {
        for (int i = 0; i < sponsorshipsLayout.getChildCount(); i++) {
            View arrayContent = sponsorshipsLayout.getChildAt(i);
            if (!(arrayContent instanceof LinearLayout))
                continue;

            EditText membershipNumber = (EditText) arrayContent.findViewById(R.id.membership_number);

            int radioButtonID = ((RadioGroup) arrayContent.findViewById(R.id.radio_group)).getCheckedRadioButtonId();
            if (radioButtonID == -1) {
                (arrayContent.findViewById(R.id.radio_group_error_lbl)).setVisibility(View.VISIBLE);
                return false;
            } else if (radioButtonID == R.id.btn_yes) {
                if (customerProfile.getSponsorships().get(i).getSponsorship().getNeed_reg_number() == 1 && TextUtils.isEmpty(membershipNumber.getText())) {
                    (arrayContent.findViewById(R.id.error_lbl)).setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
        return true;
    }


    // DatePickerEditText.OnDateSetListener
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Any picked date makes the field non-empty, so the clear button is shown.
        dobClearButton.setVisibility(View.VISIBLE);
    }
}
