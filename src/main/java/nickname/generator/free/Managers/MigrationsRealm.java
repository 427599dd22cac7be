/*
 * Realm runs migrate() when the stored schema version is below the configured one; here it only
 * logs oldVersion.
 */
package nickname.generator.free.Managers;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * RealmMigration
 */
public class MigrationsRealm implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();

        Log.e("Constraints", "migrate: " + oldVersion);


    }
}
