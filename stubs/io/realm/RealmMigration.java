// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: a schema migration callback.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
