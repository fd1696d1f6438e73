package com.belnevia.lostfound.activities;

/**
 * The form that posts a found item: LFPostLostActivity's, with where the item is kept.
 */
public class LFPostFoundActivity extends LFPostLostActivity {

    public LFPostFoundActivity() {
        // Set before onCreate. When editing, LFPostLostActivity.onCreate replaces it with the
        // item's own flag.
        isFound = true;
    }
}
