// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.message.OMessageQuery;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import server.Accounts.Account;
import unnamed.FolderType;
import unnamed.Message2;
import unnamed.MessageFilter;
import unnamed.MessagePage;
import unnamed.MessageRecord;

/**
 * The scc message service (OMessageService): each user's messages, seeded from
 * stubs/server/messages.properties, lines "<user name>.<n> = sent at | catalog | subject | body"
 * (sent at as yyyy-MM-dd HH:mm, UTC). All seeded messages are in the inbox.
 */
public final class OMessageServiceImpl {

	private record Seeded(long id, String user, long sendAt, String catalog, String subject, String body) {}

	private final List<Seeded> messages = new ArrayList<>();
	private final OIdentityServiceImpl identity;

	OMessageServiceImpl(Path seed, OIdentityServiceImpl identity) throws IOException {
		this.identity = identity;
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
		for (String key : new java.util.TreeSet<>(p.stringPropertyNames())) {
			String[] f = p.getProperty(key).split("\\s*\\|\\s*", 4);
			long at = LocalDateTime.parse(f[0].trim(), time).toInstant(ZoneOffset.UTC).toEpochMilli();
			messages.add(new Seeded(messages.size() + 1, key.substring(0, key.lastIndexOf('.')), at, f[1], f[2], f[3]));
		}
	}

	/**
	 * The signed-in user's messages of the asked folder (and catalog and business key, when given)
	 * sent after the cursor, newest first, paged by offset and limit (0: all). The page's cursor
	 * is the newest sending time of them all.
	 */
	public MessagePage query(OMessageQuery query, MessageFilter filter) {
		Account a = identity.user();
		if (a == null || a == Accounts.GUEST) {
			throw OIdentityServiceImpl.error(OIdentityServiceImpl.NO_SESSION, "No valid session");
		}
		FolderType folder = query.getStatus() != null ? query.getStatus() : FolderType.INBOX;
		long cursor = query.getCursor() != null ? query.getCursor() : 0;
		List<MessageRecord> found = new ArrayList<>();
		for (Seeded m : messages) {
			if (m.user().equals(a.name()) && folder == FolderType.INBOX && m.sendAt() > cursor
					&& (query.getCatalog() == null || query.getCatalog().equals(m.catalog()))
					&& query.getBizKey() == null) {
				found.add(record(m, a));
			}
		}
		found.sort(Comparator.comparing(MessageRecord::getSendAt).reversed());
		MessagePage page = new MessagePage();
		page.setTotal(found.size());
		page.setCursor(found.isEmpty() ? cursor : found.get(0).getSendAt());
		int from = Math.min(found.size(), query.getOffset() != null ? query.getOffset() : 0);
		int limit = query.getLimit() != null && query.getLimit() > 0 ? query.getLimit() : found.size();
		page.setItems(new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit))));
		return page;
	}

	private static MessageRecord record(Seeded m, Account to) {
		Message2 msg = new Message2();
		msg.setId(m.id());
		msg.setCatalog(m.catalog());
		msg.setSubject(m.subject());
		msg.setBody(m.body());
		msg.setCreateAt(m.sendAt());
		msg.setSenderId(0L);
		MessageRecord r = new MessageRecord();
		r.setId(m.id());
		r.setMessage(msg);
		r.setReceiverId(to.id());
		r.setStatus(FolderType.INBOX);
		r.setSendAt(m.sendAt());
		return r;
	}
}
