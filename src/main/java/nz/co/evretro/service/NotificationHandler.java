/*
 * Receives Airship push callbacks and ties push registration to the signed-in user. Static
 * registerUser and unregisterUser change the Airship named user and send the change with
 * updateRegistration. onPushReceived first makes sure the Realm-backed NotificationInteractor and
 * the PreferencesHelper exist, then stores the message under the current user's id and announces
 * it on the EventBus; onNotificationOpened sends messages carrying a rich-message id to
 * MainActivity. Nothing in this class injects the two helper fields, so they are built lazily.
 */
package nz.co.evretro.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import nz.co.evretro.R;
import nz.co.evretro.data.NotificationInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.model.EventNewMessage;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.MainActivity;

public class NotificationHandler extends AirshipReceiver {

    private PreferencesHelper preferencesHelper;

    private NotificationInteractor notificationInteractor;

    public static void registerUser(String userId) {
        UAirship.shared().getNamedUser().setId(userId);
        UAirship.shared().getPushManager().updateRegistration();

    }

    public static void unregisterUser() {
        // Sign-out moves the device to the fixed named user "logout" instead of clearing the id.
        UAirship.shared().getNamedUser().setId("logout");
        UAirship.shared().getPushManager().updateRegistration();
    }

    @Override
    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {

        if (!TextUtils.isEmpty(message.getAlert())) {
        }

        // Must run before addNotification and getUserID, which both dereference the lazily built
        // fields.
        prepareReceiverIfNeed(context);

        notificationInteractor.addNotification(message, getUserID());
        // The drawer's badges are read again on this event.
        EventBus.getDefault().post(new EventNewMessage());
    }

    @Override
    protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {

        // A non-empty _uamid extra marks a rich message; its id becomes the intent data, e.g.
        // "abc" gives the URI message:abc.
        if (!notificationInfo.getMessage().getExtra("_uamid", "").isEmpty()) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("com.urbanairship.VIEW_RICH_PUSH_MESSAGE");
            intent.setData(Uri.fromParts("message", notificationInfo.getMessage().getExtra("_uamid", ""), null));
            // Needed because the context here is not an Activity; returning true tells Airship the
            // open was handled, so its own launch is skipped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return true;
        } else {
            return super.onNotificationOpened(context, notificationInfo);
        }
    }

    private void showNotification(Context context, PushMessage message) {

        String channel = context.getString(R.string.channel);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context.getApplicationContext(), MainActivity.class), 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channel);

        builder.setContentIntent(pendingIntent)
                .setContentTitle(TextUtils.isEmpty(message.getTitle()) ? context.getString(R.string.app_name) : message.getTitle())
                .setContentText(message.getAlert())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_push_notification);
            builder.setColor(context.getResources().getColor(R.color.evretro_red));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel; the channel id from resources also
            // serves as its visible name, and creating an existing channel again does not
            // duplicate it.
            NotificationChannel notificationChannel = new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 means each new notification replaces the previous one.
        notificationManager.notify(0, builder.build());
    }

    private void prepareReceiverIfNeed(Context context) {
        // If either field is missing, both are rebuilt; the interactor gets the default Realm
        // instance for the calling thread.
        if (notificationInteractor == null || preferencesHelper == null) {
            notificationInteractor = new NotificationInteractor(null, Realm.getDefaultInstance());
            preferencesHelper = new PreferencesHelper(context.getApplicationContext(), null);
        }
    }

    private boolean shouldSaveNotification() {
        // Any state other than NO_SESSION counts as a session worth saving.
        return preferencesHelper.sessionState().get() != SessionManager.NO_SESSION;
    }

    private int getUserID() {
        return preferencesHelper.getUserData().getId();
    }
}
