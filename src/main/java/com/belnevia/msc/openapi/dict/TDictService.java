/*
 * Client side of a dictionary lookup service with six remote calls: a dictionary by code, items by
 * code and parent code, city domains, all domains, the nearest school to a location, and a school
 * by domain. Client implements the synchronous Iface. Each call names the method with sendBegin,
 * writes its non-null arguments as tagged fields using the matching _META row, and ends them with
 * a stop marker and sendEnd; it then reads the reply after receiveBegin. AsyncIface declares the
 * same calls returning a Future and taking a callback. Each call writes and then reads on the same
 * protocol objects, so calls on one Client have to run one after another.
 */
package com.belnevia.msc.openapi.dict;

import com.belnevia.msc.openapi.type.TAppException;
import com.belnevia.msc.openapi.type.TLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.TProtocolUtil;
import unnamed.TServiceClient;

public class TDictService {
	// argument metadata per method; field type codes: 10 i64, 11 string, 12 struct
	public static FieldMeta _META[][] = new FieldMeta[][] {
		{ new FieldMeta((byte) 11, (short)1), new FieldMeta((byte) 10, (short)2) },
		{ new FieldMeta((byte) 11, (short)1), new FieldMeta((byte) 11, (short)2) },
		{  },
		{  },
		{ new FieldMeta((byte) 11, (short)1), new FieldMeta((byte) 10, (short)2) },
		{ new FieldMeta((byte) 12, (short)1) },
	};
	/**
	 * Synchronous form of the six calls; getDict, getItems and getSchool, whose replies can carry
	 * a TAppException, declare it, while the others declare only ProtocolException.
	 */
	public static interface Iface {
		/** 获取字典map */
		public TDict getDict(String code, Long ts) throws TAppException, ProtocolException;
		/**
		 * Sends code and parentCode as string fields 1 and 2; a null argument is left out of the
		 * request, and a null result means the reply had no list in field 0.
		 */
		public List<com.belnevia.msc.openapi.dict.TItem> getItems(String code, String parentCode) throws TAppException, ProtocolException;
		/** get所有支持的城市 */
		public List<com.belnevia.msc.openapi.dict.TDomain> getCityDomains() throws ProtocolException;
		/** 现在所有支持的索引 */
		public List<com.belnevia.msc.openapi.dict.TDomain> getDomains() throws ProtocolException;
		/** 查找最近的学校 */
		public TSchool getNearestSchool(TLocation location) throws ProtocolException;
		/** 根据学校的code查找对应的学校的信息 */
		public TSchool getSchool(String domain, Long ts) throws TAppException, ProtocolException;
	}
	/**
	 * Callback form of the same calls; each returns a Future of the result type and also takes an
	 * AsyncMethodCallback for that type, and none declares TAppException.
	 */
	public static interface AsyncIface {
		/** 获取字典map */
		public Future<TDict> getDict(String code, Long ts, AsyncMethodCallback<TDict> handler) throws ProtocolException;
		public Future<List<TItem>> getItems(String code, String parentCode, AsyncMethodCallback<List<TItem>> handler) throws ProtocolException;
		/** get所有支持的城市 */
		public Future<List<TDomain>> getCityDomains(AsyncMethodCallback<List<TDomain>> handler) throws ProtocolException;
		/** 现在所有支持的索引 */
		public Future<List<TDomain>> getDomains(AsyncMethodCallback<List<TDomain>> handler) throws ProtocolException;
		/** 查找最近的学校 */
		public Future<TSchool> getNearestSchool(TLocation location, AsyncMethodCallback<TSchool> handler) throws ProtocolException;
		/** 根据学校的code查找对应的学校的信息 */
		public Future<TSchool> getSchool(String domain, Long ts, AsyncMethodCallback<TSchool> handler) throws ProtocolException;
	}
	/**
	 * Rows of _META are picked by method: getDict uses row 0, getItems row 1, getSchool row 4 and
	 * getNearestSchool row 5; the empty rows 2 and 3 fit the two calls without arguments, which
	 * write only a stop marker.
	 */
	public static class Client extends TServiceClient implements Iface {
		/**
		 * Passes the same protocol as both arguments of the base constructor, so requests and
		 * replies travel through one protocol object.
		 */
		public Client(Protocol prot) {
			super(prot, prot);
		}
		/** 获取字典map */
		@Override
		public TDict getDict(String code, Long ts) throws TAppException, ProtocolException {
			// For code "area" and ts null, the request holds only field 1 with the string and then
			// the stop marker; a null argument is never sent.
			sendBegin("getDict");
			if (code != null) {
				oprot_.writeFieldBegin(TDictService._META[0][0]);
				oprot_.writeString(code);
				oprot_.writeFieldEnd();
			}
			if (ts != null) {
				oprot_.writeFieldBegin(TDictService._META[0][1]);
				oprot_.writeI64(ts);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			// reply field 0 is the result, field 1 a TAppException
			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {  TDict ret = new TDict();
							ret.read(iprot_);
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						// A struct in field 1 is decoded as a TAppException and thrown, so the
						// caller gets the remote error instead of a result.
						if (schemeField.type == 12) {  TAppException ex1 = new TAppException();
							ex1.read(iprot_);
							throw ex1;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			// Reached only when the stop marker comes before any usable field 0 or 1, for example
			// when field 0 has an unexpected type and is skipped; the caller then receives null.
			return null;
		}
		@Override
		public List<com.belnevia.msc.openapi.dict.TItem> getItems(String code, String parentCode) throws TAppException, ProtocolException {
			sendBegin("getItems");
			if (code != null) {
				oprot_.writeFieldBegin(TDictService._META[1][0]);
				oprot_.writeString(code);
				oprot_.writeFieldEnd();
			}
			if (parentCode != null) {
				oprot_.writeFieldBegin(TDictService._META[1][1]);
				oprot_.writeString(parentCode);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 15) {  ListHeader header = iprot_.readListBegin();
							// The declared list size presizes the result; a size of 0 yields an
							// empty list, not null.
							List<com.belnevia.msc.openapi.dict.TItem> ret = new ArrayList<com.belnevia.msc.openapi.dict.TItem>(header.size);
							for (int i = 0; i < header.size; ++i) {
										TItem item;
										item = new com.belnevia.msc.openapi.dict.TItem();
										item.read(iprot_);
										ret.add(item);
									}
							iprot_.readListEnd();
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {  TAppException ex1 = new TAppException();
							ex1.read(iprot_);
							throw ex1;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/** get所有支持的城市 */
		@Override
		public List<com.belnevia.msc.openapi.dict.TDomain> getCityDomains() throws ProtocolException {
			sendBegin("getCityDomains");
			// With no arguments the request body is just the stop marker.
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						// No case for field 1 exists here, so an exception field in the reply is
						// skipped like any unknown field, and the call returns null if no list
						// arrives.
						if (schemeField.type == 15) {  ListHeader header = iprot_.readListBegin();
							List<com.belnevia.msc.openapi.dict.TDomain> ret = new ArrayList<com.belnevia.msc.openapi.dict.TDomain>(header.size);
							for (int i = 0; i < header.size; ++i) {
										TDomain domain;
										domain = new com.belnevia.msc.openapi.dict.TDomain();
										domain.read(iprot_);
										ret.add(domain);
									}
							iprot_.readListEnd();
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/** 现在所有支持的索引 */
		@Override
		public List<com.belnevia.msc.openapi.dict.TDomain> getDomains() throws ProtocolException {
			sendBegin("getDomains");
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 15) {  ListHeader header = iprot_.readListBegin();
							List<com.belnevia.msc.openapi.dict.TDomain> ret = new ArrayList<com.belnevia.msc.openapi.dict.TDomain>(header.size);
							for (int i = 0; i < header.size; ++i) {
										TDomain domain;
										domain = new com.belnevia.msc.openapi.dict.TDomain();
										domain.read(iprot_);
										ret.add(domain);
									}
							iprot_.readListEnd();
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/** 查找最近的学校 */
		@Override
		public TSchool getNearestSchool(TLocation location) throws ProtocolException {
			sendBegin("getNearestSchool");
			if (location != null) {
				// The location goes out as nested struct field 1, written by TLocation's own write
				// between the field header and field end.
				oprot_.writeFieldBegin(TDictService._META[5][0]);
				location.write(oprot_);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {  TSchool ret = new TSchool();
							ret.read(iprot_);
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
		/** 根据学校的code查找对应的学校的信息 */
		@Override
		public TSchool getSchool(String domain, Long ts) throws TAppException, ProtocolException {
			sendBegin("getSchool");
			if (domain != null) {
				// domain and ts use row 4 of _META, a string at id 1 and an i64 at id 2.
				oprot_.writeFieldBegin(TDictService._META[4][0]);
				oprot_.writeString(domain);
				oprot_.writeFieldEnd();
			}
			if (ts != null) {
				oprot_.writeFieldBegin(TDictService._META[4][1]);
				oprot_.writeI64(ts);
				oprot_.writeFieldEnd();
			}
			oprot_.writeFieldStop();
			sendEnd();

			receiveBegin();
			while (true) {
				FieldMeta schemeField = iprot_.readFieldBegin();
				if (schemeField.type == 0) {  break;
				}
				switch (schemeField.id) {
					case 0:
						if (schemeField.type == 12) {  TSchool ret = new TSchool();
							ret.read(iprot_);
							return ret;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					case 1:
						if (schemeField.type == 12) {  TAppException ex1 = new TAppException();
							ex1.read(iprot_);
							throw ex1;
						} else {
							TProtocolUtil.skip(iprot_, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot_, schemeField.type);
				}
				iprot_.readFieldEnd();
			}
			receiveEnd();
			return null;
		}
	}
}
