/*
 * Holds a mutable record of an int type and three strings (a name, a description and a button
 * label), filled by the constructor or setters and read by getters.
 */
package nickname.generator.free.Models;

public class ModelOptions {
    private int type;
    private String name_option;
    private String description;
    private String lbl_button;


    /**
     * Takes the int type first, ahead of the three strings, and stores each value unchecked.
     */
    public ModelOptions(int type, String name_option, String description, String lbl_button) {
        this.type = type;
        this.name_option = name_option;
        this.description = description;
        this.lbl_button = lbl_button;
    }

    /**
     * Leaves all three strings null and type zero.
     */
    public ModelOptions() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName_option() {
        return name_option;
    }

    public void setName_option(String name_option) {
        this.name_option = name_option;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLbl_button() {
        return lbl_button;
    }

    public void setLbl_button(String lbl_button) {
        this.lbl_button = lbl_button;
    }
}
