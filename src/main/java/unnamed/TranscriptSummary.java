package unnamed;

/**
 * The captcha answer under the name the score screens use; the struct is TCaptcha.
 */
public class TranscriptSummary extends com.belnevia.scc.api.open.score.TCaptcha {
}
