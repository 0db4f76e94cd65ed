package nz.co.evretro.util;

import io.realm.RealmList;

import java.util.Collection;
import java.util.List;

/**
 * Small helpers for the plain lists, RealmLists and RealmResults the app passes around.
 */
public class ListUtils {

    private ListUtils() {
    }

    /**
     * True for a null collection as well as an empty one, so replies that leave a list out count
     * as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The first element, or null when the list is null or empty.
     */
    public static <T> T first(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }

    /**
     * Copies the elements into a new RealmList; the given list is left as it is.
     */
    public static <T> RealmList<T> toRealmList(List<T> list) {
        RealmList<T> realmList = new RealmList<>();
        realmList.addAll(list);
        return realmList;
    }
}
