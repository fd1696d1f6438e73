// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.dict.TDictService;
import com.belnevia.msc.openapi.map.TMapService;
import com.belnevia.msc.openapi.cposter.TCposterService;
import com.belnevia.msc.openapi.lostfound.TLostFoundService;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.scc.api.open.announcement.OAnnouncementService;
import com.belnevia.scc.api.open.campusView.OCampusViewService;
import com.belnevia.scc.api.open.application.OApplicationService;
import com.belnevia.scc.api.open.course.OCourseService;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.identity.OIdentityService;
import com.belnevia.scc.api.open.news.ONewsService;
import com.belnevia.scc.api.open.message.OMessageService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The app's cloud server on 127.0.0.1: each service path of the app's api arrays
 * (src/main/res/values/arrays.xml; app_apis under /scc, app_cloud_apis under /msc) takes Thrift
 * binary calls by POST and hands them to the implementation registered for its service class.
 * Paths are relative to the working directory, the project root.
 */
public final class CloudServer {

	/** The manifest's port; a test run may move it with -Dcloud.port (see pom.xml). */
	public static final int PORT = Integer.getInteger("cloud.port", 18931);

	private final Map<String, ThriftDispatcher> routes = new HashMap<>();
	/** The JSON gateway (/oXxxService?_m=method) by service name. */
	private final Map<String, JsonGateway> gateways = new HashMap<>();
	/** The implementations by service class. */
	private final Map<Class<?>, Object> impls = new HashMap<>();
	private final ExecutorService threads = Executors.newCachedThreadPool();
	private final HttpServer http;

	private CloudServer(int port) throws Exception {
		Accounts accounts = new Accounts(Paths.get("stubs/server/seed.properties"));
		OIdentityServiceImpl identity = new OIdentityServiceImpl(accounts);
		TSessionServiceImpl session = new TSessionServiceImpl(accounts);
		// the manifest's fsUrl on this port: where the services' pictures and pages are served
		String fsUrl = "http://127.0.0.1:" + port + "/fs/";
		// The implementations, by service class: a new service is one class and one line here.
		// One that also answers the JSON gateway is put in gateways under its gateway name too.
		impls.put(OIdentityService.class, identity);
		impls.put(TSessionService.class, session);
		impls.put(OApplicationService.class, new OApplicationServiceImpl(Paths.get("stubs/server/apps.properties")));
		impls.put(ONewsService.class, new ONewsServiceImpl(new NewsStore(Paths.get("stubs/server/news.properties"), "news", identity), fsUrl));
		impls.put(OAnnouncementService.class, new OAnnouncementServiceImpl(new NewsStore(Paths.get("stubs/server/news.properties"), "notice", identity)));
		impls.put(OBusService.class, new OBusServiceImpl(Paths.get("stubs/server/bus.properties"), identity, accounts));
		impls.put(OCourseService.class, new OCourseServiceImpl(identity, Paths.get("stubs/server/courses.properties")));
		gateways.put("oCourseService", (JsonGateway) impls.get(OCourseService.class));
		OScoreServiceImpl score = new OScoreServiceImpl(accounts, identity, Paths.get("stubs/server/scores.properties"));
		gateways.put("oScoreService", score);
		gateways.put("oCalendarService", new OCalendarServiceImpl(identity, Paths.get("stubs/server/calendar.properties")));
		FileStore files = new FileStore(Paths.get("stubs/server/files"));
		impls.put(OCampusViewService.class, new OCampusViewServiceImpl(identity, files, Paths.get("stubs/server/campusview.properties")));
		gateways.put("oClassroomService", new OClassroomServiceImpl(Paths.get("stubs/server/classroom.properties")));
		impls.put(TMapService.class, new TMapServiceImpl(Paths.get("stubs/server/map.properties"), fsUrl));
		impls.put(TDictService.class, new TDictServiceImpl(Paths.get("stubs/server/dict.properties")));
		Seed lostFound = new Seed(Paths.get("stubs/server/lostfound.properties"));
		impls.put(TLostFoundService.class, new TLostFoundServiceImpl(lostFound, session));
		impls.put(TCposterService.class, new TCposterServiceImpl(lostFound, fsUrl));
		impls.put(OMessageService.class, new OMessageServiceImpl(Paths.get("stubs/server/messages.properties"), identity));
		NodeList arrays = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("src/main/res/values/arrays.xml")).getElementsByTagName("string-array");
		for (int i = 0; i < arrays.getLength(); i++) {
			Element array = (Element) arrays.item(i);
			String base = Map.of("app_apis", "scc", "app_cloud_apis", "msc").get(array.getAttribute("name"));
			NodeList items = array.getElementsByTagName("item");
			for (int j = 0; base != null && j < items.getLength(); j++) {
				String[] item = items.item(j).getTextContent().trim().split(":", 2);
				Class<?> service = Class.forName(item[1]);
				// A service without an implementation answers every call with UNKNOWN_METHOD.
				Object impl = impls.getOrDefault(service, new Object());
				routes.put(base + "/" + item[0], new ThriftDispatcher(service, impl));
			}
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.createContext("/scc/captcha", score::captchaImage);
		http.createContext("/fs/", files::handle);
		new HybridFiles(files).mount(http);
		http.setExecutor(threads);
		http.start();
	}

	/** Starts serving on 127.0.0.1:port. */
	public static CloudServer start(int port) throws Exception {
		return new CloudServer(port);
	}

	/** The implementation serving this service class, for a test to look at what the server holds. */
	public Object impl(Class<?> service) {
		return impls.get(service);
	}

	public void stop() {
		http.stop(0);
		threads.shutdown();
	}

	/**
	 * Routes by the last two path segments, <scc|msc>/<service path>; a last segment that names
	 * a JSON gateway service goes to it.
	 */
	private void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String[] seg = ex.getRequestURI().getPath().split("/+");
			JsonGateway g = seg.length < 1 ? null : gateways.get(seg[seg.length - 1]);
			if (g != null) {
				JsonGateway.answer(g, ex);
				return;
			}
			ThriftDispatcher d = seg.length < 2 ? null : routes.get(seg[seg.length - 2] + "/" + seg[seg.length - 1]);
			if (d == null || !"POST".equals(ex.getRequestMethod())) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			byte[] body;
			try {
				body = d.process(ex.getRequestBody(), ex.getRequestHeaders());
			} catch (RuntimeException unreadable) {
				ex.sendResponseHeaders(400, -1);
				return;
			}
			ex.getResponseHeaders().set("Content-Type", "application/x-thrift");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
		}
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		start(port);
		System.out.println("Cloud server stand-in listening on http://127.0.0.1:" + port
				+ " (scc: /scc/<path>, msc: /msc/<path>, JSON gateway: /scc/<oXxxService>?_m=<method>)");
	}
}
