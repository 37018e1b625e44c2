package com.jalberen.common.view.touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** The ItemTouchHelper that drags a list's items by its adapter's rules (ItemTouchAdapterWrapper). */
public class ItemTouchHelperWrapper extends ItemTouchHelper {
    public ItemTouchHelperWrapper(ItemTouchAdapterWrapper callback) {
        super(callback);
    }
}
