/*
 * Holds the values of one free-classroom query, with one getter and setter per field and no
 * checks. Any value, including null strings, is stored as given. An int that was never set reads
 * as 0, which lies outside the 1-based lesson range, so it can be told apart from a lesson that
 * was set.
 */
package unnamed;

/**
 * The free-classroom query the settings screen keeps (as JSON) and restores: for whom it was
 * made, the campus, the building, the day and the lesson range (1-based).
 */
public class ClassroomQuery {

	private String token;
	private int isUser;
	private String campusId;
	private String campusName;
	private String buildingId;
	private String buildingName;
	/** The day, yyyy-MM-dd. */
	private String dateTime;
	/**
	 * The field and its accessors are all spelled lessongStart; a rename must change all three and
	 * anything that maps the object by these names.
	 */
	private int lessongStart;
	private int lessonEnd;
	private int dateIndex;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getIsUser() {
		return isUser;
	}

	public void setIsUser(int isUser) {
		this.isUser = isUser;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getDateTime() {
		return dateTime;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public int getLessongStart() {
		return lessongStart;
	}

	public void setLessongStart(int lessongStart) {
		this.lessongStart = lessongStart;
	}

	public int getLessonEnd() {
		return lessonEnd;
	}

	public void setLessonEnd(int lessonEnd) {
		this.lessonEnd = lessonEnd;
	}

	public int getDateIndex() {
		return dateIndex;
	}

	public void setDateIndex(int dateIndex) {
		this.dateIndex = dateIndex;
	}
}
