// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: the untyped view a migration receives.
package io.realm;

public class DynamicRealm {
    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
