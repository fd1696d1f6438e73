/*
 * Builds the title bar in code: a left action, a right action and a centred title, all TextViews
 * 48dp high in a RelativeLayout, with taps on either action passed to a single listener. setMode
 * turns the mode bits into visibilities, and the constructor ends in left-plus-title mode. Layout
 * rules keep the title between the two actions, and hidden parts are made INVISIBLE rather than
 * GONE so they keep their space.
 */
package com.belnevia.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wisedu.nbdx.R;

/**
 * The bar at the top of each screen: a back action on the left, the title in the middle and an
 * optional action on the right. The mode picks the parts shown, as bits: 1 the left action,
 * 2 the title, 4 the right action; mode 0 hides the whole bar.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Bit flags for setMode, meant to be ORed, e.g. MODE_LEFT | MODE_RIGHT is 5.
     */
    public static final int MODE_LEFT = 1;
    public static final int MODE_TITLE = 2;
    public static final int MODE_RIGHT = 4;

    /**
     * Hears taps on the bar's two actions.
     */
    public interface OnActionChangedListener {

        void onLeftAction();

        void onRightAction();
    }

    /**
     * Made once in the constructor; the getters hand these views out, so callers can change them
     * directly.
     */
    private final TextView leftAction;
    private final TextView titleText;
    private final TextView rightAction;

    /**
     * Null until set; the click handlers check it, so taps before then do nothing.
     */
    private OnActionChangedListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixel height for the bar's minimum and for each child, e.g. 48dp at density 2 is 96 px.
        int height = dp(48);
        setMinimumHeight(height);
        setBackgroundResource(R.color.title_bar_background);

        // These ids are what the title's RIGHT_OF and LEFT_OF rules point at.
        leftAction = newAction(R.id.titlebar_left_action);
        leftAction.setText(R.string.titlebar_back);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftAction, leftParams);

        rightAction = newAction(R.id.titlebar_right_action);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightAction, rightParams);

        // One line with an end ellipsis, so a long title is cut short instead of running past the
        // actions.
        titleText = new TextView(context);
        titleText.setId(R.id.titlebar_title);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // CENTER_IN_PARENT centres the title, while RIGHT_OF and LEFT_OF bound its width to the
        // gap between the actions.
        titleParams.addRule(CENTER_IN_PARENT);
        titleParams.addRule(RIGHT_OF, R.id.titlebar_left_action);
        titleParams.addRule(LEFT_OF, R.id.titlebar_right_action);
        addView(titleText, titleParams);

        leftAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftAction();
                }
            }
        });
        rightAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightAction();
                }
            }
        });

        // By default the back action and the title show, and the right action is hidden until
        // setMode is called.
        setMode(MODE_LEFT | MODE_TITLE);
    }

    /**
     * Shared look of both actions: 12dp side padding, 4dp between an icon and the text, and the
     * given background drawable.
     */
    private TextView newAction(int id) {
        TextView action = new TextView(getContext());
        action.setId(id);
        action.setTextColor(Color.WHITE);
        action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        action.setGravity(Gravity.CENTER);
        action.setPadding(dp(12), 0, dp(12), 0);
        action.setCompoundDrawablePadding(dp(4));
        action.setClickable(true);
        action.setBackgroundResource(R.drawable.titlebar_action_bg);
        return action;
    }

    private int dp(int value) {
        // Converts dp to pixels for this device's density and truncates, e.g. 12dp at density 1.5
        // gives 18.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Shows the parts whose bits are set in mode (1 left, 2 title, 4 right); 0 hides the bar.
     */
    public void setMode(int mode) {
        // Only mode 0 hides the bar; any other mode shows it, even 8, which sets no known bit and
        // leaves all three parts invisible.
        setVisibility(mode == 0 ? GONE : VISIBLE);
        // INVISIBLE, not GONE, so a hidden action still takes its space and the title stays in
        // place between them.
        leftAction.setVisibility((mode & MODE_LEFT) != 0 ? VISIBLE : INVISIBLE);
        titleText.setVisibility((mode & MODE_TITLE) != 0 ? VISIBLE : INVISIBLE);
        rightAction.setVisibility((mode & MODE_RIGHT) != 0 ? VISIBLE : INVISIBLE);
    }

    public void setTitleName(int resId) {
        titleText.setText(resId);
    }

    public void setTitleName(String title) {
        titleText.setText(title);
    }

    public TextView getTitleTextView() {
        return titleText;
    }

    /**
     * The image goes before the back word, which stays so the control always reads as back.
     */
    public void setLeftActionImage(int resId) {
        // Left-side drawable only; a resId of 0 removes the image.
        leftAction.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftActionText(int resId) {
        leftAction.setText(resId);
    }

    public void setLeftActionVisibility(int visibility) {
        leftAction.setVisibility(visibility);
    }

    public void setRightActionImage(int resId) {
        // The right action's icon also goes to the left of its text.
        rightAction.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightActionText(int resId) {
        rightAction.setText(resId);
    }

    public void setRightActionText(String text) {
        rightAction.setText(text);
    }

    public void setRightActionVisibility(int visibility) {
        rightAction.setVisibility(visibility);
    }

    public View getLeftAction() {
        return leftAction;
    }

    public View getRightAction() {
        return rightAction;
    }

    /**
     * Replaces any earlier listener; null stops taps from being passed on.
     */
    public void setOnActionChangedListener(OnActionChangedListener listener) {
        this.listener = listener;
    }
}
