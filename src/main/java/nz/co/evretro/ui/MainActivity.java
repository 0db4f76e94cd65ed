/*
 * Hosts the home screen in one fragment container and layers two prompts over it: an app-update
 * dialog driven by ForceUpgradeManager and a banner asking the user to enable notifications.
 * onCreate adds HomeFragment only on a fresh start and otherwise reuses the restored one by its
 * "home" tag, then schedules the notification check ten seconds later. Each onResume resumes the
 * session and asks the upgrade manager for the version, which calls back into onCheckVersion;
 * onPause pauses the session. The banner's buttons and checkbox are bound from the layout and hide
 * it, and the checkbox also stores a never-ask preference.
 */
package nz.co.evretro.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.network.response.ForceUpgradeResponse;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.BaseActivity;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.util.ForceUpgradeManager;

public class MainActivity extends BaseActivity implements ForceUpgradeManager.Listener {
    @Inject
    SessionManager sessionManager;

    @Inject
    ForceUpgradeManager mForceUpgradeManager;

    /**
     * True only when onCreate received no saved state; decides whether showHome builds a new
     * fragment or looks up the restored one.
     */
    private boolean savedInstanceStateNull;
    private HomeFragment homeFragment;

    @BindView(R.id.pushNotificationLayout)
    RelativeLayout pushNotificationLayout;
    @BindView(R.id.neverAskCheckBox)
    CheckBox neverAskCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            savedInstanceStateNull = true;
        setContentView(R.layout.activity_main);

        showHome();
    }

    private void showHome() {
        if (savedInstanceStateNull) {
            homeFragment = new HomeFragment();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Home goes on the back stack, which is why onBackPressed treats a count of one as the
            // root. commitAllowingStateLoss avoids the exception a plain commit throws after state
            // has been saved.
            ft.addToBackStack("home");
            ft.replace(R.id.fragment_container, homeFragment, "home").commitAllowingStateLoss();
        } else {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        }
        // Runs 10000 ms after showHome on every create, including recreations after a
        // configuration change.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPushNotificationState();
            }
        }, 10000);
    }

    /**
     * Tries the market URL first; if no app handles it, startActivity throws
     * ActivityNotFoundException and the web play URL is opened instead.
     */
    private void openAppStore(String marketUrl, String playUrl) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sessionManager.pauseSession();
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionManager.resumeSession();

        // Runs on every resume, so a returning user sees the dialog again while an upgrade is
        // still due.
        mForceUpgradeManager.checkAppVersion(this);
    }

    @Override
    public void onBackPressed() {
        // With only home on the stack, popping it would leave an empty container, so the activity
        // finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Not cancelable and offering only Update, so back presses and outside taps cannot dismiss it.
     */
    private void showForceUpgradeMessageAlert(String marketUrl, String playUrl) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                MainActivity.this).create();
        alertDialog.setTitle("New Version Available");
        alertDialog.setMessage(getString(R.string.force_update));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        openAppStore(marketUrl, playUrl);
                    }
                });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void showUpdateAvailableMessageAlert(String marketUrl, String playUrl) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                MainActivity.this).create();
        alertDialog.setTitle("New Version Available");
        alertDialog.setMessage(getString(R.string.update_available));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Update",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        openAppStore(marketUrl, playUrl);
                    }
                });

        // Not Now has an empty listener; the button dismisses the dialog by itself.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Not Now",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });

        alertDialog.show();
    }

    @Override
    public void onCheckVersion(ForceUpgradeResponse response) {
        ForceUpgradeResponse.Data data = response.getData();
        // Force upgrade takes precedence: if both flags are set, only the blocking dialog appears.
        if (data.isForce_upgrade()) {
            showForceUpgradeMessageAlert(data.getMarket_url(), data.getPlay_url());
        } else if (data.isUpgrade()) {
            showUpdateAvailableMessageAlert(data.getMarket_url(), data.getPlay_url());
        }
    }


    private void checkPushNotificationState() {
        // Once the user has opted out, the banner is never shown.
        if (PreferencesHelper.isNeverAsk())
            return;
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled) {
            pushNotificationLayout.setVisibility(View.VISIBLE);
            // Any change of the checkbox, checked or unchecked, saves never-ask and hides the
            // banner.
            neverAskCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    PreferencesHelper.setNeverAsk(true);
                    pushNotificationLayout.setVisibility(View.GONE);
                }
            });

        } else {
            pushNotificationLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.notNowButton)
    void onNotNowButtonClicked() {
        pushNotificationLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.enableButton)
    void onEnableButtonClicked() {
        pushNotificationLayout.setVisibility(View.GONE);

        // First tries the app notification settings screen with both sets of package and uid
        // extras; if starting it throws, the same intent is switched to the app details screen and
        // started again.
        Intent intent = new Intent();
        try {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.putExtra("package", getPackageName());
            startActivity(intent);
        }

    }
}
