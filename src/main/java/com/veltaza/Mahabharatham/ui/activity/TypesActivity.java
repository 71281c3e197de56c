/*
 * Lists every remedy of the current part. onCreate reads the part's title from REMEDIE_TYPE and
 * the names of all REMEDIES rows with TYPE_ID equal to ReaderState.part + 1, using a separate
 * short-lived DatabaseHelper for each query. It fills a BookmarkAdapter with those names, hands
 * taps to an ItemClickListener and adds a TransitionListener to the window's enter transition. It
 * also requests a full-screen ad with ActivityCallbackAdapter mode 2, registers a back action and
 * records its class name in ReaderState.parentClassName.
 */
package com.veltaza.Mahabharatham.ui.activity;

import adapter.BookmarkAdapter;

import data.DatabaseHelper;

import app.ui.base.ActivityCallbackAdapter;
import app.ui.base.BaseNightModeActivity;
import app.ui.base.DeferredAction;
import app.ui.base.ItemClickListener;
import app.ui.base.TransitionListener;

import fullscreen.FullScreenAd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.k_2;

import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.R;

import java.util.ArrayList;

import adsapi.AdsRequest;

import model.BookmarkEntry;
import model.RemedyItem;

public class TypesActivity extends BaseNightModeActivity {
    public static final int INITIAL_ID = 0;
    public final DeferredAction backAction = new DeferredAction(this, 2);
    public ListView listView;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_view_layout);
        getOnBackPressedDispatcher().addCallback(this, backAction);
        listView = findViewById(R.id.list_view);

        // The empty header and footer add a blank item at each end and shift positions by one, so
        // click position 1 is the first remedy.
        listView.addHeaderView(new View(this));
        listView.addFooterView(new View(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        titleView = findViewById(R.id.toolbar_title);

        // Recorded in the shared ReaderState before the rest of the screen is built.
        ReaderState.parentClassName = getLocalClassName();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Construct remedie type item
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        // The readable handle is kept in the helper's database field before the title query runs.
        SQLiteDatabase database = dbHelper.database = dbHelper.getReadableDatabase();
        // Type rows are keyed by ReaderState.part + 1, the same offset used for REMEDIES.TYPE_ID.
        Cursor remedieType = database.query("REMEDIE_TYPE", null, "ID = ?", new String[]{String.valueOf(ReaderState.part + 1)}, null, null, "ID ASC");

        // Only the first matching type row is read; its REMEDIE_NAME becomes the toolbar title.
        if (remedieType != null)
            remedieType.moveToFirst();

        int name_index = remedieType.getColumnIndex("REMEDIE_NAME");
        String name = remedieType.getString(name_index);
        // Cursor and helper are closed as soon as the title string is read; a second helper is
        // opened for the list.
        remedieType.close();
        dbHelper.close();

        titleView.setText(name);

        //Create the adapter to convert the array to views
        Context context = this.getApplicationContext();
        BookmarkAdapter remediesAdapter = new BookmarkAdapter(context);

        DatabaseHelper dbHelper2 = new DatabaseHelper(this);
        SQLiteDatabase database2 = dbHelper2.database = dbHelper2.getReadableDatabase();

        // No ORDER BY is given, so rows arrive in the order SQLite returns them; DESCRIPTION and
        // IMAGE are read, but only the name reaches the adapter.
        Cursor remedies = database2.query("REMEDIES",
                new String[]{"ID", "NAME", "DESCRIPTION", "IMAGE"}, "TYPE_ID = ?",
                new String[]{String.valueOf(ReaderState.part + 1)},
                null,
                null,
                null);

        ArrayList<RemedyItem> remedieItems = new ArrayList<RemedyItem>();
        // An empty or null cursor leaves remedieItems null rather than an empty list.
        if (remedies != null && remedies.moveToFirst()) {
            do {
                int name_index2 = remedies.getColumnIndex("NAME");
                int description_index = remedies.getColumnIndex("DESCRIPTION");
                int index_index = remedies.getColumnIndex("ID");
                int image_index2 = remedies.getColumnIndex("IMAGE");
                String name2 = remedies.getString(name_index2);
                String description = remedies.getString(description_index);
                int ID = remedies.getInt(index_index);
                String image2 = remedies.getString(image_index2);

                RemedyItem remedieItem = new RemedyItem(ID, name2, description, image2);
                remedieItems.add(remedieItem);
            } while (remedies.moveToNext());
        } else {
            remedieItems = null;
        }
        // Closed before the adapter is filled, since only the collected list is needed from here
        // on.
        remedies.close();
        dbHelper2.close();
        // With no rows the adapter stays empty, and the list shows only the blank header and
        // footer.
        if (remedieItems != null) {
            for (int i = 0; i < remedieItems.size(); i++) {
                String nameInLoop = remedieItems.get(i).name;
                BookmarkEntry entry = new BookmarkEntry(nameInLoop);
                //Add to the array adapter
                remediesAdapter.addEntry(entry);

            }
        }

        // Attach the adapter to a ListView
        listView.setAdapter(remediesAdapter);

        // Remedies item click
        listView.setOnItemClickListener(new ItemClickListener(this));

        getWindow().getEnterTransition().addListener(new TransitionListener(this));

        k_2 builder = new k_2(20);
        AdsRequest request = new AdsRequest(builder);

        // The load result goes to ActivityCallbackAdapter in mode 2; DetailActivity passes 0 and
        // Splashscreen passes 1.
        FullScreenAd.load(TypesActivity.this, getResources().getString(R.string.publisher_id), request, new ActivityCallbackAdapter(TypesActivity.this, 2));

    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the share and text size items on this list screen.
        menu.findItem(R.id.share_app).setVisible(false);
        menu.findItem(R.id.id_increase).setVisible(false);
        menu.findItem(R.id.id_decrease).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
