/*
 * Plain mutable holder pairing a text string with an int type and an arbitrary object, offering
 * both a full constructor and a no-argument one, with a getter and setter for each field and no
 * further logic.
 */
package nickname.generator.free.Pojos;

public class NickName {
    String fuent;
    int type;
    Object object;

    public NickName(String fuent, int type, Object object) {
        this.fuent = fuent;
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public NickName() {
    }

    public String getFuent() {
        return fuent;
    }

    public void setFuent(String fuent) {
        this.fuent = fuent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
