/*
 * One month's payslip: year and month as 16-bit integers, a total amount string, and a list of
 * TSalary items, encoded as numbered protocol fields. write emits year, month, amount and salarys
 * as fields 1 to 4 and skips nulls; read reverses this and calls TSalary.read for each list
 * element. It is the result of the service's month call and also an element of the home page's
 * month list. readObject and writeObject reuse the encoding for Java serialization.
 */
package com.belnevia.scc.api.open.salary;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 月份工资单.
 */
public class TSalaryMonth implements Message3 {

	private static final long serialVersionUID = 1L;

	// 字段类型: 0=结束, 6=i16, 11=string, 12=struct, 15=list
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 6, 1),
		new FieldMeta((byte) 6, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 15, 4)
	};

	/**
	 * 工资金额.
	 */
	private String amount;
	/**
	 * 月份.
	 */
	private Short month;
	/**
	 * 工资明细列表.
	 */
	private List<TSalary> salarys;
	/**
	 * 年.
	 */
	private Short year;

	public TSalaryMonth() {
	}

	/**
	 * Java serialization hook that decodes with the binary protocol. A ProtocolException is
	 * rethrown as an IOException carrying its message.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * 获取: 工资金额.
	 */
	public String getAmount() {
		return this.amount;
	}

	/**
	 * 获取: 月份.
	 */
	public Short getMonth() {
		return this.month;
	}

	/**
	 * 获取: 工资明细列表.
	 */
	public List<TSalary> getSalarys() {
		return this.salarys;
	}

	/**
	 * 获取: 年.
	 */
	public Short getYear() {
		return this.year;
	}

	public void read(Protocol _iprot) throws ProtocolException {
		for (;;) {
			FieldMeta _b = _iprot.readFieldBegin();
			if (_b.type == 0) {
				break;
			}
			switch (_b.id) {
				case 1: {
					if (_b.type == 6) {
						// readI16 gives a short, which is autoboxed into the Short field.
						this.year = _iprot.readI16();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 2: {
					if (_b.type == 6) {
						this.month = _iprot.readI16();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 3: {
					if (_b.type == 11) {
						this.amount = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 4: {
					if (_b.type == 15) {
						// For example, a header of size 2 yields a two-element list of TSalary
						// items, each read up to its own stop marker. Size 0 yields an empty list,
						// not null.
						ListHeader _b1 = _iprot.readListBegin();
						this.salarys = new ArrayList<TSalary>(_b1.size);
						for (int _i1 = 0; _i1 < _b1.size; ++_i1) {
							TSalary _e1 = new TSalary();
							_e1.read(_iprot);
							this.salarys.add(_e1);
						}

						_iprot.readListEnd();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				default: {
					ProtocolUtil.skip(_iprot, _b.type);
				}
				break;
			}
			_iprot.readFieldEnd();
		}
		validate();
	}

	/**
	 * 设置: 工资金额.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 设置: 月份.
	 */
	public void setMonth(Short month) {
		this.month = month;
	}

	/**
	 * 设置: 工资明细列表.
	 */
	public void setSalarys(List<TSalary> salarys) {
		this.salarys = salarys;
	}

	/**
	 * 设置: 年.
	 */
	public void setYear(Short year) {
		this.year = year;
	}

	/**
	 * Has no checks; read calls it after decoding and write calls it before encoding.
	 */
	public void validate() throws ProtocolException {
	}

	public void write(Protocol _oprot) throws ProtocolException {
		validate();

		if (this.year != null) {
			_oprot.writeFieldBegin(_META[0]);
			// A non-null Short is unboxed for writeI16, so any Short value fits the i16 field.
			_oprot.writeI16(this.year);
			_oprot.writeFieldEnd();
		}
		if (this.month != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeI16(this.month);
			_oprot.writeFieldEnd();
		}
		if (this.amount != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.amount);
			_oprot.writeFieldEnd();
		}
		if (this.salarys != null) {
			_oprot.writeFieldBegin(_META[3]);
			// Element type 12 marks struct elements, and the size is taken from the list at the
			// moment it is written.
			_oprot.writeListBegin(new ListHeader((byte) 12, this.salarys.size()));
			for (TSalary _iter1 : this.salarys) {
				_iter1.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}
}
