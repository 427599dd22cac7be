// Stand-in for Realm (io.realm.annotations), whose native store and Gradle bytecode step cannot run here: marks the key field that copyToRealmOrUpdate and insertOrUpdate match on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
