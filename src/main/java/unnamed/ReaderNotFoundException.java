package unnamed;

/**
 * Thrown by {@link CodeReader} when no code was found in the image (ZXing's NotFoundException is the cause).
 */
public class ReaderNotFoundException extends Exception {

    public ReaderNotFoundException(Throwable cause) {
        super(cause);
    }
}
