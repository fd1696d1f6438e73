package unnamed;

/** Other name of AppInfo4, the app record that getApp returns. */
public class AppInfo extends AppInfo4 {

	private static final long serialVersionUID = 1L;
}
