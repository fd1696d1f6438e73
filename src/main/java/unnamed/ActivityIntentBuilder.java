package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the generated `_` activities' intent builders: holds the intent for the activity class,
 * takes extras and flags, and starts it from the context it was made with.
 *
 * @param <I> the concrete builder, returned by each setter so calls chain
 */
@SuppressWarnings("unchecked")
public abstract class ActivityIntentBuilder<I extends ActivityIntentBuilder<I>> {

	protected final Context context;
	protected final Intent intent;

	public ActivityIntentBuilder(Context context, Class<?> activityClass) {
		this.context = context;
		this.intent = new Intent(context, activityClass);
	}

	public Intent get() {
		return intent;
	}

	public I flags(int flags) {
		// setFlags replaces every flag set so far, so call it before anything that adds flags.
		intent.setFlags(flags);
		return (I) this;
	}

	public I extra(String name, String value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	public I putBooleanExtra(String name, boolean value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	public I putSerializableExtra(String name, Serializable value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	/**
	 * An argument that is both Serializable and Parcelable needs a cast to pick one of these
	 * overloads.
	 */
	public I put(String name, Serializable value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	public I put(String name, Parcelable value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	public I put(String name, Bundle value) {
		intent.putExtra(name, value);
		return (I) this;
	}

	public void start() {
		// A negative request code starts the activity with no result coming back.
		startForResult(-1);
	}

	/**
	 * From an activity the result (for a code of 0 or more) comes back to it; from any other
	 * context the activity starts in a new task, as the platform requires.
	 */
	public void startForResult(int requestCode) {
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, requestCode);
		} else {
			// Added to the intent itself, so the flag stays on if the same builder starts again.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public void startActivityForResult(int requestCode) {
		startForResult(requestCode);
	}
}
