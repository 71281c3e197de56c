package compat;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.DeferredAction;

/**
 * The base of every screen: its toolbar as the action bar, its back-press actions and its Up
 * target.
 */
public class CompatActivity extends AppCompatActivity {
    private BackRegistry backRegistry;

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final Bar getBar() {
        return new Bar(getSupportActionBar());
    }

    public final BackRegistry getCallbackRegistry() {
        if (backRegistry == null) {
            backRegistry = new BackRegistry(getOnBackPressedDispatcher());
        }
        return backRegistry;
    }

    public final BackRegistry x() {
        return getCallbackRegistry();
    }

    /**
     * The screen that Up opens: by default the manifest's parent.
     */
    public Intent getParentScreenIntent() {
        return super.getSupportParentActivityIntent();
    }

    @Override
    public final Intent getSupportParentActivityIntent() {
        return getParentScreenIntent();
    }

    public static final class Bar {
        public final ActionBar actionBar;

        public Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setUpEnabled(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void applyHomeSettings() {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * The screen's back-press actions: a back press runs the newest registered action that is
     * pending, or with none pending does the usual back.
     */
    public static final class BackRegistry {
        public final OnBackPressedDispatcher dispatcher;

        public BackRegistry(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void register(LifecycleOwner owner, DeferredAction action) {
            OnBackPressedCallback callback = new OnBackPressedCallback(action.pending) {
                @Override
                public void handleOnBackPressed() {
                    action.run();
                }
            };
            action.onFinish = () -> callback.setEnabled(action.pending);
            dispatcher.addCallback(owner, callback);
        }

        public void b() {
            dispatcher.onBackPressed();
        }
    }
}
