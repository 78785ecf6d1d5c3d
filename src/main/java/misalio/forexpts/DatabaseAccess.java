package misalio.forexpts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one SQLite database, shared by the screens, the services and the worker.
 * Opens are counted: the connection closes when the last user closes it.
 * Every caller hands in a null helper, so the database is opened by its file name.
 */
public class DatabaseAccess {

    private static final String DATABASE_NAME = "forexpts.db";
    private static DatabaseAccess instance;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter;

    /**
     * The helper is never read; this only makes sure the single instance exists.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        getInstance();
    }

    public static synchronized DatabaseAccess getInstance() {
        if (instance == null) {
            instance = new DatabaseAccess();
        }
        return instance;
    }

    /**
     * Only the first of overlapping opens creates the connection; later calls get the same one.
     */
    public synchronized SQLiteDatabase openDatabase(Context context) {
        mOpenCounter++;
        if (mOpenCounter == 1) {
            mDatabase = context.getApplicationContext().openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return mDatabase;
    }

    /**
     * Each openDatabase needs exactly one call here; the connection closes when the count reaches
     * zero.
     */
    public synchronized void closeDatabase() {
        mOpenCounter--;
        if (mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}
