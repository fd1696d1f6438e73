package unnamed;

/**
 * Thrown by {@link CodeReader} when a code was found but its error correction failed (ZXing's ChecksumException is the cause).
 */
public class ReaderChecksumException extends Exception {

    public ReaderChecksumException(Throwable cause) {
        super(cause);
    }
}
