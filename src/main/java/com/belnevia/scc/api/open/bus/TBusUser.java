/*
 * Carries nine fields through a field-tagged binary stream: a long id, idsNo, nickname, realname,
 * a short rank, a long avatar, a Gender, departmentName and a list of Cert messages. read loops
 * over field headers until a type 0 marker, storing a field only when both its id and type code
 * match and skipping everything else, then calls validate. write calls validate and emits each
 * non-null field in id order before a stop marker. Java serialization reuses read and write, so
 * both paths share one format.
 */
package com.belnevia.scc.api.open.bus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.Cert;
import unnamed.FieldMeta;
import unnamed.Gender;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TBusUser implements Message3 {

    private static final long serialVersionUID = 1L;
    /**
     * _META[i] is the header for field id i+1, and its type code is the one read checks for that
     * id. Adding or renumbering a field means changing this array, the read case and the write
     * block together.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) (10), 1),
            new FieldMeta((byte) (11), 2),
            new FieldMeta((byte) (11), 3),
            new FieldMeta((byte) (11), 4),
            new FieldMeta((byte) (6), 5),
            new FieldMeta((byte) (10), 6),
            new FieldMeta((byte) (8), 7),
            new FieldMeta((byte) (11), 8),
            new FieldMeta((byte) (15), 9) };
    /**
     * id, rank and avatar start at zero, so a new instance writes these three numeric fields
     * unless they are set to null. The other six start null and are omitted until set.
     */
    private Long id = Long.valueOf(0);
    private String idsNo;
    private String nickname;
    private String realname;
    private Short rank = Short.valueOf((short) 0);
    private Long avatar = Long.valueOf(0);
    private Gender gender;
    private String departmentName;
    private List<Cert> userCerts;

    private void readObject(java.io.ObjectInputStream is)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream os)
            throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    public Long getAvatar() {
        return this.avatar;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public Gender getGender() {
        return this.gender;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdsNo() {
        return this.idsNo;
    }

    public String getNickname() {
        return this.nickname;
    }

    public Short getRank() {
        return this.rank;
    }

    public String getRealname() {
        return this.realname;
    }

    public List<Cert> getUserCerts() {
        return this.userCerts;
    }

    public void read(Protocol p) throws ProtocolException {
        while (true) {
            // Fields may arrive in any order and any may be missing. A missing field keeps
            // whatever value the instance already held, so reading into a reused instance can
            // leave earlier values in place.
            FieldMeta field = p.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0)
                break;
            switch (field.id) {
            case 1: {
                if (field.type == 10) {
                    this.id = Long.valueOf(p.readI64());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 2: {
                if (field.type == 11) {
                    this.idsNo = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 3: {
                if (field.type == 11) {
                    this.nickname = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 4: {
                if (field.type == 11) {
                    this.realname = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 5: {
                if (field.type == 6) {
                    // readI16 is boxed to Short. write sends it back with writeI16, matching code
                    // 6 in _META[4].
                    this.rank = Short.valueOf(p.readI16());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 6: {
                if (field.type == 10) {
                    this.avatar = Long.valueOf(p.readI64());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 7: {
                if (field.type == 8) {
                    // The int from the stream becomes a Gender through Gender.fromValue, and write
                    // sends gender.getValue(). A round trip therefore holds only where those two
                    // map each other.
                    this.gender = Gender.fromValue(p.readI32());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 8: {
                if (field.type == 11) {
                    this.departmentName = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 9: {
                if (field.type == 15) {
                    ListHeader list = p.readListBegin();
                    // A new list replaces any earlier one. Each Cert reads its own nested fields
                    // from the same protocol, so the stream position after this loop depends on
                    // Cert.read consuming exactly its own message.
                    this.userCerts = new ArrayList<Cert>(list.size);
                    for (int i1 = 0; i1 < list.size; i1++) {
                        Cert item;
                        item = new Cert();
                        item.read(p);
                        this.userCerts.add(item);
                    }
                    p.readListEnd();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            default:
                ProtocolUtil.skip(p, field.type);
                break;
            }
            // Each readFieldBegin is paired with readFieldEnd, including fields that were skipped
            // or unknown.
            p.readFieldEnd();
        }
        validate();
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRank(Short rank) {
        this.rank = rank;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUserCerts(List<Cert> userCerts) {
        this.userCerts = userCerts;
    }

    public void validate() throws ProtocolException {

    }

    public void write(Protocol p) throws ProtocolException {
        validate();
        if (id != null) {
            p.writeFieldBegin(_META[0]);
            // writeI64 takes the unboxed id, and the null check above keeps a cleared field from
            // throwing here.
            p.writeI64(this.id);
            p.writeFieldEnd();
        }
        if (idsNo != null) {
            p.writeFieldBegin(_META[1]);
            p.writeString(this.idsNo);
            p.writeFieldEnd();
        }
        if (nickname != null) {
            p.writeFieldBegin(_META[2]);
            p.writeString(this.nickname);
            p.writeFieldEnd();
        }
        if (realname != null) {
            p.writeFieldBegin(_META[3]);
            p.writeString(this.realname);
            p.writeFieldEnd();
        }
        if (rank != null) {
            p.writeFieldBegin(_META[4]);
            p.writeI16(this.rank);
            p.writeFieldEnd();
        }
        if (avatar != null) {
            p.writeFieldBegin(_META[5]);
            p.writeI64(this.avatar);
            p.writeFieldEnd();
        }
        if (gender != null) {
            p.writeFieldBegin(_META[6]);
            // Gender is sent as its int value under code 8, the same code read requires before
            // calling Gender.fromValue.
            p.writeI32(this.gender.getValue());
            p.writeFieldEnd();
        }
        if (departmentName != null) {
            p.writeFieldBegin(_META[7]);
            p.writeString(this.departmentName);
            p.writeFieldEnd();
        }
        if (userCerts != null) {
            p.writeFieldBegin(_META[8]);
            // The header carries the element count and element code 12. Each Cert must be non-null
            // because its write is called directly.
            p.writeListBegin(new ListHeader((byte) 12, this.userCerts.size()));
            for (Cert cert : this.userCerts) {
                cert.write(p);
            }
            p.writeListEnd();
            p.writeFieldEnd();
        }
        // The stop marker closes this message for the reader's field loop, which is what lets
        // messages nest inside lists.
        p.writeFieldStop();
    }
}
