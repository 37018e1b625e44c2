// Stand-in for the Landi SDK's standard customer reader (not served by any registry): the
// command layer of BasicReader with no customer-specific steps.
package com.landicorp.android.mpos.customer;

import android.content.Context;

import com.landicorp.mpos.readerBase.BasicReader;

public class LandiCustomer extends BasicReader {
    public LandiCustomer(Context context) {
        super(context);
    }
}
