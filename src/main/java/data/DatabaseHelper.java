/*
 * Creates book.db at version 1 from the asset script the first time it is opened; the two readers
 * look up REMEDIES rows by part and chapter, each reopening the readable database into the shared
 * database field.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The book's database, made on first use from the script assets/book.sql.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public final Context context;

    public DatabaseHelper(Context context) {
        super(context, "book.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("book.sql")) {
            // The script is cut at every ';', so no statement may hold a semicolon in its text;
            // blank pieces, such as the one after the final ';', are skipped below.
            Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";");
            while (statements.hasNext()) {
                String statement = statements.next().trim();
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("book.sql", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The STATUS of chapter subType of part index part (1 when bookmarked), 0 when there is none.
     */
    public int getStatus(int part, int subType) {
        database = getReadableDatabase();
        try (Cursor cursor = database.rawQuery("select STATUS from REMEDIES where TYPE_ID=? and SUB_TYPE_ID=?",
                new String[]{String.valueOf(part + 1), String.valueOf(subType)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public Cursor getBookmarks() {
        database = getReadableDatabase();
        // The caller owns the returned cursor and must close it; columns come as TYPE_ID,
        // SUB_TYPE_ID, ID, NAME, IMAGE at indexes 0 to 4.
        return database.rawQuery("select TYPE_ID,SUB_TYPE_ID,ID,NAME,IMAGE from REMEDIES where STATUS=?", new String[]{"1"});
    }
}
