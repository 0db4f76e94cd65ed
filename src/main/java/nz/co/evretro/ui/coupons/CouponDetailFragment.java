/*
 * Loads the coupon through the presenter on each start, fills the views in initCoupon and runs a
 * one-second countdown until the fragment stops. Claiming goes through a login prompt. Using first
 * checks which coupon is already in use and may ask to replace it, then either opens the store
 * list or adds the coupon's items. initCartItems hands the items on to requestProductOptions, and
 * initCartItemsWithProductOptions flags and adds each one before opening the cart. A store chosen
 * elsewhere comes back as a sticky event that resumes the adding of items.
 */
package nz.co.evretro.ui.coupons;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.WebviewFragment;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.util.DateUtils;
import nz.co.evretro.util.UiUtils;

/**
 * Screen for one coupon. An unclaimed coupon can be claimed; a claimed one is used by choosing a
 * store (when none is chosen yet) and putting the coupon's products in the cart, flagged as coupon
 * items.
 */
public class CouponDetailFragment extends MvpFragment implements CouponDetailMvp {
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_COUPON_ID = "coupon_id";

    @InjectPresenter
    @Inject
    CouponDetailPresenter mPresenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.extra1)
    TextView extra1;
    @BindView(R.id.extra2)
    TextView extra2;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.claim)
    View claim;
    @BindView(R.id.use)
    View use;
    @BindView(R.id.video)
    View video;

    private int couponId;
    /**
     * Null until initCoupon runs; the click handlers and the countdown dereference it.
     */
    private RealmCoupon coupon;
    /**
     * The running countdown subscription, or null when none is running.
     */
    private Disposable disposable;

    /**
     * The id goes into the arguments so it survives the fragment being recreated by the system.
     */
    public static CouponDetailFragment newInstance(int couponId) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COUPON_ID, couponId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    CouponDetailPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not built by newInstance, and this line
        // then throws.
        couponId = getArguments().getInt(ARG_COUPON_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_detail, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(R.string.coupon);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The coupon is read again on every start, so a claim or a store choice made meanwhile
        // shows.
        mPresenter.loadCoupon(couponId);
        // Registered after the coupon is loaded: a store chosen in the coupon flow arrives as a
        // sticky event as soon as this screen is back, and uses the coupon at once.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        // Pairs with registerSticky in onStart, so events are handled only between start and stop.
        EventBus.getDefault().unregister(this);
        // The countdown ends with the screen; a new one starts only when initCoupon runs again.
        stopCountdownTimer();
        super.onStop();
    }

    public void onEventMainThread(StoreDetailFragment.OnStoreSelectedEvent event) {
        // Removed so the choice is used once, and not again by a later coupon screen.
        EventBus.getDefault().removeStickyEvent(event);
        // Reads the coupon field, so initCoupon must have run before the sticky event is
        // delivered.
        addCouponItems();
    }

    @Override
    public void initCoupon(RealmCoupon coupon) {
        // Kept for the click handlers and the countdown, which read the claim status, ids, urls
        // and times from it.
        this.coupon = coupon;
        title.setText(coupon.getTitle());
        extra1.setText(coupon.getLabelL1());
        extra2.setText(coupon.getLabelL2());
        description.setText(coupon.getDescription());
        left.setText(coupon.isClaimed() ? R.string.coupon_label_left_to_use : R.string.coupon_label_left_to_claim);
        UiUtils.setImage(image, coupon.getImage());

        // An unclaimed coupon can only be claimed; a claimed one can only be used.
        UiUtils.showView(claim, !coupon.isClaimed());
        UiUtils.showView(use, coupon.isClaimed());
        UiUtils.showView(video, !TextUtils.isEmpty(coupon.getVideoUrl()));

        startCountdownTimer();
    }

    private void startCountdownTimer() {
        // Stopping first keeps at most one subscription alive when initCoupon runs more than once.
        stopCountdownTimer();
        // Ticks at once and then every second: a claimed coupon counts down to its expiry, an
        // unclaimed one to the end of its claim period.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Claim status and seconds are both read again on every tick, so a coupon that
                    // becomes claimed switches to counting down to its expiry.
                    long seconds = coupon.isClaimed() ? coupon.getSecondsUtilExpired()
                            : coupon.getSecondsUtilClaimExpired();
                    // If the stream fails, the error handler disposes it and the last text shown
                    // stays on screen.
                    date.setText(DateUtils.timeDiffFromNow(seconds));
                }, throwable -> stopCountdownTimer());
    }

    private void stopCountdownTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Nulling after dispose lets the next start or stop see that nothing is running.
        disposable = null;
    }

    @OnClick(R.id.claim)
    public void onClaimClicked() {
        // The claim is handed to the login prompt as a callback, so the presenter claims only if
        // the prompt runs it.
        navigator.showLoginPrompt(() -> mPresenter.claimCoupon(coupon));
    }

    @Override
    public void onCouponClaimed() {
        // Only shows a toast; the claim and use buttons change only when initCoupon runs again.
        Toast.makeText(getContext(), getString(R.string.coupon_detail_label_claimed), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.use)
    public void onUseClicked() {
        // Three cases: no coupon in use, this coupon in use, or a different one in use, told apart
        // by id.
        RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
        if (couponInUse == null) {
            useCoupon();
        } else if (couponInUse.getId() == coupon.getId()) {
            // This coupon's items are already in the cart.
            navigator.showCart();
        } else {
            // Only one coupon is used at a time, so the one in the cart has to go first.
            BaseDialogFragment dialog = new AlertDialogFragment.Builder()
                    .withTag("replace_coupon")
                    .withTitle(getString(R.string.coupon_detail_dialog_title_replace_coupon))
                    .withMessage(getString(R.string.coupon_detail_dialog_msg_replace_coupon))
                    .withPositiveBtn(getString(R.string.dialog_button_continue))
                    .withNegativeBtn(getString(R.string.dialog_button_cancel))
                    .isCancellable(true)
                    .build();
            dialog.setTargetFragment(this, 0);
            BaseDialogFragment.showDialog(getFragmentManager(), dialog);
        }
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // Matches the tag given to the replace dialog in onUseClicked; every other dialog goes on
        // to the base class.
        if ("replace_coupon".equals(dialog.getTag())) {
            // The old coupon is removed before this one is used, so a single coupon stays in use.
            mPresenter.removeCouponInUse();
            useCoupon();
        } else {
            super.onPositiveBtnClicked(dialog);
        }
    }

    /**
     * The coupon's products are priced by store, so a store is chosen first when there is none;
     * StoreDetailFragment then comes back here with OnStoreSelectedEvent.
     */
    private void useCoupon() {
        if (mPresenter.storeSelected()) {
            addCouponItems();
        } else {
            navigator.showStores(true, true);
        }
    }

    private void addCouponItems() {
        // The coupon is marked in use and tracked before the product check, so both happen whether
        // or not there are items to fetch.
        mPresenter.setCouponInuse(coupon);
        EvretroAnalytics.trackUseCoupon(coupon.getTitle());
        // A coupon without products discounts the order itself, so there is nothing to fetch.
        if (coupon.getProductIds().isEmpty()) {
            navigator.showCart();
        } else {
            mPresenter.requestCartItems(coupon.getProductIds());
        }
    }

    @Override
    public void initCartItems(ArrayList<RealmCartItem> cartItems) {
        // Does no view work; the items go straight back to the presenter to have their product
        // options filled.
        mPresenter.requestProductOptions(cartItems);
    }

    @Override
    public void initCartItemsWithProductOptions(ArrayList<RealmCartItem> cartItems) {
        // Flagged so the cart shows them as coupon items and takes them out with the coupon.
        for (RealmCartItem cartItem : cartItems) {
            // The flag is set before addToCart, so each item is added with it already in place.
            cartItem.setHasCoupon(true);
            mPresenter.addToCart(cartItem);
        }
        // The cart opens once, after every item has been added.
        navigator.showCart();
    }

    @OnClick(R.id.how_to_use)
    public void onHowToUseClicked() {
        navigator.showCouponInstruction();
    }

    /**
     * The host activity must implement Navigator.Listener, or the cast throws ClassCastException.
     */
    @OnClick(R.id.video)
    public void onVideoClicked() {
        ((Navigator.Listener) getActivity()).pushFragment(WebviewFragment.newInstance(coupon.getTitle(), coupon.getVideoUrl()));
    }

    @OnClick(R.id.share)
    public void onShareClicked() {
        mPresenter.shareCoupon(coupon.getShareUrl());
    }

    @OnClick(R.id.copy_link)
    public void onCopyLinkClicked() {
        mPresenter.copyLink(coupon.getShareUrl());
        Toast.makeText(getContext(), getString(R.string.coupon_detail_label_link_copied), Toast.LENGTH_SHORT).show();
    }
}
