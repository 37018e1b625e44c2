package app.ui.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

import app.ui.binding.GuideLayerFloatDragBinding;

/**
 * 在线客服悬浮按钮的新手引导：提示文字在按钮上方，右对齐
 */
public class FloatViewComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return GuideLayerFloatDragBinding.inflate(inflater).getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
