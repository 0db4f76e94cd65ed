/* Stand-in for Urban Airship 9.x (com.urbanairship), not served by the registries here: the app's
 * receiver for push events. A push arrives as a broadcast with PushManager.ACTION_PUSH_RECEIVED
 * and its data in PushManager.EXTRA_PUSH_MESSAGE_BUNDLE; a notification opened arrives the same
 * way with PushManager.ACTION_NOTIFICATION_OPENED. */
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

public class AirshipReceiver extends BroadcastReceiver {

    /**
     * The extra that names the Message Center message a push announces.
     */
    private static final String EXTRA_RICH_PUSH_ID = "_uamid";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessage message = new PushMessage(intent.getBundleExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE));

        if (PushManager.ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            // A rich push brings its message into the inbox, as the inbox refresh it triggers
            // would. The stand-in posts no notification of its own.
            String messageId = message.getExtra(EXTRA_RICH_PUSH_ID, "");
            if (!messageId.isEmpty()) {
                UAirship.shared().getInbox().addMessage(messageId, message.getAlert());
            }
            onPushReceived(context, message, false);
        } else if (PushManager.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // An open the receiver does not handle starts the app's launcher activity.
            if (!onNotificationOpened(context, new NotificationInfo(message))) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        }
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    public static class NotificationInfo {
        private final PushMessage message;

        NotificationInfo(PushMessage message) {
            this.message = message;
        }

        public PushMessage getMessage() {
            return message;
        }
    }
}
