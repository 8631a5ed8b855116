/*
 * Immutable pair of a category title and its background image string, both fixed at construction.
 */
package com.example.goaltechwalpaper.models;

public class Categories_Modelclass {
    private final String title;
    private final String ctg_bg_img;

    public Categories_Modelclass(String title, String ctg_bg_img) {
        this.title = title;
        this.ctg_bg_img = ctg_bg_img;
    }

    public String getTitle() {
        return title;
    }

    public String getCtg_bg_img() {
        return ctg_bg_img;
    }
}
