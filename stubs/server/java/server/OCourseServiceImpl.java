// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.course.TUserCourse;
import com.belnevia.scc.api.open.course.TWeek;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import server.Accounts.Account;
import unnamed.RemoteError;

/**
 * The scc course service (OCourseService) and its JSON gateway oCourseService over the users'
 * timetables, seeded from stubs/server/courses.properties. Each change stamps the course with the
 * next version, which queryUpdateUserCourses compares.
 */
public final class OCourseServiceImpl implements JsonGateway {

	static final int NOT_FOUND = 404;
	static final int BAD_REQUEST = 400;

	/** A course and the user name it belongs to. */
	private record Course(String owner, TUserCourse course) {}

	private final OIdentityServiceImpl identity;
	private final Map<Long, Course> courses = new TreeMap<>();
	private long version = 1;
	private long lastId;

	OCourseServiceImpl(OIdentityServiceImpl identity, Path seed) throws IOException {
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		String[] term = p.getProperty("term").split("\\s*,\\s*");
		for (String key : p.stringPropertyNames()) {
			if (key.equals("term")) {
				continue;
			}
			String[] f = p.getProperty(key).split("\\s*,\\s*");
			TUserCourse c = new TUserCourse();
			c.setId(Long.valueOf(key));
			c.setName(f[1]);
			c.setTeacher(f[2]);
			c.setWeek(TWeek.findByValue(Integer.parseInt(f[3])));
			c.setLessons(f[4]);
			c.setWeeks(f[5]);
			c.setClassroom(f[6]);
			c.setBeginTime(f[7]);
			c.setEndTime(f[8]);
			c.setIsSysData(Boolean.valueOf(f[9]));
			c.setYear(term[0]);
			c.setTerm(term[1]);
			c.setUpdateAt(version);
			courses.put(c.getId(), new Course(f[0], c));
			lastId = Math.max(lastId, c.getId());
		}
	}

	/** The user's courses changed after the given version (all of them for 0). */
	public synchronized List<TUserCourse> queryUpdateUserCourses(Long since) {
		String user = user(true);
		List<TUserCourse> list = new ArrayList<>();
		for (Course c : courses.values()) {
			if (c.owner.equals(user) && c.course.getUpdateAt() > since) {
				list.add(c.course);
			}
		}
		return list;
	}

	/** setCourseTime(id, beginTime, endTime): the new version; deleteCourse(id); saveOrUpdateCourse: the id. */
	@Override
	public synchronized Object call(String method, Map<String, String> params) {
		String user = user(false);
		switch (String.valueOf(method)) {
		case "setCourseTime": {
			TUserCourse c = own(user, params.get("id"));
			c.setBeginTime(params.get("beginTime"));
			c.setEndTime(params.get("endTime"));
			c.setUpdateAt(++version);
			return version;
		}
		case "deleteCourse":
			own(user, params.get("id"));
			courses.remove(Long.valueOf(params.get("id")));
			return null;
		case "saveOrUpdateCourse": {
			if (!String.valueOf(params.get("week")).matches("[1-7]")) {
				throw new Failure(BAD_REQUEST, "The week day must be 1 (Monday) to 7 (Sunday)");
			}
			TUserCourse c;
			if (params.containsKey("id")) {
				c = own(user, params.get("id"));
			} else {
				c = new TUserCourse();
				c.setId(++lastId);
				courses.put(c.getId(), new Course(user, c));
			}
			c.setName(params.get("name"));
			c.setTeacher(params.get("teacher"));
			c.setWeek(TWeek.findByValue(Integer.parseInt(params.get("week"))));
			c.setLessons(params.get("lessons"));
			c.setWeeks(params.get("weeks"));
			c.setClassroom(params.get("classroom"));
			c.setUpdateAt(++version);
			return c.getId();
		}
		default:
			throw new Failure(NOT_FOUND, "Unknown method " + method);
		}
	}

	private TUserCourse own(String user, String id) {
		Course c = id == null ? null : courses.get(Long.valueOf(id));
		if (c == null || !c.owner.equals(user)) {
			throw new Failure(NOT_FOUND, "No such course");
		}
		return c.course;
	}

	/** The signed-in user's name; a guest or no session fails as a Thrift or a gateway error. */
	private String user(boolean thrift) {
		Account a = identity.user();
		if (a == null || a == Accounts.GUEST) {
			if (!thrift) {
				throw new Failure(OIdentityServiceImpl.NO_SESSION, "No valid session");
			}
			RemoteError e = new RemoteError();
			e.setCode(OIdentityServiceImpl.NO_SESSION);
			e.setMsg("No valid session");
			throw e;
		}
		return a.name();
	}
}
