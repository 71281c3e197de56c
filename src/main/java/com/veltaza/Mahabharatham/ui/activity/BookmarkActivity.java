/*
 * Lists bookmarked entries. Each onResume clears the shared adapter, reads rows from
 * dbHelper.getBookmarks into BookmarkItem objects, adds their names to the adapter, and hands the
 * same item list to the click listener. onCreate must run first, because it builds the layout,
 * toolbar, helper and adapter that onResume uses. With no bookmarks the screen swaps to an
 * empty-state layout, and the up target comes from the "ParentClassName" extra of the starting
 * intent.
 */
package com.veltaza.Mahabharatham.ui.activity;

import adapter.BookmarkAdapter;

import model.BookmarkEntry;
import model.BookmarkItem;

import data.DatabaseHelper;

import app.ui.base.BaseNightModeActivity;
import app.ui.base.BookmarkItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.veltaza.Mahabharatham.R;

import java.util.ArrayList;

public class BookmarkActivity extends BaseNightModeActivity {
    /**
     * Public and static, so other classes can reach it and every instance shares it; each onCreate
     * replaces it and each onResume refills it.
     */
    public static BookmarkAdapter bookmarkAdapter;
    public ListView listView;
    public DatabaseHelper dbHelper;
    public Toolbar toolbar;

    @Override
    public final Intent getSupportParentActivityIntent() {
        Intent mIntent = null;
        try {
            // Builds the up target by prefixing the package to the extra, so an extra of
            // "ui.activity.MainActivity" resolves to
            // com.veltaza.Mahabharatham.ui.activity.MainActivity; when no such class exists, the
            // trace is printed and null is returned.
            mIntent = new Intent(BookmarkActivity.this, Class.forName("com.veltaza.Mahabharatham." + getIntent().getStringExtra("ParentClassName")));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return mIntent;
    }

    // Called when the activity is first created.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bookmark_list_layout);

        listView = findViewById(R.id.list_view);

        dbHelper = new DatabaseHelper(BookmarkActivity.this);

        toolbar = findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //Create the adapter to convert the array to views
        Context context = this.getApplicationContext();
        // The adapter is built from the application context rather than the activity, and it is
        // only attached to the list in onResume.
        bookmarkAdapter = new BookmarkAdapter(context);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first keeps entries from an earlier resume from being listed twice, since
        // onResume runs on every return to this screen.
        bookmarkAdapter.clear();
        bookmarkAdapter.notifyDataSetChanged();
        Cursor bookmarks = dbHelper.getBookmarks();
        int type_id = 0;
        int sub_type_id = 0;
        int id = 0;
        String name = "";
        String image = "";

        ArrayList<BookmarkItem> bookmarkItems = new ArrayList<BookmarkItem>();
        // A null or empty cursor leaves bookmarkItems null rather than an empty list, and that
        // null is what the click listener below receives.
        if (bookmarks != null && bookmarks.moveToFirst()) {
            do {
                // Column indexes are looked up by name again on every row; getColumnIndex returns
                // -1 for a column the cursor lacks.
                int type_id_index = bookmarks.getColumnIndex("TYPE_ID");
                int sub_type_id_index = bookmarks.getColumnIndex("SUB_TYPE_ID");
                int id_index = bookmarks.getColumnIndex("ID");
                int name_index = bookmarks.getColumnIndex("NAME");
                int image_index = bookmarks.getColumnIndex("IMAGE");

                type_id = bookmarks.getInt(type_id_index);
                sub_type_id = bookmarks.getInt(sub_type_id_index);
                id = bookmarks.getInt(id_index);
                name = bookmarks.getString(name_index);
                image = bookmarks.getString(image_index);


                BookmarkItem bookmarkItem = new BookmarkItem();
                bookmarkItem.id = id;
                bookmarkItem.typeId = type_id;
                bookmarkItem.subTypeId = sub_type_id;
                bookmarkItem.name = name;
                bookmarkItem.image = image;

                bookmarkItems.add(bookmarkItem);
            } while (bookmarks.moveToNext());
        } else {
            bookmarkItems = null;
        }

        if (bookmarkItems != null) {
            for (int i = 0; i < bookmarkItems.size(); i++) {
                // String.valueOf turns a null name into the text "null", so the entry never
                // receives null.
                String nameInLoop = String.valueOf(bookmarkItems.get(i).name);
                BookmarkEntry entry = new BookmarkEntry(nameInLoop);
                //Add to the array adapter
                bookmarkAdapter.addEntry(entry);

            }
        }
        // Attach the adapter to a ListView
        listView.setAdapter(bookmarkAdapter);

        // Remedies item click
        listView.setOnItemClickListener(new BookmarkItemClickListener(this, bookmarkItems));
        // With no bookmarks the whole content view is replaced, so the toolbar is looked up again
        // in the empty-state layout and installed once more as the action bar.
        if (bookmarks.getCount() == 0) {
            setContentView(R.layout.bookamrk_empty_state_layout);
            toolbar = findViewById(R.id.my_awesome_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The cursor is closed only after getCount, which needs it open.
        bookmarks.close();
    }


    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the bookmark and text size items of the shared menu on this list screen.
        menu.findItem(R.id.action_bookmark).setVisible(false);
        menu.findItem(R.id.id_increase).setVisible(false);
        menu.findItem(R.id.id_decrease).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
