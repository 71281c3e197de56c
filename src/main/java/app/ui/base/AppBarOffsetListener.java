/*
 * Compares each offset the AppBarLayout reports with its total scroll range to set the collapsed
 * flag.
 */
package app.ui.base;

import com.google.android.material.appbar.AppBarLayout;

// Tracks whether the app bar is fully collapsed.
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public int totalScrollRange;
    public boolean collapsed;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        if (totalScrollRange == -1) totalScrollRange = layout.getTotalScrollRange();
        // Offsets run from 0 when expanded to minus the range when collapsed. With a range of 300,
        // an offset of -300 sums to 0 and sets collapsed.
        if (totalScrollRange + offset == 0) {
            collapsed = true;
        } else if (collapsed) {
            collapsed = false;
        }
    }
}
