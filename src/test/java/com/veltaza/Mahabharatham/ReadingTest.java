/*
 * Reads part one from its list to its last chapter: the list tap opens the chapter screen, whose
 * image appears only after a wait, then the next button, share button and text-size menu are each
 * checked on that same screen.
 */
package com.veltaza.Mahabharatham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Test
    public void partListOpensChapterThatStepsSharesAndGrows() throws InterruptedException {
        ReaderState.part = 0;
        TypesActivity part = Robolectric.buildActivity(TypesActivity.class).setup().get();
        assertEquals("Part One: The Beginning", ((TextView) part.findViewById(R.id.toolbar_title)).getText().toString());
        ListView chapters = part.findViewById(R.id.list_view);
        // Position 1 stores chapter 1 in ReaderState before the chapter screen starts.
        chapters.performItemClick(null, 1, 1);

        DetailActivity detail = Screens.next(DetailActivity.class);
        TextView name = detail.findViewById(R.id.name);
        assertEquals("Chapter 1.1: The Storyteller", name.getText().toString());
        assertEquals("Sample text of the first chapter of part one.", detail.descriptionView.getText().toString());
        ImageView picture = detail.findViewById(R.id.image);
        // The picture arrives late, so the loop sleeps 50 ms and drains the main looper, giving up
        // after 100 rounds, about 5 seconds.
        for (int wait = 0; wait < 100 && picture.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(picture.getDrawable());

        detail.findViewById(R.id.button_next).performClick();
        assertEquals("Chapter 1.2: The Two Houses", name.getText().toString());
        detail.findViewById(R.id.button_next).performClick();
        // Part one has three chapters: the second press reaches 1.3 and the third is refused with
        // a toast, leaving 1.3 on screen.
        detail.findViewById(R.id.button_next).performClick();
        assertEquals("Last Item", ShadowToast.getTextOfLatestToast());
        assertEquals("Chapter 1.3: The Tournament", name.getText().toString());

        detail.findViewById(R.id.share_button).performClick();
        Intent chooser = Screens.nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is expected to end with the chapter's description, here the third one's.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Sample text of the third chapter of part one."));

        float size = detail.descriptionView.getTextSize();
        // Growth is checked only as larger than before, not by a fixed step.
        shadowOf(detail).clickMenuItem(R.id.id_increase);
        assertTrue(detail.descriptionView.getTextSize() > size);
    }
}
