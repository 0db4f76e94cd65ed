/* Stand-in for Realm Java 4.x (io.realm.internal), whose native engine can't load on a JVM: the
   interface of Realm's generated proxy classes. The in-memory stand-in has no proxies, so no model
   object is one and the models' realm$injectObjectContext() calls are never reached. */
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
