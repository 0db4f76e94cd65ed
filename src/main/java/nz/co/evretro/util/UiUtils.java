package nz.co.evretro.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * View helpers shared by the screens and adapters.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * VISIBLE when show is true, GONE otherwise, so a hidden view takes no space.
     */
    public static void showView(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE when show is true, INVISIBLE otherwise, so a hidden view keeps its space.
     */
    public static void showViewInvs(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Closes the soft keyboard for the focused view, or for the window when nothing has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the field holds no text; spaces count as text.
     */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    /**
     * Loads the image at url into the view.
     */
    public static void setImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    /**
     * Asks the list to lay itself out again, which a list with a fixed size does not do by itself
     * when rows are added.
     */
    public static void refresh(RecyclerView recyclerView) {
        recyclerView.requestLayout();
    }
}
