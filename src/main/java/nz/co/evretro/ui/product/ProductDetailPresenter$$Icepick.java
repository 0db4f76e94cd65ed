/*
 * Persists the presenter's loaded flag in a Bundle under a key prefixed with this class name, so a
 * recreated presenter skips the first-time network request in loadProductInfo.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailPresenter$$Icepick<T extends ProductDetailPresenter> extends Injector.Object<T>
{
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.product.ProductDetailPresenter$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state)
    {
        // A null bundle means nothing was saved, so the flag keeps its default and the parent
        // restore is skipped too.
        if (state == null)
        {
            return;
        }
        target.loaded = H.getBoolean(state, "loaded");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state)
    {
        super.save(target, state);
        H.putBoolean(state, "loaded", target.loaded);
    }
}
