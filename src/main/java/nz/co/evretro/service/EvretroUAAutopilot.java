/*
 * Configures the push SDK at startup. It supplies both development and production credentials, and
 * Config.IS_PRODUCTION chooses which set and which FCM sender id apply. Once the SDK is ready, it
 * turns user notifications on and, from Android O, creates the notification channel that the
 * configuration names.
 */
package nz.co.evretro.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import nz.co.evretro.Config;
import nz.co.evretro.R;

public class EvretroUAAutopilot extends Autopilot {

    @Override
    public void onAirshipReady(@NonNull UAirship airship) {
        airship.getPushManager().setUserNotificationsEnabled(true);

        // Channels exist only from API 26; the id and the visible name both come from
        // R.string.channel, matching setNotificationChannel below, so pushes are posted to this
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Context context = UAirship.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            CharSequence name = context.getString(R.string.channel);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationManager.createNotificationChannel(new NotificationChannel(name.toString(), name, importance));
        }
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        boolean isProduction = Config.IS_PRODUCTION;
        // Both key pairs are always supplied and setInProduction picks one at runtime, while the
        // sender id is chosen here directly by the same flag.
        return new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey(context.getString(R.string.development_app_key))
                .setDevelopmentAppSecret(context.getString(R.string.development_app_secret))
                .setProductionAppKey(context.getString(R.string.production_app_aey))
                .setProductionAppSecret(context.getString(R.string.production_app_secret))
                .setInProduction(isProduction)
                .setFcmSenderId(context.getString(isProduction ? R.string.production_sender_id : R.string.development_sender_id))
                .setNotificationChannel(context.getString(R.string.channel))
                .build();
    }
}
