// Stand-in for the Landi SDK's reader for this app's customer (not served by any registry).
package com.landicorp.android.mpos.customer;

import android.content.Context;

public class LandiJKCustomer extends LandiCustomer {
    public LandiJKCustomer(Context context) {
        super(context);
    }
}
