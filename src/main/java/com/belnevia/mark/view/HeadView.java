package com.belnevia.mark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The header of the score screens: the figure HeadScoreAnimation counts up.
 */
public class HeadView extends TextView {

  public HeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Replaces the whole text, including any figure the animation has shown.
   */
  public void setHeadName(String name) {
    setText(name);
  }
}
