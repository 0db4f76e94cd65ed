/* Stand-in for Realm Java 4.x (io.realm), whose native engine can't load on a JVM: the in-memory
   store has a single database, so a configuration carries no settings. */
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    /**
     * Realm's Builder has setters such as name and schemaVersion; this one has none.
     */
    public static class Builder {

        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
