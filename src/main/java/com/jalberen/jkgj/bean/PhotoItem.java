package com.jalberen.jkgj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalberen.common.bean.PictureItem;

/**
 * One photo of a protocol or qualification grid (PhotoAdapter): a picture, its url set once uploaded; one row type.
 */
public class PhotoItem extends PictureItem implements MultiItemEntity {
    /** The code the upload of the photo was answered with. */
    public String uploadCode;

    public PhotoItem() {
    }

    public PhotoItem(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
