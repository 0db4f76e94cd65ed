package nz.co.evretro.util.view.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a card expiry field in the form MM/YY: only the first four digits are kept and the slash
 * is put in after the month. While the user deletes, the slash is not added back, so "12/" can be
 * erased back to "1".
 */
public class ExpiryDateTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean deleting;
    private boolean formatting;

    public ExpiryDateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rewriting the text calls this watcher again; that nested call is skipped.
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        String formatted;
        if (digits.length() > 2) {
            formatted = digits.substring(0, 2) + "/" + digits.substring(2);
        } else if (digits.length() == 2 && !deleting) {
            formatted = digits + "/";
        } else {
            formatted = digits;
        }
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            editText.setSelection(formatted.length());
        }
    }
}
