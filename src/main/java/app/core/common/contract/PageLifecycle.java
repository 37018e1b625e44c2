package app.core.common.contract;

/**
 * A screen that reloads its data when asked (swipe, resume, after an action) and hears when it is
 * hidden.
 */
public interface PageLifecycle {
    void refreshData();

    void onPageHidden();
}
