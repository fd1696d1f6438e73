package unnamed;

import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TYearAndScores;

import java.util.ArrayList;
import java.util.List;

/**
 * A year of the report TranscriptParser builds: the struct TYearAndScores, its marks being the
 * scores, with the report's comment and user.
 */
public class YearMarks extends TYearAndScores {
    private String comment;
    private String user;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setMarks(List<CourseScore> marks) {
        // Copies into a list of the struct's element type, since a List<CourseScore> is not a
        // List<TScore>; later changes to marks do not reach the scores.
        setScores(new ArrayList<TScore>(marks));
    }
}
