// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TUser;
import com.belnevia.msc.openapi.user.TDevice;
import com.belnevia.msc.openapi.user.TSession;
import com.belnevia.msc.openapi.user.TUserProfile;

import java.util.Set;

import server.Accounts.Account;
import server.Accounts.Login;

/**
 * The msc session service (TSessionService) over the seeded accounts; the token comes in header
 * m-st.
 */
public final class TSessionServiceImpl {

	/** No session for a call that needs one: the client's NoSessionException code. */
	static final int NO_SESSION = -3;
	static final int BAD_LOGIN = -4;

	private final Accounts accounts;
	private final Accounts.Sessions sessions = new Accounts.Sessions("m-st");

	TSessionServiceImpl(Accounts accounts) {
		this.accounts = accounts;
	}

	public TSession guest(String deviceId, Integer expire) {
		return toSession(sessions.open(Accounts.GUEST));
	}

	public TSession login(String username, String password, Short source) {
		Account a = accounts.check(username, password);
		if (a == null) {
			throw error(BAD_LOGIN, "User name or password is wrong");
		}
		return toSession(sessions.open(a));
	}

	public TSession getSession() {
		return toSession(session());
	}

	public void logout() {
		session().live = false;
	}

	public void updateDevice(TDevice device) {
		session().device = device;
	}

	/** The account of the current request's live session (GUEST for a guest), or null. */
	Account user() {
		Login l = sessions.live();
		return l == null ? null : l.account;
	}

	private Login session() {
		Login l = sessions.live();
		if (l == null) {
			throw error(NO_SESSION, "No session");
		}
		return l;
	}

	private static TSession toSession(Login l) {
		Account a = l.account;
		TUser user = new TUser();
		user.setId(a.id());
		user.setName(a.name());
		user.setTrueName(a.displayName());
		user.setViewName(a.displayName());
		TUserProfile profile = new TUserProfile();
		profile.setUser(user);
		profile.setViewName(a.displayName());
		TSession s = new TSession();
		s.setUser(profile);
		s.setRoles(Set.of(a.role()));
		s.setToken(l.token);
		s.setGuest(a == Accounts.GUEST);
		return s;
	}

	private static TAppException error(int code, String msg) {
		TAppException e = new TAppException();
		e.setCode(code);
		e.setMsg(msg);
		return e;
	}
}
