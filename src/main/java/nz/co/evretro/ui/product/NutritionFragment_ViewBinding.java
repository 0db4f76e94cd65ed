/*
 * Assigns the eight TextView fields of a NutritionFragment from the inflated view, each found by
 * id and checked for type, and clears them all on unbind. The target reference is the only state;
 * it is set in the constructor and dropped by the first unbind.
 */
package nz.co.evretro.ui.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * Butter Knife binding of the fragment's eight value labels, found by id.
 */
public class NutritionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  private NutritionFragment target;

  /**
   * The annotation marks this constructor for the UI thread, because it reads views.
   */
  @UiThread
  public NutritionFragment_ViewBinding(NutritionFragment target, View source) {
    this.target = target;

    // Each view is required; a missing id or a wrong type throws with the field name in the
    // message.
    target.kilojoules = Utils.findRequiredViewAsType(source, R.id.kilojoules, "field 'kilojoules'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.protein = Utils.findRequiredViewAsType(source, R.id.protein, "field 'protein'", TextView.class);
    target.totalFat = Utils.findRequiredViewAsType(source, R.id.total_fat, "field 'totalFat'", TextView.class);
    target.saturatedFat = Utils.findRequiredViewAsType(source, R.id.saturated_fat, "field 'saturatedFat'", TextView.class);
    target.carbohydrates = Utils.findRequiredViewAsType(source, R.id.carbohydrates, "field 'carbohydrates'", TextView.class);
    target.sugars = Utils.findRequiredViewAsType(source, R.id.sugars, "field 'sugars'", TextView.class);
    target.sodium = Utils.findRequiredViewAsType(source, R.id.sodium, "field 'sodium'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionFragment target = this.target;
    // Unbinding twice is an error, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are cleared, so the fragment holds no label after this and must not touch
    // them until they are bound again.
    target.kilojoules = null;
    target.calories = null;
    target.protein = null;
    target.totalFat = null;
    target.saturatedFat = null;
    target.carbohydrates = null;
    target.sugars = null;
    target.sodium = null;
  }
}
