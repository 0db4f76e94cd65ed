/*
 * Shows one question row per sponsorship passed in, checks each row's answers, and turns the
 * answers into a JSON array string stored on the sign-up before moving on to the security question
 * step. newInstance puts the SignUp and the sponsorship list in the arguments, onCreate reads them
 * back, and onViewStateRestored fills sponsorshipsLayout through addSponsors once the bound layout
 * exists. Row i in the layout is matched to sponsorshipList entry i by position, so validation and
 * the JSON build both depend on addSponsors adding rows in list order. Pressing next runs
 * checkFieldErrors before any JSON is built.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import nz.co.evretro.R;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.data.model.Sponsorship;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SponsorshipFragment extends MvpFragment {

    private static final String ARG_SIGNUP = "sign_up";
    private static final String ARG_SPONSORSHIP_LIST = "sponsorship_list";

    /**
     * Kept across onCreateView calls so a returning fragment reuses the same root view, with its
     * already built rows, instead of inflating a fresh layout.
     */
    private View mRootView;

    private SignUp signUp;
    private ArrayList<Sponsorship> sponsorshipList;

    @BindView(R.id.sponsorships_layout)
    LinearLayout sponsorshipsLayout;

    /**
     * The SignUp and the list travel as Parcelables in the arguments bundle, so both are available
     * again when the system recreates the fragment.
     */
    public static SponsorshipFragment newInstance(SignUp signUp, ArrayList<Sponsorship> sponsorshipList) {
        SponsorshipFragment fragment = new SponsorshipFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SIGNUP, signUp);
        args.putParcelableArrayList(ARG_SPONSORSHIP_LIST, sponsorshipList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUp = getArguments().getParcelable(ARG_SIGNUP);
        sponsorshipList = getArguments().getParcelableArrayList(ARG_SPONSORSHIP_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the cached view, which is why
        // onViewStateRestored checks for existing rows before adding any.
        if (mRootView == null) mRootView = inflater.inflate(R.layout.fragment_sponsorship_list, container, false);
        return mRootView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Builds one row in sponsorshipsLayout for each entry in sponsorshipList, unless the reused
        // root view already holds them.
        if (sponsorshipsLayout.getChildCount() == 0) addSponsors();
        getActionBar().setTitle(R.string.sponsorship_header_title);
    }

    @OnClick(R.id.next)
    public void onNextClicked() {
        // Stops at the first row with a missing answer; checkFieldErrors has already made that
        // row's error label visible.
        if(!checkFieldErrors()) {
            return;
        }
        JSONArray sponsorshipArray = new JSONArray();
        for (int i=0;i < sponsorshipsLayout.getChildCount();i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                View sponsorshipView = sponsorshipsLayout.getChildAt(i);
                // Only LinearLayout children are read; any other child leaves jsonObject empty,
                // and that empty object is still added to the array.
                if(sponsorshipView instanceof LinearLayout) {
                    String membershipNumber = ((TextView)sponsorshipView.findViewById(R.id.membership_number)).getText().toString();
                    RadioGroup radioGroup = sponsorshipView.findViewById(R.id.radio_group);
                    // is_member is 1 when the yes button is checked and 0 otherwise, and the
                    // membership number text is sent as it stands, even when a no answer has
                    // hidden its field.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.btn_yes) {
                        jsonObject.put("is_member", 1);
                    } else {
                        jsonObject.put("is_member", 0);
                    }
                    jsonObject.put("membership_number", membershipNumber);
                    jsonObject.put("sponsorship_id", sponsorshipList.get(i).getId());
                }
            } catch (Exception e) {
                continue;
            }
            sponsorshipArray.put(jsonObject);
        }
        UiUtils.hideSoftKeyboard(getActivity());
        // Navigation uses the SignUp read back from the arguments, which carries the answers on to
        // the sign-up.
        SignUp signUp = getArguments().getParcelable(ARG_SIGNUP);
        // The answers go onto the sign-up as a single JSON string; two rows give a string shaped
        // like [{"is_member":1,...},{"is_member":0,...}].
        signUp.setSponsorships(sponsorshipArray.toString());
        navigator.showSecurityQuestion(signUp);
    }

    /**
     * Returns false at the first failing row, so at most one error label is shown per press. A row
     * fails when no radio button is checked, or when yes is checked, that sponsorship's
     * need_reg_number is 1 and the number field is empty; a yes with need_reg_number 0 passes with
     * an empty number.
     */
    public boolean checkFieldErrors() {
        for (int i=0;i < sponsorshipsLayout.getChildCount();i++) {
            View sponsorshipView = sponsorshipsLayout.getChildAt(i);
            if (sponsorshipView instanceof LinearLayout) {
                EditText membershipNumberView = sponsorshipView.findViewById(R.id.membership_number);
                int checkedId = ((RadioGroup)sponsorshipView.findViewById(R.id.radio_group)).getCheckedRadioButtonId();
                if (checkedId == -1) {
                    sponsorshipView.findViewById(R.id.radio_group_error_lbl).setVisibility(View.VISIBLE);
                    return false;
                } else {
                    if (checkedId == R.id.btn_yes && sponsorshipList.get(i).getNeed_reg_number() == 1 && TextUtils.isEmpty(membershipNumberView.getText())) {
                        sponsorshipView.findViewById(R.id.error_lbl).setVisibility(View.VISIBLE);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds one view_sponsorship row per entry, in list order, each starting with its number
     * section hidden. The radio listener clears the unanswered label and shows the number section
     * only for a yes on a sponsorship whose need_reg_number is 1; the text watcher hides the
     * number error label as soon as the field changes. Both listeners capture their own row and
     * sponsorship, so each row updates only its own labels.
     */
    public void addSponsors() {
        for (Sponsorship sponsorship: sponsorshipList) {
            final View sponsorshipView = getLayoutInflater().inflate(R.layout.view_sponsorship, null);
            sponsorshipView.setBackgroundColor(getResources().getColor(R.color.transparent));
            ((TextView)sponsorshipView.findViewById(R.id.membership_lbl)).setText(sponsorship.getMembership_check_label());
            ((TextView)sponsorshipView.findViewById(R.id.membership_number_lbl)).setText(sponsorship.getReg_number_label());
            sponsorshipView.findViewById(R.id.membership_layout).setVisibility(View.GONE);
            RadioGroup radioGroup = sponsorshipView.findViewById(R.id.radio_group);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    sponsorshipView.findViewById(R.id.radio_group_error_lbl).setVisibility(View.GONE);
                    if (checkedId == R.id.btn_no) {
                        sponsorshipView.findViewById(R.id.membership_layout).setVisibility(View.GONE);
                    } else {
                        sponsorshipView.findViewById(R.id.membership_layout).setVisibility(sponsorship.getNeed_reg_number() == 1?View.VISIBLE:View.GONE);
                    }
                }
            });
            EditText membershipNumberView = sponsorshipView.findViewById(R.id.membership_number);
            membershipNumberView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    sponsorshipView.findViewById(R.id.error_lbl).setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            sponsorshipsLayout.addView(sponsorshipView);
        }
    }

}
