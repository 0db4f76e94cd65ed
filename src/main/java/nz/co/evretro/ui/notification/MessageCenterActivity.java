/*
 * Shows the inbox fragment directly in the window's content area, so no layout is inflated, and
 * closes itself when Up is pressed.
 */
package nz.co.evretro.ui.notification;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nz.co.evretro.R;

/**
 * Hosts the Airship inbox (InboxFragment) in its own activity, opened from the drawer. It is not
 * a BaseActivity: nothing is injected into it, and InboxFragment only needs its action bar.
 */
public class MessageCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Held in portrait like the app's other screens unless rotation is supported.
        if (!getResources().getBoolean(R.bool.support_rotate)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // getSupportActionBar is null when the theme has no action bar, so this line requires a
        // theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the inbox itself.
        if (savedInstanceState == null) {
            // replace rather than add, so at most one fragment sits in the content view.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new InboxFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up leaves the inbox and returns to the drawer's screen underneath.
        finish();
        // Returning true tells the framework Up was handled, so no parent activity is started.
        return true;
    }
}
