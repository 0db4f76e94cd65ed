/*
 * Checks that MainActivity.recreate keeps state where the app stores it: a passcode screen's
 * presenter, the forgot-password screen's step, and the orders tab's live stored results. Each
 * test signs a member up over HTTP with MainActivityTest's helpers and reaches the screen through
 * the login screen. The test then drives the screen's views directly. enter, text, child and texts
 * are small helpers that walk views and fragments.
 */
package nz.co.evretro.ui;

import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;
import static nz.co.evretro.ui.MainActivityTest.logIn;
import static nz.co.evretro.ui.MainActivityTest.newEmail;
import static nz.co.evretro.ui.MainActivityTest.order;
import static nz.co.evretro.ui.MainActivityTest.signUp;
import static nz.co.evretro.ui.MainActivityTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import nz.co.evretro.AppRun;
import nz.co.evretro.R;
import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.orders.OrdersFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The stand-ins as the project's own classes use them: a presenter's $$State (Moxy), a
 * fragment's @State field (Icepick) and an interactor's live query (Realm).
 */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    @Test
    public void passcodeStepReplaysToTheRecreatedScreen() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        String email = newEmail();
        signUp(email);
        top(controller.get()).getView().findViewById(R.id.profile).performClick();
        idle();
        // BUTTON_POSITIVE accepts the passcode set-up, which leads to a PasscodeFragment.
        logIn(controller.get(), email, DialogInterface.BUTTON_POSITIVE);
        PasscodeFragment first = waitFor(() -> top(controller.get()) instanceof PasscodeFragment
                ? (PasscodeFragment) top(controller.get()) : null);
        // After one entry of 1234 the screen's text switches to the confirm label.
        enter(first, "1234");
        String confirm = controller.get().getString(R.string.passcode_label_confirm);
        assertEquals(confirm, text(first, R.id.text));

        // recreate rebuilds the activity; the fragment on top must be a new instance and still
        // show the confirm label.
        controller.recreate();
        idle();
        PasscodeFragment again = (PasscodeFragment) top(controller.get());
        assertNotSame(first, again);
        assertEquals(confirm, text(again, R.id.text));
        // The kept presenter still holds the first entry, so the same code confirms it.
        enter(again, "1234");
        // The passcode screen leaves the top only once the second entry matches the first.
        waitFor(() -> !(top(controller.get()) instanceof PasscodeFragment));
    }

    @Test
    public void forgotPasswordStepSurvivesRecreation() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        String email = newEmail();
        signUp(email);
        top(controller.get()).getView().findViewById(R.id.profile).performClick();
        idle();
        top(controller.get()).getView().findViewById(R.id.forgot_password).performClick();
        idle();
        Fragment first = top(controller.get());
        ((EditText) first.getView().findViewById(R.id.email)).setText(email);
        // Submitting the email shows the question field once the reply arrives.
        first.getView().findViewById(R.id.update).performClick();
        waitFor(() -> first.getView().findViewById(R.id.question).getVisibility() == View.VISIBLE);

        controller.recreate();
        idle();
        ForgotPasswordFragment again = (ForgotPasswordFragment) top(controller.get());
        assertNotSame(first, again);
        // After recreation the answer field is visible, email is disabled and the button shows the
        // update label, so the screen stayed on the question step instead of starting over.
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.answer).getVisibility());
        assertFalse(again.getView().findViewById(R.id.email).isEnabled());
        assertEquals(controller.get().getString(R.string.forgot_password_button_update), text(again, R.id.update));
    }

    @Test
    public void ordersTabShowsTheStoredOrder() throws Exception {
        MainActivity activity = AppRun.start().get();
        String email = newEmail();
        int orderId = order(signUp(email));
        top(activity).getView().findViewById(R.id.profile).performClick();
        idle();
        logIn(activity, email);
        activity.changePage(1, HomeFragment.ORDERS);
        idle();

        // The orders list sits two levels down, inside an OrderPagerFragment inside the fragment
        // on top; child returns null until each has a view, so the whole lookup is retried.
        OrdersFragment orders = waitFor(() -> (OrdersFragment) child(child(top(activity), OrderPagerFragment.class), OrdersFragment.class));
        View emptyView = orders.getView().findViewById(R.id.emptyView);
        ViewPager pages = orders.getView().findViewById(R.id.viewpager);
        // The stored order reaches the live results and their listener hides the empty view.
        waitFor(() -> emptyView.getVisibility() == View.GONE);
        // Exactly one page, for the one order placed.
        assertEquals(1, pages.getAdapter().getCount());
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        // The page's texts, gathered from every TextView, must contain 1000 + orderId, e.g. 1007
        // for order 7.
        waitFor(() -> page.getView() != null && texts(page.getView()).contains(String.valueOf(1000 + orderId)));
    }

    private static void enter(PasscodeFragment fragment, String code) {
        ViewGroup pad = fragment.getView().findViewById(R.id.pinLockView);
        // Each digit is entered by clicking every pad child whose label equals it, so every child
        // of the pad must be a Button.
        for (char digit : code.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                Button key = (Button) pad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Fragment child(Fragment parent, Class<?> type) {
        // A null parent gives an empty loop and a null result, so calls can be nested while the
        // outer fragment is still missing.
        for (Fragment fragment : parent == null ? new ArrayList<Fragment>() : parent.getChildFragmentManager().getFragments()) {
            // Only fragments that already have a view count, so one still being created is
            // skipped.
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment;
        }
        return null;
    }

    private static String texts(View view) {
        // A TextView ends the recursion with its own text; a group joins its children's texts with
        // newlines, and any other view adds nothing.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
