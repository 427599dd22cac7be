/*
 * Groups a quiz id, a quiz name and its list of Question objects into one serializable record.
 */
package nickname.generator.free.Models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Quiz implements Serializable{

    //Declare Attribute
    private String id_quiz,
            name_quiz;
    private List<Question> questions;

    // Constructor default
    public Quiz() {
        // Starts with an empty ArrayList of questions but leaves both id and name null.
        this.questions = new ArrayList<>();

    }

    // Constructor with params
    public Quiz(String id_quiz, String name_quiz, List<Question> questions) {
        // Keeps the passed list reference itself, so a null argument leaves questions null.
        this.id_quiz = id_quiz;
        this.name_quiz = name_quiz;
        this.questions = questions;
    }

    // Getter and Setter
    public String getId_quiz() {
        return id_quiz;
    }

    public void setId_quiz(String id_quiz) {
        this.id_quiz = id_quiz;
    }

    public String getName_quiz() {
        return name_quiz;
    }

    public void setName_quiz(String name_quiz) {
        this.name_quiz = name_quiz;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }
}
