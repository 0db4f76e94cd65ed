package nz.co.evretro;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.view.pinlockview.PinLockView;
import nz.co.evretro.ui.navigation.HomeFragment;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Steps shared by the membership, security and payment tests: the screens as the user meets them,
 * and a member made on the API stand-in with a session of its own to read back what it holds.
 */
final class MemberSteps {

    static final String PASSWORD = "secret12";
    static ActivityController<MainActivity> app;
    static MainActivity activity;
    private static final Map<String, String> sessions = new HashMap<>();

    private MemberSteps() {
    }

    /** AppRun.waitFor, given three times as long: the machine may be busy. */
    static <T> T until(Callable<T> condition) {
        for (int i = 1; ; i++) {
            try {
                return AppRun.waitFor(condition);
            } catch (AssertionError e) {
                if (i == 3) throw e;
            }
        }
    }

    static MainActivity start() {
        app = AppRun.start();
        activity = app.get();
        return activity;
    }

    static Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits until the screen on top is of this type and resumed. */
    static <T extends Fragment> T screen(Class<T> type) {
        return until(() -> type.isInstance(top()) && top().isResumed() ? type.cast(top()) : null);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(int id) {
        return (T) top().getView().findViewById(id);
    }

    static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    static void click(int id) {
        tap(view(id));
    }

    static void tap(View view) {
        view.performClick();
        AppRun.idle();
    }

    static CharSequence fieldError(int id) {
        return ((TextView) view(id)).getError();
    }

    static View drawer(int id) {
        HomeFragment home = screen(HomeFragment.class);
        return home.getView().findViewById(R.id.left_drawer).findViewById(id);
    }

    static void drawerItem(int position) {
        ListView list = (ListView) drawer(R.id.list);
        list.performItemClick(null, position, position);
        AppRun.idle();
    }

    /** The message of the dialog the screen shows (an error, or a confirmation), which is then closed. */
    static String message() {
        AlertDialogFragment dialog = until(() -> (AlertDialogFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof AlertDialogFragment).findFirst().orElse(null));
        String message = dialog.getArguments().getString("message");
        dialog.dismiss();
        AppRun.idle();
        return message;
    }

    /** The plain dialog the app shows (not its progress dialog, which is an AlertDialog too). */
    static AlertDialog alert() {
        return until(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
        });
    }

    /** Keys a passcode on the screen's pad, clearing what is there first. */
    static void pin(String code) {
        PinLockView pad = view(R.id.pinLockView);
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) pad.getChildAt(11).performClick();
        for (char digit : code.toCharArray()) pad.getChildAt(digit == '0' ? 10 : digit - '1').performClick();
        AppRun.idle();
    }

    /** Logs in from the drawer's header with email and password and skips the passcode set-up. */
    static void logIn(String email) {
        tap(drawer(R.id.profile));
        screen(nz.co.evretro.ui.membership.LoginFragment.class);
        type(R.id.email, email);
        type(R.id.password, PASSWORD);
        click(R.id.login);
        alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        until(() -> drawer(R.id.logout).getVisibility() == View.VISIBLE);
    }

    /** Makes a member on the API stand-in (Ann Lee, password PASSWORD) and returns its email. */
    static String newMember() {
        String email = "m" + System.nanoTime() + "@example.com";
        call(null, "POST", "member/signup", "email", email, "password", PASSWORD, "first_name", "Ann",
                "last_name", "Lee", "security_question", "First pet?", "security_answer", "Rex");
        return email;
    }

    /** Calls the API stand-in in the member's own session (from newMember); returns its data. */
    static JsonObject call(String email, String method, String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            boolean post = method.equals("POST");
            HttpURLConnection c = (HttpURLConnection) new URL(Config.API_URL + path
                    + (post || form.length() == 0 ? "" : "?" + form)).openConnection();
            c.setRequestMethod(method);
            if (email != null) c.setRequestProperty("Cookie", sessions.get(email));
            if (post) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            for (int i = 1; c.getHeaderFieldKey(i) != null; i++) {
                String cookie = c.getHeaderField(i);
                if ("Set-Cookie".equalsIgnoreCase(c.getHeaderFieldKey(i)) && cookie.startsWith("evretro_session=")) {
                    sessions.put(email != null ? email : fields[1], cookie.split(";")[0]);
                }
            }
            JsonObject reply;
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                reply = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            if (!reply.get("success").getAsBoolean()) throw new AssertionError(reply.toString());
            return reply.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
