package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The full generic type of what Gson is to read: made as an anonymous subclass,
 * {@code new TypeToken<List<X>>() {}.getType()}.
 */
public abstract class TypeToken<T> {

	public Type getType() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
}
