package unnamed;

/**
 * The transcript response's name for a year of scores; the struct is TYearAndScores.
 */
public class YearScores extends com.belnevia.scc.api.open.score.TYearAndScores {
}
