/*
 * Holds one category's values; they are set once in the constructor and only read afterwards.
 */
package com.zenrebex.yocash.model;

/**
 * One practice category: its id in the questions database, its name and an optional image URL.
 */
public class Category {
    private int id;
    private String name;
    private String image;

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
