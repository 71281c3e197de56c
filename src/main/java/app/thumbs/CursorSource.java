package app.thumbs;

import android.database.Cursor;
import android.net.Uri;

/**
 * Provides a {@link Cursor} for a content uri.
 */
public interface CursorSource {
    /**
     * Returns the cursor for the given content uri, or whatever the resolver yields for it.
     */
    Cursor query(Uri uri);
}
