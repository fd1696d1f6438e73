/*
 * Salary home page data: an ID number, a pay card number, a salary figure and a list of monthly
 * payslips, exchanged as a struct of numbered fields. write emits fields 1 to 3 as strings and
 * field 4 as a list of TSalaryMonth structs, leaving out any null property. read accepts the
 * fields in any order and hands each list element to TSalaryMonth.read, so the months and their
 * salary items are decoded in one pass. readObject and writeObject make Java serialization use
 * this same binary encoding.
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
 * 薪资首页
 */
public class TSalaryHomePage implements Message3 {

	private static final long serialVersionUID = 1L;

	// 字段类型: 0=结束, 11=string, 12=struct, 15=list
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 11, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 15, 4)
	};

	private String idsNo;
	private String payCard;
	private String salary;
	/**
	 * Null means the field was absent when decoded or was never set. write then leaves out field
	 * 4, whereas an empty list is written with size 0.
	 */
	private List<TSalaryMonth> salaryMonths;

	public TSalaryHomePage() {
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
	 * 获取: 证件号码.
	 */
	public String getIdsNo() {
		return this.idsNo;
	}

	/**
	 * 获取: 工资卡号.
	 */
	public String getPayCard() {
		return this.payCard;
	}

	/**
	 * 获取: 工资.
	 */
	public String getSalary() {
		return this.salary;
	}

	/**
	 * 获取: 月份工资单列表.
	 */
	public List<TSalaryMonth> getSalaryMonths() {
		return this.salaryMonths;
	}

	public void read(Protocol _iprot) throws ProtocolException {
		// Reads until the stop marker. A known field is read only when its wire type matches;
		// otherwise it is skipped, and fields with other ids are skipped too, so extra fields do
		// not break decoding.
		for (;;) {
			FieldMeta _b = _iprot.readFieldBegin();
			if (_b.type == 0) {
				break;
			}
			switch (_b.id) {
				case 1: {
					if (_b.type == 11) {
						this.idsNo = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 2: {
					if (_b.type == 11) {
						this.payCard = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 3: {
					if (_b.type == 11) {
						this.salary = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 4: {
					if (_b.type == 15) {
						// The header gives the element count. For example, size 3 creates an
						// ArrayList with capacity 3 and reads three TSalaryMonth structs in order.
						// A second field 4 replaces the list rather than adding to it.
						ListHeader _b1 = _iprot.readListBegin();
						this.salaryMonths = new ArrayList<TSalaryMonth>(_b1.size);
						for (int _i1 = 0; _i1 < _b1.size; ++_i1) {
							TSalaryMonth _e1 = new TSalaryMonth();
							_e1.read(_iprot);
							this.salaryMonths.add(_e1);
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
	 * 设置: 证件号码.
	 */
	public void setIdsNo(String idsNo) {
		this.idsNo = idsNo;
	}

	/**
	 * 设置: 工资卡号.
	 */
	public void setPayCard(String payCard) {
		this.payCard = payCard;
	}

	/**
	 * 设置: 工资.
	 */
	public void setSalary(String salary) {
		this.salary = salary;
	}

	/**
	 * 设置: 月份工资单列表.
	 */
	public void setSalaryMonths(List<TSalaryMonth> salaryMonths) {
		this.salaryMonths = salaryMonths;
	}

	/**
	 * Has no checks; read calls it after decoding and write calls it before encoding.
	 */
	public void validate() throws ProtocolException {
	}

	public void write(Protocol _oprot) throws ProtocolException {
		validate();

		if (this.idsNo != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeString(this.idsNo);
			_oprot.writeFieldEnd();
		}
		if (this.payCard != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.payCard);
			_oprot.writeFieldEnd();
		}
		if (this.salary != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.salary);
			_oprot.writeFieldEnd();
		}
		if (this.salaryMonths != null) {
			_oprot.writeFieldBegin(_META[3]);
			// The header records struct (12) as the element type along with the current size. Each
			// month then writes its own fields and stop marker.
			_oprot.writeListBegin(new ListHeader((byte) 12, this.salaryMonths.size()));
			for (TSalaryMonth _iter1 : this.salaryMonths) {
				_iter1.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}
}
