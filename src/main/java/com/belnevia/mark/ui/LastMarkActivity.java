package com.belnevia.mark.ui;

import com.belnevia.widget.titlebar.TitleBar;

import unnamed.AppResources;

/**
 * New scores: as all scores, from the list of the new ones.
 */
public class LastMarkActivity extends MarkDetailActivity {

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    // Super sets the mode and the detail title; this screen then replaces the title.
    super.initTitleBar(titleBar);
    titleBar.setTitleName(AppResources.string.mark_new_title);
  }

  @Override
  protected String scoresUrl() {
    return "/oScoreService?_m=listNewScores";
  }
}
