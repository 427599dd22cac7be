/*
 * Holds a mutable record of a level, a required point count, a diamond count and a string id,
 * filled by the four-argument constructor or by setters.
 */
package nickname.generator.free.Models;

public class GiftDiamonds {
    private int level;
    private int pointsRequired;
    private int diamondsWing;
    private String id;

    /**
     * Stores the values exactly as given, with no range or null checks.
     */
    public GiftDiamonds(int level, int pointsRequired, int diamondsWing, String id) {
        this.level = level;
        this.pointsRequired = pointsRequired;
        this.diamondsWing = diamondsWing;
        this.id = id;
    }

    /**
     * Leaves id null and the three ints at zero.
     */
    public GiftDiamonds() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPointsRequired() {
        return pointsRequired;
    }

    public void setPointsRequired(int pointsRequired) {
        this.pointsRequired = pointsRequired;
    }

    public int getDiamondsWing() {
        return diamondsWing;
    }

    public void setDiamondsWing(int diamondsWing) {
        this.diamondsWing = diamondsWing;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
