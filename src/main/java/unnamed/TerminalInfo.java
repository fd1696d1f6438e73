package unnamed;

/**
 * The device the app runs on: screen size, identity and app version.
 */
public class TerminalInfo {

	/**
	 * Width and height are 0 until set; nothing here fills them in.
	 */
	private int width;
	private int height;
	/**
	 * Null until set.
	 */
	private String imei;
	private String version;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
