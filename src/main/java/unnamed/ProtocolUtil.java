/*
 * Discards one value from a Protocol by reading it and dropping the result. It recurses into
 * containers so that every nested value is consumed and the stream is left just past the value.
 */
package unnamed;

/**
 * Skips a value of a given type code, with everything nested in it.
 */
public class ProtocolUtil {

	/**
	 * Each scalar code takes one read. A container reads its header, skips its size entries by
	 * recursion, then reads its end marker. An unknown code throws ProtocolException.
	 */
	public static void skip(Protocol p, byte type) throws ProtocolException {
		switch (type) {
		case 2:
			p.readBool();
			break;
		case 3:
			p.readByte();
			break;
		case 4:
			p.readDouble();
			break;
		case 6:
			p.readI16();
			break;
		case 8:
			p.readI32();
			break;
		case 10:
			p.readI64();
			break;
		case 11:
			p.readString();
			break;
		case 12:
			FieldMeta field;
			// A struct ends at the field whose type is 0; each earlier field's value is skipped by
			// its own type.
			while ((field = p.readFieldBegin()).type != 0) {
				skip(p, field.type);
				p.readFieldEnd();
			}
			break;
		case 13:
			MapHeader map = p.readMapBegin();
			// size counts pairs, key before value: a map of 3 entries skips 6 values.
			for (int i = 0; i < map.size; i++) {
				skip(p, map.keyType);
				skip(p, map.valueType);
			}
			p.readMapEnd();
			break;
		case 14:
			SetHeader set = p.readSetBegin();
			for (int i = 0; i < set.size; i++) {
				skip(p, set.elemType);
			}
			p.readSetEnd();
			break;
		case 15:
			ListHeader list = p.readListBegin();
			for (int i = 0; i < list.size; i++) {
				skip(p, list.elemType);
			}
			p.readListEnd();
			break;
		default:
			throw new ProtocolException("Unknown type to skip: " + type);
		}
	}

	public static void skipField(Protocol p, byte type) throws ProtocolException {
		skip(p, type);
	}
}
