/*
 * Stores, as a Realm object keyed by a string, a single date string.
 */
package nickname.generator.free.Models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class TodaySever implements RealmModel{
    @PrimaryKey
    private String key;
    private String dateFormat;

    /**
     * Uses the fixed key "1" and an empty date, so every default-built instance shares one primary
     * key and Realm treats them as one record.
     */
    public TodaySever() {
        this.key = "1";
        this.dateFormat = "";
    }

    public TodaySever(String key, String dateFormat) {
        this.key = key;
        this.dateFormat = dateFormat;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
