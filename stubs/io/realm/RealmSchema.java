// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: the schema a migration sees.
package io.realm;

public class RealmSchema {
}
