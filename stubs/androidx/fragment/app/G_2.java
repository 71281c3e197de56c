// Stand-in for a fragment manager (not rebuilt here): a back stack, the operations waiting to run
// on it, and its back callback h, which is enabled while the back stack has an entry.
package androidx.fragment.app;

import androidx.activity.OnBackPressedDispatcher;

import app.ui.base.DeferredAction;

import java.util.ArrayList;

public class G_2 {
    public final DeferredAction h = new DeferredAction(this);
    public OnBackPressedDispatcher g;
    public final ArrayList<Object> backStack = new ArrayList<>();
    public final ArrayList<Runnable> pendingOperations = new ArrayList<>();

    public void x(boolean allowStateLoss) {
        for (Runnable operation : pendingOperations) {
            operation.run();
        }
        pendingOperations.clear();
        updateBackCallback();
    }

    public void M() {
        backStack.remove(backStack.size() - 1);
        updateBackCallback();
    }

    private void updateBackCallback() {
        h.setEnabled(!backStack.isEmpty());
    }
}
