/*
 * Holds one quiz question: its text, a coin value kept as a string, an id, an image flag, a type
 * string, an optional image URL and a list of Query items. It implements Serializable, so a
 * Question can be serialized together with its query list.
 */
package nickname.generator.free.Models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class Question implements Serializable{
    private String name_question;
    private String coins_question;
    private String id;
    private boolean isImg;
    private String type;
    @Nullable
    private String imgURL;
    private List<Query> queries;

    /**
     * Sets every string to empty and queries to a new ArrayList, so a fresh Question has no nulls
     * and can take queries at once.
     */
    public Question() {
        this.name_question = "";
        this.coins_question = "";
        this.id = "";
        this.isImg = false;
        this.type = "";
        this.imgURL = "";
        this.queries = new ArrayList<Query>();
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show up
     * here.
     */
    public Question(String name_question, String coins_question, String id, boolean isImg, String type, @Nullable String imgURL, List<Query> queries) {
        this.name_question = name_question;
        this.coins_question = coins_question;
        this.id = id;
        this.isImg = isImg;
        this.type = type;
        this.imgURL = imgURL;
        this.queries = queries;
    }

    public String getName_question() {
        return name_question;
    }

    public void setName_question(String name_question) {
        this.name_question = name_question;
    }

    public String getCoins_question() {
        return coins_question;
    }

    public void setCoins_question(String coins_question) {
        this.coins_question = coins_question;
    }

    public List<Query> getQueries() {
        return queries;
    }

    public void setQueries(List<Query> queries) {
        this.queries = queries;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getisImg() {
        return isImg;
    }

    public void setisImg(boolean isImg) {
        this.isImg = isImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Can return null when null was passed in through the full constructor or setImgURL.
     */
    @Nullable
    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(@Nullable String imgURL) {
        this.imgURL = imgURL;
    }
}
