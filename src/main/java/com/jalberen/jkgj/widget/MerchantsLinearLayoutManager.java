package com.jalberen.jkgj.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the merchant-entry forms' lists.
 */
public class MerchantsLinearLayoutManager extends LinearLayoutManager {

    public MerchantsLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
