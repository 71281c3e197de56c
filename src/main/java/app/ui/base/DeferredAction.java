/*
 * Handles back presses for several screens, with the branch chosen by kind and the target cast to
 * match. The detail branch may show a loaded interstitial before finishing, and it counts each
 * press in the static Splashscreen.backPresses, which the types branch also advances. The main
 * branch counts exits in preferences and, after enough of them, shows a rate dialog whose
 * RateDialogClickListener buttons update the same preferences. Screen callbacks start enabled,
 * while the fragment callback starts disabled.
 */
package app.ui.base;

import android.app.Dialog;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.G_2;

import com.veltaza.Mahabharatham.R;
import com.veltaza.Mahabharatham.ui.activity.DetailActivity;
import com.veltaza.Mahabharatham.ui.activity.MainActivity;
import com.veltaza.Mahabharatham.ui.activity.Splashscreen;
import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

/**
 * A back-press callback whose action depends on kind: 0 detail back, 1 main exit, 2 types back, 3
 * a fragment manager.
 */
public final class DeferredAction extends OnBackPressedCallback {

    /**
     * The target must have the type that kind expects: DetailActivity for 0, MainActivity for 1,
     * TypesActivity for 2, G_2 for 3. Otherwise the cast throws ClassCastException on the first
     * back press.
     */
    public int kind;
    public Object target;
    public DeferredAction(G_2 fragment) {
        this(false);
        this.kind = 3;
        this.target = fragment;
    }

    public DeferredAction(BaseNightModeActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.target = activity;
    }
    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0: {
                // The interstitial is shown only on every fifth step up to 25.
                if (Splashscreen.backPresses == 0 || Splashscreen.backPresses == 5 || Splashscreen.backPresses == 10 ||
                        Splashscreen.backPresses == 15 || Splashscreen.backPresses == 20 || Splashscreen.backPresses == 25) {
                    if (((DetailActivity) target).interstitialAd != null) {
                        ((DetailActivity) target).interstitialAd.show((DetailActivity) target);
                    }
                }
                // The count rises after the check, so the first press at 0 can show an ad. A press
                // at 7 shows none and leaves 8, and past 25 no ad is shown again.
                Splashscreen.backPresses++;
                ((DetailActivity) target).finish();
                break;
            }

            case 1: {
                MainActivity main = (MainActivity) target;
                // Once DISABLED is set, the callback turns itself off and the press is dispatched
                // again so the default back handling closes the screen.
                if (main.prefs.getBoolean("DISABLED", false)) {
                    setEnabled(false);
                } else {
                    // LAUNCHES counts exits: starting at 0, the first two exits store 1 and 2, and
                    // the third shows the dialog. Choosing later resets the count to 0.
                    if (main.prefs.getInt("LAUNCHES", 0) >= 2) {
                        main.dialog = new Dialog(main);
                        main.dialog.setContentView(R.layout.dialog_rate);

                        Button rateNowButton = main.dialog.findViewById(R.id.rate_now);
                        Button neverButton = main.dialog.findViewById(R.id.rate_never);
                        Button laterButton = main.dialog.findViewById(R.id.rate_later);

                        rateNowButton.setOnClickListener(new RateDialogClickListener(main, 0));
                        neverButton.setOnClickListener(new RateDialogClickListener(main, 1));
                        laterButton.setOnClickListener(new RateDialogClickListener(main, 2));
                        main.dialog.show();
                        // Returns early: the dialog's buttons decide whether the screen closes.
                        return;

                    } else {
                        int i = main.prefs.getInt("LAUNCHES", 0);
                        i = i + 1;
                        main.prefs.edit().putInt("LAUNCHES", i).apply();
                        setEnabled(false);
                    }
                }
                // With this callback now disabled, dispatching again reaches the next handler
                // instead of coming back here.
                main.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            case 2: {
                Splashscreen.backPresses++;
                ((TypesActivity) target).finish();
                break;
            }

            default: {
                G_2 fragment = (G_2) target;
                fragment.x(true);
                // Whether the fragment back callback is still enabled decides which path finishes
                // the back press.
                if (fragment.h.isEnabled()) {
                    fragment.M();
                } else {
                    fragment.g.onBackPressed();
                }
                break;
            }
        }
    }

    /**
     * Whether the callback is enabled from the start.
     */
    public DeferredAction(boolean enabled) {
        super(enabled);
    }
}
