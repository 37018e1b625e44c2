/*
 * Shows a list of protocol photo slots, each either an upload placeholder or a loaded image with a
 * delete button, and drives a shared submit button from them. Binding a slot that has a URL
 * enables submit. Deleting a slot clears its URL and data, rebinds that row, then scans every item
 * to decide whether submit stays enabled. photoItems is the same list given to the base adapter,
 * so item changes made here are what later binds read.
 */
package com.jalberen.jkgj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config2.R;
import app.merchant.onboard.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalberen.jkgj.bean.PhotoItem;

import java.util.List;

public class PhotoAdapter extends BaseMultiItemQuickAdapter<PhotoItem, BaseViewHolder> {
    public final Context context;
    public final List<PhotoItem> photoItems;
    /**
     * Owned by the host screen; the adapter only changes its enabled state and background.
     */
    public final Button submitButton;
    /**
     * Views of the row bound most recently; every convert call overwrites them, so afterwards they
     * refer to whichever row was bound last.
     */
    public RelativeLayout photoLayout;
    public FrameLayout photoFrame;
    public ImageView photoImage, deleteButton;
    public PhotoAdapter(Context context, Button submitButton, List<PhotoItem> data) {
        super(data);
        this.photoItems = data;
        this.context = context;
        this.submitButton = submitButton;
        addItemType(0, R.layout.protocol_photo_item);
    }


    /**
     *  是否可以进行签约提交
     */
    private void setSubmitEnabled(boolean isSubmit) {
        // Passing true skips the scan, because a caller that has just bound a row with a URL
        // already knows that at least one photo exists.
        if (isSubmit) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_submit_bg);
        } else {
            // Example: slots with URLs "", "a", "" leave isEnabled true after the loop; if all
            // three are empty, it stays false and the unselected background is shown.
            boolean isEnabled = false;
            for (PhotoItem item : photoItems) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    isEnabled = true;
                }
            }
            submitButton.setEnabled(isEnabled);
            submitButton.setBackgroundResource(isEnabled ? R.drawable.btn_submit_bg : R.drawable.normal_button_unselect);
        }

    }

    @Override
    public void convert(BaseViewHolder helper, PhotoItem item) {
        int type = helper.getItemViewType();
        // Type 0 is the only registered view type, so rows whose items report type 0 take this
        // branch.
        if (type == 0) {
            photoFrame = helper.getView(R.id.fl_protocol_photo);
            photoLayout = helper.getView(R.id.rl_protocol_photo);
            photoImage = helper.getView(R.id.iv_protocol_photo);
            deleteButton = helper.getView(R.id.iv_protocol_photo_delete);
            /**
             * 删除图片方法
             */
            deleteButton.setOnClickListener((v -> {
                // Clearing both the URL and the data makes the next bind of this row show the
                // upload placeholder instead of the image.
                item.setUrl("");
                item.setData("");
                // The position is read when the tap happens, not captured at bind time, so the
                // correct row is refreshed even after rows above it have moved.
                notifyItemChanged(helper.getAdapterPosition());
                setSubmitEnabled(false);
            }));
            if (!TextUtils.isEmpty(item.getUrl())) {
                ImageLoader.loadImageWithErrorPlaceholder(context, item.getUrl(), photoImage);
                photoLayout.setVisibility(View.VISIBLE);
                photoFrame.setVisibility(View.GONE);
                // Runs during binding, so submit turns on as soon as any row with a URL is bound.
                setSubmitEnabled(true);
            } else {
                photoFrame.setVisibility(View.VISIBLE);
                photoLayout.setVisibility(View.GONE);
            }
        }
    }
}
