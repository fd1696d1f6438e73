// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.bus.TBusDataOptions;
import com.belnevia.scc.api.open.bus.TBusUser;
import com.belnevia.scc.api.open.bus.TCar;
import com.belnevia.scc.api.open.bus.TCarPage;
import com.belnevia.scc.api.open.bus.TLine;
import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.belnevia.scc.api.open.bus.TLineAssessingPage;
import com.belnevia.scc.api.open.bus.TLineAssessingQuery;
import com.belnevia.scc.api.open.bus.TStation;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Accounts.Account;
import unnamed.CompareOperator;

/**
 * The scc bus service (OBusService) over the lines and cars of stubs/server/bus.properties; the
 * ratings and the driving records are kept in memory, and a line's position is its last record.
 */
public final class OBusServiceImpl {

	/** Cars a page of queryCars. */
	static final int CAR_PAGE = 15;

	/** One reported position of a line's bus. */
	record DrivingRecord(long lineId, double longitude, double latitude, long time) {}

	private final OIdentityServiceImpl identity;
	private final String tel;
	private final Map<Long, TLine> lines = new TreeMap<>();
	private final Map<Long, String> drivers = new TreeMap<>();
	private final List<TCar> cars = new ArrayList<>();
	private final List<TLineAssessing> ratings = new CopyOnWriteArrayList<>();
	private final List<DrivingRecord> records = new CopyOnWriteArrayList<>();

	OBusServiceImpl(Path seed, OIdentityServiceImpl identity, Accounts accounts) throws IOException {
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		tel = p.getProperty("tel");
		Map<Long, String> carLines = new TreeMap<>();
		for (String key : p.stringPropertyNames()) {
			String[] k = key.split("\\.");
			if (k[0].equals("car")) {
				carLines.put(Long.parseLong(k[1]), p.getProperty(key));
			} else if (k[0].equals("line") && k[2].equals("name")) {
				long id = Long.parseLong(k[1]);
				String f = "line." + id + ".";
				TLine line = new TLine();
				line.setId(id);
				line.setLineName(p.getProperty(key));
				line.setNo(p.getProperty(f + "no"));
				line.setSeats(Integer.valueOf(p.getProperty(f + "seats")));
				line.setTravelBeginTime(p.getProperty(f + "begin"));
				line.setTravelEndTime(p.getProperty(f + "end"));
				List<TStation> stations = new ArrayList<>();
				for (String s : p.getProperty(f + "stations").split(";")) {
					String[] v = s.split("@");
					TStation station = new TStation();
					station.setId(id * 100 + stations.size() + 1);
					station.setStationName(v[0]);
					station.setArrivalTime(v[1]);
					station.setLongtitude(Double.valueOf(v[2]));
					station.setLatitude(Double.valueOf(v[3]));
					stations.add(station);
				}
				line.setStations(stations);
				line.setBeginStationName(stations.get(0).getStationName());
				line.setEndStationName(stations.get(stations.size() - 1).getStationName());
				line.setCommentCount(0);
				lines.put(id, line);
				drivers.put(id, p.getProperty(f + "driver"));
				line.setDriverName(accounts.named(p.getProperty(f + "driver")).displayName());
			}
		}
		carLines.forEach((id, value) -> {
			String[] v = value.split("\\s*,\\s*");
			TCar car = new TCar();
			car.setId(id);
			car.setNo(v[0]);
			car.setBrand(v[1]);
			car.setModel(v[2]);
			car.setSeats(Integer.valueOf(v[3]));
			cars.add(car);
		});
	}

	/** Page 0 is the first; the line is not asked for: every car is for rent. */
	public TCarPage queryCars(Long lineId, Long page) {
		int from = (int) Math.min(cars.size(), Math.max(0, page == null ? 0 : page) * CAR_PAGE);
		TCarPage out = new TCarPage();
		out.setItems(new ArrayList<>(cars.subList(from, Math.min(cars.size(), from + CAR_PAGE))));
		out.setTotal((long) cars.size());
		out.setTel(tel);
		return out;
	}

	/** The lines the signed-in driver drives. */
	public List<TLine> queryDriverLines() {
		Account a = signedIn();
		List<TLine> out = new ArrayList<>();
		drivers.forEach((id, driver) -> {
			if (driver.equals(a.name())) {
				out.add(withPosition(lines.get(id)));
			}
		});
		return out;
	}

	public TLine getLine(Long lineId, TBusDataOptions options) {
		TLine line = lines.get(lineId);
		if (line == null) {
			throw OIdentityServiceImpl.error(OApplicationServiceImpl.NOT_FOUND, "No line " + lineId);
		}
		return withPosition(line);
	}

	public void reportDrivingRecord(Long lineId, Double longitude, Double latitude) {
		signedIn();
		records.add(new DrivingRecord(lineId, longitude, latitude, System.currentTimeMillis()));
	}

	/** The line's ratings, newest first, older than the query's time filter; the offset is not used. */
	public TLineAssessingPage queryLineAssessing(TLineAssessingQuery query) {
		List<TLineAssessing> ofLine = new ArrayList<>();
		for (TLineAssessing r : ratings) {
			if (r.getLine().getId().equals(query.getLineId())) {
				ofLine.add(r);
			}
		}
		ofLine.sort(Comparator.comparing(TLineAssessing::getCommentTime).thenComparing(TLineAssessing::getId).reversed());
		List<TLineAssessing> page = new ArrayList<>();
		Long before = query.getAssessingTime() != null && query.getAssessingTime().getCompareType() == CompareOperator.LESS
				? query.getAssessingTime().getValue() : null;
		for (TLineAssessing r : ofLine) {
			if ((before == null || r.getCommentTime() < before) && page.size() < query.getLimit()) {
				page.add(r);
			}
		}
		TLineAssessingPage out = new TLineAssessingPage();
		out.setItems(page);
		out.setTotal((long) ofLine.size());
		out.setLineId(query.getLineId());
		return out;
	}

	public TLineAssessing assessing(Long lineId, Integer score, String comment) {
		Account a = signedIn();
		TLine line = getLine(lineId, null);
		TBusUser user = new TBusUser();
		user.setId(a.id());
		user.setIdsNo(a.name());
		user.setNickname(a.displayName());
		TLineAssessing r = new TLineAssessing();
		r.setId((long) ratings.size() + 1);
		r.setLine(line);
		r.setScore(score);
		r.setComment(comment);
		r.setCommentTime(System.currentTimeMillis());
		r.setUser(user);
		ratings.add(r);
		line.setCommentCount(line.getCommentCount() + 1);
		return r;
	}

	/** The line with the position of its last driving record, if any. */
	private TLine withPosition(TLine line) {
		for (DrivingRecord r : records) {
			if (r.lineId() == line.getId()) {
				line.setLongtitude(r.longitude());
				line.setLatitude(r.latitude());
				line.setCurrentTimeStamp(r.time());
			}
		}
		return line;
	}

	private Account signedIn() {
		Account a = identity.user();
		if (a == null || a == Accounts.GUEST) {
			throw OIdentityServiceImpl.error(OIdentityServiceImpl.NO_SESSION, "No valid session");
		}
		return a;
	}
}
