package nz.co.evretro.util.callback;

/**
 * Changes to a Realm object, run by the caller inside its own Realm transaction.
 */
public interface Transaction<T> {
    void execute(T object);
}
