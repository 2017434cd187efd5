package com.google.android.material.search;

import android.view.View;

/**
 * The search transition helper as the copied animation listener uses it (the library keeps its own
 * under another name): k is the view faded in, s the search bar whose text fades out.
 */
public class c_2 {
    public View k;
    public SearchBar s;
}
