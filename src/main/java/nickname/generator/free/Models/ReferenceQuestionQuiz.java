/*
 * Persists, as a Realm object, an int position for a quiz id; since id_quiz is the primary key,
 * Realm keeps at most one position per quiz id.
 */
package nickname.generator.free.Models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ReferenceQuestionQuiz implements RealmModel{

    //Declare attribute
    @PrimaryKey
    private String id_quiz;
    private int position;

    /**
     * Realm needs this no-arg constructor; it sets an empty id and position zero.
     */
    public ReferenceQuestionQuiz() {
        id_quiz = "";
        position = 0;
    }

    public ReferenceQuestionQuiz(String id_quiz, int position) {
        this.id_quiz = id_quiz;
        this.position = position;
    }

    public String getId_quiz() {
        return id_quiz;
    }

    public void setId_quiz(String id_quiz) {
        this.id_quiz = id_quiz;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
