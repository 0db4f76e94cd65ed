/*
 * Binds a QuestionAdapter.ViewHolder's fields to views in the question item view and nulls them on
 * unbind. Besides five typed fields, it builds the views list of six answer views, in this order:
 * radio group, single-line text, multi-line text, string picker, date picker and time picker.
 * QuestionAdapter shows the view whose index in that list equals the question type, so this order
 * must match the type numbers.
 */
package nz.co.evretro.ui.settings.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;
import io.blackbox_vision.datetimepickeredittext.view.TimePickerEditText;

import nz.co.evretro.R;
import nz.co.evretro.ui.settings._view.StringPickerEditText;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  @UiThread
  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.question, "field 'text'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.stringPicker = Utils.findRequiredViewAsType(source, R.id.stringPicker, "field 'stringPicker'", StringPickerEditText.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePickerEditText.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePickerEditText.class);
    // The radio group and the three pickers are looked up a second time here, so that they also
    // take their places in the list.
    target.views = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.radioGroup, "field 'views'"), 
      Utils.findRequiredView(source, R.id.editText, "field 'views'"), 
      Utils.findRequiredView(source, R.id.multiLine, "field 'views'"), 
      Utils.findRequiredView(source, R.id.stringPicker, "field 'views'"), 
      Utils.findRequiredView(source, R.id.datePicker, "field 'views'"), 
      Utils.findRequiredView(source, R.id.timePicker, "field 'views'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.radioGroup = null;
    target.stringPicker = null;
    target.datePicker = null;
    target.timePicker = null;
    target.views = null;
  }
}
