/*
 * A Fragment that relays six lifecycle callbacks (create, start, resume, pause, stop, destroy) to
 * an optional LifecycleListener. Each callback runs the Fragment's own handling first and then the
 * listener. A listener only sees the events that happen while it is set, so it must be set before
 * the fragment is created to receive onCreate.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

/**
 * A {@link Fragment} that forwards all of its lifecycle events to a listener.
 */
public class ForwardingFragment extends Fragment {
    /**
     * A null listener means events are dropped. The fragment holds a strong reference until
     * clearListener is called.
     */
    public LifecycleListener listener;

    /**
     * Fragments need a public no-argument constructor to be re-created. A listener set from code
     * is not restored in that case.
     */
    public ForwardingFragment() {
        super();
    }

    public void setListener(LifecycleListener listener) {
        this.listener = listener;
    }
    public void clearListener() {
        listener = null;
    }

    /**
     * Returns the expected {@link Lifecycle} implementation.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first in every callback, so the listener observes the fragment after it has
        // already changed state.
        super.onCreate(savedInstanceState);
        if (listener != null) {
            listener.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * An interface for a listener that will receive all
     * lifecycle events.
     * 监听器
     */
    public interface LifecycleListener {
        void onCreate(Bundle savedInstanceState);

        void onDestroy();

        void onPause();

        void onResume();

        void onStart();

        void onStop();
    }
}
