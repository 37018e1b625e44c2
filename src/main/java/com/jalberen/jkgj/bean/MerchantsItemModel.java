package com.jalberen.jkgj.bean;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalberen.common.bean.ItemModelInputOrientation;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.ItemModelInputTextStyle;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a merchant-entry form (MerchantsEntryAdapter): its name (item), its kind (modelType, which is also its
 * row type: 0 label, 2 input, 3 OCR input, 4 spinner, 7 radio group, 14 date range ...), the check it gets, its
 * label and hint, the length it takes, the divider under it (dividerType: 0 none, 1 line, 2 margin) and what the
 * user has entered or chosen. Like ViewItemModel, the constructors take the kind first and the divider last.
 */
public class MerchantsItemModel implements MultiItemEntity, Serializable {
    public String item;
    public int modelType;
    public VerificationType verificationType;
    public ItemModelInputPattern itemModelInputPattern;
    public ItemModelInputOrientation inputOrientation;
    public ItemModelInputTextStyle textStyle;
    public String leftLable;
    public int labelWidth;
    public String defaultHint;
    public String rangeDefaultHint;
    public int minLength;
    public int maxLength;
    public int minLine;
    public int dividerType;
    public boolean usable;
    public boolean switchUsable;
    public boolean hideLable;
    public boolean hideBg;
    public boolean groupLeftDisabled;
    public List<TypeModel> radioList;
    public String radioCode;
    public String radioContent;
    public String inputContent;
    public String selectItemCode;
    public String selectItemContent;
    public String rangeSelectItemContent;
    public String imageUrl;
    public ArrayList<String> imageList = new ArrayList<>();
    public List<String> interfaceFields;
    public String ocr_id_front;
    public String ocr_id_back;
    public String ocr_id_hand;
    public String leftImageContent;
    public String rightImageContent;
    public int imeOptions = -1;
    public int itemGroupType;
    public transient TextView.OnEditorActionListener actionListener;

    /** A label row. */
    public MerchantsItemModel(int modelType, String leftLable, int dividerType) {
        this.modelType = modelType;
        this.leftLable = leftLable;
        this.dividerType = dividerType;
    }

    public MerchantsItemModel(String item, int modelType, int dividerType) {
        this.item = item;
        this.modelType = modelType;
        this.dividerType = dividerType;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, int dividerType) {
        this(item, modelType, dividerType);
        this.verificationType = verificationType;
    }

    /** A button row. */
    public MerchantsItemModel(String item, int modelType, String leftLable, boolean usable, int dividerType) {
        this(item, modelType, dividerType);
        this.leftLable = leftLable;
        this.usable = usable;
    }

    /** A radio group or switch row: its choices and the one chosen. */
    public MerchantsItemModel(String item, int modelType, String leftLable, List<TypeModel> radioList, String radioCode, String radioContent, int dividerType) {
        this(item, modelType, dividerType);
        this.leftLable = leftLable;
        this.radioList = radioList;
        this.radioCode = radioCode;
        this.radioContent = radioContent;
    }

    public MerchantsItemModel(String item, int modelType, String leftLable, List<TypeModel> radioList, String radioCode, String radioContent, int labelWidth, int dividerType) {
        this(item, modelType, leftLable, radioList, radioCode, radioContent, dividerType);
        this.labelWidth = labelWidth;
    }

    public MerchantsItemModel(String item, int modelType, String leftLable, List<TypeModel> radioList, String radioCode, String radioContent, boolean switchUsable, int dividerType) {
        this(item, modelType, leftLable, radioList, radioCode, radioContent, dividerType);
        this.switchUsable = switchUsable;
    }

    public MerchantsItemModel(String item, int modelType, ItemModelInputPattern pattern, String leftLable, int labelWidth, ItemModelInputOrientation inputOrientation, int dividerType) {
        this(item, modelType, dividerType);
        this.itemModelInputPattern = pattern;
        this.leftLable = leftLable;
        this.labelWidth = labelWidth;
        this.inputOrientation = inputOrientation;
    }

    public MerchantsItemModel(String item, int modelType, ItemModelInputPattern pattern, String leftLable, int labelWidth, ItemModelInputOrientation inputOrientation, int minLength, int maxLength, int dividerType) {
        this(item, modelType, pattern, leftLable, labelWidth, inputOrientation, dividerType);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /** A date-range row: the start and end hints and dates. */
    public MerchantsItemModel(int modelType, VerificationType verificationType, String leftLable, String defaultHint, String rangeDefaultHint, String selectItemContent, String rangeSelectItemContent, int dividerType) {
        this(modelType, leftLable, dividerType);
        this.verificationType = verificationType;
        this.defaultHint = defaultHint;
        this.rangeDefaultHint = rangeDefaultHint;
        this.selectItemContent = selectItemContent;
        this.rangeSelectItemContent = rangeSelectItemContent;
    }

    public MerchantsItemModel(int modelType, VerificationType verificationType, String leftLable, int labelWidth, String defaultHint, String rangeDefaultHint, String selectItemContent, String rangeSelectItemContent, int dividerType) {
        this(modelType, verificationType, leftLable, defaultHint, rangeDefaultHint, selectItemContent, rangeSelectItemContent, dividerType);
        this.labelWidth = labelWidth;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, int labelWidth, String defaultHint, List<TypeModel> radioList, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, radioList, dividerType, 0);
        this.labelWidth = labelWidth;
    }

    /** The last argument, after the divider, is the group of the row (18: the company account's rows). */
    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, String defaultHint, List<TypeModel> radioList, int dividerType, int itemGroupType) {
        this(item, modelType, verificationType, dividerType);
        this.itemModelInputPattern = pattern;
        this.leftLable = leftLable;
        this.defaultHint = defaultHint;
        this.radioList = radioList;
        this.itemGroupType = itemGroupType;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, String defaultHint, int minLength, int maxLength, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, null, dividerType, 0);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /** The last argument, after the divider, is the group of the row (18: the company account's rows). */
    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, String defaultHint, int minLength, int maxLength, int dividerType, int itemGroupType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, minLength, maxLength, dividerType);
        this.itemGroupType = itemGroupType;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, ItemModelInputOrientation inputOrientation, String leftLable, String defaultHint, int minLength, int maxLength, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, minLength, maxLength, dividerType);
        this.inputOrientation = inputOrientation;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, String defaultHint, int minLength, int maxLength, ItemModelInputTextStyle textStyle, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, minLength, maxLength, dividerType);
        this.textStyle = textStyle;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, int labelWidth, String defaultHint, int minLength, int maxLength, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, defaultHint, minLength, maxLength, dividerType);
        this.labelWidth = labelWidth;
    }

    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, ItemModelInputOrientation inputOrientation, String leftLable, int labelWidth, String defaultHint, int minLength, int maxLength, int dividerType) {
        this(item, modelType, verificationType, pattern, leftLable, labelWidth, defaultHint, minLength, maxLength, dividerType);
        this.inputOrientation = inputOrientation;
    }

    /** The last argument, after the divider, is the group of the row (18: the company account's rows). */
    public MerchantsItemModel(String item, int modelType, VerificationType verificationType, ItemModelInputPattern pattern, String leftLable, int labelWidth, String defaultHint, int minLength, int maxLength, int dividerType, int itemGroupType) {
        this(item, modelType, verificationType, pattern, leftLable, labelWidth, defaultHint, minLength, maxLength, dividerType);
        this.itemGroupType = itemGroupType;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public VerificationType getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(VerificationType verificationType) {
        this.verificationType = verificationType;
    }

    public ItemModelInputPattern getItemModelInputPattern() {
        return itemModelInputPattern;
    }

    public void setItemModelInputPattern(ItemModelInputPattern itemModelInputPattern) {
        this.itemModelInputPattern = itemModelInputPattern;
    }

    public ItemModelInputOrientation getInputOrientation() {
        return inputOrientation;
    }

    public void setInputOrientation(ItemModelInputOrientation inputOrientation) {
        this.inputOrientation = inputOrientation;
    }

    public ItemModelInputTextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(ItemModelInputTextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public String getLeftLable() {
        return leftLable;
    }

    public void setLeftLable(String leftLable) {
        this.leftLable = leftLable;
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }

    public String getDefaultHint() {
        return defaultHint;
    }

    public void setDefaultHint(String defaultHint) {
        this.defaultHint = defaultHint;
    }

    public String getRangeDefaultHint() {
        return rangeDefaultHint;
    }

    public void setRangeDefaultHint(String rangeDefaultHint) {
        this.rangeDefaultHint = rangeDefaultHint;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMinLine() {
        return minLine;
    }

    public void setMinLine(int minLine) {
        this.minLine = minLine;
    }

    public int getDividerType() {
        return dividerType;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public boolean getUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public boolean isSwitchUsable() {
        return switchUsable;
    }

    public void setSwitchUsable(boolean switchUsable) {
        this.switchUsable = switchUsable;
    }

    public boolean isHideLable() {
        return hideLable;
    }

    public void setHideLable(boolean hideLable) {
        this.hideLable = hideLable;
    }

    public boolean isHideBg() {
        return hideBg;
    }

    public void setHideBg(boolean hideBg) {
        this.hideBg = hideBg;
    }

    public boolean isGroupLeftDisabled() {
        return groupLeftDisabled;
    }

    public void setGroupLeftDisabled(boolean groupLeftDisabled) {
        this.groupLeftDisabled = groupLeftDisabled;
    }

    public List<TypeModel> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<TypeModel> radioList) {
        this.radioList = radioList;
    }

    public String getRadioCode() {
        return radioCode;
    }

    public void setRadioCode(String radioCode) {
        this.radioCode = radioCode;
    }

    public String getRadioContent() {
        return radioContent;
    }

    public void setRadioContent(String radioContent) {
        this.radioContent = radioContent;
    }

    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public String getSelectItemCode() {
        return selectItemCode;
    }

    public void setSelectItemCode(String selectItemCode) {
        this.selectItemCode = selectItemCode;
    }

    public String getSelectItemContent() {
        return selectItemContent;
    }

    public void setSelectItemContent(String selectItemContent) {
        this.selectItemContent = selectItemContent;
    }

    public String getRangeSelectItemContent() {
        return rangeSelectItemContent;
    }

    public void setRangeSelectItemContent(String rangeSelectItemContent) {
        this.rangeSelectItemContent = rangeSelectItemContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getInterfaceFields() {
        return interfaceFields;
    }

    public void setInterfaceFields(List<String> interfaceFields) {
        this.interfaceFields = interfaceFields;
    }

    public String getOcr_id_front() {
        return ocr_id_front;
    }

    public void setOcr_id_front(String ocr_id_front) {
        this.ocr_id_front = ocr_id_front;
    }

    public String getOcr_id_back() {
        return ocr_id_back;
    }

    public void setOcr_id_back(String ocr_id_back) {
        this.ocr_id_back = ocr_id_back;
    }

    public String getOcr_id_hand() {
        return ocr_id_hand;
    }

    public void setOcr_id_hand(String ocr_id_hand) {
        this.ocr_id_hand = ocr_id_hand;
    }

    public String getLeftImageContent() {
        return leftImageContent;
    }

    public void setLeftImageContent(String leftImageContent) {
        this.leftImageContent = leftImageContent;
    }

    public String getRightImageContent() {
        return rightImageContent;
    }

    public void setRightImageContent(String rightImageContent) {
        this.rightImageContent = rightImageContent;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
    }

    public TextView.OnEditorActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(TextView.OnEditorActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public int getItemGroupType() {
        return itemGroupType;
    }

    /** The row type the adapter lays it out with. */
    @Override
    public int getItemType() {
        return modelType;
    }
}
