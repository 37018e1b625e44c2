package com.jalberen.xbft.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalberen.common.adapter.BaseMultiAdapter;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.MultiViewHolder;
import com.jalberen.xbft.R;

import app.ui.binding.FeaturedItemBinding;
import app.ui.binding.LayoutCommonFunctionItemBinding;
import app.ui.binding.RecommendItemContentBinding;

import java.util.List;

/**
 * 首页条目：精选推荐（104）、热门活动（105）、功能菜单（106），按 ItemModel 的 itemType 选布局；
 * 条目内容可作为子View点击（setOnItemChildClickListener），整行点击另走 setOnItemClickListener。
 */
public class HomePageDataAdapter extends BaseMultiAdapter<ItemModel> {
    public static final int ITEM_TYPE_FEATURED = 104;
    public static final int ITEM_TYPE_ACTIVITY = 105;
    public static final int ITEM_TYPE_FUNCTION = 106;

    public HomePageDataAdapter(@Nullable List<ItemModel> data) {
        super(data);
        addItemType(ITEM_TYPE_FEATURED, R.layout.layout_featured_item);
        addItemType(ITEM_TYPE_ACTIVITY, R.layout.layout_recommend_item_content);
        addItemType(ITEM_TYPE_FUNCTION, R.layout.layout_common_function_item);
    }

    @Override
    public void convert(@NonNull MultiViewHolder holder, ItemModel item) {
        switch (holder.getItemViewType()) {
            case ITEM_TYPE_FEATURED:
                ((FeaturedItemBinding) holder.getBinding()).setItem(item);
                break;
            case ITEM_TYPE_ACTIVITY:
                ((RecommendItemContentBinding) holder.getBinding()).setItem(item);
                break;
            case ITEM_TYPE_FUNCTION:
                ((LayoutCommonFunctionItemBinding) holder.getBinding()).setItem(item);
                break;
        }
        holder.addOnClickListener(R.id.item_content);
        holder.getBinding().executePendingBindings();
    }
}
