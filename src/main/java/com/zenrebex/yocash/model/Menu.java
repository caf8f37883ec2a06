/*
 * Holds one menu row's values, fixed by the constructor and read through two getters.
 */
package com.zenrebex.yocash.model;

/**
 * One row of the home screen's menu: an icon drawable and a title.
 */
public class Menu {
    private int icon;
    private String title;

    public Menu(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
