/*
 * Animates a score shown as a HeadView's head name, counting it up from zero to a target parsed
 * from text. animateScore compares the target with the last score kept in preferences under
 * "mark_scores", saves the new value and starts this animation on the view. The framework then
 * calls applyTransformation on each frame, which writes the formatted interim value to the view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belnevia.mark.view.HeadView;

public class HeadScoreAnimation extends Animation {

    public interface ScoreListener {
        public void onProgress(float interpolatedTime);
    }

    private Context context;
    private HeadView headView;
    private float targetScore;
    private ScoreListener listener = null;
    private boolean forceUpdate;

    public HeadScoreAnimation(Context context, HeadView headView, String targetScore, boolean forceUpdate) {
        this.context = context;
        this.headView = headView;
        this.forceUpdate = forceUpdate;

        // A null or empty score string counts as 0; any other text must parse as a float, or
        // Float.valueOf throws NumberFormatException.
        if (TextUtils.isEmpty(targetScore)) {
            this.targetScore = 0.0f;
        } else {
            this.targetScore = Float.valueOf(targetScore);
        }

    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (listener != null) {
            listener.onProgress(interpolatedTime);
        }
        // The shown value scales linearly with progress. For example, a target of 90 at
        // interpolatedTime 0.5 displays ScoreFormatter's form of 45.
        float v = targetScore * interpolatedTime;

        headView.setHeadName(ScoreFormatter.format(v));
    }

    // Animates when the score changed since last time or an update is forced; else shows it at once
    public void animateScore() {
        float currentScores = PrefStore.getFloat(context, "mark_scores");

        if (targetScore != currentScores) {
            // The new score is saved before the animation starts, so a second call with the same
            // score takes one of the other branches.
            PrefStore.putFloat(context, "mark_scores",
                    targetScore);
            headView.startAnimation(this);
        } else if (forceUpdate) {
            headView.startAnimation(this);
        } else {
            headView.setHeadName(ScoreFormatter.format(targetScore));
        }
    }
}
