/*
 * Saves and restores ProductListFragment's selectedCategory int in the Bundle, using a key
 * prefixed with this class name, so the chosen category survives recreation.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProductListFragment$$Icepick<T extends ProductListFragment> extends Injector.Object<T>
{
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.product.ProductListFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state)
    {
        // A null bundle leaves nothing to restore, so selectedCategory keeps its default of 0 and
        // the parent restore is skipped.
        if (state == null)
        {
            return;
        }
        target.selectedCategory = H.getInt(state, "selectedCategory");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state)
    {
        super.save(target, state);
        H.putInt(state, "selectedCategory", target.selectedCategory);
    }
}
