/*
 * sample() builds an app list with a nested struct, a map and a set of structs; ServiceClientTest
 * also uses it as a field unknown to the reply. The two tests encode the sample, once with
 * BinaryProtocol and once with Java serialization, then decode a new object. assertSame then
 * compares the fields the sample set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class StructRoundTripTest {

	/** A list of apps, each with a nested struct, a map and a set of nested structs. */
	static AppInfoList sample() {
		Role role = new Role();
		role.setName("teacher");
		AppAudit audit = new AppAudit();
		audit.setCreator(42L);
		AppInfo4 app = new AppInfo4();
		app.setName("Library");
		// The enum's second constant is used, reached by position.
		app.setOsType(OsType.values()[1]);
		app.setTimeInfo(audit);
		app.setAttributes(Collections.singletonMap("color", "blue"));
		// Copied into a HashSet so the app holds a mutable set.
		app.setRoles(new HashSet<Role>(Collections.singleton(role)));
		AppInfoList list = new AppInfoList();
		list.setItems(Collections.singletonList(app));
		// A negative total checks that signed 64-bit values survive the round trip.
		list.setTotal(-7L);
		return list;
	}

	/**
	 * Compares only the fields sample() sets, not the whole objects.
	 */
	private static void assertSame(AppInfoList expected, AppInfoList actual) {
		assertEquals(expected.getTotal(), actual.getTotal());
		assertEquals(1, actual.getItems().size());
		AppInfo4 app = actual.getItems().get(0);
		assertEquals("Library", app.getName());
		assertEquals(OsType.values()[1], app.getOsType());
		assertEquals(Long.valueOf(42L), app.getTimeInfo().getCreator());
		assertEquals(Collections.singletonMap("color", "blue"), app.getAttributes());
		// The set holds one role, so the iterator's first element is the only one.
		assertEquals("teacher", app.getRoles().iterator().next().getName());
	}

	@Test
	public void binaryProtocolReadsBackWhatItWrote() {
		AppInfoList list = sample();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		list.write(new BinaryProtocol(new StreamTransport(bytes)));

		AppInfoList back = new AppInfoList();
		back.read(new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(bytes.toByteArray()))));
		assertSame(list, back);
	}

	@Test
	public void javaSerializationCarriesTheWireForm() throws Exception {
		AppInfoList list = sample();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(list);
		// Closing flushes the object stream, so the byte array is complete before it is read back.
		out.close();

		Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertSame(list, (AppInfoList) back);
	}
}
