/*
 * Looks up the mini thumbnail file path for a media item. The item's id is the last segment of the
 * given content uri. It is matched against the image thumbnail table when mode is 0, or the video
 * thumbnail table for any other mode.
 */
package app.thumbs;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailCursorSource implements CursorSource {

    public final int mode; // 0: images, otherwise video

    public static final String[] IMAGE_PROJECTION = {MediaStore.Images.Thumbnails.DATA};
    public static final String[] VIDEO_PROJECTION = {MediaStore.Video.Thumbnails.DATA};

    public final ContentResolver resolver;

    public ThumbnailCursorSource(ContentResolver resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final Cursor query(Uri contentUri) {
        // Example: for a uri ending in /media/42 with mode 0, the selection is KIND = MINI_KIND
        // AND IMAGE_ID = ? with argument "42". The result is a cursor with only the DATA column,
        // in the provider's default order, and the caller closes it.
        switch (mode){
            case 0:
                return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND + " AND " +
                                MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                        new String[]{contentUri.getLastPathSegment()},
                        null);
            default:
                return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND + " AND " +
                                MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                        new String[]{contentUri.getLastPathSegment()},
                        null);
        }
    }
}
