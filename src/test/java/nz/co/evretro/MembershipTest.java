package nz.co.evretro;

import static nz.co.evretro.MemberSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.profile.ChangePasswordFragment;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment;
import nz.co.evretro.ui.membership.profile.ProfileFragment;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment;
import nz.co.evretro.ui.membership.sign_up.SignUpFragment;
import nz.co.evretro.ui.membership.sign_up.SponsorshipFragment;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The member's jobs, each from the app's start through the drawer or a login prompt,
 * against the API stand-in, with the mistakes each form checks for or the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

    @Before
    public void setUp() {
        // MemberSteps.start keeps the controller and activity in static fields that every helper
        // reads, so it has to run before each test.
        MemberSteps.start();
    }

    @Test
    public void logInFromLoginPromptThenSkipPasscode() {
        // The account is made directly on the server, so the login form is reached with a member
        // that already exists.
        String email = newMember();
        // With nobody logged in, drawer row 3 leads to the login screen, as the next wait expects.
        // Once logged in, the same row opens security settings (see
        // changePasswordFromSecuritySettings).
        drawerItem(3);
        screen(LoginFragment.class);
        // A malformed email is caught by the form itself: the field gets an error and no server
        // message dialog appears.
        type(R.id.email, "not an email");
        type(R.id.password, PASSWORD);
        click(R.id.login);
        assertNotNull(fieldError(R.id.email));
        type(R.id.email, email);
        // A wrong password does reach the server. message() reads its error dialog and dismisses
        // it, so the form can be used again.
        type(R.id.password, "wrong-one");
        click(R.id.login);
        assertEquals("The email or password you entered is incorrect.", message());

        type(R.id.password, PASSWORD);
        click(R.id.login);
        // alert() skips the progress dialog, so this is the passcode set-up prompt shown after a
        // successful login.
        AlertDialog setup = alert();
        assertEquals("Please setup a passcode to continue", shadowOf(setup).getTitle().toString());
        // Declining the set-up still ends on security settings here, which the next wait checks.
        setup.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        screen(SecuritySettingsFragment.class);
    }

    @Test
    public void logOutFromDrawer() {
        logIn(newMember());
        tap(drawer(R.id.logout));
        // Polled with until rather than asserted at once, because the logout button need not be
        // hidden as soon as the tap returns.
        until(() -> drawer(R.id.logout).getVisibility() == View.GONE);
        // Once logged out, the drawer header's name shows the login label instead of a member's
        // name.
        assertEquals(activity.getString(R.string.login_button_login), ((TextView) drawer(R.id.name)).getText().toString());
        drawerItem(3);
        screen(LoginFragment.class);
    }

    @Test
    public void resetForgottenPasswordWithSecurityQuestion() {
        String email = newMember();
        tap(drawer(R.id.profile));
        screen(LoginFragment.class);
        click(R.id.forgot_password);
        screen(ForgotPasswordFragment.class);
        // Prefixing "nobody" to a fresh address gives an email no member has, so the server
        // answers with its not-found message.
        type(R.id.email, "nobody" + email);
        click(R.id.update);
        assertEquals("No account was found for this email.", message());
        type(R.id.email, email);
        click(R.id.update);
        // The question comes back from the server as it was given in newMember, which is how the
        // form shows it has found the account.
        until(() -> "First pet?".equals(((TextView) view(R.id.question)).getText().toString()));
        type(R.id.answer, "Tom");
        type(R.id.new_password, "newpass99");
        // Mismatched confirmation is a local check, so only the field error appears and nothing is
        // sent.
        type(R.id.confirm_password, "newpass98");
        click(R.id.update);
        assertNotNull(fieldError(R.id.confirm_password));
        type(R.id.confirm_password, "newpass99");
        click(R.id.update);
        // "Tom" is a wrong answer, so the server refuses it.
        assertEquals("Your password or answer is incorrect.", message());
        // The answer at sign-up was "Rex". Lowercase "rex" is accepted here, so the test relies on
        // the answer being matched regardless of case.
        type(R.id.answer, "rex");
        click(R.id.update);

        screen(LoginFragment.class);
        assertEquals(activity.getString(R.string.forgot_password_dialog_msg_password_reset), ShadowToast.getTextOfLatestToast());
        // call throws an AssertionError unless the reply reports success, so a working login with
        // the new password is the check.
        call(null, "POST", "member/login", "email", email, "password", "newpass99");
    }

    @Test
    public void changePasswordFromSecuritySettings() {
        String email = newMember();
        logIn(email);
        drawerItem(3);
        screen(SecuritySettingsFragment.class);
        click(R.id.change_password);
        screen(ChangePasswordFragment.class);
        type(R.id.old_password, "wrong-one");
        // "short" fails the local check on the new password before the wrong old password is ever
        // sent.
        type(R.id.new_password, "short");
        type(R.id.confirm_password, "short");
        click(R.id.update);
        assertNotNull(fieldError(R.id.new_password));
        type(R.id.new_password, "changed77");
        type(R.id.confirm_password, "changed77");
        click(R.id.update);
        // With a valid new password, the request goes out and the server refuses the wrong old
        // password.
        assertEquals("Your password or answer is incorrect.", message());
        type(R.id.old_password, PASSWORD);
        click(R.id.update);

        screen(SecuritySettingsFragment.class);
        // The old password no longer matters: logging in with "changed77" is what proves the
        // change was stored.
        call(null, "POST", "member/login", "email", email, "password", "changed77");
    }

    @Test
    public void changeSecurityQuestion() {
        String email = newMember();
        logIn(email);
        drawerItem(3);
        screen(SecuritySettingsFragment.class);
        click(R.id.security_question);
        screen(ChangeSecurityQuestionFragment.class);
        type(R.id.password, "wrong-one");
        type(R.id.question, "Home town?");
        click(R.id.update);
        // The answer field is still empty, so the form flags it before any request.
        assertNotNull(fieldError(R.id.answer));
        type(R.id.answer, "Napier");
        click(R.id.update);
        assertEquals("Your password is incorrect.", message());
        type(R.id.password, PASSWORD);
        click(R.id.update);

        // Success is reported with the same string resource as the verification-sent dialog, which
        // message() reads and closes.
        assertEquals(activity.getString(R.string.verify_email_dialog_msg_verification_sent), message());
        // With a GET, call puts the fields in the query string instead of a body.
        assertEquals("Home town?", call(null, "GET", "member/security_question", "email", email).get("question").getAsString());
        // Resetting the password with "napier" (lowercase of the new answer) proves the new answer
        // was stored.
        call(null, "POST", "member/password", "email", email, "password_or_answer", "napier", "new_password", "again123");
    }

    @Test
    public void signUpWithSponsorshipsThenResendVerificationEmail() {
        // taken is an existing member's email, used to hit the duplicate check. Prefixing "new" to
        // it gives a fresh, unique address for the real sign-up.
        String taken = newMember();
        String email = "new" + taken;
        tap(drawer(R.id.profile));
        screen(LoginFragment.class);
        click(R.id.signup);
        screen(SignUpFragment.class);
        type(R.id.first_name, "Mere");
        type(R.id.last_name, "Kahu");
        type(R.id.email, taken);
        type(R.id.password, PASSWORD);
        // A one-letter difference in the confirmation is caught on the first sign-up page.
        type(R.id.confirm_password, PASSWORD + "x");
        click(R.id.next);
        assertNotNull(fieldError(R.id.confirm_password));
        type(R.id.confirm_password, PASSWORD);
        signUpSteps();
        // The duplicate email is refused only at this last step, when the whole sign-up is sent.
        click(R.id.update);
        assertEquals("An account with this email already exists.", message());

        // Two back presses go from the security question, through the sponsorship page, back to
        // the details form.
        activity.onBackPressed();
        activity.onBackPressed();
        screen(SignUpFragment.class);
        type(R.id.email, email);
        signUpSteps();
        // The app goes to the background while the account is made, and leaves the form on its return.
        view(R.id.update).performClick();
        // The activity is paused and stopped while the sign-up request is still running, so its
        // reply arrives while the app is in the background.
        app.pause().stop();
        until(AppRun::settled);
        app.start().resume();
        screen(VerifyEmailFragment.class);
        // After the return, no progress dialog fragment is left behind.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress"));
        assertEquals(activity.getString(R.string.verify_email_label_sent_to, email), ((TextView) view(R.id.sent_to)).getText().toString());
        // With email null, call stores the returned session cookie under fields[1], which is this
        // email. The profile call below uses that session.
        JsonObject customer = call(null, "POST", "member/login", "email", email, "password", PASSWORD).getAsJsonObject("customer");
        assertEquals("Mere Kahu", customer.get("first_name").getAsString() + " " + customer.get("last_name").getAsString());
        JsonObject autoClub = call(email, "GET", "member/profile").getAsJsonObject("customer_profile")
                .getAsJsonArray("sponsorships").get(0).getAsJsonObject(); // the sponsorship answers are kept
        // The first sponsorship row was answered yes, so is_member is 1 and carries the number
        // typed on that row.
        assertEquals("1 AA123", autoClub.get("is_member").getAsInt() + " " + autoClub.get("my_membership_number").getAsString());

        click(R.id.resend);
        assertEquals(activity.getString(R.string.verify_email_dialog_msg_verification_sent), message());
        click(R.id.back_to_login);
        screen(LoginFragment.class);
    }

    /** From the filled-in details: the sponsorship rows, then the security question, up to sending it. */
    private void signUpSteps() {
        click(R.id.next);
        screen(SponsorshipFragment.class);
        ViewGroup rows = view(R.id.sponsorships_layout);
        // The sponsorship page is expected to offer exactly two rows; the indexes 0 and 1 below
        // depend on that.
        assertEquals(2, rows.getChildCount());
        // With neither row answered, the first row's radio-group error label becomes visible and
        // the page stays put.
        click(R.id.next);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.radio_group_error_lbl).getVisibility());
        rows.getChildAt(0).findViewById(R.id.btn_yes).performClick();
        rows.getChildAt(1).findViewById(R.id.btn_no).performClick();
        // A yes without a membership number shows that row's error label instead of moving on.
        click(R.id.next);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.error_lbl).getVisibility());
        ((TextView) rows.getChildAt(0).findViewById(R.id.membership_number)).setText("AA123");
        click(R.id.next);
        screen(SecurityQuestionFragment.class);
        type(R.id.question, "Pet?");
        type(R.id.answer, "Rex");
        click(R.id.update);
        // The question "Pet?" is rejected on the form, so the field error appears before anything
        // is sent.
        assertNotNull(fieldError(R.id.question));
        type(R.id.question, "First pet?");
    }

    @Test
    public void setUpPasscodeAfterLoginThenLogInWithIt() {
        String email = newMember();
        drawerItem(3);
        screen(LoginFragment.class);
        type(R.id.email, email);
        type(R.id.password, PASSWORD);
        click(R.id.login);
        // The positive button takes the set-up path, unlike logIn, which declines it.
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        screen(PasscodeFragment.class);
        // The same code is keyed twice, to enter and then confirm it. pin clears the pad first
        // each time.
        pin("2468");
        pin("2468");
        screen(SecuritySettingsFragment.class);
        activity.onBackPressed();
        tap(drawer(R.id.logout));
        until(() -> drawer(R.id.logout).getVisibility() == View.GONE);

        // With a passcode set and nobody logged in, the profile header opens the passcode
        // authorisation screen, which names the remembered email.
        tap(drawer(R.id.profile));
        screen(AuthorizationFragment.class);
        assertEquals(activity.getString(R.string.authorization_label_login, email), ((TextView) view(R.id.message)).getText().toString());
        // A wrong code shows only a toast, and the screen stays for another try.
        pin("1357");
        assertEquals(activity.getString(R.string.passcode_error_wrong_passcode), ShadowToast.getTextOfLatestToast());
        pin("2468");
        // Advances the main looper's clock by 300 ms so that tasks posted with a delay run before
        // the drawer is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        until(() -> drawer(R.id.logout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editProfileAndPhoto() throws Exception {
        // A second member whose email is used to provoke the duplicate-email refusal.
        String taken = newMember();
        String email = newMember();
        logIn(email);
        tap(drawer(R.id.profile));
        screen(ProfileFragment.class);
        // The profile fills its two sponsorship rows from the server, so the test waits for them
        // before reading or editing fields.
        until(() -> ((ViewGroup) view(R.id.sponsorships_layout)).getChildCount() == 2);
        assertEquals("Ann", ((TextView) view(R.id.first_name)).getText().toString());
        type(R.id.first_name, "Anna");
        // A last name of only a space counts as missing.
        type(R.id.last_name, " ");
        type(R.id.phone_number, "021555123");
        click(R.id.update);
        assertNotNull(fieldError(R.id.last_name));
        type(R.id.last_name, "Lee-Smith");
        ViewGroup rows = view(R.id.sponsorships_layout);
        rows.getChildAt(0).findViewById(R.id.btn_yes).performClick();
        click(R.id.update);
        // Yes without a membership number shows the row's error label instead of sending.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.error_lbl).getVisibility());
        ((TextView) rows.getChildAt(0).findViewById(R.id.membership_number)).setText("AA123");
        type(R.id.email, taken);
        click(R.id.update);
        assertEquals("An account with this email already exists.", message());

        // DatePicker months count from zero, so the month passed as 4 is stored as 05 in the
        // profile's dob checked at the end.
        click(R.id.dob);
        DatePickerDialog picker = until(() -> (DatePickerDialog) ((DialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag("date_picker")).getDialog());
        picker.updateDate(1990, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        OrderScreens.answerLocation(activity, false); // the home screen's store finder asked first
        click(R.id.avatar);
        // Tapping the avatar first asks for storage read permission. Robolectric does not answer
        // on its own, so the test grants it and then calls the result callback itself.
        PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // The photo source choice appears as a dialog fragment tagged "photo_select".
        DialogFragment photos = until(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("photo_select"));
        ListView choices = listIn(photos.getDialog().getWindow().getDecorView());
        // A small temporary file stands in as the picked photo; its Uri is handed back as the
        // activity result.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // The second choice starts an activity for a result, which the next lines answer with the
        // file's Uri.
        choices.performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The email is changed as well. The later call(email, ...) still works because the session
        // is stored under the old email key.
        type(R.id.email, "updated" + email);
        click(R.id.update);

        until(() -> activity.getString(R.string.profile_dialog_msg_profile_updated).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject profile = call(email, "GET", "member/profile").getAsJsonObject("customer_profile");
        // Everything is joined into one string, so a single comparison shows every changed field
        // at once.
        assertEquals("Anna Lee-Smith updated" + email + " 021555123 17-05-1990", String.join(" ",
                str(profile, "first_name"), str(profile, "last_name"), str(profile, "email"), str(profile, "phone"), str(profile, "dob")));
        assertEquals("AA123", profile.getAsJsonArray("sponsorships").get(0).getAsJsonObject().get("my_membership_number").getAsString());
        assertNotNull(str(profile, "avatar"));
    }

    /**
     * Depth-first search that returns the first ListView at or under the given view, or null when
     * there is none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /**
     * Turns a JSON null into a Java null, so assertNotNull on avatar fails when no photo was
     * stored. If the key is missing altogether, object.get returns null and the call throws.
     */
    private static String str(JsonObject object, String key) {
        return object.get(key).isJsonNull() ? null : object.get(key).getAsString();
    }
}
