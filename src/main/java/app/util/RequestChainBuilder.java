package app.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs handlers one after another (the home screen's popups): each handler shows what it has to
 * show and calls proceed() when the next one may run.
 */
public class RequestChainBuilder {
    public FragmentActivity activity;
    public Context context;
    private final List<ChainHandler> handlers;
    private int index;

    private RequestChainBuilder(FragmentActivity activity, List<ChainHandler> handlers) {
        this.activity = activity;
        this.context = activity;
        this.handlers = handlers;
    }

    public abstract static class ChainHandler {
        public abstract void handle(RequestChainBuilder chain);

        /** Closes what the handler showed, once the chain has gone on past it. */
        public void release() {
        }
    }

    public void start() {
        index = 0;
        proceed();
    }

    /** Releases the handler that ran and hands over to the next; after the last one the chain ends. */
    public void proceed() {
        if (index > 0) {
            handlers.get(index - 1).release();
        }
        if (index < handlers.size()) {
            handlers.get(index++).handle(this);
        }
    }

    public static class Builder {
        private FragmentActivity activity;
        private final List<ChainHandler> handlers = new ArrayList<>();

        public static Builder create() {
            return new Builder();
        }

        public Builder with(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addHandler(ChainHandler handler) {
            handlers.add(handler);
            return this;
        }

        public RequestChainBuilder build() {
            return new RequestChainBuilder(activity, handlers);
        }
    }
}
