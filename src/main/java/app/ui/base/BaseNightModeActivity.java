/*
 * Applies a light or dark theme to each screen that extends it, and provides a shared options menu
 * for night mode, sharing, rating, more apps and bookmarks. The night mode is an int in the
 * package's default preferences file, read before super.onCreate. A separate boolean in another
 * preferences file tells the menu which way to toggle. Toggling sets the global
 * ReaderState.themeChanged, and onResume checks it together with recreated to restart screens
 * created before the change.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.veltaza.Mahabharatham.R;
import com.veltaza.Mahabharatham.ReaderState;
import com.veltaza.Mahabharatham.ui.activity.BookmarkActivity;

public abstract class BaseNightModeActivity extends AppCompatActivity {
    /**
     * True from onCreate until the first onResume, so a freshly created screen that is already
     * themed is not restarted.
     */
    public boolean recreated;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context applicationContext = BaseNightModeActivity.this.getApplicationContext();
        SharedPreferences localPreferences = applicationContext.getSharedPreferences(
                applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Values at or below MODE_NIGHT_NO, the default follow-system value included, pick the
        // light theme.
        if (localPreferences.getInt(applicationContext.getString(R.string.night_mode_key), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) <= AppCompatDelegate.MODE_NIGHT_NO) {
            setTheme(R.style.AppTheme);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } else if (localPreferences.getInt(applicationContext.getString(R.string.night_mode_key), AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.DarkTheme);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // super.onCreate runs only after setTheme, so the chosen theme is in place when views are
        // created. A stored value above MODE_NIGHT_YES sets no theme and keeps the activity's
        // default.
        super.onCreate(savedInstanceState);
        recreated = true;
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        int id = item.getItemId();
        if (id == R.id.night_mode) {
            SharedPreferences p = getSharedPreferences("remdSharedPref", MODE_PRIVATE);
            SharedPreferences.Editor e = p.edit();
            // The boolean, not the int read in onCreate, decides the direction: false means the
            // next state is dark.
            if (!p.getBoolean("IsNightModeEnabled", false)) {
                Context applicationContext = BaseNightModeActivity.this.getApplicationContext();
                SharedPreferences localPreferences = applicationContext.getSharedPreferences(
                        applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                localPreferences.edit().putInt(applicationContext.getString(R.string.night_mode_key), AppCompatDelegate.MODE_NIGHT_YES).apply();
                // restartActivity only finishes and relaunches, so this method keeps running and
                // the boolean below is still saved.
                restartActivity();
                e.putBoolean("IsNightModeEnabled", true);
            } else {
                Context applicationContext = BaseNightModeActivity.this.getApplicationContext();
                SharedPreferences localPreferences = applicationContext.getSharedPreferences(
                        applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                localPreferences.edit().putInt(applicationContext.getString(R.string.night_mode_key), AppCompatDelegate.MODE_NIGHT_NO).apply();
                restartActivity();
                e.putBoolean("IsNightModeEnabled", false);
            }
            // commit writes synchronously, unlike the apply used for the int.
            e.commit();
            // Screens already in the back stack see this flag in onResume and restart to pick up
            // the new theme.
            ReaderState.themeChanged = true;
            return true;
        } else if (id == R.id.share_app) {
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Share Mahabaratam app!");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.Mahabharatham");
                // If starting the chooser fails, the exception is swallowed and the item still
                // counts as handled.
                startActivity(Intent.createChooser(i, "Share app link!"));
            } catch (Exception ignored) {
            }
            return true;
        } else if (id == R.id.rate) {
            try {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.Mahabharatham"));
                startActivity(rate);
            } catch (Exception ignored) {
            }
            return true;
        } else if (id == R.id.more) {
            try {
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(rate);
            } catch (Exception ignored) {
            }
            return true;
        } else if (id == R.id.action_bookmark) {
            Intent intent = new Intent();
            // The bookmark screen receives the class name of the screen the reader came from.
            intent.putExtra("ParentClassName", ReaderState.parentClassName);
            Intent i = intent.setClass(this, BookmarkActivity.class);
            startActivity(i);
            // Unlike the other items, this returns the base class result after starting the
            // screen.
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (recreated) {
            recreated = false;
        } else {
            // Only a screen that was not just created restarts; one created after the change
            // already has the new theme.
            if (ReaderState.themeChanged) {
                restartActivity();
            }
        }
    }
    public final void restartActivity() {
        // Relaunches the same screen with its original intent. NO_ANIMATION and both
        // overridePendingTransition(0, 0) calls suppress the exit and enter animations.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}
