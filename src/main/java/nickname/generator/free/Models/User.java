/*
 * Holds a user profile that is both a Realm object, keyed by uid, and Serializable, so the same
 * instance can be stored in Realm and written by Java serialization. It carries account strings,
 * two int point counters, two strings oldQuiz and questionOldQuiz, and three Boolean flags.
 * Callers fill it through the full constructor or the setters, and read it back through getters
 * that return the stored values unchanged.
 */
package nickname.generator.free.Models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

//Realm
@RealmClass
public class User implements RealmModel, Serializable {

    //Declare attributes
    @PrimaryKey
    private String uid;
    private String email;
    private String createAccount;
    private String idUserGame;
    private String nameUser;
    private String photoProfile;
    private String fcmToken;
    private String oldQuiz;
    private String questionOldQuiz;
    private int points;
    private int pointsQuestions;
    /**
     * Declared as Boolean objects rather than boolean, so they can hold null when null is passed
     * to the full constructor or setters.
     */
    private Boolean isAnonymous, isChangeCode, isProfileComplete;

    /**
     * Realm needs a public no-arg constructor; this one sets every string to empty, both counters
     * to zero, isChangeCode and isProfileComplete to false and isAnonymous to true, so a new user
     * starts anonymous with no null fields.
     */
    public User() {
        email = "";
        uid = "";
        createAccount = "";
        idUserGame = "";
        nameUser = "";
        photoProfile = "";
        fcmToken = "";
        oldQuiz = "";
        questionOldQuiz = "";
        points = 0;
        pointsQuestions = 0;
        isChangeCode = false;
        isProfileComplete = false;
        isAnonymous = true;
    }

    /**
     * Takes email before uid and the flags in the order isChangeCode, isProfileComplete,
     * isAnonymous, which differs from the field declarations; match arguments by position
     * carefully.
     */
    public User(String email, String uid, String createAccount, String idUserGame, String nameUser, String photoProfile, String fcmToken, String oldQuiz, String questionOldQuiz, int points, int pointsQuestions, Boolean isChangeCode, Boolean isProfileComplete, Boolean isAnonymous) {
        this.email = email;
        this.uid = uid;
        this.createAccount = createAccount;
        this.idUserGame = idUserGame;
        this.nameUser = nameUser;
        this.photoProfile = photoProfile;
        this.fcmToken = fcmToken;
        this.oldQuiz = oldQuiz;
        this.questionOldQuiz = questionOldQuiz;
        this.points = points;
        this.pointsQuestions = pointsQuestions;
        this.isChangeCode = isChangeCode;
        this.isProfileComplete = isProfileComplete;
        this.isAnonymous = isAnonymous;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    /**
     * Stores its argument, whatever the parameter's name, as createAccount.
     */
    public void setCreateAccount(String mDateFormat) {
        this.createAccount = mDateFormat;
    }

    public String getIdUserGame() {
        return idUserGame;
    }

    public void setIdUserGame(String idUserGame) {
        this.idUserGame = idUserGame;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getPhotoProfile() {
        return photoProfile;
    }

    public void setPhotoProfile(String photoProfile) {
        this.photoProfile = photoProfile;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPointsQuestions() {
        return pointsQuestions;
    }

    public void setPointsQuestions(int pointsQuestions) {
        this.pointsQuestions = pointsQuestions;
    }

    /**
     * Returns the Boolean object, so unboxing it into a boolean throws NullPointerException if it
     * was set to null.
     */
    public Boolean getisChangeCode() {
        return isChangeCode;
    }

    public void setisChangeCode(Boolean changeCode) {
        isChangeCode = changeCode;
    }

    public Boolean getisProfileComplete() {
        return isProfileComplete;
    }

    public void setisProfileComplete(Boolean profileComplete) {
        isProfileComplete = profileComplete;
    }

    public Boolean getisAnonymous() {
        return isAnonymous;
    }

    public void setisAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public String getOldQuiz() {
        return oldQuiz;
    }

    public void setOldQuiz(String oldQuiz) {
        this.oldQuiz = oldQuiz;
    }

    public String getQuestionOldQuiz() {
        return questionOldQuiz;
    }

    public void setQuestionOldQuiz(String questionOldQuiz) {
        this.questionOldQuiz = questionOldQuiz;
    }
}
