package unnamed;

/** Other name of AdminInfo: who created and modified a record, and when. */
public class AdminTime extends AdminInfo {

	/**
	 * Fixed, so stored records keep reading back as this class.
	 */
	private static final long serialVersionUID = 1L;
}
