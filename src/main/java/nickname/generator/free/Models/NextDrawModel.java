/*
 * Wraps a single date string; the no-arg constructor leaves it null until setDate runs.
 */
package nickname.generator.free.Models;

public class NextDrawModel {
    private String date;

    public NextDrawModel(String date) {
        this.date = date;
    }

    public NextDrawModel() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
