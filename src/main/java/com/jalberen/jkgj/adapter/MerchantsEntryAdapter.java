/*
 * Binds a merchant onboarding form built as a RecyclerView list, one row per MerchantsItemModel,
 * drawing each row from the layout registered for its view type. convert copies the model's label,
 * content, hint, alignment and enabled state into the row's widgets, and registers child-click ids
 * for rows whose taps the host handles. Edits flow back two ways: changes are written into the
 * model right away, and the host hears about them through OnInputChangeListener or
 * OnSwitchChangeListener. onViewRecycled detaches the per-row listeners that convert stored in
 * view tags, so a reused view stops writing into its old model.
 */
package com.jalberen.jkgj.adapter;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalberen.common.bean.ItemModelInputOrientation;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.ItemModelInputTextStyle;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.common.widget.CancelEditText;
import com.jalberen.jkgj.bean.ItemModelType;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.widget.PinvitationInput;

import app.config2.R;
import app.merchant.onboard.AllCapsTransformation;
import app.merchant.onboard.ImageLoader;
import app.util.InputUtils;

import java.util.List;

/**
 * 进件adapter
 */

public class MerchantsEntryAdapter extends BaseMultiItemQuickAdapter<MerchantsItemModel, BaseViewHolder> {
    /**
     * Like the other public view fields below, this holds whichever row view convert or
     * onViewRecycled touched last, and each bind overwrites it. It is a scratch slot, not a handle
     * to one fixed row.
     */
    public Switch btn_switch;


    /**
     * Text of a countersigning-opinion field as it was just before its latest change, captured in
     * beforeTextChanged.
     */
    public String lastText;
    /**
     * Start offset of the latest change in any countersigning-opinion row, shared by every such
     * row. The next bind of that row type restores the cursor to this offset, clamped to its text
     * length.
     */
    public int lastCursor;

    /**
     * The image and layout fields below are reassigned on each bind of a picture row. They are
     * only meaningful inside the convert case that just set them.
     */
    public ImageView front, back, handheld;
    public LinearLayout idscale_layout, rightscale_layout;
    public ImageView iv_left_scale_icon, iv_right_scale_icon;
    public TextView tv_label, tv_input, validity_period_end;
    public CancelEditText ev_input;
    public TextView tv_idCard_front_hint, tv_idCard_back_hint;
    public Button button;
    public TextView tv_input_count;

    public RadioGroup rg_group;
    public RadioButton rb_button1;
    public RadioButton rb_button2;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * debounced input callback runs on that same thread.
     */
    public Handler handler = new Handler();

    // Debounced input callback
    public Runnable inputRunnable;


    /**
     * Both listeners are optional; every call site checks them for null before calling. The switch
     * listener serves both the switch row and the two-option radio group.
     */
    public OnSwitchChangeListener switchListener;
    public OnInputChangeListener inputListener;

    /**
     * Receives the model's item key together with the new text. For text rows the call is
     * debounced; for the invitation-code row it fires on each completed input.
     */
    public interface OnInputChangeListener {
        void onInputChanged(String item, String value);
    }

    /**
     * Receives the model's item key and a flag. For the radio group, true means the first option
     * and false the second.
     */
    public interface OnSwitchChangeListener {
        void onSwitchChanged(String item, boolean isChecked);
    }

    public void setSwitchListener(OnSwitchChangeListener listener) {
        this.switchListener = listener;
    }

    public void setInputListener(OnInputChangeListener listener) {
        this.inputListener = listener;
    }

    /**
     * Each addItemType call maps a view type to the layout that BaseMultiItemQuickAdapter inflates
     * for it. Each of the 21 registered types has a matching case in convert. LABEL_LEFT and
     * LABEL_TEXT_MULTISELECT share one layout but are bound differently.
     */
    public MerchantsEntryAdapter(@Nullable List<MerchantsItemModel> data) {
        super(data);
        this.addItemType(ItemModelType.LABEL_MERCHANT_AUDIT_REJECTED, R.layout.layout_merchant_audit_rejected_label);
        this.addItemType(ItemModelType.LABEL_LEFT, R.layout.layout_itemmodel_label);
        this.addItemType(ItemModelType.LABEL_RIGHT_TEXT, R.layout.layout_itemmodel_label_text);
        this.addItemType(ItemModelType.LABEL_INPUT, R.layout.layout_itemmodel_label_input);
        this.addItemType(ItemModelType.LABEL_INPUT_OCR, R.layout.layout_itemmodel_label_input_ocr);
        this.addItemType(ItemModelType.LABEL_TEXT_SPINNER, R.layout.layout_itemmodel_label_spinner);
        this.addItemType(ItemModelType.LABEL_DATE_SPINNER, R.layout.layout_itemmodel_label_text_date);
        this.addItemType(ItemModelType.LABEL_RANGE_DATE_SPINNER, R.layout.layout_itemmodel_label_text_range_date);
        this.addItemType(ItemModelType.LABEL_SWITCH, R.layout.layout_itemmodel_label_switch);
        this.addItemType(ItemModelType.LABEL_TEXT_RADIOGROUP, R.layout.layout_itemmodel_radio_group);
        this.addItemType(ItemModelType.LABEL_TEXT_MULTISELECT, R.layout.layout_itemmodel_label);
        this.addItemType(ItemModelType.ID_FRONT_BACK_CARD_PICTURE, R.layout.layout_itemmodel_idcard_front_back);
        this.addItemType(ItemModelType.LABEL_HANDHELD_PICTURE, R.layout.layout_itemmodel_idcard_handheld);
        this.addItemType(ItemModelType.LABEL_SINGLE_PICTURE, R.layout.layout_itemmodel_single_picture);
        this.addItemType(ItemModelType.LABEL_MULTI_PICTURE, R.layout.layout_itemmodel_multi_picture);
        this.addItemType(ItemModelType.LABEL_INVITATION_CODE, R.layout.layout_itemmodel_invitation_code);
        this.addItemType(ItemModelType.DEFAULT_BUTTON, R.layout.layout_itemmodel_button);
        this.addItemType(ItemModelType.LABEL_INPUT_COUNTERSIGNING_OPINIONS, R.layout.layout_itemmodel_countersigning_opinions_input);
        this.addItemType(ItemModelType.LABEL_INPUT_COUNTERSIGNING_OPINIONS_TEXT_LENGTH, R.layout.layout_itemmodel_countersigning_opinions_text_length);
        this.addItemType(ItemModelType.ID_FRONT_BACK_CARD_PICTURE_UPLOAD, R.layout.layout_itemmodel_idcard_upload);
        this.addItemType(ItemModelType.LABEL_TEXT_SPINNER_LOCATION, R.layout.layout_itemmodel_label_spinner_location);
    }

    /**
     * Schedule delayed input callback to reduce frequency.
     */
    private void scheduleInputCallback(String content, MerchantsItemModel item) {
        // The content is saved into the model before the callback is posted. A later rebind
        // therefore shows the latest text even if the delayed callback has not run yet.
        item.setInputContent(content);
        // There is a single runnable for the whole adapter. An edit in any row cancels whatever
        // callback is still pending, even one posted by a different row, and only the newest edit
        // is reported.
        if (inputRunnable != null) {
            handler.removeCallbacks(inputRunnable);
        }
        // The lambda reads item.getInputContent() when it runs, not when it is posted. It reports
        // the stored value at that moment.
        inputRunnable = () -> {
            if (inputListener != null) {
                inputListener.onInputChanged(item.getItem(), item.getInputContent());
            }
        };
        // Callbacks reach the listener only after 3000 ms with no further edit. For example,
        // typing "a" then "ab" one second apart posts twice, removes the first post, and delivers
        // "ab" about three seconds after the second keystroke.
        handler.postDelayed(inputRunnable, 3000);
    }


    /**
     * Trims trailing fractional zeros, and the dot if nothing is left after it. "12.500" becomes
     * "12.5" and "3.00" becomes "3". Input without a dot, a leading dot (".50", where indexOf is
     * 0) or null is returned unchanged. The reluctant "0+?$" still consumes the whole trailing
     * run, because it must reach the end of the string to match.
     */
    public static String doubleTrans(String num) {
        //小数点之后消零
        if (num != null && num.indexOf(".") > 0) {
            //去掉多余的0
            num = num.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            num = num.replaceAll("[.]$", "");
        }
        return num;
    }

    public ImageView iv_location;

    /**
     * Shows the label in one color, followed by the requirement in parentheses in a second color.
     * If the requirement is empty, the label is parsed as plain HTML with no added markup.
     */
    private void setHtml(TextView textView, String labelName, String requirement) {
        String requireLabel = labelName;
        if (!TextUtils.isEmpty(requirement)) {
            requireLabel = "<font color=#222B45>" + labelName + "</font>(" + "<font color=#F9003E>" + requirement + "</font>)";
        }
        // FROM_HTML_MODE_LEGACY is only available from API 24. Older devices fall back to the
        // single-argument fromHtml, which behaves the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(requireLabel, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(requireLabel));
        }
    }

    /**
     * Called by the base adapter on each bind. It switches on the holder's view type, and each
     * case looks up its own views by id. A case reads only the model fields that its layout shows.
     */
    @Override
    public void convert(BaseViewHolder helper, MerchantsItemModel item) {
        switch (helper.getItemViewType()) {
            case ItemModelType.LABEL_LEFT:
                tv_label = helper.getView(R.id.tv_label);
                // Only a positive label width overrides the XML width; zero or a negative value
                // keeps the layout's width. The same check repeats in the other labelled rows.
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                // This row parses the label as HTML, so markup in the model is rendered. The
                // multiselect row below sets its label as plain text.
                tv_label.setText(Html.fromHtml(item.getLeftLable()));
                break;
            case ItemModelType.LABEL_TEXT_MULTISELECT:
                tv_label = helper.getView(R.id.tv_label);
                // Display text
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                tv_label.setText(item.getLeftLable());
                break;
            case ItemModelType.LABEL_INPUT:
                tv_label = helper.getView(R.id.tv_label);
                ev_input = helper.getView(R.id.ev_input);
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                // Display text
                tv_label.setText(item.getLeftLable());

                // Always use defaultHint
                ev_input.setHint(item.getDefaultHint());

                // The view is re-enabled on every bind. A DISABLE pattern on the previous item
                // bound to this recycled view therefore does not carry over.
                ev_input.setEnabled(true);
                // INTEGER sets only the raw input type to a number class. This changes the keyboard
                // without resetting the text's transformation, which a full setInputType would do.
                if (ItemModelInputPattern.INTEGER.equals(item.getItemModelInputPattern())) {
                    ev_input.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (ItemModelInputPattern.NUMBER.equals(item.getItemModelInputPattern())) {
                    ev_input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                } else if (ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    ev_input.setEnabled(false);
                } else if (ItemModelInputPattern.MULTI_LINE.equals(item.getItemModelInputPattern())) {
                    // MULTI_LINE turns off horizontal scrolling so long text wraps over several
                    // lines. The default branch keeps it on, which holds the text on one scrolling
                    // line.
                    ev_input.setInputType(InputType.TYPE_CLASS_TEXT);
                    ev_input.setHorizontallyScrolling(false);
                } else {
                    ev_input.setInputType(InputType.TYPE_CLASS_TEXT);
                    ev_input.setHorizontallyScrolling(true);
                }

                // 添加过滤长度
                int maxLength = item.getMaxLength();
                // The filter is installed before setText, and TextView applies its filters to
                // setText too. Stored content longer than maxLength is therefore shown cut to
                // maxLength characters.
                if (maxLength > 0) {
                    ev_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }

                // Only strings shaped like a signed decimal are trimmed. "8.50" shows as "8.5" and
                // "-2.00" as "-2", while "12", "abc" and null pass through unchanged.
                CharSequence charSequence = item.getInputContent() != null && item.getInputContent().matches("-?\\d+\\.\\d+")
                        ? doubleTrans(item.getInputContent()) : item.getInputContent();
                // The text is set before this bind's watcher is added, so filling the field here
                // does not post a callback through it.
                ev_input.setText(charSequence);
                // Set input alignment
                if (item.getInputOrientation() == ItemModelInputOrientation.CENTER) {
                    ev_input.setGravity(Gravity.CENTER);
                } else if (item.getInputOrientation() == ItemModelInputOrientation.RIGHT) {
                    ev_input.setGravity(Gravity.RIGHT);
                } else {
                    ev_input.setGravity(Gravity.LEFT);
                }
                // setLines fixes the height at exactly getMinLine lines, on top of the minimum.
                // The recycle path resets this row type to one line.
                if (item.getMinLine() > 0) {
                    ev_input.setMinLines(item.getMinLine());
                    ev_input.setLines(item.getMinLine());
                }
                if (item.getTextStyle() == ItemModelInputTextStyle.UPPERCASE) {
                    ev_input.setTransformationMethod(new AllCapsTransformation(true));
                }
                // Only afterTextChanged does work: it hands the whole current text to the
                // debounced callback, bound to this row's model.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //延迟给activity传值
                        scheduleInputCallback(s.toString(), item);
                    }
                };
                ev_input.addTextChangedListener(watcher);
                // The watcher is kept in the view tag because onViewRecycled needs the same
                // instance to remove it. Without the tag, a reused view would keep writing into
                // the old model.
                ev_input.setTag(watcher);
                break;
            case ItemModelType.LABEL_INPUT_OCR:
                tv_label = helper.getView(R.id.tv_label);
                ev_input = helper.getView(R.id.ev_input);
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                // -1 in getImeOptions means leave the layout's IME options alone. The editor
                // action listener is likewise only attached when the model supplies one.
                if (item.getImeOptions() != -1) {
                    ev_input.setImeOptions(item.getImeOptions());
                }
                if (item.getActionListener() != null) {
                    ev_input.setOnEditorActionListener(item.getActionListener());
                }
                // Display text
                tv_label.setText(item.getLeftLable());

                // Always use defaultHint
                ev_input.setHint(item.getDefaultHint());
                // In this row the length filter is installed after setText. It limits later
                // typing, but the stored content is shown in full even when it exceeds maxLength.
                ev_input.setText(item.getInputContent());
                // 添加过滤长度
                int count = item.getMaxLength();
                if (count > 0) {
                    ev_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
                }
                ev_input.setEnabled(true);
                if (ItemModelInputPattern.INTEGER.equals(item.getItemModelInputPattern())) {
                    ev_input.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (ItemModelInputPattern.NUMBER.equals(item.getItemModelInputPattern())) {
                    ev_input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                } else if (ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    ev_input.setEnabled(false);
                } else {
                    ev_input.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // Taps on the icon reach the adapter's item-child-click listener, where the host
                // handles them.
                helper.addOnClickListener(R.id.iv_icon);

                if (item.getTextStyle() == ItemModelInputTextStyle.UPPERCASE) {
                    ev_input.setTransformationMethod(new AllCapsTransformation(true));
                }

                TextWatcher watcher_ocr = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        scheduleInputCallback(s.toString(), item);

                    }
                };
                ev_input.addTextChangedListener(watcher_ocr);
                ev_input.setTag(watcher_ocr);
                break;
            case ItemModelType.LABEL_TEXT_SPINNER_LOCATION:
                tv_label = helper.getView(R.id.tv_label);
                tv_input = helper.getView(R.id.ev_input);
                idscale_layout = helper.getView(R.id.ll_spinner);
                iv_location = helper.getView(R.id.iv_location);
                // The required marker is visible only for VerificationType.REQUIRED; every other
                // verification type hides it.
                helper.setVisible(R.id.tv_require_flag, item.getVerificationType() == VerificationType.REQUIRED);
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                // Display text
                tv_label.setText(item.getLeftLable());
                // Always use defaultHint
                tv_input.setHint(item.getDefaultHint());
                tv_input.setText(item.getInputContent());
                // Set input alignment
                if (item.getInputOrientation() == ItemModelInputOrientation.CENTER) {
                    tv_input.setGravity(Gravity.CENTER);
                } else if (item.getInputOrientation() == ItemModelInputOrientation.RIGHT) {
                    tv_input.setGravity(Gravity.RIGHT);
                } else {
                    tv_input.setGravity(Gravity.LEFT);
                }
                // The text, the spinner container and the location icon are each registered
                // separately, so the host's child-click handler can tell from the view id which
                // one was tapped.
                helper.addOnClickListener(R.id.ev_input);
                helper.addOnClickListener(R.id.ll_spinner);
                helper.addOnClickListener(R.id.iv_location);
                // Both the text and its container are enabled or disabled together, so a disabled
                // row rejects taps on either of them.
                if (!ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    tv_input.setEnabled(true);
                    idscale_layout.setEnabled(true);
                } else {
                    tv_input.setEnabled(false);
                    idscale_layout.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_TEXT_SPINNER:
                tv_label = helper.getView(R.id.tv_label);
                tv_input = helper.getView(R.id.ev_input);
                idscale_layout = helper.getView(R.id.ll_spinner);
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                // Display text
                tv_label.setText(item.getLeftLable());

                // Always use defaultHint
                tv_input.setHint(item.getDefaultHint());
                tv_input.setText(item.getInputContent());
                if (item.getInputOrientation() == ItemModelInputOrientation.CENTER) {
                    tv_input.setGravity(Gravity.CENTER);
                } else if (item.getInputOrientation() == ItemModelInputOrientation.RIGHT) {
                    tv_input.setGravity(Gravity.RIGHT);
                } else {
                    tv_input.setGravity(Gravity.LEFT);
                }
                helper.addOnClickListener(R.id.ev_input);
                helper.addOnClickListener(R.id.ll_spinner);
                if (!ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    tv_input.setEnabled(true);
                    idscale_layout.setEnabled(true);
                } else {
                    tv_input.setEnabled(false);
                    idscale_layout.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_INVITATION_CODE:
                PinvitationInput ppt_password = helper.getView(R.id.ppt_password);

                ppt_password.initStyle(androidx.core.content.ContextCompat.getColor(mContext, R.color.color_222B45), 28, 6);
                // Unlike the text rows, this listener is not debounced. Each completed input goes
                // straight to inputListener with the model's item key.
                ppt_password.setOnPasswordInputListener(text -> {
                    if (inputListener != null) {
                        inputListener.onInputChanged(
                                item.getItem(),
                                text);
                    }
                });
                // A disabled row is made non-focusable and drawn in gray. Only an enabled row gets
                // the click handler that opens the keyboard.
                if (item.getItemModelInputPattern() == ItemModelInputPattern.DISABLE) {
                    ppt_password.setFocusable(false);
                    ppt_password.setPasswordStyle(Color.GRAY);
                } else {
                    // The tap puts the cursor after the last character, makes the inner EditText
                    // focusable, including in touch mode, and asks for focus. It then shows the
                    // soft keyboard for that EditText.
                    ppt_password.setOnClickListener(v -> {
                        Editable txt = ppt_password.getEditText().getText();
                        Selection.setSelection(txt, txt.length());
                        ppt_password.getEditText().setFocusable(true);
                        ppt_password.getEditText().setFocusableInTouchMode(true);
                        ppt_password.getEditText().requestFocus();
                        InputUtils.showSoftInput(ppt_password.getEditText(), mContext);
                    });
                }
                ppt_password.getEditText().setText(item.getInputContent());
                break;
            case ItemModelType.DEFAULT_BUTTON:
                button = helper.getView(R.id.btn_action);
                button.setText(item.getLeftLable());
                // getUsable drives both the enabled state and the background drawable, so a
                // disabled button also looks inactive.
                if (item.getUsable()) {
                    button.setEnabled(true);
                    button.setBackgroundResource(R.drawable.normal_button);
                } else {
                    button.setEnabled(false);
                    button.setBackgroundResource(R.drawable.normal_button_unselect);
                }
                helper.addOnClickListener(R.id.btn_action);
                break;
            case ItemModelType.LABEL_RIGHT_TEXT:
                tv_label = helper.getView(R.id.tv_label);
                tv_input = helper.getView(R.id.ev_input);

                // Display text
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                tv_label.setText(item.getLeftLable());
                // Always use defaultHint
                tv_input.setHint(item.getDefaultHint());
                tv_input.setText(item.getInputContent());
                // Set input alignment
                if (item.getInputOrientation() == ItemModelInputOrientation.CENTER) {
                    tv_input.setGravity(Gravity.CENTER);
                } else if (item.getInputOrientation() == ItemModelInputOrientation.RIGHT) {
                    tv_input.setGravity(Gravity.RIGHT);
                } else {
                    tv_input.setGravity(Gravity.LEFT);
                }
                break;

            case ItemModelType.LABEL_DATE_SPINNER:
                tv_label = helper.getView(R.id.tv_label);
                tv_input = helper.getView(R.id.tv_input);

                // Display text
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                tv_label.setText(item.getLeftLable());
                // Always use defaultHint
                tv_input.setText(item.getInputContent());
                tv_input.setHint(item.getDefaultHint());
                helper.addOnClickListener(R.id.tv_input);
                if (!ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    tv_input.setEnabled(true);
                } else {
                    tv_input.setEnabled(false);
                }
                break;

            case ItemModelType.LABEL_RANGE_DATE_SPINNER:
                helper.setText(R.id.tv_label, item.getLeftLable());
                // This row shows getSelectItemContent and getRangeSelectItemContent rather than
                // getInputContent. Each of the two values has its own default hint.
                tv_input = helper.getView(R.id.tv_validity_period_begin);
                validity_period_end = helper.getView(R.id.tv_validity_period_end);
                // An empty start or end value clears the text and shows its own hint instead.
                if (TextUtils.isEmpty(item.getSelectItemContent())) {
                    tv_input.setText("");
                    tv_input.setHint(item.getDefaultHint());
                } else {
                    tv_input.setText(item.getSelectItemContent());
                }

                if (TextUtils.isEmpty(item.getRangeSelectItemContent())) {
                    validity_period_end.setText("");
                    validity_period_end.setHint(item.getRangeDefaultHint());
                } else {
                    validity_period_end.setText(item.getRangeSelectItemContent());
                }
                // Both date views are registered as child-click targets in one chained call; the
                // host opens the picker.
                helper.addOnClickListener(R.id.tv_validity_period_begin).addOnClickListener(R.id.tv_validity_period_end);
                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    tv_input.setEnabled(true);
                    validity_period_end.setEnabled(true);
                } else {
                    tv_input.setEnabled(false);
                    validity_period_end.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_SWITCH:
                tv_label = helper.getView(R.id.tv_label);
                btn_switch = helper.getView(R.id.btn_switch);
                // Display text
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                tv_label.setText(item.getLeftLable());

                // Display boolean state
                btn_switch.setChecked(TextUtils.isEmpty(item.getRadioCode()) || !item.getRadioCode().equals("1") ? false : true);
                // The listener writes "1" or "0" back into the model before notifying the host.
                // The model therefore matches the switch even with no listener set.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            item.setRadioCode("1");
                        } else {
                            item.setRadioCode("0");
                        }
                        if (switchListener != null) {
                            switchListener.onSwitchChanged(item.getItem(), isChecked);
                        }
                    }
                };
                btn_switch.setOnCheckedChangeListener(onCheckedChangeListener);
                // Tagging the listener lets onViewRecycled see that one was attached before it
                // clears it.
                btn_switch.setTag(onCheckedChangeListener);
                // Outside the DISABLE pattern, isSwitchUsable decides whether the switch can be
                // toggled; DISABLE always turns it off.
                if (!ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    btn_switch.setEnabled(item.isSwitchUsable());
                } else {
                    btn_switch.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_TEXT_RADIOGROUP:
                tv_label = helper.getView(R.id.tv_label);
                idscale_layout = helper.getView(R.id.ll_group);
                rg_group = helper.getView(R.id.rg_group);
                // Display text
                if (item.getLabelWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = tv_label.getLayoutParams();
                    layoutParams.width = item.getLabelWidth();
                    tv_label.setLayoutParams(layoutParams);
                }
                tv_label.setText(item.getLeftLable());
                // Only GONE is ever set here. Whether a reused view shows its label again depends
                // on the layout and on earlier binds.
                if (item.isHideLable()) {
                    tv_label.setVisibility(View.GONE);
                }
                if (item.isHideBg()) {
                    idscale_layout.setBackgroundColor(Color.parseColor("#00000000"));
                }
                // The radio list must hold at least two entries, because indices 0 and 1 are read
                // without a size check. Option 1 maps to entry 0 and option 2 to entry 1.
                rb_button1 = helper.getView(R.id.rb_button1);
                rb_button1.setText(item.getRadioList().get(0).getDvalue());
                rb_button2 = helper.getView(R.id.rb_button2);
                rb_button2.setText(item.getRadioList().get(1).getDvalue());
                rb_button1.setEnabled(true);
                rb_button2.setEnabled(true);
                // A disabled left option forces option 2 on every bind. It also writes entry 1
                // into the model and calls the switch listener with false, even if nothing
                // changed.
                if (item.isGroupLeftDisabled()) {
                    rb_button1.setEnabled(false);
                    rg_group.check(R.id.rb_button2);
                    item.setRadioCode(item.getRadioList().get(1).getDkey());
                    item.setRadioContent(item.getRadioList().get(1).getDvalue());
                    if (switchListener != null) {
                        switchListener.onSwitchChanged(item.getItem(), false);
                    }
                } else {
                    // An empty code, or one equal to entry 0's key, selects option 1; any other
                    // code selects option 2. With keys "1" and "0", code "0" picks option 2, and
                    // so does a code of "x".
                    if (TextUtils.isEmpty(item.getRadioCode()) || (!TextUtils.isEmpty(item.getRadioCode()) && item.getRadioCode().equals(item.getRadioList().get(0).getDkey()))) {
                        item.setRadioCode(item.getRadioList().get(0).getDkey());
                        item.setRadioContent(item.getRadioList().get(0).getDvalue());
                        rg_group.check(R.id.rb_button1);
                    } else {
                        item.setRadioCode(item.getRadioList().get(1).getDkey());
                        item.setRadioContent(item.getRadioList().get(1).getDvalue());
                        rg_group.check(R.id.rb_button2);
                    }
                }
                // Clicking an option stores that entry's key and value in the model. The host is
                // told true for option 1 and false for option 2.
                rb_button1.setOnClickListener(v -> {
                    item.setRadioCode(item.getRadioList().get(0).getDkey());
                    item.setRadioContent(item.getRadioList().get(0).getDvalue());
                    if (switchListener != null) {
                        switchListener.onSwitchChanged(item.getItem(), true);
                    }
                });
                rb_button2.setOnClickListener(v -> {
                    item.setRadioCode(item.getRadioList().get(1).getDkey());
                    item.setRadioContent(item.getRadioList().get(1).getDvalue());
                    if (switchListener != null) {
                        switchListener.onSwitchChanged(item.getItem(), false);
                    }
                });
                // Checked last, so DISABLE overrides the enabling above and the
                // isGroupLeftDisabled choice, greying out both options.
                if (ItemModelInputPattern.DISABLE.equals(item.getItemModelInputPattern())) {
                    rb_button1.setEnabled(false);
                    rb_button2.setEnabled(false);
                }
                break;
            case ItemModelType.ID_FRONT_BACK_CARD_PICTURE:
                tv_idCard_front_hint = helper.getView(R.id.tv_idCard_front_hint);
                tv_idCard_back_hint = helper.getView(R.id.tv_idCard_back_hint);
                front = helper.getView(R.id.id_card_front);
                back = helper.getView(R.id.id_card_back);
                // A non-empty URL loads the image, with an error placeholder, and marks the side
                // as uploaded. An empty one shows the upload prompt and a placeholder background.
                // Front and back are handled independently.
                if (!TextUtils.isEmpty(item.getOcr_id_front())) {
                    setHtml(tv_idCard_front_hint, "身份证正面照", "已上传");
                    ImageLoader.loadImage(mContext, item.getOcr_id_front(), front, R.drawable.icon_img_error);
                } else {
                    setHtml(tv_idCard_front_hint, "点击上传身份证正面照", "");
                    helper.setBackgroundRes(R.id.id_card_front, R.drawable.icon_idcard_front);
                }

                if (!TextUtils.isEmpty(item.getOcr_id_back())) {
                    setHtml(tv_idCard_back_hint, "身份证背面照", "已上传");
                    ImageLoader.loadImage(mContext, item.getOcr_id_back(), back, R.drawable.icon_img_error);
                } else {
                    setHtml(tv_idCard_back_hint, "点击上传身份证背面照", "");
                    helper.setBackgroundRes(R.id.id_card_back, R.drawable.icon_idcard_back);
                }

                helper.addOnClickListener(R.id.id_card_front);
                helper.addOnClickListener(R.id.id_card_back);

                // Click ids stay registered either way; disabling the image views is what keeps a
                // disabled row from reacting.
                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    front.setEnabled(true);
                    back.setEnabled(true);
                } else {
                    front.setEnabled(false);
                    back.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_SINGLE_PICTURE:
                idscale_layout = helper.getView(R.id.ll_scale_explain);
                iv_left_scale_icon = helper.getView(R.id.iv_scale_icon);

                // The hint is only replaced when a label is given; otherwise the layout's own text
                // stays.
                if (!TextUtils.isEmpty(item.getLeftLable())) {
                    helper.setText(R.id.tv_text_hint, item.getLeftLable());
                }
                // An empty content string shows the explanation layout and hides the image. A URL
                // swaps them and loads the image into the icon.
                if (TextUtils.isEmpty(item.getInputContent())) {
                    idscale_layout.setVisibility(View.VISIBLE);
                    iv_left_scale_icon.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(mContext, item.getInputContent(), iv_left_scale_icon, R.drawable.icon_img_error);
                    idscale_layout.setVisibility(View.GONE);
                    iv_left_scale_icon.setVisibility(View.VISIBLE);
                }

                helper.addOnClickListener(R.id.scale_layout);

                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    helper.getView(R.id.scale_layout).setEnabled(true);
                } else {
                    helper.getView(R.id.scale_layout).setEnabled(false);
                }
                break;

            case ItemModelType.LABEL_MULTI_PICTURE:
                idscale_layout = helper.getView(R.id.ll_left_scale_layout);
                rightscale_layout = helper.getView(R.id.ll_right_scale_layout);
                iv_left_scale_icon = helper.getView(R.id.iv_left_scale_icon);
                iv_right_scale_icon = helper.getView(R.id.iv_right_scale_icon);

                // The left and right slots follow the same empty-or-URL rule, each from its own
                // model field, so one can be filled while the other still shows its prompt.
                if (TextUtils.isEmpty(item.getLeftImageContent())) {
                    idscale_layout.setVisibility(View.VISIBLE);
                    iv_left_scale_icon.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(mContext, item.getLeftImageContent(), iv_left_scale_icon, R.drawable.icon_img_error);
                    idscale_layout.setVisibility(View.GONE);
                    iv_left_scale_icon.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(item.getRightImageContent())) {
                    rightscale_layout.setVisibility(View.VISIBLE);
                    iv_right_scale_icon.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadImage(mContext, item.getRightImageContent(), iv_right_scale_icon, R.drawable.icon_img_error);
                    rightscale_layout.setVisibility(View.GONE);
                    iv_right_scale_icon.setVisibility(View.VISIBLE);
                }

                // The child-click ids are registered on bind, so a single tap reaches the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.scale_layout_left);
                helper.addOnClickListener(R.id.scale_layout_right);

                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    helper.getView(R.id.scale_layout_left).setEnabled(true);
                    helper.getView(R.id.scale_layout_right).setEnabled(true);
                } else {
                    helper.getView(R.id.scale_layout_left).setEnabled(false);
                    helper.getView(R.id.scale_layout_right).setEnabled(false);
                }
                break;

            case ItemModelType.LABEL_HANDHELD_PICTURE:
                // The hand-held hint reuses the front-hint field, since that field is only a
                // scratch slot.
                tv_idCard_front_hint = helper.getView(R.id.tv_idCard_hand_hint);
                handheld = helper.getView(R.id.id_card_handheld);

                if (!TextUtils.isEmpty(item.getOcr_id_hand())) {
                    setHtml(tv_idCard_front_hint, "手持身份证照片", "已上传");
                    ImageLoader.loadImage(mContext, item.getOcr_id_hand(), handheld, R.drawable.icon_img_error);
                } else {
                    setHtml(tv_idCard_front_hint, "拍摄并上传手持身份证照片", "");
                    helper.setBackgroundRes(R.id.id_card_handheld, R.drawable.icon_idcard_handheld);
                }

                // Here DISABLE is enforced by not registering the click id, rather than by
                // disabling the image.
                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    helper.addOnClickListener(R.id.id_card_handheld);
                }
                break;

            case ItemModelType.LABEL_INPUT_COUNTERSIGNING_OPINIONS:
                ev_input = helper.getView(R.id.ev_input);

                ev_input.setEnabled(true);
                ev_input.setText(item.getInputContent());

                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Records the text and change offset before each edit; the offset is the
                        // only one of the two read back, when a row of this type is bound again.
                        lastText = s.toString();
                        lastCursor = start;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        scheduleInputCallback(s.toString(), item);
                    }
                };
                // The watcher is added after setText, so setting the stored content does not
                // schedule a callback through this bind's watcher.
                ev_input.addTextChangedListener(inputWatcher);
                ev_input.setTag(inputWatcher);
                // This restores the cursor saved from the most recent edit in any type-17 row. The
                // position is limited to the current text length.
                ev_input.setSelection(Math.min(lastCursor, ev_input.getText().length()));

                break;
            case ItemModelType.LABEL_INPUT_COUNTERSIGNING_OPINIONS_TEXT_LENGTH:
                tv_input_count = helper.getView(R.id.tv_input_count);

                // The counter shows the content length over 50. Empty or null content shows
                // "0/50", and a 23-character text shows "23/50".
                if (TextUtils.isEmpty(item.getInputContent())) {
                    tv_input_count.setText("0/50");
                } else {
                    tv_input_count.setText(String.format("%d/50", item.getInputContent().length()));
                }
                break;
            case ItemModelType.ID_FRONT_BACK_CARD_PICTURE_UPLOAD:
                front = helper.getView(R.id.iv_idcard_front_upload);
                back = helper.getView(R.id.iv_idcard_back_upload);
                tv_idCard_front_hint = helper.getView(R.id.tv_idcard_front_update_hint);
                tv_idCard_back_hint = helper.getView(R.id.tv_idcard_back_update_hint);

                helper.setVisible(R.id.tv_require_flag, item.getVerificationType() == VerificationType.REQUIRED);

                if (TextUtils.isEmpty(item.getOcr_id_front())) {
                    tv_idCard_front_hint.setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.iv_idcard_front_upload, R.drawable.icon_idcard_front_upload);
                } else {
                    tv_idCard_front_hint.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, item.getOcr_id_front(), front, R.drawable.icon_img_error);
                }

                if (TextUtils.isEmpty(item.getOcr_id_back())) {
                    tv_idCard_back_hint.setVisibility(View.GONE);
                    helper.setBackgroundRes(R.id.iv_idcard_back_upload, R.drawable.icon_idcard_back_upload);
                } else {
                    tv_idCard_back_hint.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, item.getOcr_id_back(), back, R.drawable.icon_img_error);
                }
                helper.addOnClickListener(R.id.iv_idcard_front_upload);
                helper.addOnClickListener(R.id.iv_idcard_back_upload);

                if (item.getItemModelInputPattern() != ItemModelInputPattern.DISABLE) {
                    front.setEnabled(true);
                    back.setEnabled(true);
                } else {
                    front.setEnabled(false);
                    back.setEnabled(false);
                }
                break;
            case ItemModelType.LABEL_MERCHANT_AUDIT_REJECTED:
                // The whole container is a single child-click target that the host handles.
                helper.addOnClickListener(R.id.ll_container);
                break;
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // The numeric view types are checked against literals. The views each branch fetches
        // (ev_input or btn_switch) must exist in those layouts.
        super.onViewRecycled(holder);
        // Recycled input rows drop the tagged watcher first (resetting the input type sets the text
        // again), then filters, line count and input type. The next bind then starts from a
        // neutral view and cannot update the old item.
        if (2 == holder.getItemViewType()) {
            ev_input = holder.getView(R.id.ev_input);
            if (ev_input.getTag() instanceof TextWatcher) {
                ev_input.removeTextChangedListener((TextWatcher) ev_input.getTag());
            }
            // An empty filter array removes the previous row's length limit. Otherwise a shorter
            // limit would still cut text in the next item bound to this view.
            ev_input.setFilters(new InputFilter[]{});
            ev_input.setLines(1);
            ev_input.setInputType(InputType.TYPE_NULL);
        } else if (3 == holder.getItemViewType()) {
            ev_input = holder.getView(R.id.ev_input);
            if (ev_input.getTag() instanceof TextWatcher) {
                ev_input.removeTextChangedListener((TextWatcher) ev_input.getTag());
            }
            ev_input.setFilters(new InputFilter[]{});
            ev_input.setInputType(InputType.TYPE_NULL);
        } else if (6 == holder.getItemViewType()) {
            // Only the checked-change listener is cleared. Checked state and enabled state are
            // left for the next bind to set.
            btn_switch = holder.getView(R.id.btn_switch);
            if (btn_switch.getTag() instanceof CompoundButton.OnCheckedChangeListener) {
                btn_switch.setOnCheckedChangeListener(null);
            }
        } else if (17 == holder.getItemViewType()) {
            // This type only detaches its watcher. Its filters and input type are not reset here.
            ev_input = holder.getView(R.id.ev_input);
            if (ev_input.getTag() instanceof TextWatcher) {
                ev_input.removeTextChangedListener((TextWatcher) ev_input.getTag());
            }
        }
    }
}
