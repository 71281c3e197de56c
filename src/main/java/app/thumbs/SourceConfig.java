/*
 * Groups a CursorSource, a LoadHelper, a ContentResolver and an item list in final fields. The
 * list reference is stored as given, so later changes to that list show through items.
 */
package app.thumbs;

import loading.LoadHelper;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

public final class SourceConfig {
    public final CursorSource source;
    public final LoadHelper loader;
    public final ContentResolver resolver;
    public final List items;

    public SourceConfig(ArrayList items, CursorSource source, LoadHelper loader,
                        ContentResolver resolver) {
        this.source = source;
        this.loader = loader;
        this.resolver = resolver;
        this.items = items;
    }
}
