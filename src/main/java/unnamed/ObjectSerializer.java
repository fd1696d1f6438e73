package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialization to and from a Base64 string, for keeping objects in preferences.
 */
public final class ObjectSerializer {

	public static String serialize(Object obj) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(obj);
			out.close();
			// NO_WRAP leaves no line breaks in the text; deserialize decodes with the same flag.
			return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null for a string that does not hold an object.
	 */
	public static Object deserialize(String str) {
		try {
			return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP))).readObject();
		} catch (Exception e) {
			// Any failure, such as bad Base64, a truncated stream or an unknown class, gives null,
			// the same result as a serialized null.
			return null;
		}
	}

	private ObjectSerializer() {
	}
}
