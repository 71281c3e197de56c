/*
 * Only onTransitionEnd acts; the start, cancel, pause and resume callbacks are empty bodies that
 * the Transition.TransitionListener interface requires.
 */
package app.ui.base;

import android.transition.Transition;

import com.veltaza.Mahabharatham.ui.activity.TypesActivity;

/**
 * Listens to the part screen's enter transition and takes itself off it once it ends.
 */
public final class TransitionListener implements Transition.TransitionListener {
    public final TypesActivity activity;

    public TransitionListener(TypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Detaching here means a transition object that runs again later no longer calls back into
        // this listener or keeps its activity reachable.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
