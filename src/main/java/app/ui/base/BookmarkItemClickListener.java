package app.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import adapter.BookmarkAdapter;
import model.BookmarkItem;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.ui.activity.BookmarkActivity;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the detail screen for a tapped bookmark through shared static position fields.
 */
public final class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
    public final BookmarkActivity activity;
    public final List items;
    public BookmarkItemClickListener(BookmarkActivity bookmarkActivity, ArrayList arrayList) {
        activity = bookmarkActivity;
        items = arrayList;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int j, long l) {
        BookmarkAdapter bookmarkAdapter = BookmarkActivity.bookmarkAdapter;
        activity.getClass();
        List list = items;
        // The position j must be a valid index into items, or get throws.
        ReaderState.chapter = ((BookmarkItem)list.get(j)).subTypeId;
        // Bookmark numbers are stored 1-based; the detail screen reads a 0-based index, so 1
        // becomes 0.
        ReaderState.part = ((BookmarkItem)list.get(j)).typeId - 1;
        Intent i = new Intent(activity.getApplicationContext(), DetailActivity.class);
        activity.startActivity(i);
    }
}
