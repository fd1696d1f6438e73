package unnamed;

import java.io.Serializable;

/**
 * A picture the gallery shows, by its address.
 */
public class RemoteFile implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private final String url;

    public RemoteFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
