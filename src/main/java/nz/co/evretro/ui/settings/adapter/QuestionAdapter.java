/*
 * Lists questions in a RecyclerView, each row showing the question text and one answer widget
 * chosen by the question's type, and writes each answer back into its Question as the user changes
 * it. Each holder is set up once when created, with the shared FragmentManager the pickers need
 * and a maximum date of today. On each bind the matching widget is shown, the stored answer is
 * loaded and fresh listeners are attached. A yes or no to the question at position 3 also sets
 * whether the question at position 4 is hidden.
 */
package nz.co.evretro.ui.settings.adapter;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;
import io.blackbox_vision.datetimepickeredittext.view.TimePickerEditText;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Question;
import nz.co.evretro.ui.base.BaseAdapter;
import nz.co.evretro.ui.settings._view.StringPickerEditText;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.textwatcher.SilentTextWatcher;

public class QuestionAdapter extends BaseAdapter<Question, QuestionAdapter.ViewHolder> {
    private final FragmentManager manager;

    public QuestionAdapter(List<Question> questions, FragmentManager manager) {
        super(questions);
        this.manager = manager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question, parent, false);
        ViewHolder vh = new ViewHolder(view);

        vh.stringPicker.setManager(manager);
        // The maximum date is today, written in the date picker's own pattern and fixed when the
        // holder is created, so a holder kept past midnight still uses the earlier day.
        SimpleDateFormat sdf = new SimpleDateFormat(vh.datePicker.getDateFormat(), Locale.US);
        vh.datePicker.setMaxDate(sdf.format(new Date()));
        vh.datePicker.setManager(manager);
        vh.timePicker.setManager(manager);

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final Question question = getItem(position);
        viewHolder.question = question;
        viewHolder.text.setText(question.getQuestion());
        viewHolder.text.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, question.isMandatory() ? R.drawable.mandatory : 0, 0);
        // Shows only the view whose index in views equals the type; for example, type 3 shows the
        // string picker and hides the other five.
        int i = 0;
        for (View view : viewHolder.views) {
            UiUtils.showView(view, question.getType() == i++);
        }
        // The whole container holding the question text is hidden, not just the label.
        UiUtils.showView((View) viewHolder.text.getParent(), !question.isHidden());

        if (question.getType() == Question.YES_NO) {
            // The listener is removed before check or clearCheck, so restoring a recycled row's
            // answer neither writes into the new question nor toggles position 4.
            viewHolder.radioGroup.setOnCheckedChangeListener(null);
            if (question.getAnswer() == null) {
                viewHolder.radioGroup.clearCheck();
            } else {
                viewHolder.radioGroup.check(question.getAnswer().equals("y")
                        ? R.id.yes
                        : R.id.no
                );
            }
            // clearCheck reports id -1, which leaves the answer unchanged but makes check false,
            // so position 4 is shown again.
            viewHolder.radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
                boolean check = id == R.id.yes;
                if (id != -1)
                    viewHolder.question.setAnswer(check ? "y" : "n");
                // The position is the one from this bind: yes at position 3 hides the question at
                // position 4, and no shows it.
                if (position == 3) {
                    Question pregnant = getItem(4);
                    pregnant.setHidden(check);
                    notifyItemChanged(4);
                }
            });
        } else if (question.getType() != Question.BLANK) {
            if (question.getType() == Question.STORE) {
                viewHolder.stringPicker.setValues(question.getValues());
            }
            // Takes the view at index type from views; the cast fails if that view is not an
            // EditText.
            EditText edit = (EditText) Observable.range(0, 6)
                    .filter(i1 -> i1 == question.getType())
                    .map(i1 -> viewHolder.views.get(i1))
                    .blockingFirst();
            // The previous watcher is kept in the tag so a recycled field drops it before setText;
            // otherwise it would write this row's answer into the earlier question.
            if (edit.getTag() != null)
                edit.removeTextChangedListener((TextWatcher) edit.getTag());
            edit.setText(question.getAnswer());
            // The input type depends on the row position, not on the question type.
            edit.setInputType(getInputType(position));
            TextWatcher watcher = new SilentTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Stores the text on each change, so the Question holds what the field
                    // currently shows.
                    question.setAnswer(s.toString());
                }
            };
            edit.addTextChangedListener(watcher);
            edit.setTag(watcher);
        }
    }

    /**
     * Row 12 takes multi-line text and rows 0 and 20 take no keyboard input; every other row takes
     * plain text, so row 5, for example, gets TYPE_CLASS_TEXT.
     */
    private int getInputType(int position) {
        switch (position) {
            case 12:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            case 20:
            case 0:
                return InputType.TYPE_NULL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.question)
        TextView text;
        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        @BindView(R.id.stringPicker)
        StringPickerEditText stringPicker;
        @BindView(R.id.datePicker)
        DatePickerEditText datePicker;
        @BindView(R.id.timePicker)
        TimePickerEditText timePicker;
        @BindViews({R.id.radioGroup, R.id.editText, R.id.multiLine,
                R.id.stringPicker, R.id.datePicker, R.id.timePicker})
        List<View> views;

        /**
         * The Question last bound to this holder; the radio listener writes answers through it.
         */
        Question question;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
