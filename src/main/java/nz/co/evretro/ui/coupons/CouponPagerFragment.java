/*
 * Shows the coupons screen as two swipeable tabs: a ViewPager whose state adapter creates one
 * CouponListFragment per tab, a TabLayout whose tab labels come from that adapter, and a
 * background image that is mirrored to follow the selected page. The pager, its page listener and
 * the tabs are wired in onViewStateRestored. The visibility hint and changePage only move the
 * pager's current page.
 */
package nz.co.evretro.ui.coupons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.BaseFragment;
import nz.co.evretro.ui.base.Pageable;

public class CouponPagerFragment extends BaseFragment implements Pageable
{
	@BindView(R.id.tablayout)
	TabLayout tabLayout;

	@BindView(R.id.tabbackground)
	ImageView tabbackground;

	@BindView(R.id.viewpager)
	ViewPager viewpager;

	/**
	 * Page positions, used both by the adapter's switch statements and as the list type passed to
	 * each CouponListFragment.
	 */
	public static final int AVAILABLE = 0;
	public static final int MY_COUPON = 1;

	public CouponPagerFragment()
	{
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_coupons, container, false);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);

		// The child fragment manager makes the tab fragments belong to this fragment rather than
		// to the activity.
		viewpager.setAdapter(new CouponPager(getChildFragmentManager()));
		viewpager.addOnPageChangeListener(mPageListener);
		// Adding a listener does not report the page that is already showing, so it is called by
		// hand; after a restore onto page 1, the background is mirrored at once.
		mPageListener.onPageSelected(viewpager.getCurrentItem());
		// Runs after the adapter is set, so the tabs are built from getCount and getPageTitle.
		tabLayout.setupWithViewPager(viewpager);

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);

		if (!isVisibleToUser) return;


		// Each time this fragment becomes visible to the user, it goes back to the first tab.
		viewpager.setCurrentItem(AVAILABLE);
	}

	@Override
	public void changePage(int currentTab, int page)
	{
		// Only page is used; currentTab plays no part here.
		viewpager.setCurrentItem(page);
	}

	private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageSelected(int position)
		{
			// A scaleX of -1 mirrors the image horizontally: page 0 shows it as drawn, and page 1
			// shows it flipped.
			tabbackground.setScaleX(position == 0 ? 1 : -1);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}
	};

	private class CouponPager extends FragmentStatePagerAdapter
	{
		public CouponPager(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public Fragment getItem(int position)
		{
			switch (position)
			{
				case AVAILABLE:
					return CouponListFragment.newInstance(AVAILABLE);
				case MY_COUPON:
					return CouponListFragment.newInstance(MY_COUPON);
			}

			return null;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			switch (position)
			{
				case AVAILABLE:
					return getString(R.string.coupon_button_latest);
				case MY_COUPON:
					return getString(R.string.coupon_button_my_coupons);
			}

			// Positions other than the two constants fall back to the superclass title.
			return super.getPageTitle(position);
		}

		@Override
		public int getCount()
		{
			// Must match the number of position constants above, since only positions 0 and 1 are
			// handled.
			return 2;
		}
	}
}
