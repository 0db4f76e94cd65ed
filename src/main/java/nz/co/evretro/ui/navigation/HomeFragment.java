/*
 * Builds the home screen: a drawer, and a four-page ViewPager linked to tabs, with the action bar
 * title following the current page. Each resume asks the presenter for the device location, and
 * onLocationFound passes any location to GeofenceInteractor to request regions. changePage handles
 * HOME_TAB itself and hands every other page to what OrderPagerFragment.getPageable returns for
 * the pager.
 */
package nz.co.evretro.ui.navigation;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.GeofenceInteractor;
import nz.co.evretro.ui.base.Pageable;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.coupons.CouponPagerFragment;
import nz.co.evretro.ui.favourites.FavouritesFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.product.ProductPagerFragment;

/**
 * The home screen: the drawer and four tabs, the menu (0), coupons (1), favourites (2) and orders (3).
 * Page HOME_TAB switches its own tab; any other page goes to the current tab.
 */
public class HomeFragment extends MvpFragment implements HomeMvp, Pageable {
    /**
     * Pager positions; getItem and getPageTitle switch on them and reach ORDERS through their
     * default branches.
     */
    public static final int MENU = 0;
    public static final int COUPONS = 1;
    public static final int FAVOURITES = 2;
    public static final int ORDERS = 3;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewpager;

    /**
     * Dagger fills this field; Moxy obtains its presenter through providePresenter, so it uses
     * this injected instance instead of building one.
     */
    @InjectPresenter
    @Inject
    HomePresenter mPresenter;

    @Inject
    GeofenceInteractor mGeofenceInteractor;

    private ActionBarDrawerToggle drawerToggle;

    @ProvidePresenter
    HomePresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only when nothing occupies left_drawer, so a drawer restored by the child fragment
        // manager is kept rather than replaced.
        if (getChildFragmentManager().findFragmentById(R.id.left_drawer) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.left_drawer, new LeftDrawerFragment())
                    .commit();
        }
        // Every tab stays alive, so a tab that is switched to already has its views.
        viewpager.setOffscreenPageLimit(3);
        // Tab fragments go through the child fragment manager, so they belong to this fragment.
        viewpager.setAdapter(new HomePager(getChildFragmentManager()));
        // Keeps the title in step when the user swipes or picks a tab.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshPageTitle();
            }
        });
        tabLayout.setupWithViewPager(viewpager);

        // Created here, so onResume and onOptionsItemSelected depend on this method having run
        // first.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                R.string.home_drawer_open, R.string.home_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState runs after the up button is enabled, so the indicator matches whether the
        // drawer is open.
        drawerToggle.syncState();
        refreshPageTitle();
        // Asked on every resume; the answer comes back through onLocationFound.
        mPresenter.requestLocation();
    }

    @Override
    public void onDestroyView() {
        // The screens pushed over home show the plain up arrow again.
        getActionBar().setHomeAsUpIndicator(null);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home button to open or close the drawer; other items go to the base
        // class.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public void refreshPageTitle() {
        // viewpager is null whenever the views are unbound, so calls made then do nothing.
        if (viewpager == null) return;
        // Example: on page 0 the title reads the stores or the menu string, decided by
        // ProductPagerFragment.isNeedSelection at that moment.
        getActionBar().setTitle(viewpager.getAdapter().getPageTitle(viewpager.getCurrentItem()));
    }

    @Override
    public void changePage(int page, int item) {
        if (viewpager == null) return;
        // Example: changePage(HOME_TAB, COUPONS) selects tab 1; any other page leaves the tab
        // alone and is passed on with its item.
        if (page == HOME_TAB) viewpager.setCurrentItem(item);
        else
            OrderPagerFragment.getPageable(viewpager).changePage(page, item);
    }

    @Override
    public void onLocationFound(Location location) {
        // Every call starts a new region request; repeated locations are not filtered here.
        mGeofenceInteractor.requestRegions(location);
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions it holds no fragment for, so each case
     * normally creates one instance.
     */
    private class HomePager extends FragmentPagerAdapter {

        HomePager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case MENU:
                    return new ProductPagerFragment();
                case COUPONS:
                    return new CouponPagerFragment();
                case FAVOURITES:
                    return new FavouritesFragment();
                // Covers ORDERS; getCount keeps positions at 0 to 3, so no other position reaches
                // this branch.
                default:
                    return new OrderPagerFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case MENU:
                    return getString(ProductPagerFragment.isNeedSelection()
                            ? R.string.home_tab_stores : R.string.home_tab_menu);
                case COUPONS:
                    return getString(R.string.home_tab_coupons);
                case FAVOURITES:
                    return getString(R.string.home_tab_favourites);
                default:
                    return getString(R.string.home_tab_orders);
            }
        }

        @Override
        public int getCount() {
            // Must match the cases above; the offscreen limit of 3 is this count minus one.
            return 4;
        }
    }
}
