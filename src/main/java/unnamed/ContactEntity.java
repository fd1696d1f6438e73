package unnamed;

/**
 * A contact or department of the yellow pages kept in the app's database (TalkDbRequestHandler):
 * rows are listed by parent_id, ordered by px, grouped by their first letter dep_char.
 */
public class ContactEntity {

    /**
     * id and parent_id are boxed and may be null; px, isDepart and update_time default to 0.
     */
    private Integer id;
    private String ypid;
    private String name;
    private String tel;
    private long px;
    private Long parent_id;
    private int isDepart;
    private String dep_char;
    private long update_time;

    public String getYpid() {
        return ypid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public long getUpdate_time() {
        return update_time;
    }
}
