/*
 * Backs an editable menu grid whose rows can be reordered by dragging. An item-touch helper calls
 * onItemSelected when a drag starts, onItemMove for each swap and onItemClear when the drag ends.
 * convert binds each menu item and picks its icon. The icon view of the row bound at position 0 is
 * kept in dragImageView for callers to read.
 */
package com.jalberen.xbft.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.adapter.BaseAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.xbft.R;

import app.core.common.widget.drag.ItemTouchAdapter;
import app.ui.binding.LayoutCommonMenuEditItemBinding;
import app.viewmodel.ServiceHomeViewModel;

import java.util.Collections;
import java.util.List;

public class CommonMenuEditAdapter extends BaseAdapter<ItemModel, LayoutCommonMenuEditItemBinding> implements ItemTouchAdapter {

    public List<ItemModel> items;
    public View dragImageView;

    public CommonMenuEditAdapter(List<ItemModel> data) {
        super(R.layout.layout_common_menu_edit_item, data);
        this.items = data;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder sourceHolder, int source, int target) {
        // Both indexes must be below the list size, so out-of-range moves are ignored instead of
        // throwing from Collections.swap. The swap reorders items, the list given to the
        // constructor.
        if (source < items.size() && target < items.size()) {
            Collections.swap(items, source, target);
            notifyItemMoved(source, target);
        }
    }


    @Override
    public void onItemDismiss(RecyclerView.ViewHolder sourceHolder) {

    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder sourceHolder) {
        // A dragged row shrinks to 80 percent, and onItemClear restores it to full size when the
        // drag ends.
        sourceHolder.itemView.setScaleX(0.8f);
        sourceHolder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder sourceHolder) {
        sourceHolder.itemView.setScaleX(1.0f);
        sourceHolder.itemView.setScaleY(1.0f);
    }

    @Override
    public void convert(ViewHolder<LayoutCommonMenuEditItemBinding> mHolder, ItemModel item) {
        if (mHolder.getLayoutPosition() == 0) {
            // Each bind at position 0 replaces the stored view, so it tracks whichever holder
            // currently shows the first row.
            setDragImageView(mHolder.binding.menuIcon);
        }

        mHolder.addOnClickListener(R.id.iv_menu_edit);
        // Code "1005" gets a fixed gray icon, and every other code is looked up through
        // iconResForMenuId. getCode() must not return null here.
        if (item.getCode().equals("1005")) {
            mHolder.binding.menuIcon.setImageResource(R.drawable.icon_common_menu_customize_edit_gray);
        } else {
            mHolder.binding.menuIcon.setImageResource(ServiceHomeViewModel.iconResForMenuId(item.getCode()));
        }

        mHolder.binding.setItemModel(item);
        mHolder.binding.executePendingBindings();
    }

    public View getDragImageView() {
        return dragImageView;
    }

    public void setDragImageView(View dragImageView) {
        this.dragImageView = dragImageView;
    }
}
