/*
 * Screen that saves a cart item as a named favourite. The item arrives as a Parcelable argument
 * through newInstance and is read in onCreate. Once the view state is restored, the screen sets up
 * the form validator and shows the item's image, name, extras and single-unit price. Tapping save
 * or pressing Done runs validation, and only a non-empty name reaches the presenter, whose
 * onFavouriteAdded callback pops the screen.
 */
package nz.co.evretro.ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.Config;
import nz.co.evretro.R;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

public class AddFavouriteFragment extends MvpFragment implements AddFavouriteMvp
{
    private final static String ARG_CART_ITEM = "cart_item";

    @InjectPresenter @Inject
    AddFavouritePresenter mPresenter;

    @BindView(R.id.name) @NotEmpty
    EditText name;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.product_name)
    TextView productName;

    @BindView(R.id.extra)
    TextView extra;

    @BindView(R.id.price)
    TextView price;

    // Models
    RealmCartItem cartItem;

    private Validator validator;

    /**
     * The only way to pass the cart item; onCreate reads it back from the arguments bundle.
     */
    public static AddFavouriteFragment newInstance(RealmCartItem cartItem)
    {
        AddFavouriteFragment fragment = new AddFavouriteFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CART_ITEM, cartItem);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    AddFavouritePresenter providePresenter()
    {
        // Returns the Dagger-injected field, so injection must happen before the MVP library asks
        // for the presenter, or the library receives null.
        return this.mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If the fragment was built without newInstance, getArguments() is null and this line
        // throws.
        cartItem = getArguments().getParcelable(ARG_CART_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_add_favourite, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.add_favourite_title_add_to_favourites);

        // Setup form validation
        validator = new Validator(this);
        // The fragment receives the validator's callbacks, and the validator checks the NotEmpty
        // rule on name.
        validator.setValidationListener(this);

        if (Config.IS_DEBUG_BUILD) {
            // Debug builds prefill the name, so a product called Flat White gives "My Flat White".
            name.setText("My " + cartItem.getProduct().getName());
        }

        setupItem();
    }

    private void setupItem()
    {
        UiUtils.setImage(image, cartItem.getProduct().getImage());
        productName.setText(cartItem.getProduct().getName());
        extra.setText(cartItem.getExtras());

        final int qty = 1;
        // Shows the price for a quantity of one; Locale.US keeps a dot as the decimal separator,
        // so a price of 4.5 shows as "$4.50" on every device locale.
        price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice(qty)));
    }

    @Override
    public void onValidationSucceeded()
    {
        // This runs only after name passed the NotEmpty check; the keyboard is hidden before the
        // request starts.
        UiUtils.hideSoftKeyboard(getActivity());
        mPresenter.addFavourite(cartItem, name.getText().toString());
    }

    @OnClick(R.id.save)
    public void onSaveClicked()
    {
        validator.validate();
    }

    @OnEditorAction(R.id.name)
    protected boolean onNameEditorAction(int actionId)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            onSaveClicked();
        // Returns false so the action is not reported as handled and the platform's default editor
        // handling still runs.
        return false;
    }

    @Override
    public void onFavouriteAdded()
    {
        // Called once the presenter reports the favourite saved and the list reloaded.
        navigator.pop();
    }
}
