// Stand-in for Realm (io.realm), whose native store and Gradle bytecode step cannot run here: the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
