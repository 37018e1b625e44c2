package com.jalberen.xbft.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.jalberen.xbft.R;

/**
 * 常用菜单编辑的新手引导（可编辑的菜单：点击图标上的加号加入常用功能）：提示在目标下方
 */
public class EditGuideStyle implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_layer_common_menu_edit, null);
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_START;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
