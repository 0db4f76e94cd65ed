/*
 * Shows one store's detail screen: the title, an optional food grade badge, the address, an open
 * or closed status and one row per service hour, plus a button that asks the presenter to select
 * the store. newInstance puts the store into the arguments as a parcelable, onCreate reads it
 * back, and onViewStateRestored fills the views from it. When the presenter asks, a reset-cart
 * dialog is shown, and its OK button calls selectNewStore. Once selection finishes, the fragment
 * navigates back, first posting a sticky event if it was opened from the coupon flow.
 */
package nz.co.evretro.ui.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmServiceHour;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

import timber.log.Timber;

public class StoreDetailFragment extends MvpFragment implements StoreDetailMvp {
    /**
     * These are the bundle keys; newInstance writes both, onCreate reads the store and
     * onStoreSelected reads the flag, so renaming a key means changing both sides.
     */
    private static final String ARG_STORE = "store", ARG_COUPON_FLOW = "coupon_flow";

    public static StoreDetailFragment newInstance(RealmSite store, boolean couponFlow) {
        StoreDetailFragment fragment = new StoreDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_STORE, store);
        args.putBoolean(ARG_COUPON_FLOW, couponFlow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by the injector and then handed to the MVP library through providePresenter; if
     * injection has not happened yet, the library gets null.
     */
    @InjectPresenter @Inject StoreDetailPresenter mPresenter;
    @BindView(R.id.status) TextView status;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.service_hours) LinearLayout serviceHours;
    @BindView(R.id.order_from_store) View orderFromStore;
    @BindView(R.id.food_grade_layout) RelativeLayout foodGradeLayout;
    @BindView(R.id.food_grade_label) TextView foodGradeLabel;
    private RealmSite store;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = getArguments().getParcelable(ARG_STORE);
    }

    @ProvidePresenter StoreDetailPresenter providePresenter() {
        return  mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_detail, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(store.getName());
        String foodGrade = store.getDescription();
        // INVISIBLE still keeps the badge's space. The badge is shown only for a non-null
        // description of one or two characters: "A" or "B+" shows it, while "" or "ABC" leaves it
        // hidden.
        foodGradeLayout.setVisibility(View.INVISIBLE);
        if ( foodGrade != null && (store.getDescription().length() == 1 || store.getDescription().length() == 2)) {
            foodGradeLayout.setVisibility(View.VISIBLE);
            foodGradeLabel.setText(store.getDescription());
        }
        address.setText(store.getAddress().fullString());
        UiUtils.showView((View)orderFromStore.getParent(), store.isSelectable());
        setupStatus();

        // Inflates one row per service hour with attach set to false, so that addView does the
        // attaching.
        for (RealmServiceHour hour : store.getServiceHours()) {
            View view = getLayoutInflater().inflate(R.layout.view_service_hour, serviceHours, false);
            new ServiceHourViewHolder(view).insertData(hour);
            serviceHours.addView(view);
        }
    }

    private void setupStatus() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6. On
        // a Monday, now is 1 and yesterday, after stepping back one day, is 0; on a Sunday, now is
        // 0 and yesterday is 6.
        int now = c.get(Calendar.DAY_OF_WEEK) - 1;
        c.add(Calendar.DATE, -1);
        int yesterday = c.get(Calendar.DAY_OF_WEEK) - 1;
        RealmServiceHour nowServiceHour = store.getServiceHour(now);
        RealmServiceHour yesterdayServiceHour = store.getServiceHour(yesterday);
        // If either day has no hours, the status text stays as the layout set it.
        if ( nowServiceHour == null || yesterdayServiceHour == null) return;

        boolean isOpening = nowServiceHour.isOpenInTargetDay(new Date())
                || yesterdayServiceHour.isOpenInYesterday(new Date());
        status.setText(getString(isOpening ? R.string.store_detail_label_open_now : R.string.store_detail_label_closed));
    }

    @OnClick(R.id.order_from_store)
    public void onOrderFromStoreClicked() {
        mPresenter.selectStore(store);
    }

    @Override
    public void showCartWillResetDialog() {
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("reset_cart").withTitle(getString(R.string.store_detail_dialog_title_new_store))
                .withMessage(getString(R.string.store_detail_dialog_msg_cart_will_reset))
                .withPositiveBtn(getString(R.string.dialog_button_ok))
                .withNegativeBtn(getString(R.string.dialog_button_cancel))
                .isCancellable(true).build();
        // Makes this fragment the dialog's target, so the dialog can reach it for its button
        // callbacks.
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @OnClick(R.id.show_location)
    public void onShowLocationClicked() {
    }

    /**
     * Parses the string with RealmServiceHour.parseDate and prints it as US 12-hour time with AM
     * or PM; for example, a parsed 13:05 becomes "1:05 PM". Any exception is logged and null is
     * returned.
     */
    public static String formatDate(String input) {
        try {
            Date date = RealmServiceHour.parseDate(input);
            return new SimpleDateFormat("h:mm a", Locale.US).format(date);
        } catch (Exception e) {
            Timber.w(e, e.getMessage());
            return null;
        }
    }

    /**
     * Holds the two text views of one row. insertData writes the weekday, then either the closed
     * label or "open - close" built with formatDate.
     */
    static class ServiceHourViewHolder {
        @BindView(R.id.day) TextView day;
        @BindView(R.id.hours) TextView hours;

        ServiceHourViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void insertData(RealmServiceHour serviceHour) {
            day.setText(serviceHour.getWeekdayName());
            if (serviceHour.isWholeDayClosed()) {
                hours.setText(R.string.store_detail_label_closed);
            } else {
                hours.setText(String.format(Locale.US, "%s - %s", formatDate(serviceHour.getOpeningTime()),
                        StoreDetailFragment.formatDate(serviceHour.getClosingTime())));
            }
        }
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // The tag must match the "reset_cart" set in showCartWillResetDialog; positive buttons
        // from other dialogs are ignored.
        if (dialog.getTag().equals("reset_cart")) mPresenter.selectNewStore(store);
    }

    @Override
    public void onStoreSelected() {
        // Posting sticky keeps the event for a subscriber that registers after it was sent; the
        // non-coupon path goes straight home.
        if (getArguments().getBoolean(ARG_COUPON_FLOW)) {
            EventBus.getDefault().postSticky(new OnStoreSelectedEvent());
            navigator.popToCouponDetail();
        } else {
            navigator.popToHome();
        }
    }

    /**
     * Carries no data; its type alone signals that a store was picked in the coupon flow.
     */
    public static class OnStoreSelectedEvent {
    }
}
