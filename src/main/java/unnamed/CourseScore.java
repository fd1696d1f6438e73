package unnamed;

import com.belnevia.scc.api.open.score.TScore;

/**
 * A course's score in the report TranscriptParser builds; the struct is TScore, whose result is
 * the score.
 */
public class CourseScore extends TScore {

    /**
     * The score is kept only as TScore's result.
     */
    public void setScore(String score) {
        setResult(score);
    }
}
