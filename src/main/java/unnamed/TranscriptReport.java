package unnamed;

import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;

import java.util.ArrayList;
import java.util.List;

/**
 * The report TranscriptParser builds for the score screens: the struct TScores (credit is its
 * total credit, the year marks its years and scores) with the student's name.
 */
public class TranscriptReport extends TScores {
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setCredit(String credit) {
        setTotalCredit(credit);
    }

    public void setYearMarks(List<YearMarks> yearMarks) {
        // YearMarks must be a TYearAndScores for this copy to compile; a null list throws
        // NullPointerException rather than clearing the years.
        setYearAndScores(new ArrayList<TYearAndScores>(yearMarks));
    }
}
