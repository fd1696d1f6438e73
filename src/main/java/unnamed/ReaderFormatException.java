package unnamed;

/**
 * Thrown by {@link CodeReader} when a code was found but could not be read (ZXing's FormatException is the cause).
 */
public class ReaderFormatException extends Exception {

    public ReaderFormatException(Throwable cause) {
        super(cause);
    }
}
