/*
 * Shows the user's saved payment methods in a list whose rows slide open to reveal a delete
 * control, plus a 3-D Secure info panel and links to card-scheme pages. The Dagger-injected
 * presenter is handed to Moxy, and initPaymentMethods attaches the Realm results through an
 * adapter. A delete tap opens a confirmation dialog whose positive or negative callback, matched
 * by tag, either asks the presenter to delete the adapter's selected item or calls the touch
 * listener's reset. The fragment is also the slide delegate, supplying the row view ids and menu
 * width.
 */
package nz.co.evretro.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.RecyclerView;
import nz.co.evretro.ui.settings.adapter.PaymentMethodAdapter;
import nz.co.evretro.util.view.SlidableItemTouchListener;

public class PaymentSettingsFragment extends MvpFragment implements PaymentSettingsMvp, PaymentMethodAdapter.Listener, SlidableItemTouchListener.SlidableDelegate {

    @BindView(R.id.list)RecyclerView list;
    @BindView(R.id.layout3DSecureInfo)RelativeLayout layout3DSecureInfo;
    /**
     * Created in onViewStateRestored and released in onDestroy; null until view state has first
     * been restored.
     */
    protected SlidableItemTouchListener listTouchListener;
    @Inject protected Navigator navigator;
    private PaymentMethodAdapter paymentAdapter;
    @InjectPresenter @Inject PaymentSettingsPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_settings, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Covers a fragment destroyed before onViewStateRestored ever ran.
        if (listTouchListener != null) {
            listTouchListener.purge();
        }
    }

    @ProvidePresenter
    PaymentSettingsPresenter providePresenter() {
        // Moxy gets the instance Dagger injected into mPresenter instead of constructing its own.
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle means a first showing, so views rebuilt from saved state are not tracked
        // again.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewPaymentSetting();
        }

        // Decoration and touch listener are added here, after the view exists, so each newly
        // created list gets its own.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(itemDecorator);
        // The fragment is the listener's delegate, answering allowSlideCell and the id and width
        // queries below.
        listTouchListener = new SlidableItemTouchListener(this);
        list.addOnItemTouchListener(listTouchListener);

        getActionBar().setTitle(R.string.left_drawer_label_payment_settings);
    }

    @OnClick(R.id.add_payment)
    public void onAddPaymentClicked() {
        navigator.showAddPayment();
    }

    @OnClick(R.id.layout3DSecure)
    public void on3DSecureClicked() {
        layout3DSecureInfo.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.close3DSecureInfoButton)
    public void on3DSecureInfoButtonClicked() {
        layout3DSecureInfo.setVisibility(View.GONE);
    }

    @OnClick(R.id.visaButton)
    public void onVisaButtonClicked() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.visa_url)));
        startActivity(i);
    }

    @OnClick(R.id.mastercardButton)
    public void onMastercardButtonClicked() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.mastercard_url)));
        startActivity(i);
    }

    @Override
    public void initPaymentMethods(RealmResults<RealmPaymentMethod> paymentMethods) {
        // Replaces any earlier adapter; the fragment later reads this adapter's selected item when
        // deletion is confirmed.
        paymentAdapter = new PaymentMethodAdapter(paymentMethods, this, false);
        list.setAdapter(paymentAdapter);
    }

    @Override
    public void onPaymentMethodSelected(RealmPaymentMethod paymentMethod) {
        navigator.showPaymentMethod(paymentMethod);
    }

    @Override
    public void onDeletePaymentClicked(RealmPaymentMethod paymentMethod) {
        showDeleteConfirmationDialog(paymentMethod);
    }

    @Override
    public void onPaymentDeleted(RealmPaymentMethod paymentMethod) {
    }

    private void showDeleteConfirmationDialog(RealmPaymentMethod paymentMethod) {
        // This tag must match the string checked in onPositiveBtnClicked and onNegativeBtnClicked,
        // or neither acts on the dialog's result.
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("payment_method_delete")
                .withTitle(getString(R.string.payment_settings_delete_confirmation))
                .withPositiveBtn(getString(R.string.dialog_button_delete))
                .withNegativeBtn(getString(R.string.dialog_button_close))
                .isCancellable(true)
                .build();

        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        if (dialog.getDialogTag().equals("payment_method_delete")) {
            // Deletes whatever item the adapter marks as selected, not a value carried by the
            // dialog.
            mPresenter.deletePaymentMethod(paymentAdapter.getSelected());
        }
    }

    @Override
    public void onNegativeBtnClicked(BaseDialogFragment dialog) {
        if (dialog.getDialogTag().equals("payment_method_delete")) {
            // Cancel deletes nothing and only calls the touch listener's resetPreCellIfNeed.
            listTouchListener.resetPreCellIfNeed();
        }
    }

    @Override
    public boolean allowSlideCell(int position) {
        // Every row may slide, whatever its position.
        return true;
    }

    @Override
    public int getCellBottomMenuWidth(Context context) {
        // Width in whole pixels from a dimension resource, so it follows the screen density.
        return context.getResources().getDimensionPixelSize(R.dimen.delete_menu_width);
    }

    @Override
    public int getCellContentViewId() {
        // Ids looked up inside each row: top_view as the content part here, delete as the menu in
        // getCellMenuViewId.
        return R.id.top_view;
    }

    @Override
    public int getCellMenuViewId() {
        return R.id.delete;
    }
}
