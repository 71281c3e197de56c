/*
 * Walks one bookmark through its life: added on a chapter screen, listed on the bookmark screen,
 * opened from there and removed, after which the bookmark screen shows no list. The database state
 * carries across the steps within the test.
 */
package com.veltaza.Mahabharatham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaza.Mahabharatham.ui.activity.BookmarkActivity;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    @Test
    public void bookmarkIsListedOpensItsChapterAndIsRemoved() {
        // Part index 1 and chapter 2 pick the row with TYPE_ID 2 and SUB_TYPE_ID 2.
        ReaderState.part = 1;
        ReaderState.chapter = 2;
        ActivityController<DetailActivity> detailScreen = Robolectric.buildActivity(DetailActivity.class).setup();
        DetailActivity detail = detailScreen.get();
        detail.bookmark.performClick();
        assertEquals("Bookmark Added", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_fill, shadowOf(detail.bookmark.getDrawable()).getCreatedFromResId());
        // Stepping to the previous chapter and then pausing and resuming redraws the star for the
        // chapter now shown, which has no bookmark.
        detail.findViewById(R.id.button_previous).performClick();
        detailScreen.pause().resume();
        assertEquals(R.drawable.ic_star_border, shadowOf(detail.bookmark.getDrawable()).getCreatedFromResId());

        shadowOf(detail).clickMenuItem(R.id.action_bookmark);
        Intent opened = Screens.nextStarted();
        ActivityController<BookmarkActivity> bookmarks = Robolectric.buildActivity(BookmarkActivity.class, opened).setup();
        ListView list = bookmarks.get().findViewById(R.id.list_view);
        assertEquals("Chapter 2.2: The Great Hall", list.getItemAtPosition(0).toString());

        assertTrue(shadowOf(bookmarks.get()).clickMenuItem(android.R.id.home));
        Intent up = bookmarks.get().getSupportParentActivityIntent();
        // The detail screen was the last list or chapter screen, so Up leads there instead of to
        // MainActivity.
        assertEquals(DetailActivity.class.getName(), up.getComponent().getClassName());

        // Different shared values here show that the tapped row, not leftover state, decides which
        // chapter opens.
        ReaderState.part = 0;
        ReaderState.chapter = 1;
        list.performItemClick(null, 0, 0);
        DetailActivity chapter = Screens.next(DetailActivity.class);
        assertEquals("Chapter 2.2: The Great Hall", ((TextView) chapter.findViewById(R.id.name)).getText().toString());
        chapter.bookmark.performClick();
        assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_border, shadowOf(chapter.bookmark.getDrawable()).getCreatedFromResId());

        bookmarks.pause().resume();
        // With no bookmark left, the resumed screen holds no list view at all.
        assertNull(bookmarks.get().findViewById(R.id.list_view));
    }
}
