package nz.co.evretro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.navigation.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithTabsAndDrawer() {
        MainActivity activity = AppRun.start().get();

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(home.isVisible());
        ViewPager tabs = home.getView().findViewById(R.id.viewpager);
        assertEquals(4, tabs.getAdapter().getCount());
        ListView drawer = home.getView().findViewById(R.id.left_drawer).findViewById(R.id.list);
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals(activity.getString(R.string.home_tab_stores), activity.getSupportActionBar().getTitle());
    }
}
