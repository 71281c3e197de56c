/*
 * Reads every part from REMEDIE_TYPE in ID order into two parallel lists, names into the adapter
 * and IDs into partIds, so a row's position finds its part's ID. The database is closed once the
 * names are copied out, and the click handler later sets ReaderState.part before starting the part
 * screen.
 */
package tasks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.R;
import com.veltaza.Mahabharatham.ui.activity.MainActivity;
import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

import java.util.ArrayList;

import adapter.BookmarkAdapter;
import data.DatabaseHelper;
import model.BookmarkEntry;

/**
 * The main screen's start-up task (kind 6): fills its list with the book's parts; a tap on a part
 * opens it.
 */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        DatabaseHelper dbHelper = new DatabaseHelper(activity);
        SQLiteDatabase database = dbHelper.database = dbHelper.getReadableDatabase();
        BookmarkAdapter partsAdapter = new BookmarkAdapter(activity.getApplicationContext());
        ArrayList<Integer> partIds = new ArrayList<>();
        // Closed by try-with-resources before dbHelper.close(), so no cursor outlives the
        // database.
        try (Cursor parts = database.query("REMEDIE_TYPE", new String[]{"ID", "REMEDIE_NAME"}, null, null, null, null, "ID ASC")) {
            while (parts.moveToNext()) {
                partIds.add(parts.getInt(0));
                partsAdapter.addEntry(new BookmarkEntry(parts.getString(1)));
            }
        }
        dbHelper.close();
        ListView listView = activity.findViewById(R.id.list_view);
        listView.setAdapter(partsAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // IDs 1 and 2 give positions 0 and 1; tapping position 1 stores part 1, the zero-based
            // index that DatabaseHelper turns back into TYPE_ID 2.
            ReaderState.part = partIds.get(position) - 1;
            activity.startActivity(new Intent(activity, TypesActivity.class));
        });
    }
}
