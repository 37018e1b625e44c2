package app.network;

import android.content.Context;

/**
 * Base of the request facades (MerchantApi2, ScanPayService2, MerchantRepository): sets the context
 * that their calls hand to ConfigLoader and gives the facade back for chaining. Each facade
 * overrides one of the first three names; the others lead to it.
 */
public abstract class BlueToothCallback<T> {
    public Context context;

    public T setContext(Context context) {
        return withContext(context);
    }

    public T withContext(Context context) {
        return attachContext(context);
    }

    public T attachContext(Context context) {
        return setContext(context);
    }

    public T forContext(Context context) {
        return setContext(context);
    }

    public T getApiService(Context context) {
        return setContext(context);
    }
}
