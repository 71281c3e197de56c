/*
 * Hands the tapped row to the chapter screen through shared state only: the started intent carries
 * no extras, so DetailActivity depends on ReaderState.chapter being set first.
 */
package app.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

/**
 * Opens the tapped chapter: the list's empty header makes positions count from 1, as SUB_TYPE_ID
 * does.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final TypesActivity activity;

    public ItemClickListener(TypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Set before startActivity; tapping position 3 opens SUB_TYPE_ID 3.
        ReaderState.chapter = position;
        activity.startActivity(new Intent(activity, DetailActivity.class));
    }
}
