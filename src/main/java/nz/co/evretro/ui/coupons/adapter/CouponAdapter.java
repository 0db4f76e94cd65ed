/*
 * Lists Realm coupons in a RecyclerView, showing each row in one of three states: attached to an
 * order, the coupon currently in the cart, or available. Each row also has a countdown that
 * refreshes every second. Binding stops the holder's old timer, points the holder at the new
 * coupon, fills the views and starts a new timer, and recycling stops the timer. Taps are sent to
 * the Listener, chosen by the same three-way test that sets the visible layout.
 */
package nz.co.evretro.ui.coupons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.concurrent.TimeUnit;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.util.DateUtils;
import nz.co.evretro.util.UiUtils;

public class CouponAdapter extends RealmRecyclerViewAdapter<RealmCoupon, CouponAdapter.ViewHolder>
{
	private Listener listener;
	/**
	 * The coupon in the cart, matched to rows by id; null means no row shows the cart state.
	 */
	private RealmCouponInUse couponInUse;

	public CouponAdapter(@Nullable OrderedRealmCollection<RealmCoupon> data, RealmCouponInUse couponInUse, Listener listener)
	{
		// Passing true turns on auto-update, so changes to the Realm collection refresh the list
		// without manual notify calls.
		super(data, true);
		this.listener = listener;
		this.couponInUse = couponInUse;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_coupon, parent, false);

		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		// A reused holder may still be ticking for its previous coupon, so its timer is stopped
		// before holder.coupon is replaced; this keeps one subscription per holder.
		holder.stopCountdownTimer();

		RealmCoupon coupon = getItem(position);
		holder.coupon = coupon;

		holder.title.setText(coupon.getTitle());
		holder.extra1.setText(coupon.getLabelL1());
		holder.extra2.setText(coupon.getLabelL2());
		// A claimed coupon counts down to its use deadline, and an unclaimed one counts down to
		// its claim deadline, matching the timer's choice.
		holder.left.setText(coupon.isClaimed() ? R.string.coupon_label_left_to_use : R.string.coupon_label_left_to_claim);

		// A nonzero order id means the coupon belongs to an order; for example, orderId 0 takes
		// the available or cart branches.
		final boolean isCouponInUse = coupon.getOrderId() != 0;

		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (isCouponInUse)
				{
					listener.onViewOrder(coupon.getOrderId());
				}
				else
				{
					// An unordered coupon whose id equals the cart coupon's id opens the cart
					// instead of the coupon itself.
					if (couponInUse != null && couponInUse.getId() == coupon.getId())
						listener.onViewCart();
					else
						listener.onClickCoupon(holder.coupon);
				}
			}
		});

		UiUtils.setImage(holder.image, coupon.getImage());

		// Starts after holder.coupon is set, because every tick reads that field.
		holder.startCountdownTimer();

		// Exactly one of dateLayout, inUseLayout or inCartLayout is shown, and the greyed view
		// covers the order and cart states only.
		if (isCouponInUse)
		{
			holder.inUseLayout.setVisibility(View.VISIBLE);
			holder.gredOutView.setVisibility(View.VISIBLE);
			holder.dateLayout.setVisibility(View.GONE);
			holder.inCartLayout.setVisibility(View.GONE);
		}
		else
		{
			if (couponInUse != null && couponInUse.getId() == coupon.getId())
			{
				holder.inUseLayout.setVisibility(View.GONE);
				holder.gredOutView.setVisibility(View.VISIBLE);
				holder.dateLayout.setVisibility(View.GONE);
				holder.inCartLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.inUseLayout.setVisibility(View.GONE);
				holder.inCartLayout.setVisibility(View.GONE);
				holder.gredOutView.setVisibility(View.GONE);
				holder.dateLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onViewRecycled(@NonNull ViewHolder holder)
	{
		super.onViewRecycled(holder);

		// Stops the timer so an off-screen holder stops updating its view every second.
		holder.stopCountdownTimer();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.greyed_out_view)
		ViewGroup gredOutView;

		@BindView(R.id.date_layout)
		ViewGroup dateLayout;

		@BindView(R.id.inUse_layout)
		ViewGroup inUseLayout;

		@BindView(R.id.inCart_layout)
		ViewGroup inCartLayout;

		@BindView(R.id.image)
		ImageView image;

		@BindView(R.id.title)
		TextView title;

		@BindView(R.id.date)
		TextView date;

		@BindView(R.id.extra1)
		TextView extra1;

		@BindView(R.id.extra2)
		TextView extra2;

		@BindView(R.id.left)
		TextView left;

		/**
		 * Holds the running countdown subscription; it is null when no timer is running.
		 */
		private Disposable disposable;

		/**
		 * The coupon last bound here, read by both the click listener and the countdown.
		 */
		RealmCoupon coupon;

		public ViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void startCountdownTimer()
		{
			// The first tick comes at once, so the date is filled on bind; later ticks come every
			// second, and setText runs on the main thread.
			disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(tick -> {
						// A coupon that is no longer valid, for example after it is deleted from
						// Realm, ends the countdown instead of being read.
						if (coupon.isValid())
						{
							long timeLong = coupon.isClaimed() ? coupon.getSecondsUtilExpired()
									: coupon.getSecondsUtilClaimExpired();
							date.setText(DateUtils.timeDiffFromNow(timeLong));
						}
						else stopCountdownTimer();
					}, throwable -> stopCountdownTimer());
		}

		private void stopCountdownTimer()
		{
			if (disposable != null && !disposable.isDisposed())
			{
				disposable.dispose();
			}
			// Cleared even after disposal, so a later stop call does nothing and the next start
			// call begins from an empty field.
			disposable = null;
		}
	}

	/**
	 * Receives row taps: an ordered coupon gives its order id, the cart coupon opens the cart, and
	 * any other coupon is passed on as itself.
	 */
	public interface Listener
	{
		void onClickCoupon(RealmCoupon coupon);

		void onViewOrder(int orderId);

		void onViewCart();
	}
}
