package nickname.generator.free.Models;

import java.io.Serializable;

/**
 * One option of a Question: its text and whether it is the right answer.
 */
public class Query implements Serializable {
    private String name;
    private boolean correct;

    public Query() {
        this.name = "";
        this.correct = false;
    }

    public Query(String name, boolean correct) {
        this.name = name;
        this.correct = correct;
    }

    public String getName() {
        return name;
    }

    public boolean getCorrect() {
        return correct;
    }
}
