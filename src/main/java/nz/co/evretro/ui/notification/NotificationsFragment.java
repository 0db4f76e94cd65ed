/*
 * Lists the signed-in member's notifications, with a delete menu revealed by sliding a row. The
 * presenter hands over live Realm results through initNotifications. The fragment wraps them in a
 * NotificationAdapter and maps the loading, error and empty callbacks onto EmptyView states. The
 * list and EmptyView must be bound before onViewStateRestored runs setupList. Delete taps go from
 * the adapter listener straight to the presenter.
 */
package nz.co.evretro.ui.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmNotification;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.notification.adapter.NotificationAdapter;
import nz.co.evretro.util.view.SlidableItemTouchListener;

public class NotificationsFragment extends MvpFragment
        implements NotificationsMvp,
        SlidableItemTouchListener.SlidableDelegate,
        NotificationAdapter.Listener {

    @BindView(R.id.list) nz.co.evretro.ui.base.view.RecyclerView list;
    @BindView(R.id.emptyView) EmptyView emptyView;

    /**
     * Dagger fills this field first, and providePresenter then passes that same instance to the
     * MVP library.
     */
    @InjectPresenter @Inject NotificationsPresenter mPresenter;

    @ProvidePresenter NotificationsPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle marks a fresh display rather than a restore, so a rotation does not count
        // as a second view.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewNotification();
        }

        getActionBar().setTitle(R.string.left_drawer_label_notifications);
        
        emptyView.setNoItemsImage(R.drawable.no_notification);
        emptyView.setNoItemsText(R.string.notifications_label_no_notifications);

        setupList();
    }

    private void setupList() {
        list.setHasFixedSize(true);
        list.setEmptyView(emptyView);
        DividerItemDecoration div = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        div.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(div);

        // The listener asks this fragment, as its SlidableDelegate, for the menu width and the
        // foreground and delete view ids defined below.
        listTouchListener = new SlidableItemTouchListener(this);
        list.addOnItemTouchListener(listTouchListener);
    }

    @Override
    public void initNotifications(RealmResults<RealmNotification> notifications) {
        // The results are live, so a delete that removes the last row reaches this listener later
        // and switches EmptyView to the no-items state; 0 stands in because no request is
        // involved.
        notifications.addChangeListener(results -> {
            if (results.isEmpty()) {
                onUiEmpty(0);
            }
        });
        
        list.setAdapter(new NotificationAdapter(notifications, this));
    }

    @Override
    public void showLoggedOut() {
        navigator.pop();
    }

    @Override
    public void onUiLoading(int requestId) {
        // The request id is ignored: loading always sets state 1, error sets 2 and empty sets 0,
        // whichever request triggered it.
        emptyView.setState(1);
    }

    @Override
    public void onUiError(int requestId, @NonNull UiError error) {
        emptyView.setState(2);
    }

    @Override
    public void onUiEmpty(int requestId) {
        emptyView.setState(0);
    }

    @Override
    public void onDeleteNotificationClicked(RealmNotification notification) {
        // The record is only removed through the interactor; the live results given to
        // initNotifications pick up the change.
        mPresenter.deleteNotification(notification);
    }

    /**
     * Set in setupList and kept so the fragment holds the listener it registered.
     */
    SlidableItemTouchListener listTouchListener;

    @Override
    public int getCellBottomMenuWidth(Context context) {
        // Pixel width the row slides by to reveal the delete menu.
        return context.getResources().getDimensionPixelSize(R.dimen.delete_menu_width);
    }

    @Override
    public boolean allowSlideCell(int position) {
        // Every row may slide, so any notification can be deleted.
        return true;
    }

    @Override
    public int getCellContentViewId() {
        // The foreground view moves and the delete view is the menu under it; both ids must exist
        // in the row layout.
        return R.id.foreground;
    }

    @Override
    public int getCellMenuViewId() {
        return R.id.delete;
    }
}
