package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The local district table t_code_district (provinces at level 1, their cities at level 2 under
 * CODE_PARENT), filled on first use from assets/district.txt, one district a line:
 * level,code,parent code,name.
 */
public class DistrictDbHelper extends SQLiteOpenHelper {

    /** Read as the launcher reads its config: the apk's assets folder on the class path. */
    private static final String DATA = "/assets/district.txt";

    private SQLiteDatabase database;

    public DistrictDbHelper(Context context) {
        // Version 1 with an empty onUpgrade: the table is only filled when the database is first
        // created.
        super(context, "district.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // CODE_DISTRICT is the primary key, so a code that appears twice in the file makes its
        // insert throw and onCreate fail.
        db.execSQL("CREATE TABLE t_code_district (CODE_DISTRICT TEXT PRIMARY KEY, NAME_DISTRICT TEXT, "
                + "LEV_DISTRICT INTEGER, CODE_PARENT TEXT)");
        try {
            InputStream data = DistrictDbHelper.class.getResourceAsStream(DATA);
            if (data == null) {
                throw new IOException(DATA + " not found");
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(data, "UTF-8"));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // A limit of 4 keeps any further commas inside the name field.
                    String[] f = line.split(",", 4);
                    // Lines with fewer than four fields, blank lines included, are skipped.
                    if (f.length == 4) {
                        // The fields bind in file order: level, code, parent code, name.
                        db.execSQL("INSERT INTO t_code_district (LEV_DISTRICT, CODE_DISTRICT, CODE_PARENT, NAME_DISTRICT) "
                                + "VALUES (?, ?, ?, ?)", f);
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate in a transaction, so this failure rolls back the
            // table and the next open tries again.
            throw new IllegalStateException("district data not readable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // getDatabase gives null until open has run.
        database = getWritableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
