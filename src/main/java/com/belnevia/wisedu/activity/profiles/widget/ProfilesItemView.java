/*
 * A compound LinearLayout row that inflates its own children in onFinishInflate, so it must be
 * inflated from XML before bindIndexField, setLineNum or getTitleText run; otherwise the child
 * view fields are still null. bindIndexField keeps the given field, fills the title and content
 * text, and loads the label icon from the field's file id. hasData starts false and turns true
 * once a field with ENABLED status is bound; no later bind sets it back to false. getTProfilesType
 * reads the type from whichever field was bound last.
 */
package com.belnevia.wisedu.activity.profiles.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wisedu.nbdx.R;
import com.belnevia.scc.api.open.profiles.TProfilesIndexField;
import com.belnevia.scc.api.open.profiles.TProfilesIndexStatus;
import com.belnevia.scc.api.open.profiles.TProfilesType;

import unnamed.DisplayImageOptions;
import unnamed.ImageLoader;
import unnamed.ImageOptionsBuilder;
import unnamed.ResourceUrls;
import unnamed.StringUtils;

public class ProfilesItemView extends LinearLayout {

    private TextView titleView;
    private TextView contentView;
    private ImageView labelView;

    /**
     * Only the constructors set this to false; bindIndexField only ever sets it to true.
     */
    private boolean hasData;

    /**
     * Last field passed to bindIndexField, possibly null; getTProfilesType reads its type.
     */
    TProfilesIndexField indexField;

    public ProfilesItemView(Context context) {
        super(context);
        hasData = false;
    }

    public ProfilesItemView(Context context, AttributeSet attrs) {

        super(context, attrs);
        hasData = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the layout into this view itself, so the three child views exist only after
        // this call.
        LayoutInflater.from(getContext()).inflate(R.layout.profiles_item_view, this);
        initView();
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.profiles_item_view_title);
        contentView = (TextView) findViewById(R.id.profiles_item_view_content);
        labelView = (ImageView) findViewById(R.id.profiles_item_view_label);
    }

    /**
     * A null field blanks both texts but leaves the label image and hasData as they were.
     */
    public void bindIndexField(TProfilesIndexField indexField) {
        this.indexField = indexField;
        if (indexField != null) {
            if (indexField.getStatus() == TProfilesIndexStatus.ENABLED) {
                hasData = true;
            }
            titleView.setText(StringUtils.isEmpty(indexField.getName()) ? "" : indexField.getName());
            contentView.setText(StringUtils.isEmpty(indexField.getTitle()) ? "" : indexField.getTitle());

            String imageUrl = ResourceUrls.columnIconUrl(indexField.getFileId());

            ImageOptionsBuilder builder = ImageOptionsBuilder.newBuilder().placeholder(DisplayImageOptions.defaultImage).build();
            ImageLoader.getInstance().displayImage(imageUrl, labelView, builder);
        } else {
            titleView.setText("");
            contentView.setText("");
        }
    }

    /**
     * Any value of 1 or less, including 0 or a negative value, gives a single line; for example 3
     * allows up to three lines.
     */
    public void setLineNum(int maxLines) {
        if (maxLines <= 1) {
            contentView.setSingleLine(true);
        } else {
            contentView.setMaxLines(maxLines);
        }
        // Both branches get an end ellipsis, so overflowing content is cut off with a trailing
        // ellipsis.
        contentView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public boolean getHasData() {
        return this.hasData;
    }

    public TProfilesType getTProfilesType() {
        // Null until a non-null field has been bound.
        return null == indexField ? null : indexField.getType();
    }
}
