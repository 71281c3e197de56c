/*
 * Opens the detail screen at a bookmarked position. The clicked BookmarkItem's subTypeId becomes
 * ReaderState.chapter, and its typeId minus one becomes ReaderState.part, before the activity
 * starts.
 */
package app.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import model.BookmarkItem;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.ui.activity.BookmarkActivity;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkItemClickListener implements AdapterView.OnItemClickListener {
    public final BookmarkActivity activity;
    public final List<BookmarkItem> items;
    public BookmarkItemClickListener(BookmarkActivity bookmarkActivity, ArrayList<BookmarkItem> arrayList) {
        activity = bookmarkActivity;
        items = arrayList;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position must be a valid index into items, or get throws.
        ReaderState.chapter = items.get(position).subTypeId;
        // typeId is one higher than part, so a bookmark with typeId 3 sets part 2.
        ReaderState.part = items.get(position).typeId - 1;
        Intent i = new Intent(activity.getApplicationContext(), DetailActivity.class);
        activity.startActivity(i);
    }
}
