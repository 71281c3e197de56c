/*
 * Handles the three buttons of the rate dialog that DeferredAction shows. It writes the DISABLED
 * and LAUNCHES preferences that decide whether the dialog appears again: which 0 rates, 1 declines
 * for good, and any other value postpones.
 */
package app.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltaza.Mahabharatham.ui.activity.MainActivity;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int which;
    public final MainActivity activity;
    public RateDialogClickListener(MainActivity mainActivity, int which) {
        this.which = which;
        this.activity = mainActivity;
    }
    @Override
    public final void onClick(View view) {
        switch (which) {
            case 1:
            {
                activity.prefs.edit().putBoolean("DISABLED", true).apply();
                activity.dialog.dismiss();
                activity.finish();
                break;
            }
            case 0:
            {
                try {
                    // Opens this package's store page; if no app can handle it, the click still
                    // disables the dialog.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                }
                // The screen stays open after rating, while never and later both finish it.
                activity.prefs.edit().putBoolean("DISABLED", true).apply();
                activity.dialog.dismiss();
                break;
            }
            default:
            {
                // Later clears DISABLED and resets LAUNCHES, so the exit count starts over.
                activity.prefs.edit().putBoolean("DISABLED", false).apply();
                activity.prefs.edit().putInt("LAUNCHES", 0).apply();
                activity.dialog.dismiss();
                activity.finish();
                break;
            }
        }
    }
}
