/*
 * Turns remote user, credential and session operations into blocking calls over a typed field
 * protocol. Client implements Iface, and every request follows the same order: sendBegin with the
 * operation name, one field per non-null argument laid out by a row of the shared _META table,
 * writeFieldStop, then sendEnd. Each method except hitSession then reads the reply between
 * receiveBegin and receiveEnd. In the reply, field id 0 carries the return value and field id 1
 * carries a RemoteError, which is rethrown. AsyncIface lists the same operations in callback and
 * Future form.
 */
package com.belnevia.scc.api.open.identity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import unnamed.AccountInfo;
import unnamed.AsyncCallback;
import unnamed.ClientInfo;
import unnamed.FieldMeta;
import unnamed.IdentityType;
import unnamed.MapHeader;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.Protocol;
import unnamed.QueryOptions2;
import unnamed.RemoteError;
import unnamed.ServiceClient;
import unnamed.SessionContext;
import unnamed.SessionStatus;
import unnamed.SetHeader;
import unnamed.UserIdentity;
import unnamed.UserProfile;
import unnamed.VisibilityFlags;

/**
 * 用户信息服务
 */
public class OIdentityService {

	/**
	 * Callback form of the same operations as Iface, with the same names and argument order. Each
	 * method also takes an AsyncCallback and returns a Future of the Iface return type, boxed, or
	 * Void where Iface returns void. These declare only ProtocolException, while every Iface
	 * method except hitSession also declares RemoteError.
	 */
	public interface AsyncIface {

		/**
		 * Future<Long> matches the boxed Long that the blocking createCredential returns.
		 */
		public Future<Long> createCredential(UserIdentity identity, AsyncCallback<Long> callback)
				throws ProtocolException;

		public Future<Void> removeCredential(UserIdentity credential, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Void> renameCredential(UserIdentity credential, String newName, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Void> updateCredentialToken(UserIdentity credential, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<String> registerAccount(AccountInfo account, AsyncCallback<String> callback)
				throws ProtocolException;

		public Future<String> login(UserIdentity key, Long appId, AsyncCallback<String> callback)
				throws ProtocolException;

		/**
		 * Takes nothing but the callback, just as the blocking logout sends an empty field list.
		 */
		public Future<Void> logout(AsyncCallback<Void> callback) throws ProtocolException;

		public Future<SessionContext> getSession(QueryOptions2 options, AsyncCallback<SessionContext> callback)
				throws ProtocolException;

		/**
		 * The Future's map is keyed by IdentityType, the same shape that Client.listCredentials
		 * decodes from an i32 key and a struct value per entry.
		 */
		public Future<Map<IdentityType, UserIdentity>> listCredentials(AsyncCallback<Map<IdentityType, UserIdentity>> callback)
				throws ProtocolException;

		public Future<Void> updateUser(UserProfile user, VisibilityFlags visFlags, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Void> setUserAttributes(Map<String, String> attributes, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Void> removeUserAttributes(Set<String> keys, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Map<String, String>> getUserAttributes(Set<String> keys, AsyncCallback<Map<String, String>> callback)
				throws ProtocolException;

		public Future<UserProfile> getUser(VisibilityFlags visFlags, AsyncCallback<UserProfile> callback)
				throws ProtocolException;

		public Future<SessionStatus> validateSession(AsyncCallback<SessionStatus> callback) throws ProtocolException;

		/**
		 * Keeps a Void Future even though the blocking hitSession reads no reply at all.
		 */
		public Future<Void> hitSession(AsyncCallback<Void> callback) throws ProtocolException;

		public Future<Void> setSessionAttributes(Map<String, String> attributes, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Void> removeSessionAttributes(Set<String> keys, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Map<String, String>> getSessionAttributes(Set<String> keys, AsyncCallback<Map<String, String>> callback)
				throws ProtocolException;

		public Future<Void> sendCredentialVerifyCode(UserIdentity credential, Integer type, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<Boolean> isCredentialExists(UserIdentity credential, AsyncCallback<Boolean> callback)
				throws ProtocolException;

		public Future<Void> updateCredentialAttributes(UserIdentity credential, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<OUser> getSimpleUser(AsyncCallback<OUser> callback) throws ProtocolException;

		public Future<Void> updateSimpleUser(OUser simpleUser, AsyncCallback<Void> callback) throws ProtocolException;

		public Future<String> signCloudUser(AsyncCallback<String> callback) throws ProtocolException;

		public Future<String> authorize(String ssoTicket, AsyncCallback<String> callback) throws ProtocolException;

		public Future<Void> logSessionTerminal(ClientInfo clientInfo, AsyncCallback<Void> callback)
				throws ProtocolException;

		public Future<String> registerDefaultAccount(UserIdentity identity, AsyncCallback<String> callback)
				throws ProtocolException;

		public Future<Boolean> isNickNameExists(Long schoolId, String nickName, AsyncCallback<Boolean> callback)
				throws ProtocolException;

		public Future<String> createGuestSession(Long appId, AsyncCallback<String> callback) throws ProtocolException;

		/**
		 * Takes four values in the same order as Client.Ologin writes them as field ids 1 to 4.
		 */
		public Future<UserProfile> Ologin(String phone, String password, String schoolCode, Integer clientType,
				AsyncCallback<UserProfile> callback) throws ProtocolException;

		public Future<String> Ologout(String verifyCode, AsyncCallback<String> callback) throws ProtocolException;

		public Future<UserProfile> OgetUser(String token, AsyncCallback<UserProfile> callback) throws ProtocolException;

		public Future<Void> updateAccountPassword(String oldCipher, String newCipher, AsyncCallback<Void> callback)
				throws ProtocolException;

	}

	/**
	 * Blocking contract that Client implements; a call returns once its reply has been read,
	 * except hitSession, which returns right after its request is sent.
	 */
	public interface Iface {

		public Long createCredential(UserIdentity identity) throws RemoteError, ProtocolException;

		public void removeCredential(UserIdentity credential) throws RemoteError, ProtocolException;

		public void renameCredential(UserIdentity credential, String newName) throws RemoteError, ProtocolException;

		public void updateCredentialToken(UserIdentity credential) throws RemoteError, ProtocolException;

		public String registerAccount(AccountInfo account) throws RemoteError, ProtocolException;

		public String login(UserIdentity key, Long appId) throws RemoteError, ProtocolException;

		public void logout() throws RemoteError, ProtocolException;

		/**
		 * Client returns a SessionContext decoded from reply field 0, or null when the reply
		 * carries neither a value nor an error.
		 */
		public SessionContext getSession(QueryOptions2 options) throws RemoteError, ProtocolException;

		/**
		 * The map comes back in wire order, because Client fills a LinkedHashMap.
		 */
		public Map<IdentityType, UserIdentity> listCredentials() throws RemoteError, ProtocolException;

		public void updateUser(UserProfile user, VisibilityFlags visFlags) throws RemoteError, ProtocolException;

		public void setUserAttributes(Map<String, String> attributes) throws RemoteError, ProtocolException;

		public void removeUserAttributes(Set<String> keys) throws RemoteError, ProtocolException;

		public Map<String, String> getUserAttributes(Set<String> keys) throws RemoteError, ProtocolException;

		public UserProfile getUser(VisibilityFlags visFlags) throws RemoteError, ProtocolException;

		public SessionStatus validateSession() throws RemoteError, ProtocolException;

		/**
		 * The only operation that does not declare RemoteError, because Client never reads a reply
		 * for it.
		 */
		public void hitSession() throws ProtocolException;

		public void setSessionAttributes(Map<String, String> attributes) throws RemoteError, ProtocolException;

		public void removeSessionAttributes(Set<String> keys) throws RemoteError, ProtocolException;

		public Map<String, String> getSessionAttributes(Set<String> keys) throws RemoteError, ProtocolException;

		public void sendCredentialVerifyCode(UserIdentity credential, Integer type) throws RemoteError, ProtocolException;

		/**
		 * Boxed Boolean: Client returns null, not false, when the reply holds no boolean field, so
		 * callers that unbox must check for null.
		 */
		public Boolean isCredentialExists(UserIdentity credential) throws RemoteError, ProtocolException;

		public void updateCredentialAttributes(UserIdentity credential) throws RemoteError, ProtocolException;

		public OUser getSimpleUser() throws RemoteError, ProtocolException;

		public void updateSimpleUser(OUser simpleUser) throws RemoteError, ProtocolException;

		public String signCloudUser() throws RemoteError, ProtocolException;

		public String authorize(String ssoTicket) throws RemoteError, ProtocolException;

		public void logSessionTerminal(ClientInfo clientInfo) throws RemoteError, ProtocolException;

		public String registerDefaultAccount(UserIdentity identity) throws RemoteError, ProtocolException;

		public Boolean isNickNameExists(Long schoolId, String nickName) throws RemoteError, ProtocolException;

		public String createGuestSession(Long appId) throws RemoteError, ProtocolException;

		public UserProfile Ologin(String phone, String password, String schoolCode, Integer clientType) throws RemoteError, ProtocolException;

		public String Ologout(String verifyCode) throws RemoteError, ProtocolException;

		public UserProfile OgetUser(String verifyCode) throws RemoteError, ProtocolException;

		public void updateAccountPassword(String oldCipher, String newCipher) throws RemoteError, ProtocolException;

	}

	/**
	 * Blocking stub built on ServiceClient, which provides oprot_ for writing, iprot_ for reading,
	 * and the sendBegin, sendEnd, receiveBegin and receiveEnd framing calls. Each method writes
	 * its whole request before it reads any of the reply.
	 */
	public static class Client extends ServiceClient implements Iface {
		/**
		 * Hands the one Protocol to ServiceClient for both directions, so requests and replies
		 * pass through the same protocol object.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}

		/**
		 * Sends the request and returns right after sendEnd. It never calls receiveBegin, so no
		 * result or RemoteError is read, which matches this being the only Iface method without
		 * RemoteError.
		 */
		@Override
		public void hitSession() throws ProtocolException {
			sendBegin("hitSession");
			// With no arguments, the request body is just the stop marker.
			oprot_.writeFieldStop();
			sendEnd();
		}

		/**
		 * Writes identity as field 1, using the struct layout in _META[18][0], then scans the
		 * reply. A field with id 0 and type 10 is read with readI64 and boxed into the returned
		 * Long.
		 */
		@Override
		public Long createCredential(UserIdentity identity) throws RemoteError, ProtocolException {
			sendBegin("createCredential");
			// A null argument writes nothing, so the request carries only the stop marker and the
			// server sees the field as absent.
			if (identity != null) {
				oprot_.writeFieldBegin(_META[18][0]);
				identity.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			// Reads reply field headers until one of type 0 arrives; that is the stop marker,
			// matching the writeFieldStop that ends every request.
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				// Dispatch is by field id alone; the type check inside each case decides whether
				// the value can be read or has to be skipped.
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 10) {
						long result = iprot_.readI64();
						return result;
					} else {
						// If id 0 comes with a type other than i64, its bytes are skipped and
						// scanning continues, so the result may still be null.
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				// Id 1 has to be a struct (type 12). It is decoded into a fresh RemoteError and
				// thrown, which ends the call before receiveEnd.
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					// Unknown ids are skipped according to their declared type, so the next
					// readFieldBegin starts on a field boundary.
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				// Closes the field, whether it was skipped or not read at all, before the next
				// header is read.
				iprot_.readFieldEnd();
			}
			// Reached only when the stop marker arrives without a usable id 0 or id 1 field; the
			// caller then gets null instead of an exception.
			receiveEnd();
			return null;
		}

		/**
		 * Void call that uses _META row 19 for credential. The reply loop has no id 0 case, so any
		 * value field falls to default and is skipped, and the method returns normally unless an
		 * id 1 error appears.
		 */
		@Override
		public void removeCredential(UserIdentity credential) throws RemoteError, ProtocolException {
			sendBegin("removeCredential");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[19][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Uses _META row 20: credential as struct field 1 and newName as string field 2. Each
		 * argument is checked for null on its own, so a null newName still sends the credential
		 * and the other way round.
		 */
		@Override
		public void renameCredential(UserIdentity credential, String newName) throws RemoteError, ProtocolException {
			sendBegin("renameCredential");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[20][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (newName != null) {
				oprot_.writeFieldBegin(_META[20][1]);
				oprot_.writeString(newName);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Sends credential as the single struct field in _META row 21 and waits for the reply, so
		 * a server-side RemoteError still reaches the caller even though nothing is returned.
		 */
		@Override
		public void updateCredentialToken(UserIdentity credential) throws RemoteError, ProtocolException {
			sendBegin("updateCredentialToken");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[21][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Writes account with the struct layout in _META row 13. Reply field 0 has to be a string
		 * (type 11) to become the result; otherwise the method goes on scanning and may return
		 * null.
		 */
		@Override
		public String registerAccount(AccountInfo account) throws RemoteError, ProtocolException {
			sendBegin("registerAccount");
			if (account != null) {
				oprot_.writeFieldBegin(_META[13][0]);
				account.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 1. For example, with a non-null key and appId 7, the request holds field
		 * 1 (type 12, written by key.write) followed by field 2 (type 10, writeI64 of 7). The
		 * returned string is taken from reply field 0.
		 */
		@Override
		public String login(UserIdentity key, Long appId) throws RemoteError, ProtocolException {
			sendBegin("login");
			if (key != null) {
				oprot_.writeFieldBegin(_META[1][0]);
				key.write(oprot_);
				oprot_.writeFieldEnd();
			}
			// appId is unboxed for writeI64 only inside this check, so a null appId simply leaves
			// out field 2.
			if (appId != null) {
				oprot_.writeFieldBegin(_META[1][1]);
				oprot_.writeI64(appId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends an empty field list but still reads the full reply, so an error raised by the
		 * server surfaces as RemoteError.
		 */
		@Override
		public void logout() throws RemoteError, ProtocolException {
			sendBegin("logout");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * options goes out with the struct layout in _META row 8. A type-12 reply field 0 is
		 * decoded by a new SessionContext reading itself from iprot_.
		 */
		@Override
		public SessionContext getSession(QueryOptions2 options) throws RemoteError, ProtocolException {
			sendBegin("getSession");
			if (options != null) {
				oprot_.writeFieldBegin(_META[8][0]);
				options.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 12) {
						SessionContext result = new SessionContext();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * No arguments. Reply field 0 has to be a map (type 13); any other type is skipped and
		 * leads to a null result.
		 */
		@Override
		public Map<IdentityType, UserIdentity> listCredentials() throws RemoteError, ProtocolException {
			sendBegin("listCredentials");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 13) {
						// readMapBegin supplies the entry count. Each entry is then read as an i32
						// key turned into IdentityType by fromValue, followed by a UserIdentity
						// struct.
						MapHeader _map = iprot_.readMapBegin();
						// Sized at twice the entry count. For example, 6 entries give capacity 12,
						// which rounds to a table of 16 with a threshold of 12, so filling it
						// never resizes. An empty map on the wire gives an empty result, not null.
						Map<IdentityType, UserIdentity> result = new LinkedHashMap<IdentityType, UserIdentity>(_map.size * 2);
						for (int i = 0; i < _map.size; i++) {
							IdentityType key = IdentityType.fromValue(iprot_.readI32());
							UserIdentity value = new UserIdentity();
							value.read(iprot_);
							// If the same key arrives twice, put keeps the later value, and the
							// result holds fewer entries than the header count.
							result.put(key, value);
						}
						iprot_.readMapEnd();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 27: user and visFlags as struct fields 1 and 2, each written only when it
		 * is non-null.
		 */
		@Override
		public void updateUser(UserProfile user, VisibilityFlags visFlags) throws RemoteError, ProtocolException {
			sendBegin("updateUser");
			if (user != null) {
				oprot_.writeFieldBegin(_META[27][0]);
				user.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (visFlags != null) {
				oprot_.writeFieldBegin(_META[27][1]);
				visFlags.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * _META row 30 marks attributes as a map field (type 13).
		 */
		@Override
		public void setUserAttributes(Map<String, String> attributes) throws RemoteError, ProtocolException {
			sendBegin("setUserAttributes");
			if (attributes != null) {
				oprot_.writeFieldBegin(_META[30][0]);
				// The header declares string keys and values (type 11 each) and the entry count.
				// The loop below has to write exactly that many key and value pairs, so attributes
				// must not change while the call runs.
				oprot_.writeMapBegin(new MapHeader((byte) 11, (byte) 11, attributes.size()));
				// Pairs go out in the map's own iteration order, key first and then value. An
				// empty map still sends the field with a count of 0, while null leaves the field
				// out entirely.
				for (Map.Entry<String, String> entry : attributes.entrySet()) {
					oprot_.writeString(entry.getKey());
					oprot_.writeString(entry.getValue());
				}
				oprot_.writeMapEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * _META row 31 gives keys the set type 14, which is the field type that goes with
		 * writeSetBegin below.
		 */
		@Override
		public void removeUserAttributes(Set<String> keys) throws RemoteError, ProtocolException {
			sendBegin("removeUserAttributes");
			if (keys != null) {
				oprot_.writeFieldBegin(_META[31][0]);
				// The set header holds the string element type (11) and the size, followed by that
				// many strings in the set's iteration order.
				oprot_.writeSetBegin(new SetHeader((byte) 11, keys.size()));
				for (String key : keys) {
					oprot_.writeString(key);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Sends keys the same way removeUserAttributes does, but through _META row 29, and expects
		 * a map of strings back in reply field 0.
		 */
		@Override
		public Map<String, String> getUserAttributes(Set<String> keys) throws RemoteError, ProtocolException {
			sendBegin("getUserAttributes");
			if (keys != null) {
				oprot_.writeFieldBegin(_META[29][0]);
				oprot_.writeSetBegin(new SetHeader((byte) 11, keys.size()));
				for (String key : keys) {
					oprot_.writeString(key);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 13) {
						MapHeader _map = iprot_.readMapBegin();
						// Same sizing as in listCredentials. Keys and values are both read with
						// readString, and the LinkedHashMap keeps the order the server sent.
						Map<String, String> result = new LinkedHashMap<String, String>(_map.size * 2);
						for (int i = 0; i < _map.size; i++) {
							String key = iprot_.readString();
							String value = iprot_.readString();
							result.put(key, value);
						}
						iprot_.readMapEnd();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * visFlags is the only request field, taken from _META row 24. A struct reply field 0 is
		 * decoded into a new UserProfile.
		 */
		@Override
		public UserProfile getUser(VisibilityFlags visFlags) throws RemoteError, ProtocolException {
			sendBegin("getUser");
			if (visFlags != null) {
				oprot_.writeFieldBegin(_META[24][0]);
				visFlags.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 12) {
						UserProfile result = new UserProfile();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Sends no arguments. Reply field 0 has to be an i32 (type 8), which
		 * SessionStatus.fromValue turns into the returned status.
		 */
		@Override
		public SessionStatus validateSession() throws RemoteError, ProtocolException {
			sendBegin("validateSession");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 8) {
						SessionStatus result = SessionStatus.fromValue(iprot_.readI32());
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * credential uses _META row 23. A type-2 reply field 0 is read with readBool and boxed; if
		 * there is no such field, the result is null rather than false.
		 */
		@Override
		public Boolean isCredentialExists(UserIdentity credential) throws RemoteError, ProtocolException {
			sendBegin("isCredentialExists");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[23][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 2) {
						boolean result = iprot_.readBool();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * No arguments. A struct reply field 0 is decoded by a new OUser reading itself from
		 * iprot_.
		 */
		@Override
		public OUser getSimpleUser() throws RemoteError, ProtocolException {
			sendBegin("getSimpleUser");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 12) {
						OUser result = new OUser();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses the same string-map encoding as setUserAttributes, but under _META row 10 and the
		 * setSessionAttributes operation name.
		 */
		@Override
		public void setSessionAttributes(Map<String, String> attributes) throws RemoteError, ProtocolException {
			sendBegin("setSessionAttributes");
			if (attributes != null) {
				oprot_.writeFieldBegin(_META[10][0]);
				// As in setUserAttributes, the count in the header has to match the number of
				// pairs the loop writes.
				oprot_.writeMapBegin(new MapHeader((byte) 11, (byte) 11, attributes.size()));
				for (Map.Entry<String, String> entry : attributes.entrySet()) {
					oprot_.writeString(entry.getKey());
					oprot_.writeString(entry.getValue());
				}
				oprot_.writeMapEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Uses the same string-set encoding as removeUserAttributes, under _META row 11.
		 */
		@Override
		public void removeSessionAttributes(Set<String> keys) throws RemoteError, ProtocolException {
			sendBegin("removeSessionAttributes");
			if (keys != null) {
				oprot_.writeFieldBegin(_META[11][0]);
				oprot_.writeSetBegin(new SetHeader((byte) 11, keys.size()));
				for (String key : keys) {
					oprot_.writeString(key);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Sends the key set through _META row 9 and decodes a string map from reply field 0. A
		 * missing or mistyped field 0 gives null.
		 */
		@Override
		public Map<String, String> getSessionAttributes(Set<String> keys) throws RemoteError, ProtocolException {
			sendBegin("getSessionAttributes");
			if (keys != null) {
				oprot_.writeFieldBegin(_META[9][0]);
				oprot_.writeSetBegin(new SetHeader((byte) 11, keys.size()));
				for (String key : keys) {
					oprot_.writeString(key);
				}
				oprot_.writeSetEnd();
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 13) {
						MapHeader _map = iprot_.readMapBegin();
						Map<String, String> result = new LinkedHashMap<String, String>(_map.size * 2);
						for (int i = 0; i < _map.size; i++) {
							String key = iprot_.readString();
							String value = iprot_.readString();
							result.put(key, value);
						}
						iprot_.readMapEnd();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 17: credential as struct field 1 and type as i32 field 2. type is unboxed
		 * for writeI32 only after its null check.
		 */
		@Override
		public void sendCredentialVerifyCode(UserIdentity credential, Integer type) throws RemoteError, ProtocolException {
			sendBegin("sendCredentialVerifyCode");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[17][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			if (type != null) {
				oprot_.writeFieldBegin(_META[17][1]);
				oprot_.writeI32(type);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Sends credential as the single struct field from _META row 22; only an id 1 reply field
		 * changes the outcome, by raising RemoteError.
		 */
		@Override
		public void updateCredentialAttributes(UserIdentity credential) throws RemoteError, ProtocolException {
			sendBegin("updateCredentialAttributes");
			if (credential != null) {
				oprot_.writeFieldBegin(_META[22][0]);
				credential.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * simpleUser is written with the struct layout in _META row 28, and no value is read back.
		 */
		@Override
		public void updateSimpleUser(OUser simpleUser) throws RemoteError, ProtocolException {
			sendBegin("updateSimpleUser");
			if (simpleUser != null) {
				oprot_.writeFieldBegin(_META[28][0]);
				simpleUser.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * Request with no arguments whose result is the string in reply field 0, or null if that
		 * field is missing or is not a string.
		 */
		@Override
		public String signCloudUser() throws RemoteError, ProtocolException {
			sendBegin("signCloudUser");
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * ssoTicket goes out as string field 1 from _META row 2. The string result is read from
		 * reply field 0.
		 */
		@Override
		public String authorize(String ssoTicket) throws RemoteError, ProtocolException {
			sendBegin("authorize");
			if (ssoTicket != null) {
				oprot_.writeFieldBegin(_META[2][0]);
				oprot_.writeString(ssoTicket);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * clientInfo is written with the struct layout in _META row 7; the call returns nothing
		 * but still waits for the reply and raises any RemoteError.
		 */
		@Override
		public void logSessionTerminal(ClientInfo clientInfo) throws RemoteError, ProtocolException {
			sendBegin("logSessionTerminal");
			if (clientInfo != null) {
				oprot_.writeFieldBegin(_META[7][0]);
				clientInfo.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

		/**
		 * identity uses _META row 14. The result string comes from reply field 0, as it does in
		 * registerAccount.
		 */
		@Override
		public String registerDefaultAccount(UserIdentity identity) throws RemoteError, ProtocolException {
			sendBegin("registerDefaultAccount");
			if (identity != null) {
				oprot_.writeFieldBegin(_META[14][0]);
				identity.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 32: schoolId as i64 field 1 and nickName as string field 2. The boolean
		 * result is boxed, and it is null when no type-2 field 0 arrives.
		 */
		@Override
		public Boolean isNickNameExists(Long schoolId, String nickName) throws RemoteError, ProtocolException {
			sendBegin("isNickNameExists");
			if (schoolId != null) {
				oprot_.writeFieldBegin(_META[32][0]);
				oprot_.writeI64(schoolId);
				oprot_.writeFieldEnd();
			}
			if (nickName != null) {
				oprot_.writeFieldBegin(_META[32][1]);
				oprot_.writeString(nickName);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 2) {
						boolean result = iprot_.readBool();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * appId is the only argument and is written as i64 field 1 from _META row 0. The reply
		 * string comes from field 0.
		 */
		@Override
		public String createGuestSession(Long appId) throws RemoteError, ProtocolException {
			sendBegin("createGuestSession");
			if (appId != null) {
				oprot_.writeFieldBegin(_META[0][0]);
				oprot_.writeI64(appId);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 3: phone, password and schoolCode as string fields 1 to 3, and clientType
		 * as i32 field 4. Each value is written as given, and null ones are left out.
		 */
		@Override
		public UserProfile Ologin(String phone, String password, String schoolCode, Integer clientType)
				throws RemoteError, ProtocolException {
			sendBegin("Ologin");
			if (phone != null) {
				oprot_.writeFieldBegin(_META[3][0]);
				oprot_.writeString(phone);
				oprot_.writeFieldEnd();
			}
			if (password != null) {
				oprot_.writeFieldBegin(_META[3][1]);
				oprot_.writeString(password);
				oprot_.writeFieldEnd();
			}
			if (schoolCode != null) {
				oprot_.writeFieldBegin(_META[3][2]);
				oprot_.writeString(schoolCode);
				oprot_.writeFieldEnd();
			}
			if (clientType != null) {
				oprot_.writeFieldBegin(_META[3][3]);
				oprot_.writeI32(clientType);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					// Unlike login, which returns a string, this reads a whole UserProfile struct
					// from reply field 0.
					if (__field.type == 12) {
						UserProfile result = new UserProfile();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * verifyCode is written as string field 1 from _META row 5. The returned string comes from
		 * reply field 0.
		 */
		@Override
		public String Ologout(String verifyCode) throws RemoteError, ProtocolException {
			sendBegin("Ologout");
			if (verifyCode != null) {
				oprot_.writeFieldBegin(_META[5][0]);
				oprot_.writeString(verifyCode);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 11) {
						String result = iprot_.readString();
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * token is written as string field 1 from _META row 25. A struct reply field 0 becomes the
		 * returned UserProfile.
		 */
		@Override
		public UserProfile OgetUser(String token) throws RemoteError, ProtocolException {
			sendBegin("OgetUser");
			if (token != null) {
				oprot_.writeFieldBegin(_META[25][0]);
				oprot_.writeString(token);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 0: { // SUCCESS
					if (__field.type == 12) {
						UserProfile result = new UserProfile();
						result.read(iprot_);
						return result;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}

		/**
		 * Uses _META row 15: oldCipher and newCipher as string fields 1 and 2, in that order. No
		 * value comes back; only a RemoteError or a protocol failure signals trouble.
		 */
		@Override
		public void updateAccountPassword(String oldCipher, String newCipher) throws RemoteError, ProtocolException {
			sendBegin("updateAccountPassword");
			if (oldCipher != null) {
				oprot_.writeFieldBegin(_META[15][0]);
				oprot_.writeString(oldCipher);
				oprot_.writeFieldEnd();
			}
			if (newCipher != null) {
				oprot_.writeFieldBegin(_META[15][1]);
				oprot_.writeString(newCipher);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();
			receiveBegin();
			while (true) {
				FieldMeta __field = iprot_.readFieldBegin();
				if (__field.type == 0) {
					break;
				}
				switch (__field.id) {
				case 1: {
					if (__field.type == 12) {
						RemoteError resultException = new RemoteError();
						resultException.read(iprot_);
						throw resultException;
					} else {
						ProtocolUtils.skip(iprot_, __field.type);
					}
					break;
				}
				default:
					ProtocolUtils.skip(iprot_, __field.type);
					break;
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
		}

	}

	/**
	 * Argument layout table. Each row lists, in argument order, the type code and field id that a
	 * Client method passes to writeFieldBegin; for example, row 3 gives Ologin types 11, 11, 11
	 * and 8 with ids 1 to 4. Each code matches the write call that follows it: 8 with writeI32, 10
	 * with writeI64, 11 with writeString, 12 with a struct write, 13 with writeMapBegin and 14
	 * with writeSetBegin. Methods refer to rows by fixed index, so inserting or removing a row
	 * moves every later method onto another layout.
	 */
	public static FieldMeta[][] _META = new FieldMeta[][] {
			new FieldMeta[] { new FieldMeta((byte) 10, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 10, (short) 2), },
			new FieldMeta[] { new FieldMeta((byte) 11, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 11, (short) 1), new FieldMeta((byte) 11, (short) 2),
					new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 8, (short) 4), }, new FieldMeta[] {},
			new FieldMeta[] { new FieldMeta((byte) 11, (short) 1), }, new FieldMeta[] {},
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 14, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 13, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 14, (short) 1), }, new FieldMeta[] {},
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 11, (short) 1), new FieldMeta((byte) 11, (short) 2), }, new FieldMeta[] {},
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 8, (short) 2), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 11, (short) 2), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 11, (short) 1), }, new FieldMeta[] {},
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 12, (short) 2), },
			new FieldMeta[] { new FieldMeta((byte) 12, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 14, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 13, (short) 1), }, new FieldMeta[] { new FieldMeta((byte) 14, (short) 1), },
			new FieldMeta[] { new FieldMeta((byte) 10, (short) 1), new FieldMeta((byte) 11, (short) 2), }, new FieldMeta[] {} };

}
