/*
 * Tags a list entry with one of the integer view types defined here, which a multi-item adapter
 * reads through getItemType to choose the entry's row layout.
 */
package com.jalberen.jkgj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemModelType implements MultiItemEntity {
    public static final int LABEL_LEFT = 0;
    public static final int LABEL_RIGHT_TEXT = 1;
    public static final int LABEL_INPUT = 2;
    public static final int LABEL_INPUT_OCR = 3;
    public static final int LABEL_TEXT_SPINNER = 4;
    public static final int LABEL_DATE_SPINNER = 5;
    public static final int LABEL_SWITCH = 6;
    public static final int LABEL_TEXT_RADIOGROUP = 7; // 单选
    public static final int LABEL_TEXT_MULTISELECT = 8; // 多选
    public static final int ID_FRONT_BACK_CARD_PICTURE = 9; // ocr身份正反面
    public static final int LABEL_HANDHELD_PICTURE = 10; // 手持照片
    public static final int LABEL_SINGLE_PICTURE = 11; // 单张图片
    public static final int LABEL_MULTI_PICTURE = 12; // 多图
    public static final int DEFAULT_BUTTON = 13;
    public static final int LABEL_RANGE_DATE_SPINNER = 14;
    public static final int LABEL_INVITATION_CODE = 15;
    public static final int LABEL_MERCHANT_AUDIT_REJECTED = 16;
    public static final int LABEL_INPUT_COUNTERSIGNING_OPINIONS = 17;
    public static final int LEFT_INPUT_ITEM_GROUP_TYPE = 18;
    public static final int LABEL_INPUT_COUNTERSIGNING_OPINIONS_TEXT_LENGTH = 19;
    /**
     * The numbering skips 20. These values only serve as keys, so a new type needs an integer that
     * no other constant here uses.
     */
    public static final int ID_FRONT_BACK_CARD_PICTURE_UPLOAD = 21;
    public static final int LABEL_TEXT_SPINNER_LOCATION = 22;
    /**
     * Set once at construction, so an entry cannot change its row kind; a different kind needs a
     * new object.
     */
    public final int itemType;


    public ItemModelType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
