/*
 * Receives a category's title; MainActivity implements it and hands itself to CategoryAdapter.
 */
package com.example.goaltechwalpaper;

public interface OnCategoryClick {
    void onCategoryClick(String title);
}
