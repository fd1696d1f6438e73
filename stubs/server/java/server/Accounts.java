// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The seeded accounts both services log in against, and the sessions each service keeps.
 */
final class Accounts {

	record Account(long id, String name, String password, String displayName, String role) {}

	static final Account GUEST = new Account(0, "guest", null, "Guest", "guest");

	/** One token's session: its user, whether it is still live, the device the client reported. */
	static final class Login {
		final String token;
		final Account account;
		volatile boolean live = true;
		volatile Object device;

		Login(Account account) {
			byte[] b = new byte[16];
			RANDOM.nextBytes(b);
			this.token = HexFormat.of().formatHex(b);
			this.account = account;
		}
	}

	/** The sessions of one service by token; the token comes in the given request header. */
	static final class Sessions {
		private final String header;
		private final Map<String, Login> byToken = new ConcurrentHashMap<>();

		Sessions(String header) {
			this.header = header;
		}

		Login open(Account a) {
			Login l = new Login(a);
			byToken.put(l.token, l);
			return l;
		}

		/** The session of the current request's token (maybe logged out), or null. */
		Login current() {
			String token = ThriftDispatcher.header(header);
			return token == null ? null : byToken.get(token);
		}

		/** The current request's session while it is live (not logged out), or null. */
		Login live() {
			Login l = current();
			return l == null || !l.live ? null : l;
		}
	}

	private static final SecureRandom RANDOM = new SecureRandom();

	private final Map<String, Account> byName = new HashMap<>();

	/** Reads lines "user name = id, password, display name, role". */
	Accounts(Path seed) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		for (String name : p.stringPropertyNames()) {
			String[] f = p.getProperty(name).split("\\s*,\\s*", 4);
			byName.put(name, new Account(Long.parseLong(f[0]), name, f[1], f[2], f[3]));
		}
	}

	/** The account with this user name and password, or null. */
	Account check(String name, String password) {
		Account a = name == null ? null : byName.get(name);
		return a != null && a.password().equals(password) ? a : null;
	}

	/** The account with this user name, or null. */
	Account named(String name) {
		return byName.get(name);
	}

	static String sha1(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
			return HexFormat.of().formatHex(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
