// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.classroom.TBuilding;
import com.belnevia.scc.api.open.classroom.TCampus;
import com.belnevia.scc.api.open.classroom.TClassroom;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The classroom service's JSON gateway (oClassroomService) over the campuses, buildings and rooms
 * of stubs/server/classroom.properties: a room is free on a day for a lesson range when none of
 * those lessons is taken on that weekday.
 */
public final class OClassroomServiceImpl implements JsonGateway {

	private record Room(String id, String buildingId, String roomNo, String roomName, List<int[]> taken) {}

	private final Map<String, String> campuses = new TreeMap<>();
	/** Building id to {campus id, name}. */
	private final Map<String, String[]> buildings = new TreeMap<>();
	private final Map<String, Room> rooms = new TreeMap<>();

	OClassroomServiceImpl(Path seed) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.", 2);
			String[] v = p.getProperty(key).trim().split("\\|");
			switch (k[0]) {
				case "campus" -> campuses.put(k[1], v[0]);
				case "building" -> buildings.put(k[1], v);
				case "room" -> rooms.put(k[1], new Room(k[1], v[0], v[1], v[2], taken(p.getProperty("taken." + k[1]))));
				default -> { }
			}
		}
	}

	/** Each entry as {first day, last day, first lesson, last lesson}. */
	private static List<int[]> taken(String spec) {
		List<int[]> out = new ArrayList<>();
		for (String entry : spec == null ? new String[0] : spec.split(";")) {
			String[] dl = entry.trim().split(":");
			int[] days = range(dl[0]);
			int[] lessons = range(dl[1]);
			out.add(new int[] {days[0], days[1], lessons[0], lessons[1]});
		}
		return out;
	}

	private static int[] range(String s) {
		String[] ab = s.trim().split("-");
		return new int[] {Integer.parseInt(ab[0]), Integer.parseInt(ab[ab.length - 1])};
	}

	@Override
	public Object call(String method, Map<String, String> params) {
		switch (String.valueOf(method)) {
			case "queryCampus":
				List<TCampus> out = new ArrayList<>();
				campuses.forEach((id, name) -> {
					TCampus c = new TCampus();
					c.setId(id);
					c.setName(name);
					out.add(c);
				});
				return out;
			case "queryBuildings":
				return buildings(params.get("campusId"), null);
			case "queryBuildingDatas":
				return buildings(params.get("campusId"), params);
			case "queryClassroomByBid":
				return freeRooms(params.get("buildingId"), params);
			default:
				throw new Failure(404, "unknown method " + method);
		}
	}

	/** The buildings of the campus; num is their room count, or with a time asked, their free rooms. */
	private List<TBuilding> buildings(String campusId, Map<String, String> time) {
		List<TBuilding> out = new ArrayList<>();
		buildings.forEach((id, b) -> {
			if (b[0].equals(campusId)) {
				TBuilding t = new TBuilding();
				t.setId(id);
				t.setCampusId(b[0]);
				t.setName(b[1]);
				t.setNum(freeRooms(id, time).size());
				out.add(t);
			}
		});
		return out;
	}

	/** The rooms of the building free on params date (yyyy-MM-dd) for lessons st..ed; all with no time. */
	private List<TClassroom> freeRooms(String buildingId, Map<String, String> time) {
		List<TClassroom> out = new ArrayList<>();
		for (Room room : rooms.values()) {
			if (room.buildingId().equals(buildingId) && (time == null || free(room, time))) {
				TClassroom c = new TClassroom();
				c.setRoomNo(room.roomNo());
				c.setRoomName(room.roomName());
				out.add(c);
			}
		}
		return out;
	}

	private static boolean free(Room room, Map<String, String> time) {
		int day;
		int st;
		int ed;
		try {
			day = LocalDate.parse(time.get("date")).getDayOfWeek().getValue();
			st = Integer.parseInt(time.get("st"));
			ed = Integer.parseInt(time.get("ed"));
		} catch (RuntimeException unreadable) {
			throw new Failure(400, "查询时间有误");
		}
		for (int[] t : room.taken()) {
			if (day >= t[0] && day <= t[1] && st <= t[3] && ed >= t[2]) {
				return false;
			}
		}
		return true;
	}
}
