/*
 * Holds two tabs, placed orders and order history, in a ViewPager whose pages are created on
 * demand by the OrderPager adapter. Each time a page is selected, the tab background image is
 * mirrored horizontally for the second tab and left as it is for the first. As a Pageable, it
 * handles ORDER_TAB requests by switching its own tab and passes any other request to the current
 * child page, so a navigation request can reach a nested pager.
 */
package nz.co.evretro.ui.orders;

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

public class OrderPagerFragment extends BaseFragment implements Pageable {

    public static final int ORDERS = 0;

    public static final int HISTORY = 1;

    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.tabbackground) ImageView tabbackground;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_pager, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        viewpager.setAdapter(new OrderPager(getChildFragmentManager()));
        viewpager.addOnPageChangeListener(mPageListener);
        // The listener is not called for the page that is already showing, so it is called by hand
        // here to set the background for a restored position.
        mPageListener.onPageSelected(viewpager.getCurrentItem());
        tabLayout.setupWithViewPager(viewpager);
    }

    private class OrderPager extends FragmentStatePagerAdapter {

        public OrderPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The positions match the ORDERS and HISTORY constants.
            switch (position) {
                case ORDERS:
                    return new OrdersFragment();
                case HISTORY:
                    return new HistoryFragment();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case ORDERS:
                    return getString(R.string.order_pager_tab_order_placed);
                case HISTORY:
                    return getString(R.string.order_pager_tab_history);
            }
            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            // This count has to stay equal to the number of cases handled in getItem and
            // getPageTitle.
            return 2;
        }
    }

    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // A scale of -1 mirrors the image; only position 0 keeps the image's normal
            // orientation.
            tabbackground.setScaleX(position == 0 ? 1 : -1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Page ORDER_TAB switches this pager's own tab; any other page is forwarded to the current
     * child, and nothing happens before the view exists.
     */
    @Override
    public void changePage(int page, int item) {
        if (viewpager == null) return;
        if (page == ORDER_TAB) viewpager.setCurrentItem(item);
        else
            getPageable(viewpager).changePage(page, item);
    }

    public static Pageable getPageable(ViewPager pager) {
        // instantiateItem returns the fragment that already exists for the current position and
        // creates one only if none exists, so the live child is the one reached.
        Fragment currentFragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        if (currentFragment instanceof Pageable)
            return (Pageable) currentFragment;
        // A child that is not Pageable gets a no-op instead of null, so changePage can call the
        // result without checking it.
        return (i, f) -> {
        };
    }
}
