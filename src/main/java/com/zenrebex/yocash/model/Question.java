/*
 * A mutable holder filled field by field through setters, usually one setter per field. Options
 * are added one at a time and keep the order in which addOption is called. The option list starts
 * empty, and the image starts as "", so getImage is non-null until setImage(null).
 */
package com.zenrebex.yocash.model;

import java.util.ArrayList;

/**
 * One quiz item: the question text, an optional image, its options in order and the right answer.
 * The image is "" when the question has none.
 */
public class Question {
    private int id;
    private String question;
    private String image = "";
    private String ansOption;
    private String note;
    private String level;
    private String trueAns;
    private String selectedAns;
    private boolean attended;
    /**
     * The list is created once and never replaced, so addOption only appends to it.
     */
    private ArrayList<String> options = new ArrayList<>();

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAnsOption() {
        return ansOption;
    }

    public void setAnsOption(String ansOption) {
        this.ansOption = ansOption;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTrueAns() {
        return trueAns;
    }

    public void setTrueAns(String trueAns) {
        this.trueAns = trueAns;
    }

    public void setSelectedAns(String selectedAns) {
        this.selectedAns = selectedAns;
    }

    public void setAttended(boolean attended) {
        this.attended = attended;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in this question.
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    public void addOption(String option) {
        options.add(option);
    }
}
