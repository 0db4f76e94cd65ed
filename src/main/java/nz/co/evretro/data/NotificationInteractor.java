/*
 * Stores push notifications per user in the local Realm and answers queries on them.
 * addNotification turns a push message with alert text into a record stamped with day and month,
 * then gives it the next free id inside a transaction. The other methods list, count, mark read or
 * delete records for one user id. All writes use blocking transactions on the calling thread.
 */
package nz.co.evretro.data;

import android.text.TextUtils;

import com.urbanairship.push.PushMessage;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.realm.RealmNotification;

public class NotificationInteractor {

    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public NotificationInteractor(EvretroApi evretroApi,
                                  Realm realm) {
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    public RealmResults<RealmNotification> getNotifications(int id) {
        // Returned newest first, since ids only grow as notifications are added.
        return realm.where(RealmNotification.class)
                .equalTo("userId", id)
                .findAllSorted("id", Sort.DESCENDING);
    }

    public void markAllNotificationRead(int id) {
        realm.executeTransaction(realm -> {
            RealmResults<RealmNotification> notifications = getNotifications(id);
            for (RealmNotification realmNotification : notifications) {
                realmNotification.markNotificationRead();
            }
        });
    }

    public int getUnreadNotificationCount(int id) {
        // Counts only this user's records that are still marked unread.
        return realm.where(RealmNotification.class)
                .equalTo("userId", id)
                .equalTo("hasRead", false)
                .findAll()
                .size();
    }

    public void addNotification(PushMessage pushMessage, int id) {
        // Messages without alert text are dropped, so nothing is stored for them.
        if (TextUtils.isEmpty(pushMessage.getAlert())) {
            return;
        }

        Date date = new Date();
        // Only day and month are kept, as in "07 March", with no year or time.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM", Locale.US);

        RealmNotification realmNotification = RealmNotification.newBuilder()
                .withUserId(id)
                .withTitle(pushMessage.getTitle())
                .withText(TextUtils.isEmpty(pushMessage.getAlert()) ? pushMessage.getSummary() : pushMessage.getAlert())
                .withReceived(format.format(date))
                .withHasRead(false)
                .build();

        this.addNotification(realmNotification);
    }

    public void addNotification(RealmNotification realmNotification) {
        realm.executeTransaction(realm -> {
            // Ids are global across users: if stored ids go up to 4 the new record gets 5, and an
            // empty table gives 1. Reading the maximum inside the transaction keeps it in step
            // with the insert.
            Number currentIdNumber = realm.where(RealmNotification.class).max("id");
            int nextId;
            if (currentIdNumber == null) {
                nextId = 1;
            } else {
                nextId = currentIdNumber.intValue() + 1;
            }

            realmNotification.setId(nextId);
            realm.insert(realmNotification);
        });
    }

    public void deleteNotification(RealmNotification realmNotification) {
        realm.executeTransaction(realm -> {
            realmNotification.deleteFromRealm();
        });
    }
}
