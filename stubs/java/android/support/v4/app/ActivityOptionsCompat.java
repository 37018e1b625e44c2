/*
 * Stand-in for the Android Support Library's ActivityOptionsCompat (support-compat is on Google's repository
 * only, not on Maven Central): the options bundle that ARouter's navigation passes on.
 */
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final Bundle options;

    public ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
