/*
 * Shows one lost or found item. The `_` subclass fills id and lfItem from the intent and calls
 * initViews once the widgets are bound. initViews shows a passed item at once, then asks the
 * service for the item by id; show repaints every field and the title bar from whichever item
 * arrived last. The right title-bar action opens the matching post form in edit mode, and any
 * return from that form reloads the item.
 */
package com.belnevia.lostfound.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.google.inject.Inject;
import com.belnevia.lostfound.customviews.LFPicGridView;
import com.belnevia.msc.core.client.Callback;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.R;
import unnamed.Toaster;

/**
 * One lost or found item, given whole (lfItem) or by id, as the server has it now (getLfItem).
 * The poster's own item can be edited from the title bar.
 */
public class LFDetailActivity extends BaseActivity {

    /**
     * Injected in BaseActivity.onCreate, before the layout and initViews run.
     */
    @Inject
    TLostFoundService.AsyncIface lostFoundService;

    /**
     * Filled from the "id" extra, or taken from lfItem in initViews.
     */
    Long id;
    TLfItem lfItem;

    TextView bodyText, tagsText, timeText, locationText, contactText, depositoryText;
    LFPicGridView picGrid;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lf_activity_detail);
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        this.titleBar = titleBar;
        // The Edit action stays hidden until show finds that the item is the user's own.
        titleBar.setMode(TitleBar.MODE_LEFT | TitleBar.MODE_TITLE);
        titleBar.setRightActionText(R.string.lf_edit);
    }

    void initViews() {
        if (lfItem != null) {
            show(lfItem);
            // A passed item's id overrides any "id" extra, so the reload fetches that same item.
            id = lfItem.getId();
        }
        // Runs even when an item was passed, so the server's reply replaces what is shown.
        lostFoundService.getLfItem(id, new Callback<TLfItem>() {
            @Override
            public void onComplete(TLfItem item) {
                show(item);
            }

            @Override
            public void onError(AppException e) {
                Toaster.show(LFDetailActivity.this, e.getMessage());
            }
        });
    }

    private void show(TLfItem item) {
        lfItem = item;
        // Boolean.TRUE.equals treats a null flag as false, so an item without the flag shows as
        // lost.
        boolean found = Boolean.TRUE.equals(item.isIsFound());
        titleBar.setTitleName(found ? R.string.lf_string_info_found : R.string.lf_string_info_lost);
        // MODE_RIGHT is added only when the server marks the item as the user's, so only the
        // poster sees Edit.
        titleBar.setMode(TitleBar.MODE_LEFT | TitleBar.MODE_TITLE
                | (Boolean.TRUE.equals(item.isIsMy()) ? TitleBar.MODE_RIGHT : 0));
        bodyText.setText(item.getBody());
        tagsText.setText(item.getTags() == null ? "" : TextUtils.join(" ", item.getTags()));
        // A null time leaves the field empty instead of being formatted.
        timeText.setText(item.getTime() == null ? "" : DateFormat.format("yyyy-MM-dd", item.getTime()));
        locationText.setText(item.getLocation());
        contactText.setText(item.getContact());
        depositoryText.setText(item.getDepository());
        picGrid.setFiles(item.getImgs(), true);
    }

    /** Edits the item in the form it was posted with; back from it, the item is loaded again. */
    @Override
    protected void onGoAction() {
        // lfItem is set here, because the right action only becomes visible in show, which assigns
        // it.
        if (Boolean.TRUE.equals(lfItem.isIsFound())) {
            LFPostFoundActivity_.intentBuilder(this).setLfItem(lfItem).setEdit(true).startForResult(0);
        } else {
            LFPostLostActivity_.intentBuilder(this).setLfItem(lfItem).setEdit(true).startForResult(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every result, cancel included, so changes saved in the edit form appear on
        // return.
        initViews();
    }
}
