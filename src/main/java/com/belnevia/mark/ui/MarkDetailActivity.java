/*
 * Shows scores as one flat list where each year row is followed by a "course  result" row per
 * score, under a header that animates the total credit. onCreate either shows a report handed in
 * extra DATA or requests scoresUrl(), whose answer arrives in onSuccess or onFailed. Subclasses
 * change only the URL and the title.
 */
package com.belnevia.mark.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belnevia.mark.view.HeadView;
import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TYearAndScores;
import com.belnevia.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources;
import unnamed.HeadScoreAnimation;
import unnamed.MarkErrorHandler;
import unnamed.RequestCallback;
import unnamed.TranscriptParser;
import unnamed.TranscriptReport;

/**
 * All scores: the report handed in extra DATA, or else fetched, by year, under a header that
 * counts up to the total credit.
 */
public class MarkDetailActivity extends BaseActivity implements RequestCallback {
  private HeadView headView;
  private ListView listView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // BaseActivity's setContentView wraps the layout under a title bar, so the views below are
    // looked up only after it.
    setContentView(AppResources.layout.mark_detail_activity);
    headView = (HeadView) findViewById(AppResources.id.markHead);
    listView = (ListView) findViewById(AppResources.id.markList);
    TranscriptReport report = (TranscriptReport) getIntent().getSerializableExtra("DATA");
    if (report != null) {
      showReport(report);
    } else {
      appService.request(scoresUrl(), this);
    }
  }

  @Override
  protected void initTitleBar(TitleBar titleBar) {
    super.initTitleBar(titleBar);
    titleBar.setTitleName(AppResources.string.mark_detail_title);
  }

  /**
   * LastMarkActivity overrides this to fetch only the new scores.
   */
  protected String scoresUrl() {
    return "/oScoreService?_m=listAllScores";
  }

  private void showReport(TranscriptReport report) {
    // Example: a year with two scores yields three rows, the year and then two score rows, all in
    // one adapter with no section type.
    List<String> rows = new ArrayList<String>();
    for (TYearAndScores year : report.getYearAndScores()) {
      rows.add(year.getYear());
      for (TScore score : year.getScores()) {
        rows.add(score.getCourse() + "  " + score.getResult());
      }
    }
    listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    HeadScoreAnimation animation = new HeadScoreAnimation(this, headView, report.getTotalCredit(), false);
    animation.setDuration(1000);
    animation.animateScore();
  }

  @Override
  public void onSuccess(String url, String data, Object... ex) {
    // The response body is parsed into a report and shown the same way as one handed in.
    showReport(TranscriptParser.parseTranscript(data));
  }

  @Override
  public void onFailed(String url, int statusCode, String message, Object... ex) {
    // The HTTP status goes on as a string, with the app name the opener put in extra
    // NATIVE_APP_NAME.
    MarkErrorHandler.handleErrorCode(this, String.valueOf(statusCode), message, null,
        getIntent().getStringExtra("NATIVE_APP_NAME"));
  }
}
