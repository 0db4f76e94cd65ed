package nz.co.evretro.data.realm;

import io.realm.RealmObject;

public class RealmUtils {

    /**
     * @param model the realm model to check.
     * @return true if the realm model is not null and still valid.
     */
    public static boolean isValid(RealmObject model) {
        // True only for a non-null object that Realm still treats as valid, such as one not
        // deleted and whose Realm is not closed.
        return model != null && (RealmObject.isValid(model));
    }
}
