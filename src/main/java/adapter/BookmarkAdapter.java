package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.veltaza.Mahabharatham.R;

import model.BookmarkEntry;

/**
 * The adapter of the app's lists, a row for each entry's name.
 */
public final class BookmarkAdapter extends ArrayAdapter<BookmarkEntry> {
    /**
     * list_item must itself be a TextView: the adapter writes each entry's toString into it.
     */
    public BookmarkAdapter(Context context) {
        super(context, R.layout.list_item);
    }

    public void addEntry(BookmarkEntry entry) {
        add(entry);
    }
}
