/*
 * Wires LFPostFoundActivity to its layout and its intent. onCreate enters this activity's own
 * ContextScope and sets the helpers. It reads the lfItem and isEdit extras before the inherited
 * onCreate runs, and it puts the previous scope back at the end. Once the layout is set, the
 * activity is handed to that scope. findViews binds each view id, sends the three clickable views
 * to a single listener, and then calls initViews. PostFoundIntentBuilder writes the extras under
 * the same keys that onCreate reads.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.belnevia.msc.openapi.lostfound.TLfItem;

import unnamed.ActivityIntentBuilder;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ItemHelper;
import unnamed.LfItemComparatorWithContext;
import unnamed.R;
import unnamed.ViewFinder;

/**
 * LFPostFoundActivity with its views, clicks and extras (lfItem, isEdit) wired, as
 * LFPostLostActivity_ does for the lost form.
 */
public final class LFPostFoundActivity_ extends LFPostFoundActivity implements ViewFinder, ContentViewHolder {

    /**
     * The scope this activity owns: it is entered for the length of onCreate and given the
     * activity after each setContentView.
     */
    private final ContextScope viewInjector = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps whichever scope was current so that it can be entered again once creation is done.
        ContextScope previous = ContextScope.enter(viewInjector);
        ContextScope.register(this);
        itemHelper = ItemHelper.getInstance_(this);
        comparator = LfItemComparatorWithContext.newInstance(this);
        // Extras are read before super.onCreate because LFPostLostActivity.onCreate reads isEdit
        // and lfItem. With no extras, both keep their defaults (null, false), so the form posts a
        // new item.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            lfItem = (TLfItem) extras.getSerializable("lfItem");
            isEdit = extras.getBoolean("isEdit");
        }
        // The inherited onCreate calls setContentView, so the views are injected inside this call,
        // while viewInjector is still the entered scope.
        super.onCreate(savedInstanceState);
        ContextScope.enter(previous);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is inflated, so the ids looked up in findViews can resolve.
        viewInjector.inject(this);
    }

    public static PostFoundIntentBuilder intentBuilder(Context context) {
        return new PostFoundIntentBuilder(context);
    }

    @Override
    public void findViews(ViewFinder f) {
        addressInput = f.findViewById(R.id.lf_post_item_value_address);
        picGrid = f.findViewById(R.id.lf_post_pic_grid);
        tagLayout = f.findViewById(R.id.lf_post_tag_layout);
        sendButton = f.findViewById(R.id.lf_post_send_btn);
        descriptionEdit = f.findViewById(R.id.lf_post_description_edit);
        tagMsgText = f.findViewById(R.id.lf_post_tag_msg);
        storeText = f.findViewById(R.id.lf_post_store_text);
        storeButton = f.findViewById(R.id.lf_post_store_btn);
        addressNameText = f.findViewById(R.id.lf_post_item_name_address);
        addressLayout = f.findViewById(R.id.lf_post_address_layout);
        starPhone = f.findViewById(R.id.lf_post_star_phone);
        phoneInput = f.findViewById(R.id.lf_post_item_value_phone);
        arrow = f.findViewById(R.id.lf_post_arrow);
        phoneNameText = f.findViewById(R.id.lf_post_item_name_phone);
        timeLayout = f.findViewById(R.id.lf_post_time_layout);
        storeListView = f.findViewById(R.id.lf_post_store_list);
        storeLayout = f.findViewById(R.id.lf_post_store_layout);
        timeValueText = f.findViewById(R.id.lf_post_item_value_time);
        tagGrid = f.findViewById(R.id.lf_post_tag_grid);
        timeNameText = f.findViewById(R.id.lf_post_item_name_time);
        // One listener serves all three views. Any view other than timeLayout or sendButton goes
        // to onStoreClick, and only storeButton is given this listener besides those two.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == timeLayout) {
                    onTimeLayoutClick();
                } else if (v == sendButton) {
                    onSendClick();
                } else {
                    onStoreClick();
                }
            }
        };
        timeLayout.setOnClickListener(clicks);
        sendButton.setOnClickListener(clicks);
        storeButton.setOnClickListener(clicks);
        // Runs last because initViews uses every view found above.
        initViews();
    }

    /**
     * The keys "lfItem" and "isEdit" must stay the same as those onCreate reads. If setEdit is
     * left out, getBoolean falls back to false.
     */
    public static class PostFoundIntentBuilder extends ActivityIntentBuilder<PostFoundIntentBuilder> {

        public PostFoundIntentBuilder(Context context) {
            super(context, LFPostFoundActivity_.class);
        }

        public PostFoundIntentBuilder setLfItem(TLfItem lfItem) {
            return putSerializableExtra("lfItem", lfItem);
        }

        public PostFoundIntentBuilder setEdit(boolean isEdit) {
            return putBooleanExtra("isEdit", isEdit);
        }
    }
}
