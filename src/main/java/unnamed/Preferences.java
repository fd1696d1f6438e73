package unnamed;

public final class Preferences {

	/**
	 * Created once when the class loads; the private constructor keeps it the only instance.
	 */
	private static final Preferences INSTANCE = new Preferences();

	public static Preferences getInstance() {
		return INSTANCE;
	}

	private Preferences() {
	}
}
