// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import server.Accounts.Account;

/**
 * The score service (OScoreService) on the JSON gateway, /scc/oScoreService?_m=method. Each scc
 * session (header SCC-ST) gets its own captcha, whose image is at /scc/captcha for the cookie
 * requestCaptcha hands out, and its own score sign-in: a seeded student's name and password with
 * that captcha. The scores by student are in scores.properties.
 */
public final class OScoreServiceImpl implements JsonGateway {

	static final int NOT_SUPPORTED = 3601;
	static final int NOT_SIGNED_IN = 3602;
	static final int PASSWORD_ERROR = 3606;
	static final int CAPTCHA_FAILED = 3607;
	static final int SESSION_FAILED = 205;

	/** 3x5 digits, row by row, for the captcha image. */
	private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
			"111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001010010010",
			"111101111101111", "111101111001111"};
	private static final SecureRandom RANDOM = new SecureRandom();

	/** The text of each session's captcha by token; static, so a test reads what the image shows. */
	private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();

	private final Accounts accounts;
	private final OIdentityServiceImpl identity;
	/** Seeded rows by student: year, term, course, result, credit, course type[, new]. */
	private final Map<String, List<String[]>> rows = new HashMap<>();
	private final Map<String, Account> signedIn = new ConcurrentHashMap<>();

	/** Reads lines "student = year, term, course, result, credit, type[, new]; ...". */
	OScoreServiceImpl(Accounts accounts, OIdentityServiceImpl identity, Path seed) throws IOException {
		this.accounts = accounts;
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		for (String student : p.stringPropertyNames()) {
			List<String[]> list = new ArrayList<>();
			for (String row : p.getProperty(student).split("\\s*;\\s*")) {
				list.add(row.split("\\s*,\\s*"));
			}
			rows.put(student, list);
		}
	}

	/** The text the image of the session's captcha shows, or null. */
	public static String captchaText(String sessionToken) {
		return CAPTCHAS.get(String.valueOf(sessionToken));
	}

	@Override
	public Object call(String method, Map<String, String> params) {
		String token = ThriftDispatcher.header("SCC-ST");
		if (identity.user() == null) {
			throw new Failure(SESSION_FAILED, "No session: open the app again");
		}
		switch (String.valueOf(method)) {
		case "requestCaptcha":
			return captcha(token);
		case "login":
			login(token, params.get("username"), params.get("password"), params.get("captcha"));
			return null;
		case "listAllScores":
			return scores(token, false);
		case "listNewScores":
			return scores(token, true);
		default:
			throw new Failure(NOT_SUPPORTED, "No method " + method);
		}
	}

	/** A new captcha for the session; its cookie is the session token. */
	private TCaptcha captcha(String token) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			text.append(RANDOM.nextInt(10));
		}
		CAPTCHAS.put(token, text.toString());
		TCaptcha c = new TCaptcha();
		c.setUrl("http://" + ThriftDispatcher.header("Host") + "/scc/captcha");
		c.setCookies(Map.of("captcha", token));
		return c;
	}

	/** Each try uses the session's captcha up. */
	private void login(String token, String name, String password, String captcha) {
		String text = CAPTCHAS.remove(token);
		if (text == null || !text.equals(captcha)) {
			throw new Failure(CAPTCHA_FAILED, "Wrong captcha");
		}
		Account a = accounts.check(name, password);
		if (a == null || !rows.containsKey(a.name())) {
			throw new Failure(PASSWORD_ERROR, "Wrong student number or password");
		}
		signedIn.put(token, a);
	}

	/** The signed-in student's scores (only the new ones if asked) by year, with credit and average. */
	private TScores scores(String token, boolean onlyNew) {
		Account a = signedIn.get(token);
		if (a == null) {
			throw new Failure(NOT_SIGNED_IN, "Sign in to the score system first");
		}
		Map<String, TYearAndScores> years = new LinkedHashMap<>();
		BigDecimal credit = BigDecimal.ZERO;
		BigDecimal sum = BigDecimal.ZERO;
		int count = 0;
		for (String[] f : rows.get(a.name())) {
			if (onlyNew && !(f.length > 6 && "new".equals(f[6]))) {
				continue;
			}
			TScore s = new TScore();
			s.setYear(Short.valueOf(f[0]));
			s.setTerm(Short.valueOf(f[1]));
			s.setIdsNo(a.name());
			s.setUname(a.displayName());
			s.setCourse(f[2]);
			s.setResult(f[3]);
			s.setCredit(f[4]);
			s.setCourseType(f[5]);
			TYearAndScores y = years.computeIfAbsent(f[0], k -> {
				TYearAndScores n = new TYearAndScores();
				n.setYear(k);
				n.setScores(new ArrayList<>());
				return n;
			});
			y.getScores().add(s);
			credit = credit.add(new BigDecimal(f[4]));
			sum = sum.add(new BigDecimal(f[3]));
			count++;
		}
		TScores result = new TScores();
		result.setYearAndScores(new ArrayList<>(years.values()));
		result.setTotalCredit(credit.toPlainString());
		result.setAvgResult(count == 0 ? "0" : sum.divide(BigDecimal.valueOf(count), 1, RoundingMode.HALF_UP).toPlainString());
		return result;
	}

	/** GET /scc/captcha: the PNG of the captcha whose cookie is sent, dark digits on light grey. */
	void captchaImage(HttpExchange ex) throws IOException {
		try (ex) {
			String text = null;
			String cookie = ex.getRequestHeaders().getFirst("Cookie");
			for (String c : cookie == null ? new String[0] : cookie.split(";")) {
				String[] kv = c.trim().split("=", 2);
				if (kv.length == 2 && "captcha".equals(kv[0])) {
					text = CAPTCHAS.get(kv[1]);
				}
			}
			if (text == null) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			int cell = 6;
			BufferedImage image = new BufferedImage((text.length() * 4 + 1) * cell, 7 * cell, BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < image.getWidth(); x++) {
				for (int y = 0; y < image.getHeight(); y++) {
					int col = x / cell - 1;
					int row = y / cell - 1;
					String digit = col >= 0 && col % 4 < 3 && col / 4 < text.length() ? DIGITS[text.charAt(col / 4) - '0'] : null;
					boolean on = digit != null && row >= 0 && row < 5 && digit.charAt(row * 3 + col % 4) == '1';
					image.setRGB(x, y, on ? 0x263238 : 0xECEFF1);
				}
			}
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			ex.getResponseHeaders().set("Content-Type", "image/png");
			ex.sendResponseHeaders(200, png.size());
			png.writeTo(ex.getResponseBody());
		}
	}
}
