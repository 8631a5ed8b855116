/*
 * Immutable holder for a single wallpaper URL string.
 */
package com.example.goaltechwalpaper.models;

public class Walpaper {
    private final String url;

    public Walpaper(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
