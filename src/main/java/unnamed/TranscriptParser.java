/*
 * Converts a Gson-parsed transcript response into a TranscriptReport, copying the overall comment
 * and total credit across. Each year group becomes a YearMarks holding one CourseScore per score
 * entry. parseCaptcha only maps JSON onto TCaptcha.
 */
package unnamed;

import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.scc.api.open.score.TScore;

import java.util.ArrayList;
import java.util.List;

public class TranscriptParser {

    public static TranscriptReport parseTranscript(String json) {
        TranscriptReport report = new TranscriptReport();

        TranscriptResponse responses = JsonParser.getGson().fromJson(json, TranscriptResponse.class);

        report.setComment(responses.getComment());
        // Total credit is copied; the response's average result is not carried into the report.
        report.setCredit(responses.getTotalCredit());

        List<YearMarks> yearMarks = new ArrayList<YearMarks>();

        List<YearScores> scores = responses.getYearAndScores();
        // A missing year list leaves the report with an empty list rather than null.
        if (scores != null) {
            for (YearScores scoreEntry : scores) {
                YearMarks yearMark = new YearMarks();

                List<TScore> scoresList = scoreEntry.getScores();
                yearMark.setYear(scoreEntry.getYear());
                // Every year gets the same overall comment, not a per-year one.
                yearMark.setComment(responses.getComment());
                List<CourseScore> markList = new ArrayList<CourseScore>();
                for (TScore score : scoresList) {
                    CourseScore mark = new CourseScore();
                    mark.setCourse(score.getCourse());
                    mark.setCourseType(score.getCourseType());
                    mark.setCredit(score.getCredit());
                    mark.setScore(score.getResult());
                    // The user name is overwritten by each score, so both the year and the report
                    // end up with the name from the last score seen.
                    yearMark.setUser(score.getUname());

                    report.setUser(score.getUname());

                    markList.add(mark);
                }
                yearMark.setMarks(markList);
                yearMarks.add(yearMark);
            }
        }

        report.setYearMarks(yearMarks);

        return report;
    }

    public static TCaptcha parseCaptcha(String json) {
        return JsonParser.getGson().fromJson(json, TCaptcha.class);
    }
}
