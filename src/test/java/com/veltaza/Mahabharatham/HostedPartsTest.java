/*
 * Each test builds one part directly, stands in for its caller, and checks only what comes out:
 * recorded calls, log lines, thrown messages, a moved point, the back stack, or a provider's
 * received query.
 */
package com.veltaza.Mahabharatham;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.G_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.rt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;
import app.telemetry.TelemetryServiceProxy;
import app.thumbs.ThumbnailCursorSource;
import app.ui.base.AdCallbackAdapter;
import client.ClientSetup;
import client.TelemetryOptions;

/**
 * The parts that the ads SDK, Play services, a fragment manager and a media provider drive; each
 * test plays that host.
 */
@RunWith(RobolectricTestRunner.class)
public class HostedPartsTest {
    /**
     * The anonymous listener records a call in one method and throws RemoteException in another;
     * the test expects onAdClosed to reach the first and the failure behind onAdOpened to be
     * logged, not rethrown.
     */
    @Test
    public void mediationEventsReachTheRemoteListenerOnTheMainThreadOnly() throws InterruptedException {
        List<String> calls = new ArrayList<>();
        AdCallbackAdapter adapter = new AdCallbackAdapter(new AbstractAdViewAdapter(), new rt(new Pa() {
            public void c() {
                calls.add("closed");
            }

            public void q() throws RemoteException {
                throw new RemoteException("gone");
            }
        }));
        adapter.onAdClosed();
        adapter.onAdOpened();
        assertEquals(Arrays.asList("closed"), calls);
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(ShadowLog.getLogsForTag("Ads").size() - 1).msg);

        // A one-slot array lets the lambda pass the exception out, since a captured local must be
        // effectively final.
        Throwable[] thrown = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                adapter.onAdClosed();
            } catch (IllegalStateException e) {
                thrown[0] = e;
            }
        });
        other.start();
        // join waits for the thread to end before the check; if nothing was thrown, thrown[0]
        // stays null and getMessage fails the test.
        other.join();
        assertEquals("#008 Must be called on the main UI thread.", thrown[0].getMessage());
    }

    @Test
    public void viewStateMovesTheHostOrReportsVisibility() {
        Point moved = new Point();
        List<String> events = new ArrayList<>();
        // The host serves both cases: what K returns writes two values into moved through
        // Point.set, and a records each event name joined to its isVisible value.
        We host = new We() {
            public kf K() {
                return moved::set;
            }

            public void a(String event, Map<String, String> values) {
                events.add(event + values.get("isVisible"));
            }
        };
        // With 0 as the second constructor argument, a state whose rect starts at (5, 7) is
        // expected to move the host to that corner.
        new ll(host, 0).O(new H5(new Rect(5, 7, 50, 70), true));
        assertEquals(new Point(5, 7), moved);
        // With 1, only the flag matters: true then false are expected to report isVisible 1 then
        // 0, even with an empty rect.
        new ll(host, 1).O(new H5(new Rect(), true));
        new ll(host, 1).O(new H5(new Rect(), false));
        assertEquals(Arrays.asList("onAdVisibilityChanged1", "onAdVisibilityChanged0"), events);
    }

    @Test
    public void backPopsTheFragmentBackStackWhileEnabledThenGoesOnToTheScreen() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        G_2 fragments = new G_2();
        fragments.g = screen.getOnBackPressedDispatcher();
        fragments.backStack.add("page");
        fragments.h.setEnabled(true);
        fragments.g.addCallback(screen, fragments.h);
        // The enabled callback takes the press, so the one entry is popped and the screen stays
        // open.
        screen.onBackPressed();
        assertTrue(fragments.backStack.isEmpty());
        assertFalse(screen.isFinishing());

        fragments.backStack.add("page");
        fragments.h.setEnabled(true);
        // Here the queued operation empties the stack; the test expects it to run before the press
        // is judged, so the press falls through to the screen, which finishes.
        fragments.pendingOperations.add(fragments.backStack::clear);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void telemetryApiBuildsTheServiceThatWrapsBinders() {
        Context context = RuntimeEnvironment.getApplication();
        TelemetryService service = (TelemetryService) TelemetryClient.API.builder.build(context, Looper.getMainLooper(),
                new ClientSetup(), new TelemetryOptions(), null, null);
        String descriptor = service.getServiceDescriptor();
        assertNull(service.asInterface(null));
        Binder local = new Binder();
        // A binder already holding an interface under the same descriptor is expected to return
        // that very object, not a new wrapper.
        TelemetryServiceProxy own = new TelemetryServiceProxy(local, descriptor, 0);
        local.attachInterface(own, descriptor);
        assertSame(own, service.asInterface(local));
        // A bare Binder has no local interface, so the service wraps it in a new proxy carrying
        // its descriptor.
        Binder remote = new Binder();
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) service.asInterface(remote);
        assertSame(remote, proxy.asBinder());
        assertEquals(descriptor, proxy.descriptor);
        // The constructor runs when the bound method reference is formed, outside assertThrows, so
        // only getExtraArgs with its null setup may throw.
        assertThrows(NullPointerException.class,
                new TelemetryService(context, Looper.getMainLooper(), null, null, null, null)::getExtraArgs);
    }

    /**
     * Remembers the last query's uri, selection and arguments and answers with an empty cursor of
     * the asked-for columns; the other members only satisfy ContentProvider.
     */
    public static class MediaProvider extends ContentProvider {
        Uri uri;
        String selection;
        String[] arguments;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
            this.uri = uri;
            this.selection = selection;
            this.arguments = arguments;
            return new MatrixCursor(projection);
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }
    }

    @Test
    public void thumbnailsAreAskedForImagesInModeZeroAndVideosOtherwise() {
        // Registering under MediaStore.AUTHORITY routes the resolver's media queries to this
        // provider.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Mode 0 with an image URI is expected to query image thumbnails, binding the URI's last
        // segment, 42, as the id.
        new ThumbnailCursorSource(resolver, 0).query(Uri.parse("content://media/external/images/media/42")).close();
        assertEquals(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, media.uri);
        assertEquals("kind = 1 AND image_id = ?", media.selection);
        assertArrayEquals(new String[]{"42"}, media.arguments);
        // Mode 2 with a video URI is expected to switch to the video thumbnails table and bind 7.
        new ThumbnailCursorSource(resolver, 2).query(Uri.parse("content://media/external/video/media/7")).close();
        assertEquals(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, media.uri);
        assertEquals("kind = 1 AND video_id = ?", media.selection);
        assertArrayEquals(new String[]{"7"}, media.arguments);
    }
}
