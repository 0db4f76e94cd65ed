/*
 * Collects card details for a new card, or shows a stored payment method read-only, and passes the
 * result to a BraintreePresenter. newInstance stores the method in the arguments and onCreateView
 * reads it back. Whether it is present (isEditing) decides the title, which sections show, and
 * whether Save updates or creates. Save hides the keyboard and runs a Saripaar Validator over the
 * annotated fields. On success the presenter is called, and its callbacks close the screen through
 * navigator.
 */
package nz.co.evretro.ui.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.CreditCard;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.ui.base.mvp.BraintreeMvp;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.textwatcher.ExpiryDateTextWatcher;

/**
 * Payment method screen allows users to provide credit card payment details.
 */
public class CreditCardFragment extends MvpFragment implements BraintreeMvp {

    /**
     * Key shared by newInstance, which writes the payment method, and onCreateView, which reads it
     * back.
     */
    private static final String ARG_PAYMENT_METHOD = "paymentMethod";
    /**
     * Built in onViewStateRestored, so onSaveClicked depends on that callback having run first.
     */
    private Validator validator;

    @BindView(R.id.number)
    @CreditCard
    EditText number;

    @BindView(R.id.name)
    @NotEmpty
    EditText name;

    @BindView(R.id.expiry_date)
    @NotEmpty
    EditText expiryDate;

    /**
     * The Saripaar rules are: number must pass the card-number check, name and expiry must be
     * non-empty, and cvv must be 3 to 4 characters, so "123" passes and "12" fails.
     */
    @BindView(R.id.cvv)
    @Length(min = 3, max = 4)
    EditText cvv;

    @BindView(R.id.checkbox_isDefault)
    CheckBox checkBoxDefault;

    @BindView(R.id.save)
    Button btnSave;

    @BindView(R.id.layoutAcceptedPaymentTypes)
    LinearLayout layoutAcceptedPaymentTypes;

    @BindView(R.id.layout3DSecureInfo)
    RelativeLayout layout3DSecureInfo;

    /**
     * Dagger fills this field first, then providePresenter hands the same instance to Moxy, so
     * both use one presenter.
     */
    @InjectPresenter
    @Inject
    BraintreePresenter mPresenter;

    /**
     * A null value means a new card is being added, and a non-null value means an existing method
     * is being viewed.
     */
    private RealmPaymentMethod paymentMethod;

    /**
     * Passing null opens the screen in add mode. The fragment must be created here so that
     * getArguments() is set when onCreateView reads it.
     */
    public static CreditCardFragment newInstance(RealmPaymentMethod paymentMethod) {
        CreditCardFragment fragment = new CreditCardFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PAYMENT_METHOD, paymentMethod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Read here, before onViewStateRestored, because every isEditing check later in the
        // lifecycle depends on this value.
        paymentMethod = getArguments().getParcelable(ARG_PAYMENT_METHOD);
        return inflater.inflate(R.layout.fragment_credit_card, container, false);
    }

    @ProvidePresenter
    BraintreePresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActivity().setTitle(isEditing() ? R.string.credit_card_title_payment_method : R.string.credit_card_title_add_card);
        validator = new Validator(this);
        validator.setValidationListener(this);

        expiryDate.addTextChangedListener(new ExpiryDateTextWatcher(expiryDate));
        // The accepted card types and their links only show when adding a card.
        layoutAcceptedPaymentTypes.setVisibility(isEditing() ? View.GONE : View.VISIBLE);

        if (isEditing()) {
            setupPaymentMethod();
        }
    }

    /**
     * Fills the form from the stored method and locks it. A method that is already default hides
     * the Save button's parent container, since there is nothing to change. A non-default method
     * shows the checkbox instead, so the user can make it the default.
     */
    private void setupPaymentMethod() {
        btnSave.setText(R.string.credit_card_button_set_default);
        number.setEnabled(false);
        if (paymentMethod.isDefault()) {
            ((View) (btnSave.getParent())).setVisibility(View.GONE);
        } else {
            checkBoxDefault.setVisibility(View.VISIBLE);
        }

        checkBoxDefault.setChecked(paymentMethod.isDefault());
        btnSave.setText(getString(R.string.credit_card_button_update));
        // PayPal methods show the account email in the number field and hide the card-only fields.
        if (paymentMethod.isPayPal()) {
            number.setText(paymentMethod.getCreditCard().getEmail());
            name.setVisibility(View.GONE);
            expiryDate.setVisibility(View.GONE);
            cvv.setVisibility(View.GONE);
        } else {
            // Masks the card number as twelve asterisks plus the last four digits, so "1111"
            // becomes "************1111".
            number.setText("************" + paymentMethod.getCreditCard().getLast4());
            name.setEnabled(false);
            name.setText(paymentMethod.getCreditCard().getName());
            expiryDate.setEnabled(false);
            String expYear = paymentMethod.getCreditCard().getExpYear();
            // Keeps the last two digits of the year, so month "07" and year "2027" show as
            // "07/27".
            String shortYear = expYear.isEmpty() ? expYear : expYear.substring(2);
            expiryDate.setText(String.format(Locale.US, "%s/%s",
                    paymentMethod.getCreditCard().getExpMonth(),
                    shortYear));
            cvv.setEnabled(false);
            // The CVV is not read from the stored card, so a fixed mask is shown.
            cvv.setText("***");
        }
    }

    private boolean isEditing() {
        return paymentMethod != null;
    }

    @OnClick(R.id.save)
    public void onSaveClicked() {
        UiUtils.hideSoftKeyboard(getActivity());
        // If validation succeeds, onValidationSucceeded performs the save.
        validator.validate();
    }

    @OnClick(R.id.layout3DSecure)
    public void on3DSecureClicked() {
        // Shows the 3D Secure explanation panel. on3DSecureInfoButtonClicked hides it again.
        layout3DSecureInfo.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.close3DSecureInfoButton)
    public void on3DSecureInfoButtonClicked() {
        layout3DSecureInfo.setVisibility(View.GONE);
    }

    @OnClick(R.id.visaButton)
    public void onVisaButtonClicked() {
        // Opens the URL held in the string resource with an ACTION_VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.visa_url))));
    }

    @OnClick(R.id.mastercardButton)
    public void onMastercardButtonClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.mastercard_url))));
    }

    @Override
    public void onValidationSucceeded() {
        if (isEditing()) {
            // When editing, only the default flag is sent. The card fields are disabled in that
            // mode.
            mPresenter.updatePaymentMethod(paymentMethod, checkBoxDefault.isChecked());
        } else {
            // The fully qualified name is needed because the imported CreditCard annotation
            // already uses the simple name.
            nz.co.evretro.data.model.CreditCard creditCard = nz.co.evretro.data.model.CreditCard.newBuilder()
                    .withNumber(number.getText().toString())
                    .withName(name.getText().toString())
                    .withExpiryDate(expiryDate.getText().toString())
                    .withCvv(cvv.getText().toString())
                    .build();
            // The host activity must be an AppCompatActivity, or this cast throws.
            mPresenter.createCreditCard((AppCompatActivity) getActivity(), creditCard);
        }
    }

    @Override
    public void onPaymentMethodCreated(String nonce) {
        // The nonce from the presenter is not used; the screen simply closes.
        navigator.pop();
    }

    @Override
    public void onPaymentMethodUpdated() {
        // The screen closes only after the success message's callback runs.
        showSuccessMessage(R.string.add_payment_success_update, () -> navigator.pop());
    }

    /**
     * Left empty, so a delete reported by the presenter has no effect on this screen.
     */
    @Override
    public void onPaymentMethodDeleted() {
    }
}
