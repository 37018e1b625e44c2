/*
 * Describes one row of a form list: its layout type, label, hint, divider, input rules and entered
 * text. getItemType returns itemModelType, which the MultiItemEntity interface exposes to a
 * multi-type adapter for choosing the row layout. Each constructor fills a different subset of
 * fields; the rest keep Java defaults, so enable starts false, the length bounds 0 and reference
 * fields null.
 */
package com.jalberen.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 基于domain数据模型和布局模型构造的新UI Model
 */
public class ViewItemModel implements Serializable, MultiItemEntity {

    /**
     * Null unless set by the five-argument constructor or setInterfaceFields.
     */
    public List<String> interfaceFields;

    /**
     * Doubles as the adapter item type, returned unchanged by getItemType.
     */
    public int itemModelType;

    //列表标题
    public String leftLable;

    public String defaultHint;

    // 指定字段向下模型分化时使用
    public String SpinnerCode;
    /**
     * SpinnerCode and SpinnerText start uppercase, so their setters assign them without this.
     */
    public String SpinnerText;

    //指定labelwidth
    public int labelWidth = 0;
    /**
     * Null unless set by the eight-argument constructor or setVerificationType.
     */
    public VerificationType verificationType;
    public ItemModelInputPattern itemModelInputPattern;
    /**
     * minLength and maxLength are only stored here; this class never compares them with
     * inputContent, and both default to 0.
     */
    public int minLength;
    public int maxLength;
    /**
     * No constructor sets enable, so it stays false until setEnable(true).
     */
    public boolean enable;
    /**
     * Holds the entered text; null until setInputContent is called.
     */
    public String inputContent;

    /**
     * itemGroup is set only through setItemGroup and stays null otherwise.
     */
    public String itemGroup;
    public String itemField;
    /**
     * isMarginTop checks this against MARGIN_10.
     */
    public ItemDividerType dividerType;

    public ItemModelInputOrientation inputOrientation;

    /**
     * Builds a row keyed by itemField; label, hint and validation fields stay unset.
     */
    public ViewItemModel(String itemField, int itemModelType, ItemDividerType dividerType){
        this.itemField=itemField;
        this.itemModelType=itemModelType;
        this.dividerType=dividerType;
    }

    /**
     * Label-only row; itemField and hint stay null.
     */
    public ViewItemModel(int itemModelType, String itemLabel, ItemDividerType dividerType) {
        this.itemModelType = itemModelType;
        this.leftLable = itemLabel;
        this.dividerType = dividerType;
    }

    /**
     * Adds a hint to the label-only form.
     */
    public ViewItemModel(int itemModelType, String leftLable, String defaultHint, ItemDividerType dividerType) {
        this.itemModelType = itemModelType;
        this.leftLable = leftLable;
        this.defaultHint = defaultHint;
        this.dividerType = dividerType;
    }
    /**
     * Same as the four-argument form plus interfaceFields, stored by reference as given.
     */
    public ViewItemModel(int itemModelType, String leftLable, String defaultHint, List<String> interfaceFields, ItemDividerType dividerType) {
        this.itemModelType = itemModelType;
        this.leftLable = leftLable;
        this.defaultHint = defaultHint;
        this.interfaceFields = interfaceFields;
        this.dividerType = dividerType;
    }

    /**
     * The only constructor that sets validation: verificationType, input pattern and the length
     * bounds.
     */
    public ViewItemModel(int itemModelType, String itemLabel, String defaultHint, VerificationType verificationType,
                         ItemModelInputPattern inputPattern, int minLength, int maxLength, ItemDividerType dividerType) {
        this.itemModelType = itemModelType;
        this.leftLable = itemLabel;
        this.defaultHint = defaultHint;
        this.verificationType = verificationType;
        this.itemModelInputPattern = inputPattern;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.dividerType = dividerType;
    }


    public List<String> getInterfaceFields() {
        return interfaceFields;
    }

    public void setInterfaceFields(List<String> interfaceFields) {
        this.interfaceFields = interfaceFields;
    }

    public int getItemModelType() {
        return itemModelType;
    }

    public void setItemModelType(int itemModelType) {
        this.itemModelType = itemModelType;
    }

    /**
     * 默认显示的文本提示
     */
    public String getDefaultHint() {
        return defaultHint;
    }
    public void setDefaultHint(String defaultHint) {
        this.defaultHint = defaultHint;
    }

    /**
     * 左侧显示的文本提示
     */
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

    /**
     * @return the inputPattern
     */
    public ItemModelInputPattern getItemModelInputPattern() {
        return itemModelInputPattern;
    }
    public void setItemModelInputPattern(ItemModelInputPattern inputPattern) {
        this.itemModelInputPattern = inputPattern;
    }

    /**
     * @return the minLength
     */
    public int getMinLength() {
        return minLength;
    }
    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    /**
     * @return the maxLength
     */
    public int getMaxLength() {
        return maxLength;
    }
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public VerificationType getVerificationType() {
        return verificationType;
    }
    public void setVerificationType(VerificationType verificationType) {
        this.verificationType = verificationType;
    }

    /**
     * @return the itemField
     */
    public String getItemField() {
        return itemField;
    }
    public void setItemField(String itemField) {
        this.itemField = itemField;
    }

    public String getSpinnerCode() {
        return SpinnerCode;
    }

    /**
     * Assigns the field directly; the parameter name differs only in case, so no this is needed.
     */
    public void setSpinnerCode(String spinnerCode) {
        SpinnerCode = spinnerCode;
    }

    public String getSpinnerText() {
        return SpinnerText;
    }

    public void setSpinnerText(String spinnerText) {
        SpinnerText = spinnerText;
    }
    /**
     * @return the inputContent
     */
    public String getInputContent() {
        return inputContent;
    }
    /**
     * @param inputContent
     * the inputContent to set
     */
    public void setInputContent(String inputContent) {
        // The text is stored as given; no length or pattern check runs here.
        this.inputContent = inputContent;
    }

    public ItemDividerType getDividerType() {
        return dividerType;
    }

    public void setDividerType(ItemDividerType dividerType) {
        this.dividerType = dividerType;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Calls equals on the constant, so a null argument gives false instead of throwing.
     */
    public static boolean isMarginTop(ItemDividerType itemDividerType) {
        return ItemDividerType.MARGIN_10.equals(itemDividerType);
    }

    public ItemModelInputOrientation getInputOrientation() {

        return inputOrientation;
    }

    /**
     * inputOrientation has no constructor argument and stays null unless set here.
     */
    public void setInputOrientation(ItemModelInputOrientation inputOrientation) {
        this.inputOrientation = inputOrientation;
    }

    /**
     * Returns itemModelType unchanged, so changing it through setItemModelType also changes the
     * reported item type.
     */
    @Override
    public int getItemType() {
        return itemModelType;
    }
}
