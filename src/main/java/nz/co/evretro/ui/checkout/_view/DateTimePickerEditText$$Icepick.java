/*
 * Saves and restores the picker view's date field across view state changes. save wraps the
 * superclass state in a Bundle and adds the date as a Serializable under the key "date". restore
 * reads the date back under that same key, then hands the wrapped parent state to the superclass.
 */
package nz.co.evretro.ui.checkout._view;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides `restore` and `save` methods for save and restore information for
 * InstanceState.
 * Also helps reduce the boilerplate of using Bundle.
 *
 */
@SuppressWarnings("unchecked")
public class DateTimePickerEditText$$Icepick<T extends DateTimePickerEditText> extends Injector.View<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.checkout._view.DateTimePickerEditText$$Icepick.", BUNDLERS);

    @Override
    public Parcelable restore(T target, Parcelable state) {
        // The cast relies on the state having come from save below, which returns the Bundle built
        // there.
        Bundle bundle = (Bundle) state;
        target.date = (Calendar) H.getSerializable(bundle, "date");
        return super.restore(target, H.getParent(bundle));
    }

    @Override
    public Parcelable save(T target, Parcelable state) {
        Bundle bundle = H.putParent(super.save(target, state));
        H.putSerializable(bundle, "date", target.date);
        return bundle;
    }
}
