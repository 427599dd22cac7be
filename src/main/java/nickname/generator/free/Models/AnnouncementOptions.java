/*
 * Holds a mutable record of a name, an int type, an int point quantity and a description, set
 * through the constructor or individual setters and read back through matching getters.
 */
package nickname.generator.free.Models;

public class AnnouncementOptions {
    private String name;
    private int type;
    private int quantity_points;
    private String description;


    /**
     * Stores the arguments in declaration order with no checks.
     */
    public AnnouncementOptions(String name, int type,int quantity_points, String description) {
        this.name = name;
        this.type = type;
        this.quantity_points = quantity_points;
        this.description = description;
    }

    /**
     * Leaves both strings null and both ints at zero until the setters fill them.
     */
    public AnnouncementOptions() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getQuantity_points() {
        return quantity_points;
    }

    public void setQuantity_points(int quantity_points) {
        this.quantity_points = quantity_points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
