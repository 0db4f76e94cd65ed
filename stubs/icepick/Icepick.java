/* Stand-in for Icepick 3 (icepick), not served by the registries here: saves and restores the
   @State fields of an object or view through its generated X$$Icepick class, found by name from the
   target's class up. A class with no X$$Icepick in its line gets an injector that does nothing. */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Icepick {
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target.getClass(), new Injector.Object<T>());
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = getInjector(target.getClass(), new Injector.Object<T>());
        injector.restore(target, state);
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = getInjector(target.getClass(), new Injector.View<T>());
        return injector.save(target, state);
    }

    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = getInjector(target.getClass(), new Injector.View<T>());
        return injector.restore(target, state);
    }

    private static <I extends Injector> I getInjector(Class<?> targetClass, I none) {
        Injector injector = INJECTORS.get(targetClass);
        if (injector == null) {
            injector = none;
            for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
                try {
                    Class<?> generated = Class.forName(c.getName() + "$$Icepick", true, c.getClassLoader());
                    injector = (Injector) generated.getDeclaredConstructor().newInstance();
                    break;
                } catch (ClassNotFoundException e) {
                    // no @State fields declared in this class
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            INJECTORS.put(targetClass, injector);
        }
        return (I) injector;
    }
}
