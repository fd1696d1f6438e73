// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.calendar.TCalendarEvent;
import com.belnevia.scc.api.open.calendar.TEventType;
import com.belnevia.scc.api.open.calendar.TWeekEvent;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.joda.time.DateTime;

/**
 * The calendar service on the JSON gateway (/oCalendarService?_m=...): the seeded events, shown
 * to all, and the events users save, shown to their author (or to all when public), by week;
 * each user's reminders.
 */
public final class OCalendarServiceImpl implements JsonGateway {

	record Event(long id, long start, int type, String title, String text, long author, boolean isPublic) {}

	private final OIdentityServiceImpl identity;
	private final List<Event> events = new CopyOnWriteArrayList<>();
	private final Map<Long, Set<Long>> reminders = new ConcurrentHashMap<>();
	private final AtomicLong lastId = new AtomicLong();

	OCalendarServiceImpl(OIdentityServiceImpl identity, Path seed) throws IOException {
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		DateTime week = new DateTime().withDayOfWeek(1).withTimeAtStartOfDay();
		for (String id : p.stringPropertyNames()) {
			String[] f = p.getProperty(id).split("\\s*,\\s*", 6);
			String[] hm = f[2].split(":");
			long start = week.plusWeeks(Integer.parseInt(f[0])).plusDays(Integer.parseInt(f[1]) - 1)
					.withTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1]), 0, 0).getMillis();
			events.add(new Event(Long.parseLong(id), start, Integer.parseInt(f[3]), f[4], f[5], 0, true));
			lastId.accumulateAndGet(Long.parseLong(id), Math::max);
		}
	}

	@Override
	public Object call(String method, Map<String, String> params) {
		Accounts.Account user = identity.user();
		if (user == null) {
			throw new Failure(OIdentityServiceImpl.NO_SESSION, "No valid session");
		}
		switch (String.valueOf(method)) {
			case "getWeekEvent":
				return getWeekEvent(user, Long.parseLong(params.get("timestamp")));
			case "getEvent":
				return toEvent(user, find(user, params.get("eventId")));
			case "saveEvent":
				return saveEvent(user, params);
			case "addRemind":
				reminders.computeIfAbsent(user.id(), k -> ConcurrentHashMap.newKeySet()).add(find(user, params.get("eventId")).id());
				return null;
			case "unRemind":
				reminders.getOrDefault(user.id(), new HashSet<>()).remove(find(user, params.get("eventId")).id());
				return null;
			default:
				throw new Failure(404, "No such method: " + method);
		}
	}

	/** The week (Monday to Sunday) holding timestamp: its title, each day's title and events. */
	private TWeekEvent getWeekEvent(Accounts.Account user, long timestamp) {
		DateTime monday = new DateTime(timestamp).withDayOfWeek(1).withTimeAtStartOfDay();
		TWeekEvent week = new TWeekEvent();
		week.setTitle(monday.toString("yyyy.MM.dd") + " - " + monday.plusDays(6).toString("yyyy.MM.dd"));
		Map<Integer, String> subTitles = new LinkedHashMap<>();
		Map<Integer, List<TCalendarEvent>> byDay = new LinkedHashMap<>();
		for (int day = 1; day <= 7; day++) {
			DateTime from = monday.plusDays(day - 1);
			subTitles.put(day, from.toString("yyyy年MM月dd日 EEE"));
			List<Event> on = new ArrayList<>();
			for (Event e : events) {
				if (visible(user, e) && e.start() >= from.getMillis() && e.start() < from.plusDays(1).getMillis()) {
					on.add(e);
				}
			}
			on.sort((a, b) -> Long.compare(a.start(), b.start()));
			if (!on.isEmpty()) {
				byDay.put(day, new ArrayList<>(on.stream().map(e -> toEvent(user, e)).toList()));
			}
		}
		week.setSubTitles(subTitles);
		week.setEvents(byDay);
		return week;
	}

	private TCalendarEvent saveEvent(Accounts.Account user, Map<String, String> params) {
		if (user.id() == Accounts.GUEST.id()) {
			throw new Failure(OIdentityServiceImpl.NO_SESSION, "Sign in to add events");
		}
		String title = params.get("title");
		if (title == null || title.isBlank() || params.get("startTime") == null) {
			throw new Failure(400, "An event needs a title and a start time");
		}
		Event e = new Event(lastId.incrementAndGet(), Long.parseLong(params.get("startTime")), 0, title,
				params.getOrDefault("text", ""), user.id(), "1".equals(params.get("isPublic")));
		events.add(e);
		return toEvent(user, e);
	}

	private boolean visible(Accounts.Account user, Event e) {
		return e.isPublic() || e.author() == user.id();
	}

	private Event find(Accounts.Account user, String id) {
		for (Event e : events) {
			if (String.valueOf(e.id()).equals(id) && visible(user, e)) {
				return e;
			}
		}
		throw new Failure(404, "No such event");
	}

	private TCalendarEvent toEvent(Accounts.Account user, Event e) {
		DateTime start = new DateTime(e.start());
		TCalendarEvent t = new TCalendarEvent();
		t.setId(e.id());
		t.setTitle(e.title());
		t.setDescription(e.text());
		t.setDate(start.toString("yyyy.MM.dd"));
		t.setTime(start.toString("HH:mm"));
		t.setDay(start.toString("dd"));
		t.setWeek(start.toString("EEE"));
		t.setCalendarType(e.type() == TEventType.HOLIDAY.getValue() ? 1 : 0);
		t.setEventType(TEventType.findByValue(e.type()));
		t.setRemindFlag(reminders.getOrDefault(user.id(), Set.of()).contains(e.id()));
		return t;
	}
}
