/* Stand-in for Icepick 3 (icepick), not served by the registries here: writes and reads a field
   type that a Bundle can't hold directly. */
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
