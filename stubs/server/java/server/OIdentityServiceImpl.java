// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.scc.api.open.identity.OUser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import server.Accounts.Account;
import server.Accounts.Login;
import unnamed.ClientInfo;
import unnamed.RemoteError;
import unnamed.SessionStatus;
import unnamed.UserIdentity;

/**
 * The scc identity service (OIdentityService) over the seeded accounts; the token comes in header
 * SCC-ST.
 */
public final class OIdentityServiceImpl {

	/** No live session for a call that needs one: a code ApiException.isAuthFailure accepts. */
	static final int NO_SESSION = 0xCA;
	static final int BAD_LOGIN = 0xC9;

	private final Accounts accounts;
	private final Accounts.Sessions sessions = new Accounts.Sessions("SCC-ST");
	/** The profiles stored by updateSimpleUser, by account id. */
	private final Map<Long, OUser> profiles = new ConcurrentHashMap<>();

	OIdentityServiceImpl(Accounts accounts) {
		this.accounts = accounts;
	}

	public String createGuestSession(Long appId) {
		return sessions.open(Accounts.GUEST).token;
	}

	/** key.getName() is the user name, key.getValue() the password. */
	public String login(UserIdentity key, Long appId) {
		Account a = key == null ? null : accounts.check(key.getName(), key.getValue());
		if (a == null) {
			throw error(BAD_LOGIN, "User name or password is wrong");
		}
		return sessions.open(a).token;
	}

	public void logout() {
		session().live = false;
	}

	public SessionStatus validateSession() {
		Login l = sessions.current();
		return l == null ? SessionStatus.INVALID : l.live ? SessionStatus.ACTIVE : SessionStatus.LOGOUT;
	}

	public void logSessionTerminal(ClientInfo clientInfo) {
		session().device = clientInfo;
	}

	/** SHA-1 hex of the user id and the token. */
	public String signCloudUser() {
		Login l = session();
		return Accounts.sha1(l.account.id() + ":" + l.token);
	}

	/** The profile the user last stored with updateSimpleUser, else one made from the account. */
	public OUser getSimpleUser() {
		Account a = session().account;
		OUser stored = profiles.get(a.id());
		if (stored != null) {
			return stored;
		}
		OUser u = new OUser();
		u.setId(a.id());
		u.setAccountId(a.id());
		u.setIdsNo(a.name());
		u.setNickname(a.displayName());
		u.setRealname(a.displayName());
		return u;
	}

	/** Stores the posted profile as the user's; the ids and user name stay the account's. */
	public void updateSimpleUser(OUser simpleUser) {
		Account a = session().account;
		simpleUser.setId(a.id());
		simpleUser.setAccountId(a.id());
		simpleUser.setIdsNo(a.name());
		profiles.put(a.id(), simpleUser);
	}

	/** The account of the current request's live session (GUEST for a guest), or null. */
	Account user() {
		Login l = sessions.live();
		return l == null ? null : l.account;
	}

	private Login session() {
		Login l = sessions.live();
		if (l == null) {
			throw error(NO_SESSION, "No valid session");
		}
		return l;
	}

	static RemoteError error(int code, String msg) {
		RemoteError e = new RemoteError();
		e.setCode(code);
		e.setMsg(msg);
		return e;
	}
}
