/*
 * View contract for the notifications list. Its class-level SkipStrategy covers every method, so
 * calls made while no view is attached are dropped.
 */
package nz.co.evretro.ui.notification;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmNotification;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface NotificationsMvp extends MvpView {

    void initNotifications(RealmResults<RealmNotification> notifications);

}
