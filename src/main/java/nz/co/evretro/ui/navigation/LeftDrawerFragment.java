/*
 * Side navigation drawer: it shows the user's name and avatar, a version label and a fixed list of
 * eight entries, and routes taps to the navigator, passing most of them through a login prompt.
 * The injected LeftDrawerPresenter supplies unread badge counts and performs logout, and calls
 * showLoggedIn or showLoggedOut back on this view. Each of those calls redraws the header and
 * rebuilds the list. The list is also rebuilt when view state is restored and whenever an
 * EventNewMessage is posted on the EventBus, so the badges follow the latest counts.
 */
package nz.co.evretro.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.model.DrawerItem;
import nz.co.evretro.data.model.EventNewMessage;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.service.NotificationHandler;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.state.UiError;
import nz.co.evretro.ui.navigation.adapter.LeftDrawerAdapter;
import nz.co.evretro.ui.notification.MessageCenterActivity;

public class LeftDrawerFragment extends MvpFragment implements LeftDrawerMvp {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.logout)
    TextView logout;

    /**
     * One object fills two roles: Dagger injects it, and providePresenter hands it to the MVP
     * library. The presenter that computes badges is therefore the one whose view state targets
     * this fragment.
     */
    @InjectPresenter
    @Inject
    LeftDrawerPresenter mPresenter;

    @Inject
    SessionManager sessionManager;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEventMainThread can be delivered for the
        // whole life of the fragment, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its name and runs it on the main thread. Any new-message
     * event rebuilds the list so the inbox badge shows the new unread count.
     */
    public void onEventMainThread(final EventNewMessage event) {
        setupNavigationItems();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_left_drawer, container, false);
    }

    /**
     * The MVP library calls this through LeftDrawerFragment$$PresentersBinder. It returns the
     * field Dagger filled, so that field must be injected before the library asks for it.
     */
    @ProvidePresenter
    LeftDrawerPresenter providePresenter() { return mPresenter; }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Rebuilding after the view exists and its saved state has been applied gives a recreated
        // view its items and fresh badge counts.
        setupNavigationItems();
    }

    /**
     * Builds the whole list from scratch on every call. The order here is the contract onItemClick
     * depends on: index 0 is notifications and index 7 is contact. Adding, removing or reordering
     * an entry needs a matching change to the switch there.
     */
    private void setupNavigationItems() {
        List<DrawerItem> items = new ArrayList<>();
        // Badge numbers are read from the presenter at build time and are not updated live. For
        // example, a logged-out user sees 0 here because the presenter short-circuits.
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_notifications))
                .withIconRes(R.drawable.side_notification)
                .withBadgeNumber(mPresenter.getUnreadNotificationCount())
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_inbox))
                .withIconRes(R.drawable.side_email)
                .withBadgeNumber(mPresenter.getUnreadMessageCount())
                .build());
        // This entry and every entry after it carry no badge.
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_payment_settings))
                .withIconRes(R.drawable.side_payment)
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_security_settings))
                .withIconRes(R.drawable.side_security)
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_feedback))
                .withIconRes(R.drawable.side_feedback)
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_terms_and_conditions))
                .withIconRes(R.drawable.side_tac)
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_faq))
                .withIconRes(R.drawable.side_faq)
                .build());
        items.add(DrawerItem.newBuilder()
                .withTitle(getString(R.string.left_drawer_label_contact))
                .withIconRes(R.drawable.side_contact)
                .build());

        // A new adapter replaces the previous one on each rebuild, so nothing from the old item
        // list is reused.
        list.setAdapter(new LeftDrawerAdapter(getActivity(), items));
        // The label is a formatted string resource that takes the version text as its single
        // argument.
        version.setText(getString(R.string.left_drawer_label_version, "9.3.2"));
    }

    @SuppressWarnings("unused")
    @OnItemClick(R.id.list)
    public void onItemClick(final int position) {
        // Positions follow the order built in setupNavigationItems. Cases 0 to 4 pass their action
        // as a callback to showLoginPrompt. Cases 5 to 7 open their screens directly. A position
        // outside 0 to 7 falls through the switch and does nothing.
        switch (position) {
            case 0:
                navigator.showLoginPrompt(() -> navigator.showNotifications());
                break;
            case 1:
                // Tracked on every tap, before the login prompt is shown.
                EvretroAnalytics.trackViewInbox();
                navigator.showLoginPrompt(() -> {
                    // The inbox opens as its own activity rather than through a navigator method.
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                });
                break;
            case 2:
                navigator.showLoginPrompt(() -> navigator.showPaymentSettings());
                break;
            case 3:
                navigator.showLoginPrompt(() -> navigator.showSecuritySettings());
                break;
            case 4:
                navigator.showLoginPrompt(() -> navigator.showFeedbackForm());
                break;
            case 5:
                navigator.showTermsAndConditions();
                break;
            case 6:
                navigator.showFaq();
                break;
            case 7:
                navigator.showContact();
                break;
        }
    }

    @OnClick(R.id.logout)
    public void onLogoutClicked() {
        // The header is not changed here. Only a later showLoggedOut resets the name, avatar and
        // logout label.
        mPresenter.logout();
    }

    @OnClick(R.id.profile)
    public void onLoginClicked() {
        // The header acts as both the profile entry and the login entry, and chooses between them
        // by the session state at the moment of the tap.
        if (sessionManager.isLoggedIn()) {
            navigator.showProfile();
        } else {
            navigator.showLogin();
        }
    }

    @Override
    public void showLoggedIn(final Customer customer) {
        // Runs on every showLoggedIn call, before the header is updated.
        NotificationHandler.registerUser(customer.getNcrID());
        logout.setVisibility(View.VISIBLE);
        name.setText(customer.getFullName());
        setImage(avatar, customer.getAvatar());
        // Rebuilt so the badges switch from logged-out values to this customer's counts.
        setupNavigationItems();
    }

    /**
     * A null or empty URL loads the placeholder drawable itself. Any other value loads the URL,
     * with the placeholder shown while it loads. Both results are circle-cropped into the view.
     * The method is static and takes the target view, so it needs no fragment instance.
     */
    public static void setImage(ImageView view, final String avatar) {
        (TextUtils.isEmpty(avatar) ? Glide.with(view.getContext()).load(R.drawable.profile_placeholder) :
                Glide.with(view.getContext()).load(avatar))
                .placeholder(R.drawable.profile_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(view);
    }

    @Override
    public void showLoggedOut() {
        logout.setVisibility(View.GONE);
        name.setText(R.string.login_button_login);
        // A null value takes the TextUtils.isEmpty branch of setImage, so the avatar falls back to
        // the circle-cropped placeholder.
        setImage(avatar, null);
        setupNavigationItems();
    }

    @Override
    public void onUiError(final int requestId, @NonNull final UiError uiError) {

    }
}
