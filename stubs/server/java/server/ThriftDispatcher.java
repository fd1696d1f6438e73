// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.sun.net.httpserver.Headers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ApplicationException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.MessageHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * Serves one Thrift service: reads a call, decodes its arguments by the service Iface's parameter
 * types, calls the method of the same name on a plain implementation object and writes the reply
 * (field 0 the result, field 1 a declared exception struct). A method the implementation lacks,
 * or any other failure, is answered with an ApplicationException message.
 */
public final class ThriftDispatcher {

	private static final ThreadLocal<Headers> HEADERS = new ThreadLocal<>();
	private static final Map<Class<?>, Byte> TYPES = Map.of(Boolean.class, (byte) 2, Byte.class, (byte) 3,
			Double.class, (byte) 4, Short.class, (byte) 6, Integer.class, (byte) 8, Long.class, (byte) 10,
			String.class, (byte) 11);

	/** A served method: the Iface's (types, exceptions), the implementation's, the argument ids. */
	private record Served(Method iface, Method impl, short[] ids) {}

	private final Object impl;
	private final Map<String, Served> served = new HashMap<>();

	/** service is the generated XService class; impl has just the served methods, public. */
	public ThriftDispatcher(Class<?> service, Object impl) throws ClassNotFoundException {
		this.impl = impl;
		Class<?> client = Class.forName(service.getName() + "$Client");
		for (Method m : Class.forName(service.getName() + "$Iface").getMethods()) {
			try {
				Method i = impl.getClass().getMethod(m.getName(), m.getParameterTypes());
				i.setAccessible(true);
				served.put(m.getName(), new Served(m, i, argIds(client, m)));
			} catch (NoSuchMethodException notServed) {
				// answered with UNKNOWN_METHOD
			}
		}
	}

	/** A header of the request being served, e.g. the session token; null when absent. */
	public static String header(String name) {
		Headers h = HEADERS.get();
		return h == null ? null : h.getFirst(name);
	}

	/** Sets (null clears) the headers of the request this thread serves outside a Thrift call. */
	static void serving(Headers headers) {
		if (headers == null) {
			HEADERS.remove();
		} else {
			HEADERS.set(headers);
		}
	}

	/** Answers one posted call; throws when the envelope itself can't be read. */
	byte[] process(InputStream in, Headers headers) {
		Protocol ip = new BinaryProtocol(new StreamTransport(in));
		MessageHeader call = ip.readMessageBegin();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Protocol op = new BinaryProtocol(new StreamTransport(out));
		HEADERS.set(headers);
		try {
			Served s = served.get(call.name);
			if (s == null) {
				throw new ApplicationException(ApplicationException.UNKNOWN_METHOD, "Unknown method " + call.name);
			}
			Method m = s.iface();
			Object[] args = readArgs(ip, m, s.ids());
			Object result = null;
			Throwable declared = null;
			try {
				result = s.impl().invoke(impl, args);
			} catch (InvocationTargetException e) {
				if (!isDeclared(m, declared = e.getCause())) {
					throw e;
				}
			}
			op.writeMessageBegin(new MessageHeader(call.name, MessageHeader.REPLY, call.seqid));
			if (declared != null) {
				writeField(op, 1, declared, declared.getClass());
			} else if (result != null) {
				writeField(op, 0, result, m.getGenericReturnType());
			}
			op.writeFieldStop();
		} catch (Exception e) {
			Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
			out.reset();
			op.writeMessageBegin(new MessageHeader(call.name, MessageHeader.EXCEPTION, call.seqid));
			(t instanceof ApplicationException ? (ApplicationException) t
					: new ApplicationException(ApplicationException.UNKNOWN, String.valueOf(t))).write(op);
		} finally {
			HEADERS.remove();
		}
		op.writeMessageEnd();
		return out.toByteArray();
	}

	/** A declared exception struct of the Iface method (RemoteError, TAppException ...). */
	private static boolean isDeclared(Method m, Throwable t) {
		for (Class<?> x : m.getExceptionTypes()) {
			if (x != ProtocolException.class && x.isInstance(t) && !(t instanceof ApplicationException)) {
				return true;
			}
		}
		return false;
	}

	private static Object[] readArgs(Protocol p, Method m, short[] ids) throws Exception {
		Type[] types = m.getGenericParameterTypes();
		Object[] args = new Object[types.length];
		for (FieldMeta f; (f = p.readFieldBegin()).type != 0; p.readFieldEnd()) {
			int k = types.length - 1;
			while (k >= 0 && ids[k] != f.id) {
				k--;
			}
			if (k >= 0 && f.type == typeOf(types[k])) {
				args[k] = read(p, f.type, types[k]);
			} else {
				ProtocolUtil.skip(p, f.type);
			}
		}
		p.readMessageEnd();
		return args;
	}

	/**
	 * The field ids the project's Client writes the arguments under (not always index + 1): the
	 * Client is called with one argument set at a time, and the first field it writes is that
	 * argument's. Where that can't be learned, id = index + 1.
	 */
	private static short[] argIds(Class<?> client, Method m) {
		Class<?>[] types = m.getParameterTypes();
		short[] ids = new short[types.length];
		for (int k = 0; k < types.length; k++) {
			Object[] args = new Object[types.length];
			short[] seen = {0};
			try {
				// a non-null value: an enum constant, else one read from zero bytes (0, "", empty, new struct)
				args[k] = types[k].isEnum() ? types[k].getEnumConstants()[0]
						: read(new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(new byte[8]))),
								typeOf(types[k]), types[k]);
				m.invoke(client.getConstructor(Protocol.class).newInstance(
						new BinaryProtocol(new StreamTransport(OutputStream.nullOutputStream())) {
							@Override
							public void writeFieldBegin(FieldMeta field) {
								seen[0] = field.id;
								throw new IllegalStateException("probe done");
							}
						}), args);
			} catch (Exception probeDone) {
				// every probe ends here
			}
			ids[k] = seen[0] != 0 ? seen[0] : (short) (k + 1);
		}
		return ids;
	}

	/** Thrift type code of a service's Java type (boxed, enum, Map/Set/List, else a struct). */
	private static byte typeOf(Type t) {
		Class<?> c = raw(t);
		return c.isEnum() ? 8 : Map.class.isAssignableFrom(c) ? 13 : Set.class.isAssignableFrom(c) ? 14
				: List.class.isAssignableFrom(c) ? 15 : TYPES.getOrDefault(c, (byte) 12);
	}

	private static Class<?> raw(Type t) {
		return (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
	}

	private static Type arg(Type t, int i) {
		return ((ParameterizedType) t).getActualTypeArguments()[i];
	}

	/** Reads a value of type t (the *End calls of the binary protocol are no-ops and left out). */
	private static Object read(Protocol p, byte wire, Type t) throws Exception {
		if (wire != typeOf(t)) {
			throw new ProtocolException("Wire type " + wire + " doesn't match " + t);
		}
		Class<?> c = raw(t);
		return switch (wire) {
		case 2 -> p.readBool();
		case 3 -> p.readByte();
		case 4 -> p.readDouble();
		case 6 -> p.readI16();
		case 8 -> c.isEnum() ? enumOf(c, p.readI32()) : (Object) p.readI32();
		case 10 -> p.readI64();
		case 11 -> p.readString();
		case 13 -> {
			MapHeader h = p.readMapBegin();
			Map<Object, Object> m = new LinkedHashMap<>();
			for (int i = 0; i < h.size; i++) {
				m.put(read(p, h.keyType, arg(t, 0)), read(p, h.valueType, arg(t, 1)));
			}
			yield m;
		}
		case 14, 15 -> {
			ListHeader h = p.readListBegin(); // a set's header is the same on the binary wire
			Collection<Object> all = wire == 14 ? new LinkedHashSet<>() : new ArrayList<>();
			for (int i = 0; i < h.size; i++) {
				all.add(read(p, h.elemType, arg(t, 0)));
			}
			yield all;
		}
		default -> {
			Object o = c.getConstructor().newInstance();
			c.getMethod("read", Protocol.class).invoke(o, p);
			yield o;
		}
		};
	}

	private static void writeField(Protocol p, int id, Object v, Type t) throws Exception {
		p.writeFieldBegin(new FieldMeta(typeOf(t), id));
		write(p, v, t);
		p.writeFieldEnd();
	}

	private static void write(Protocol p, Object v, Type t) throws Exception {
		switch (typeOf(t)) {
		case 2 -> p.writeBool((Boolean) v);
		case 3 -> p.writeByte((Byte) v);
		case 4 -> p.writeDouble((Double) v);
		case 6 -> p.writeI16((Short) v);
		case 8 -> p.writeI32(v instanceof Enum ? enumValue(v) : (Integer) v);
		case 10 -> p.writeI64((Long) v);
		case 11 -> p.writeString((String) v);
		case 13 -> {
			Map<?, ?> m = (Map<?, ?>) v;
			p.writeMapBegin(new MapHeader(typeOf(arg(t, 0)), typeOf(arg(t, 1)), m.size()));
			for (Map.Entry<?, ?> e : m.entrySet()) {
				write(p, e.getKey(), arg(t, 0));
				write(p, e.getValue(), arg(t, 1));
			}
		}
		case 14, 15 -> {
			Collection<?> all = (Collection<?>) v;
			p.writeListBegin(new ListHeader(typeOf(arg(t, 0)), all.size())); // same header for a set
			for (Object e : all) {
				write(p, e, arg(t, 0));
			}
		}
		default -> v.getClass().getMethod("write", Protocol.class).invoke(v, p);
		}
	}

	/** Enums go as i32 by their getValue(). */
	private static int enumValue(Object e) throws ReflectiveOperationException {
		return ((Number) ((Enum<?>) e).getDeclaringClass().getMethod("getValue").invoke(e)).intValue();
	}

	private static Object enumOf(Class<?> c, int v) throws ReflectiveOperationException {
		for (Object e : c.getEnumConstants()) {
			if (enumValue(e) == v) {
				return e;
			}
		}
		return null;
	}
}
