package unnamed;

import android.content.Context;

/**
 * The app's view of the network, for the given context.
 */
public final class Network {

	private final Context context;

	private Network(Context context) {
		this.context = context;
	}

	public static Network getInstance(Context context) {
		// Only the application context is kept, so an activity passed in is not held.
		return new Network(context.getApplicationContext());
	}
}
