/*
 * Holds a transcript response as Gson fills it: an overall comment, an average result and a total
 * credit, all kept as strings, plus the list of per-year score groups.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class TranscriptResponse implements Serializable, Cloneable {
    /**
     * Fixed at 1, so Java serialization checks this stable version rather than one computed from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;
    private String comment;

    private String avgResult;
    private String totalCredit;
    private List<YearScores> yearAndScores;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public String getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(String totalCredit) {
        this.totalCredit = totalCredit;
    }

    public List<YearScores> getYearAndScores() {
        return yearAndScores;
    }

    public void setYearAndScores(List<YearScores> yearAndScores) {

        this.yearAndScores = yearAndScores;
    }

    public String getAvgResult() {
        return avgResult;
    }

    public void setAvgResult(String avgResult) {
        this.avgResult = avgResult;
    }

}
