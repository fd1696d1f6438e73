/*
 * Builds a vertically centred row with a padded icon and a white 18sp title. The Builder only
 * collects the icon resource and the title text; build is what creates the view. getLeftImageView
 * exposes the icon so callers can act on it.
 */
package com.belnevia.wisedu.activity.calendar.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The calendar screens' action bar: an icon on the left and a title, made by its Builder.
 */
public class CustomActionBarView extends LinearLayout {

    private final ImageView leftImageView;

    /**
     * The constructor is private, so the view is made only through Builder.
     */
    private CustomActionBarView(Context context, int leftIcon, String title) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        leftImageView = new ImageView(context);
        leftImageView.setImageResource(leftIcon);
        leftImageView.setPadding(24, 24, 24, 24);
        addView(leftImageView);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.WHITE);
        addView(titleView);
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public static class Builder {

        private final Context context;
        private int leftIcon;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLeftIcon(int leftIcon) {
            this.leftIcon = leftIcon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Any setting not given keeps its default: icon resource 0 and a null title.
         */
        public CustomActionBarView build() {
            return new CustomActionBarView(context, leftIcon, title);
        }
    }
}
