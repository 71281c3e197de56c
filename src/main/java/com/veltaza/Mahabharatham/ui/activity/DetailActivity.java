/*
 * Shows one remedy from the REMEDIES table, chosen by ReaderState.part and ReaderState.chapter
 * plus a running offset. From this screen the user can step through neighbouring remedies, share
 * the text, bookmark it and resize the description. loadRemedy is the single loader: onCreate
 * calls it with offset 0, and onClick calls it after next or previous moves itemIndex. When no row
 * exists, loadRemedy undoes that move and disables the button. Bookmark state lives in the STATUS
 * column, read through dbHelper.getStatus and written by toggleBookmark against the id of
 * remedyItem. Every fifth press in one direction shows the held interstitial, if any, and requests
 * a new one.
 */
package com.veltaza.Mahabharatham.ui.activity;

import model.RemedyItem;

import data.DatabaseHelper;

import app.ui.base.ActivityCallbackAdapter;
import app.ui.base.AppBarOffsetListener;
import app.ui.base.BaseNightModeActivity;
import app.ui.base.DeferredAction;

import fullscreen.FullScreenAd;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.k_2;

import com.bumptech.glide.Glide;
import com.veltaza.Mahabharatham.ReaderState;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veltaza.Mahabharatham.R;

import adsapi.AdsBaseView;
import adsapi.AdsRequest;

/**
 * Shows one remedy with its image and description, with buttons to move between items,
 * share the text and bookmark it.
 */
public class DetailActivity extends BaseNightModeActivity implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Registered with the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final DeferredAction backAction = new DeferredAction(this, 0);
    public TextView descriptionView;
    public TextView nameView;
    /**
     * Sub type id of the remedy on screen: ReaderState.chapter plus the index given to the latest
     * loadRemedy call.
     */
    public int subIndex;
    /**
     * Offset from the opened chapter. It starts at 0, next and previous move it, and loadRemedy
     * moves it back when the step finds no row.
     */
    public int itemIndex;
    /**
     * Counts presses toward the interstitial; both counters restart together when either one
     * reaches 5.
     */
    public int nextClicks;
    public int previousClicks;
    public ImageButton buttonNext;
    public ImageButton buttonPrevious;
    public FloatingActionButton fab;
    public FloatingActionButton bookmark;
    public ImageView imageview;
    public DatabaseHelper dbHelper;
    public CollapsingToolbarLayout collapsingToolbar = null;
    public FullScreenAd interstitialAd;
    public RemedyItem remedyItem;

    public final void loadInterstitialAd() {
        // Builds a fresh ad request and loads a full-screen ad for the publisher id string,
        // reporting the result to an ActivityCallbackAdapter in mode 0 for this activity.
        k_2 builder = new k_2(20);
        AdsRequest request = new AdsRequest(builder);
        FullScreenAd.load(DetailActivity.this, getResources().getString(R.string.publisher_id), request, new ActivityCallbackAdapter(DetailActivity.this, 0));
    }

    public final void loadRemedy(int index, int id) {
        // Sub type ids are offset from the opened chapter, so the first call with index 0 loads it.
        subIndex = ReaderState.chapter + index;
        // Created on the first call, which comes from onCreate; onResume and onDestroy use
        // dbHelper without a null check and rely on this.
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(DetailActivity.this);
        }
        // The readable handle is also stored in the helper's database field, which toggleBookmark
        // later replaces with a writable one.
        SQLiteDatabase database = dbHelper.database = dbHelper.getReadableDatabase();
        // TYPE_ID is stored one above the part index, while getStatus and toggleBookmark receive the
        // index itself.
        Cursor cursor = database.rawQuery("select ID,NAME,DESCRIPTION,IMAGE from REMEDIES where TYPE_ID=? and SUB_TYPE_ID=?", new String[]{String.valueOf(ReaderState.part + 1), String.valueOf(subIndex)});
        // A row exists, so both buttons are re-enabled, undoing any earlier end-of-list disable.
        // Example: part 2, chapter 5 and itemIndex 1 query TYPE_ID 3 and SUB_TYPE_ID 6.
        if (cursor.getCount() != 0) {
            buttonNext.setClickable(true);
            buttonPrevious.setClickable(true);
            // Only the first matching row is used when several share the same type and sub type.
            if (cursor.moveToFirst()) {
                int name_index = cursor.getColumnIndex("NAME");
                int description_index = cursor.getColumnIndex("DESCRIPTION");
                int index_index = cursor.getColumnIndex("ID");
                int image_index = cursor.getColumnIndex("IMAGE");
                String name = cursor.getString(name_index);
                String description = cursor.getString(description_index);
                int ID = cursor.getInt(index_index);
                String image = cursor.getString(image_index);
                remedyItem = new RemedyItem(ID, name, description, image);
            } else {
                remedyItem = null;
            }

            if (remedyItem != null) {

                descriptionView.setText(remedyItem.description.trim());
                // The collapsing toolbar gets a single space so its own title stays blank, while
                // the name goes into nameView.
                collapsingToolbar.setTitle(" ");
                nameView.setText(remedyItem.name);
                // A null IMAGE falls back to the banner asset; otherwise the name maps to
                // Images/<name>.jpg in the assets, so "ganga" loads Images/ganga.jpg.
                if (remedyItem.image == null) {
                    Glide.with(this).load(Uri.parse("file:///android_asset/Images/app_banner.jpg")).into(imageview);
                } else {
                    Glide.with(this).load(Uri.parse("file:///android_asset/Images/" + remedyItem.image + ".jpg")).into(imageview);
                }

                // The star is filled only when STATUS is 1 for the current part and sub type id.
                if (dbHelper.getStatus(ReaderState.part, subIndex) == 1) {
                    bookmark.setImageResource(R.drawable.ic_star_fill);
                } else {
                    bookmark.setImageResource(R.drawable.ic_star_border);

                }
            }

        } else if (id == R.id.button_next) {
            // No row after a next press: the increment from onClick is undone, so itemIndex again
            // matches the remedy still shown, and next stops responding until a later load finds a
            // row.
            itemIndex--;
            buttonNext.setClickable(false);
            Toast.makeText(DetailActivity.this, "Last Item",
                    Toast.LENGTH_SHORT).show();


        } else if (id == R.id.button_previous) {
            // Same for previous: the decrement is undone and previous is disabled at the first
            // item.
            itemIndex++;
            buttonPrevious.setClickable(false);
            Toast.makeText(DetailActivity.this, "First Item",
                    Toast.LENGTH_SHORT).show();

        }
        // When the load from onCreate (id 0) finds no row, neither branch runs and the views keep
        // their layout defaults.
        cursor.close();
    }

    /**
     * Decides by reading STATUS through getStatus with the given indexes but writes by
     * remedyItem.id, so the pair must describe the remedy currently shown.
     */
    public final void toggleBookmark(int mainindex, int subindex) {
        // Status 1 counts as bookmarked; adding writes 1 and removing writes 2, using the current
        // remedy's id.
        if (dbHelper.getStatus(mainindex, subindex) == 1) {

            int remedyId = remedyItem.id;
            // Switches the helper's shared database field to a writable handle before the update.
            dbHelper.database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("STATUS", 2);
            dbHelper.database.update("REMEDIES", values, "ID = ?", new String[]{String.valueOf(remedyId)});
            bookmark.setImageResource(R.drawable.ic_star_border);
            Toast.makeText(DetailActivity.this, "Bookmark Removed", Toast.LENGTH_SHORT).show();

        } else {

            int remedyId = remedyItem.id;
            dbHelper.database = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("STATUS", 1);
            int i = dbHelper.database.update("REMEDIES", values, "ID = ?", new String[]{String.valueOf(remedyId)});

            // The star and toast change only when some row was updated; an id that matches no row
            // leaves them as they are.
            if (i != 0) {
                bookmark.setImageResource(R.drawable.ic_star_fill);
                Toast.makeText(DetailActivity.this, "Bookmark Added", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Handles the next, previous, share and bookmark buttons
    @Override
    public void onClick(View v) {

        int id = v.getId();

        // If the Next button was clicked
        if (R.id.button_next == id) {
            // Next advances the offset first; loadRemedy at the end reads the new position and
            // steps back if it is past the last item.
            itemIndex++;

            nextClicks++;
            // On the fifth press in one direction, for example next five times, the held
            // interstitial is shown if present, both counters restart at 0 and a new ad is loaded.
            // Next and previous presses are counted separately until one of them reaches 5.
            if (nextClicks == 5) {
                if (interstitialAd != null) {
                    interstitialAd.show(DetailActivity.this);
                }
                // reset then
                nextClicks = 0;
                previousClicks = 0;
                loadInterstitialAd();
            }

        } else if (R.id.button_previous == id) {
            itemIndex--;

            previousClicks++;
            if (previousClicks == 5) {
                if (interstitialAd != null) {
                    interstitialAd.show(DetailActivity.this);
                }
                // reset then
                previousClicks = 0;
                nextClicks = 0;
                loadInterstitialAd();
            }

        } else if (R.id.share_button == id) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text is the store listing address for the package, a newline, then the
            // description currently shown.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" +
                    "com.example.epicapp" + "\n" + descriptionView.getText().toString());
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            // Share and bookmark return early, so only next and previous reach loadRemedy.
            return;

        } else if (R.id.bookmark == id) {

            // Sub index 0 is passed as ReaderState.chapter instead of 0.
            if (subIndex == 0) {
                toggleBookmark(ReaderState.part, ReaderState.chapter);
            } else {
                toggleBookmark(ReaderState.part, subIndex);
            }
            return;

        } else {
            return;
        }
        // The clicked id is passed so loadRemedy knows which step to undo when no row is found.
        loadRemedy(itemIndex, id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iladykhandudetail);
        getOnBackPressedDispatcher().addCallback(this, backAction);
        // Records this activity's local class name in the shared ReaderState.parentClassName.
        ReaderState.parentClassName = getLocalClassName();
        descriptionView = findViewById(R.id.description);
        nameView = findViewById(R.id.name);
        buttonNext = findViewById(R.id.button_next);
        buttonPrevious = findViewById(R.id.button_previous);
        fab = findViewById(R.id.share_button);
        imageview = findViewById(R.id.image);
        bookmark = findViewById(R.id.bookmark);

        // Set the click listeners
        buttonNext.setOnClickListener(this);
        buttonPrevious.setOnClickListener(this);
        fab.setOnClickListener(this);
        // All four buttons route to onClick, which tells them apart by view id.
        bookmark.setOnClickListener(this);

        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Typeface type = Typeface
                .createFromAsset(getAssets(),"fonts/mallanna.ttf");
        // The same asset font is used for both the collapsed and the expanded title.
        collapsingToolbar.setCollapsedTitleTypeface(type);
        collapsingToolbar.setExpandedTitleTypeface(type);


        // Must run after the views and collapsingToolbar are looked up, since loadRemedy writes to
        // them; itemIndex is still 0, so the opened chapter itself loads.
        loadRemedy(itemIndex, 0);

        AdsBaseView adView = findViewById(R.id.adView);

        k_2 builder = new k_2(20);
        AdsRequest request = new AdsRequest(builder);

        adView.loadRequest(request);

        loadInterstitialAd();

        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        AppBarOffsetListener offsetListener = new AppBarOffsetListener();
        offsetListener.collapsed = false;
        offsetListener.totalScrollRange = -1;
        appBarLayout.addOnOffsetChangedListener(offsetListener);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the bookmark state of the chapter on screen.
        if (dbHelper.getStatus(ReaderState.part, subIndex) == 1) {
            bookmark.setImageResource(R.drawable.ic_star_fill);
        } else {
            bookmark.setImageResource(R.drawable.ic_star_border);
        }
    }

    @Override
    public final void onDestroy() {
        // Closes the helper that loadRemedy created during onCreate.
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float textsize = descriptionView.getTextSize();
        // Converts the current pixel size to dp through the density; for example, 54 px at density
        // 3 is 18 dp.
        float textsizeDp = textsize / metrics.density;
        int id = item.getItemId();
        if (id == R.id.id_decrease) {
            // Shrinks by 1 px while the size is at least 20 dp; at density 3, 60 px (20 dp)
            // becomes 59 px (about 19.7 dp), and further presses do nothing.
            if (textsizeDp >= 20) {
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.getTextSize() - 1);
            }
        }
        if (id == R.id.id_increase) {
            // Grows by 1 px while the size is at most 30 dp; at density 3, 90 px becomes 91 px
            // (about 30.3 dp), and growth stops there.
            if (textsizeDp <= 30) {
                descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionView.getTextSize() + 1);
            }
        }
        // Returns the superclass result, so the item is also passed on to the default handling.
        return super.onOptionsItemSelected(item);

    }


    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the share-app item, since this screen has its own share button.
        menu.findItem(R.id.share_app).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

}
