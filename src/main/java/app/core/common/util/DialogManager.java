/*
 * Builds and shows the app's modal layers with the AnyLayer library: confirm boxes with one or two
 * buttons, bottom pick lists, a loading overlay, a text-entry box, date pickers, and fixed notices
 * for expired login, missing customer info and forced exit. Each AnyLayer-based builder first
 * passes its new layer to setupDialogWindow, which hides the keyboard and switches the activity to
 * pan mode until that layer is dismissed. It then configures the layer, calls show(), and usually
 * fills its text views afterwards. Button clicks reach callers through DialogClickListener, whose
 * default methods chain down to one no-op on each side. Static fields hold the shared state: the
 * single loading layer and its 30-second timeout timer, the single login-expired layer, and the
 * exiting flag that silences showDialogUnlessExiting while a forced exit is pending.
 */
package app.core.common.util;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.common.adapter.BottomMicroMerchantPopupListAdapter;
import com.jalberen.common.adapter.BottomPopupListAdapter;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.PhotoBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.widget.CancelEditText;

import app.core.common.R;
import app.util.AppStateUtils;
import app.util.InputUtils;
import app.util.PermissionUtils;
import app.core.common.callback.ItemSelectCallback;
import com.jalberen.common.session.SessionManager;
import app.core.common.widget.ForceExitDialog;
import app.core.common.widget.decoration.ListDividerDecoration;
import app.core.common.widget.picker.DatePickerDialog;
import app.core.common.widget.picker.listener.DateSelectCallback;
import app.core.common.widget.picker.listener.LongTermCallback;
import app.core.common.widget.picker.type.DateRangeType;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

/**
 * All mutable state lives in static fields, so every caller, through the singleton or otherwise,
 * shares the same loading layer, timer, login-expired layer and exiting flag.
 */
public class DialogManager {
    /**
     * Created lazily by getInstance with double-checked locking; being volatile, a thread that
     * reads a non-null value also sees the finished constructor's writes.
     */
    public static volatile DialogManager instance;

    /** Callers implement onNegative/onPositive, onCancel/onConfirm, onCancelClick/onConfirmClick, onLeftClick/onRightClick or onClick. */
    public interface DialogClickListener {
        /**
         * Each default forwards one step: the negative side runs onNegative, onCancel,
         * onCancelClick, then onLeftClick, which does nothing. Overriding any method on the chain
         * catches every call that enters above it, so a caller that overrides only onCancel still
         * handles the tv_dialog_no click, which enters at onNegative.
         */
        default void onNegative() {
            onCancel();
        }

        /**
         * The positive side runs onPositive, onConfirm, onConfirmClick, onRightClick and finally
         * onClick, four hops before the no-op. The clicked View is passed along unchanged at every
         * step, which is how showEditDialog delivers the typed text in the view's tag.
         */
        default void onPositive(View v) {
            onConfirm(v);
        }

        default void onCancel() {
            onCancelClick();
        }

        default void onConfirm(View v) {
            onConfirmClick(v);
        }

        default void onCancelClick() {
            onLeftClick();
        }

        default void onConfirmClick(View v) {
            onRightClick(v);
        }

        /**
         * End of the negative chain: when no method on this side is overridden, a cancel click
         * only closes the layer.
         */
        default void onLeftClick() {
        }

        default void onRightClick(View v) {
            onClick(v);
        }

        /**
         * End of the positive chain; left empty, so a listener that overrides nothing on this side
         * simply lets the layer close.
         */
        default void onClick(View v) {
        }
    }

    /**
     * Receives the date picker's result as text: either a yyyy-MM-dd date or the fixed long-term
     * label, see showDatePickerWithCallback.
     */
    public interface StringCallback {
        void onResult(String str);
    }

    //登录是否失效的dialog
    public static DialogLayer loginExpiredDialog;

    /**
     * Only one loading layer is tracked at a time; showLoading dismisses the previous one before
     * storing a new one here, and dismissLoadingDialog and isDialogShowing read this field.
     */
    public static DialogLayer loadingDialog;
    /**
     * Timeout timer for loadingDialog, replaced on each startCountdown. dismissDialog cancels
     * whichever timer is stored here, whatever layer it was given.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Set true by showForceExitDialog so that showDialogUnlessExiting shows nothing while the exit
     * prompt is up; set back only through setExiting.
     */
    public static boolean exiting = false;

    /**
     * 弹窗前设置键盘弹起无动画且键盘取消
     */
    public static void setupDialogWindow(Context context, DialogLayer dialog) {
        // Non-Activity contexts skip all window handling, including the dismiss listener, so their
        // soft-input mode is never touched. The instanceof test already rules out null.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            InputUtils.hideSoftKeyboard(activity);
            // Pan mode keeps the window from resizing underneath the layer while a keyboard is up;
            // it stays in force until this layer is dismissed.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // Every caller registers this before show(), so the restore below is attached to the
            // layer for its whole visible life.
            dialog.onVisibleChangeListener(new Layer.OnVisibleChangeListener() {
                @Override
                public void onShow(Layer baseDialog) {

                }

                @Override
                public void onDismiss(Layer baseDialog) {
                    // Sets resize mode on dismiss regardless of which mode the activity had before
                    // the layer was shown.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            });
        }
    }

    /**
     * Returns the value it just stored, so the call can be used inline in a condition.
     */
    public static boolean setExiting(boolean ex) {
        exiting = ex;
        return exiting;
    }

    /**
     * The fast path reads without locking; only callers that find instance null contend for the
     * class lock.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                // Checked again inside the lock so two threads that both saw null still create
                // just one instance.
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }


    /**
     * 设置30秒加载超时监听器
     */
    private void startCountdown() {
        // 30000 ms in total with 1000 ms ticks; ticks are ignored, so the only effect is onFinish
        // after 30 seconds, closing a loading layer nobody dismissed. Because start() runs
        // immediately and the result goes into the static field, dismissDialog can cancel it
        // before then.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 不需要实现
            }

            @Override
            public void onFinish() {
                // Goes through dismissLoadingDialog, so it closes whatever layer loadingDialog
                // holds at that moment and cancels the timer field.
                dismissLoadingDialog();
            }
        }.start();
    }

    /**
     * 显示两个按钮的居中提示框
     */
    public DialogLayer showTwoButtonDialogWithGravity(Context context, final String title, final String content, final String tipsLeft, final String tipsRight, int gravity, DialogClickListener listener) {
        // Centred two-button confirm. Neither the back key nor a tap outside closes it, so one of
        // its two buttons is the only way out. Both handlers dismiss first and then call the
        // listener, so a listener that opens another layer does so after this one has begun
        // closing.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_normal)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onNegative();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        // Views are looked up after show(), which is when the layer builds its content from the
        // layout id.
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        // The title is set even when empty and then hidden with GONE, so no blank title row takes
        // up space.
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        // The gravity applies only to the message text; for example, Gravity.START left-aligns a
        // long message while title and buttons keep their layout positions.
        tvDialogContent.setGravity(gravity);
        tvDialogContent.setText(content);
        TextView tvDialogNo = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogNo.setText(tipsLeft);
        // An empty left label hides the negative button, turning this into a one-button box; the
        // right button is always shown, even with an empty label.
        if (TextUtils.isEmpty(tipsLeft)) {
            tvDialogNo.setVisibility(View.GONE);
        }
        // The returned layer lets the caller dismiss it from code, for example when the underlying
        // screen closes.
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
        return dialog;
    }

    /**
     * 显示两个按钮的居中提示框
     */
    public DialogLayer showTwoButtonCenteredDialog(Context context, final String title, final String content, final String tipsLeft, final String tipsRight, DialogClickListener listener) {
        // Fixes the message gravity at Gravity.CENTER; everything else is forwarded unchanged.
        return showTwoButtonDialogWithGravity(context, title, content, tipsLeft, tipsRight, Gravity.CENTER, listener);
    }

    /**
     * 显示单个按钮的弹框
     */
    public DialogLayer showTipDialog(Context context, final String title, final String content) {
        // Same result as showPromptDialog: a single button labelled with the confirm string and no
        // listener.
        return showPromptDialog(context, title, content);
    }

    /** A notice with one button that closes it. */
    public DialogLayer showPromptDialog(Context context, final String title, final String content) {
        // A null listener means the button only dismisses the layer.
        return showPromptDialogWithListener(context, title, content, null);
    }

    public DialogLayer showPromptDialogWithListener(Context context, final String title, final String content, DialogClickListener listener) {
        // The button label is read from the confirm string resource through the given context, so
        // the context must be able to resolve app resources.
        return showSingleButtonDialog(context, title, content, context.getString(R.string.confirm), listener);
    }

    /**
     * Single-button variant built on layout_dialog_confirm, which only wires tv_dialog_yes; it
     * returns the layer so callers can close it themselves.
     */
    public DialogLayer showSingleButtonDialog(Context context, final String title, final String content, final String tipsRight, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_confirm)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    // Dismisses before notifying; with a null listener the click only closes the
                    // box.
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(content);
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
        return dialog;
    }

    /**
     * 显示自定义布局弹窗
     * @param layoutResId 自定义布局 layout id
     */
    public DialogLayer showLayoutDialog(Context context, @LayoutRes int layoutResId, int gravity) {
        // Bare custom layout on a dimmed background, closed neither by back key nor by an outside
        // tap. No click is wired here, so the caller must keep the returned layer and dismiss it
        // from its own handlers.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(layoutResId)
                .gravity(gravity)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .show();
        return dialog;
    }

    /**
     * Bottom sheet list that slides in and out from the bottom edge; tv_bottom_cancel dismisses
     * without any callback. The back key and outside taps are left at the library's defaults
     * because they are not set here.
     */
    public void showBottomListDialog(Context context, final String title, List<TypeModel> typeModelList, ItemSelectCallback callback) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_bottom)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View v) {
                        return AnimatorHelper.createBottomInAnim(v);
                    }

                    @Override
                    public Animator createOutAnimator(View v) {
                        return AnimatorHelper.createBottomOutAnim(v);
                    }
                })
                .onClickToDismiss(R.id.tv_bottom_cancel)
                .show();
        // The adapter receives the list as given; the callback gets a row position, not the
        // TypeModel itself, so callers index into their own copy of the list.
        BaseQuickAdapter adapter = new BottomPopupListAdapter(typeModelList);
        RecyclerView recyclerView = (RecyclerView) dialog.getView(R.id.rv_bottom_list);
        //设置 RecyclerView 管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置 adapter
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(context, 0, 1, context.getResources().getColor(R.color.color_EAEAEA)));

        // Dismisses before reporting, so the callback runs with the sheet already closing. The
        // position is the adapter index: tapping the second row reports 1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onItemSelected(position);
            }
        });

        // Integer math divides first: a 1920-pixel screen gives 1920/5 = 384, times 3 = 1152; a
        // 2001-pixel screen gives 400 times 3 = 1200, just under the exact 1200.6.
        int maxHeight = AppStateUtils.getScreenHeight(context) / 5 * 3;

        // The layer's content root is cast to LinearLayout, so layout_dialog_bottom must keep a
        // LinearLayout as its root.
        LinearLayout linearLayout = (LinearLayout) dialog.getViewHolder().getChild();

        // Runs on every global layout pass. Once the height has been capped it no longer exceeds
        // maxHeight, so the params stop changing, and a short list never triggers the cap at all.
        ViewTreeObserver.OnGlobalLayoutListener testOnGlobalLayoutListener = () -> {
            if (linearLayout.getHeight() > maxHeight) {
                // 如果布局的高度大于屏幕的3/5，则将其设置为屏幕的3/5
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.height = maxHeight;
                linearLayout.setLayoutParams(layoutParams);
            }
        };

        // Registered after show(); the first layout pass that measures the filled list applies the
        // cap.
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(testOnGlobalLayoutListener);

        TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
        // An empty or null title hides the header; showBottomListDialogNoTitle relies on this by
        // passing an empty string.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
    }

    public void showBottomListDialogNoTitle(Context context, List<TypeModel> typeModelList, ItemSelectCallback callback) {
        // Passing an empty title hides the header row of the sheet.
        showBottomListDialog(context, "", typeModelList, callback);
    }

    /**
     * Same two-button flow as showTwoButtonDialogWithGravity, but the content is a Spanned so its
     * styling spans are kept, the left button stays visible even with an empty label, and nothing
     * is returned.
     */
    public void showSpannedDialog(Context context, final String title, final Spanned content, final String tipsLeft, final String tipsRight, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_normal)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onNegative();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(content);
        TextView tvDialogNo = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogNo.setText(tipsLeft);
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
    }

    public void showDialogUnlessExiting(Context context, final String title, final String content, final String tipsLeft, final String tipsRight, DialogClickListener listener) {
        // Returns before anything is created while a forced exit is pending; in that case the
        // listener is never called.
        if (exiting) return;
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_normal)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onNegative();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(content);
        TextView tvDialogNo = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogNo.setText(tipsLeft);
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
    }

    /**
     * One-button notice with no callback: confirm only dismisses.
     */
    public void showInfoDialog(Context context, final String title, final String content) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        // An empty content leaves whatever default text the layout already holds.
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * Behaves the same as showInfoDialog: title hidden when empty, content set only when
     * non-empty, confirm only dismisses.
     */
    public void showInfoDialogAlt(Context context, final String title, final String content) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * Like showInfoDialog, except that confirm also calls listener.onPositive after dismissing.
     */
    public void showConfirmActionDialog(Context context, final String title, final String content, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * 显示时间选择器dialog
     */
    public void showDatePicker(BaseActivity activity, TextView tvDate, String title, boolean needLongTime) {
        // The picker is shown as a fragment, and the chosen value is written straight into tvDate
        // rather than returned.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder();
        builder.withDefaults()
                .title(title)
                .dateListener(new DateSelectCallback() {
                    @Override
                    public void onDateSelected(DatePickerDialog picker, long date) {
                        // A new SimpleDateFormat is built for each pick, using the device's
                        // default time zone and locale. The picked millisecond value is rendered
                        // as year, month and day with zero padding, so month 3 shows as 03.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        tvDate.setText(dateFormat.format(new Date(date)));
                    }
                });
        // With needLongTime the picker also offers a long-term choice; its string argument is
        // ignored and the fixed label written instead, so tvDate ends up holding either a dated
        // string or that label.
        if (needLongTime) {
            builder
                    .showLongTerm()
                    .longTermListener(new LongTermCallback() {
                        @Override
                        public void onLongTermSelected(String longTerm) {
                            tvDate.setText("长期有效");
                        }
                    });
        }
        // An empty tag is used for the fragment transaction.
        builder.build().show(activity.getSupportFragmentManager(), "");
    }

    /**
     * The caller's callbacks are passed straight through; longTermCallback is attached only when
     * needLongTime is true.
     */
    public void showDatePickerWithListeners(BaseActivity activity, TextView tvDate, String title, boolean needLongTime, String negicon, DateSelectCallback dateSelectCallback, LongTermCallback longTermCallback) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder();
        builder.withDefaults()
                .title(title)
            .dateListener(dateSelectCallback);
        if (needLongTime) {
            // Without needLongTime the picker shows no long-term option, so longTermCallback is
            // never used.
            builder.showLongTerm().longTermListener(longTermCallback);
        }
        builder.build().show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Same picker as showDatePicker but reports through callback instead of writing to a view;
     * callback is invoked without a null check, so it must be non-null.
     */
    public void showDatePickerWithCallback(FragmentActivity activity, String title, boolean needLongTime, StringCallback callback) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder();
        builder.withDefaults()
                .title(title)
                .dateListener(new DateSelectCallback() {
                    @Override
                    public void onDateSelected(DatePickerDialog picker, long date) {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // The formatted text follows the same yyyy-MM-dd pattern as
                        // showDatePicker.
                        callback.onResult(dateFormat.format(new Date(date)));
                    }
                });
        if (needLongTime) {
            builder
                    .showLongTerm()
                    .longTermListener(new LongTermCallback() {
                        @Override
                        public void onLongTermSelected(String longTerm) {
                            callback.onResult("长期有效");
                        }
                    });
        }
        builder.build().show(activity.getSupportFragmentManager(), "");
    }

    /**
     * One-button notice whose every way of closing ends the given activity.
     */
    public void showExitDialog(Activity activity, String title, String content) {
        DialogLayer dialog = AnyLayer.dialog(activity);
        setupDialogWindow(activity, dialog);
        dialog.contentView(R.layout.layout_dialog_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    // Confirm dismisses and then finishes the activity.
                    v.dismiss();
                    activity.finish();
                }, R.id.tv_dialog_yes)
                .onDismissListener(new Layer.OnDismissListener() {
                    // onDismissing runs whenever the layer starts closing for any reason,
                    // including dismissDialog, so any dismissal, not only the confirm click,
                    // finishes the activity.
                    @Override
                    public void onDismissing(Layer baseDialog) {
                        activity.finish();
                    }

                    @Override
                    public void onDismissed(Layer baseDialog) {

                    }
                })
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * 显示loading弹窗
     */
    public void showLoadingDialog(final Context context, final String loadingText) {
        // Forwards to showLoading, which replaces any loading layer already shown.
        showLoading(context, loadingText);
    }

    /**
     * A null text keeps the layout's default loading text.
     */
    public void showLoadingDialog(final Context context) {
        showLoading(context, null);
    }

    /**
     * 显示loading弹窗
     */
    public void showLoadingDialogWithoutText(final Context context) {
        // Same as the one-argument showLoadingDialog.
        showLoading(context, null);
    }

    public void showLoading(final Context context, final String loadingText) {
        // Closes any previous loading layer and cancels its timer first, so at most one loading
        // overlay and one timeout timer are live at a time.
        dismissLoadingDialog();
        loadingDialog = AnyLayer.dialog(context);
        setupDialogWindow(context, loadingDialog);
        // Unlike the other layers here, this one can also be closed with the back key or an
        // outside tap, as well as with the close icon.
        loadingDialog.contentView(R.layout.layout_dialog_loading)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick((v, w) -> {
                    // The close icon dismisses the layer directly; unlike dismissLoadingDialog,
                    // this neither cancels the timer nor clears the view holder.
                    v.dismiss();
                }, R.id.iv_close)
                .show();
        // Views are read from the stored layer after show() has built them.
        ImageView ivLoading = (ImageView) loadingDialog.getView(R.id.iv_loading);
        TextView tvLoadingText = (TextView) loadingDialog.getView(R.id.tv_loading_text);
        // The rotation animation is loaded fresh for each layer and started on the loading icon.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        ivLoading.startAnimation(animation);
        // An empty or null text keeps the layout's default label.
        if (!TextUtils.isEmpty(loadingText)) {
            tvLoadingText.setText(loadingText);
        }

        //设置 loading 加载超时监听器
        startCountdown();
    }

    /**
     * 登录信息失效页面
     */
    public synchronized void showLoginExpiredDialog(final Context context) {
        // The guard and the synchronized lock together keep a single login-expired prompt even
        // when several requests report expiry at once. The field is cleared only by the confirm
        // click, so calls in the meantime are ignored.
        if (loginExpiredDialog != null) {
            return;
        }
        // The layer is stored in the static field before it is shown, so a concurrent caller
        // waiting on the lock sees it and returns.
        loginExpiredDialog = AnyLayer.dialog(context);
        setupDialogWindow(context, loginExpiredDialog);
        loginExpiredDialog.contentView(R.layout.layout_dialog_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    // Dismisses through the static field rather than the v argument, then clears
                    // the field so that a later expiry can show the prompt again.
                    loginExpiredDialog.dismiss();
                    loginExpiredDialog = null;
                    // The session is cleared before navigating, so the login screen opens with no
                    // stored session; the route is opened through ARouter.
                    SessionManager.getInstance().clearSession();
                    ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation();
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) loginExpiredDialog.getView(R.id.tv_dialog_title);
        // Fixed title and message; the title is always shown here.
        tvDialogTitle.setText("提示");
        TextView tvDialogContent = (TextView) loginExpiredDialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText("当前登录已失效，请重新登录。");
    }

    /**
     * Delegates to dismissDialog, which skips a null layer but still cancels the stored timeout
     * timer.
     */
    public void dismissLoadingDialog() {
        dismissDialog(loadingDialog);
    }


    /**
     * Same bottom sheet as showBottomListDialog, with the same cancel button, item callback and
     * height cap; only the row adapter differs.
     */
    public void showBottomMicroMerchantListDialog(Context context, final String title, List<TypeModel> typeModelList, ItemSelectCallback callback) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_bottom)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View v) {
                        return AnimatorHelper.createBottomInAnim(v);
                    }

                    @Override
                    public Animator createOutAnimator(View v) {
                        return AnimatorHelper.createBottomOutAnim(v);
                    }
                })
                .onClickToDismiss(R.id.tv_bottom_cancel)
                .show();
        // Rows are rendered by BottomMicroMerchantPopupListAdapter; the callback still receives
        // the adapter position.
        BaseQuickAdapter adapter = new BottomMicroMerchantPopupListAdapter(typeModelList);
        RecyclerView recyclerView = (RecyclerView) dialog.getView(R.id.rv_bottom_list);
        //设置 RecyclerView 管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置 adapter
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(context, 0, 1, context.getResources().getColor(R.color.color_EAEAEA)));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onItemSelected(position);
            }
        });

        // Same three-fifths cap: a 2400-pixel screen gives 2400/5 = 480, times 3 = 1440.
        int maxHeight = AppStateUtils.getScreenHeight(context) / 5 * 3;

        LinearLayout linearLayout = (LinearLayout) dialog.getViewHolder().getChild();

        ViewTreeObserver.OnGlobalLayoutListener testOnGlobalLayoutListener = () -> {
            if (linearLayout.getHeight() > maxHeight) {
                // 如果布局的高度大于屏幕的3/5，则将其设置为屏幕的3/5
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.height = maxHeight;
                linearLayout.setLayoutParams(layoutParams);
            }
        };

        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(testOnGlobalLayoutListener);

        TextView tvTitle = (TextView) dialog.getView(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
    }

    /**
     * 关闭 dialog
     */
    public void dismissDialog(DialogLayer dialog) {
        // A null layer is allowed and simply skipped.
        if (dialog != null) {
            dialog.dismiss();
            // The holder is cleared after dismiss, and only when the layer has one.
            if (dialog.getViewHolder() != null) {
                dialog.getViewHolder().clear();
            }
        }
        // Runs whatever layer was passed, even null, so closing any layer through this method also
        // stops a pending loading timeout.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancel dismisses without telling the listener; only confirm calls onPositive.
     */
    public void showConfirmCancelDialog(Context context, final String title, final String content, String btnCancel, String btnConfirm, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        // The clickable ids here are slBtnConfirm and slBtnCancel, not the tv_dialog_yes and
        // tv_dialog_no used by the other layouts.
        dialog.contentView(R.layout.layout_dialog_new_confirm_cancle)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.slBtnConfirm)
                .onClick((v, w) -> {
                    v.dismiss();
                }, R.id.slBtnCancel)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
        // Labels go to txt_right_press and txt_left_press, separate ids from the clickable
        // slBtnConfirm and slBtnCancel.
        TextView tvConfirm = (TextView) dialog.getView(R.id.txt_right_press);
        tvConfirm.setText(btnConfirm);
        TextView tvCancel = (TextView) dialog.getView(R.id.txt_left_press);
        tvCancel.setText(btnCancel);
    }

    /**
     * With a null listener the confirm button only closes the box.
     */
    public void showSingleConfirmDialog(Context context, String title, String content) {
        showSingleConfirmDialog(context, title, content, null);
    }

    /**
     * One-button box on layout_dialog_new_confirm; confirm dismisses, then calls onPositive when a
     * listener is given.
     */
    public void showSingleConfirmDialog(Context context, final String title, final String content, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_new_confirm)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.slBtnConfirm)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }

    }

    /**
     * Fixed two-button notice with preset title, message and labels; the layer is returned so the
     * caller can close it.
     */
    public DialogLayer showIncompleteInfoDialog(Context context) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_normal)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    v.dismiss();
                    // Confirm dismisses and then opens the other-info route through ARouter;
                    // cancel only dismisses.
                    ARouter.getInstance().build("/xjgj/OtherInfoActivity").navigation();
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText("温馨提示");
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText("客户信息不完善，为避免后续装机异常，请先进入其他信息进行补充");
        TextView tvDialogLeft = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogLeft.setText("取消");
        TextView tvDialogRight = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogRight.setText("去完善");
        return dialog;
    }

    /**
     * Reports only on loadingDialog; other layers shown here are not tracked, so it returns false
     * while, for example, a confirm box is up.
     */
    public boolean isDialogShowing() {
        if (loadingDialog != null) {
            return loadingDialog.isShow();
        }
        return false;
    }

    /**
     * 底部弹出式相机or相册选择框
     */
    public void showPhotoPickerDialog(AppCompatActivity activity, PhotoBean bean, int pos, int maxSize) {
        // Row order matters: row 0 is the camera and row 1 the album, and the switch below relies
        // on these positions rather than on the string ids.
        List<TypeModel> typeModels = Arrays.asList(
                new TypeModel("11", "拍照"),
                new TypeModel("12", "相册")
        );
        // The selection arrives as a row position through the bottom list's callback, after the
        // sheet has been dismissed.
        DialogManager.getInstance().showBottomListDialogNoTitle(activity, typeModels, (int position) -> {
            switch (position) {
                case 0:
                    // Requests camera permission and passes TakePhotoAction, built from this
                    // manager, the activity, bean and pos, as the permission callback.
                    PermissionUtils.requestPermission(activity, PermissionUtils.CAMERA, new TakePhotoAction(this, activity, bean, pos));
                    break;
                case 1:
                    // Requests storage permission and passes AlbumPickAction, built with maxSize,
                    // as the permission callback.
                    PermissionUtils.requestPermission(activity,  PermissionUtils.STORAGE, new AlbumPickAction(this, activity,maxSize));
                    break;
            }
        });
    }

    /**
     * 强制退出弹窗
     */
    public void showForceExitDialog(FragmentActivity activity, String title, String content) {
        // Set before the dialog is shown, so showDialogUnlessExiting is silenced from this point
        // on.
        exiting = true;
        ForceExitDialog dialog = new ForceExitDialog(activity, title, content, new ForceExitDialog.ExitCallback() {
            @Override
            public void onExit() {
                setExiting(false);
                // The flag is reset and then the process is terminated with status 0.
                System.exit(0);
            }
        });
        // The fragment is added with a null tag.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Text-entry box: cancel goes through onNegative, confirm hands the typed text to onPositive
     * through the clicked view's tag.
     */
    public void showEditDialog(Context context, final String title, String hintText, final String tipsLeft, final String tipsRight, DialogClickListener listener) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_edit)
                .gravity(Gravity.CENTER)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onNegative();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    // The text is read from the layer at click time, not from the reference
                    // obtained after show().
                    EditText tvDialogContent = (EditText) v.getView(R.id.et_dialog_content);
                    String content = tvDialogContent.getText().toString();
                    // Empty input shows a toast built from the title and returns without
                    // dismissing or calling the listener, so the box stays open for another try.
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(context, "请输入" + title, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The clicked view carries the text in its tag, so a listener reads it with
                    // getTag() in onPositive or any method further down the chain; dismiss happens
                    // before the listener runs.
                    w.setTag(content); // 保存弹窗输入的内容
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        // Cast to CancelEditText, so the layout's et_dialog_content must be that widget.
        EditText tvDialogContent = (CancelEditText) dialog.getView(R.id.et_dialog_content);
        tvDialogContent.setHint(hintText);
        // An empty filter array replaces every input filter on the field, including any length
        // limit declared in the layout.
        tvDialogContent.setFilters(new InputFilter[]{});
        TextView tvDialogNo = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogNo.setText(tipsLeft);
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
    }

    /**
     * 显示自定义布局弹窗
     * @param layoutResId 自定义布局 layout id
     */
    public DialogLayer showLayoutDialogWithStyle(Context context, @LayoutRes int layoutResId, int gravity) {
        // Same as showLayoutDialog: custom layout, not cancelable by back key or outside tap, and
        // the caller must dismiss it.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(layoutResId)
                .gravity(gravity)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .show();
        return dialog;
    }

    /**
     * 显示自定义布局弹窗
     * @param layoutResId 自定义布局 layout id
     */
    public DialogLayer showLayoutDialogWithTitle(Context context, @LayoutRes int layoutResId, int gravity, String title) {
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        // Inflated here rather than passed as a layout id so that the title can be set before the
        // layer shows; no parent is given.
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Layouts without tv_title are accepted, and the title is then ignored.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        dialog.contentView(view)
                .gravity(gravity)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .show();
        return dialog;
    }

    /**
     * 底部弹出式popwindow，自定义视图
     */
    public DialogLayer showViewBottomDialog(Context context, View customView) {
        // Caller's view slides in from the bottom; no buttons are wired and no cancel flags are
        // set, so the library's defaults decide whether the back key or an outside tap closes it.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(customView)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View v) {
                        return AnimatorHelper.createBottomInAnim(v);
                    }

                    @Override
                    public Animator createOutAnimator(View v) {
                        return AnimatorHelper.createBottomOutAnim(v);
                    }
                })
                .show();
        return dialog;
    }

    /**
     * popwindow，自定义视图
     */
    public DialogLayer showViewDialog(Context context, View customView, int gravity) {
        // Caller's view at the given gravity, closed neither by back key nor by outside tap, so
        // the caller must dismiss the returned layer.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(customView)
                .gravity(gravity)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .show();
        return dialog;
    }

    /**
     * 显示带富文本内容的认证提示弹窗
     */
    public void showAuthNoticeDialog(Context context, final String title, final Spanned content, final String tipsLeft, final String tipsRight, DialogClickListener listener){
        // Same two-button flow as showSpannedDialog, but on layout_dialog_will_auth; the left
        // button stays visible even with an empty label.
        DialogLayer dialog = AnyLayer.dialog(context);
        setupDialogWindow(context, dialog);
        dialog.contentView(R.layout.layout_dialog_will_auth)
                .backgroundColorRes(R.color.dialog_dark_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onNegative();
                }, R.id.tv_dialog_no)
                .onClick((v, w) -> {
                    v.dismiss();
                    if (listener != null) listener.onPositive(w);
                }, R.id.tv_dialog_yes)
                .show();
        TextView tvDialogTitle = (TextView) dialog.getView(R.id.tv_dialog_title);
        tvDialogTitle.setText(title);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        }
        TextView tvDialogContent = (TextView) dialog.getView(R.id.tv_dialog_content);
        tvDialogContent.setText(content);
        TextView tvDialogNo = (TextView) dialog.getView(R.id.tv_dialog_no);
        tvDialogNo.setText(tipsLeft);
        TextView tvDialogYes = (TextView) dialog.getView(R.id.tv_dialog_yes);
        tvDialogYes.setText(tipsRight);
    }

    /**
     * Year-and-month picker; the callback receives the picked value as a millisecond time.
     */
    public void showYearMonthPicker(BaseActivity activity, String title, DateSelectCallback callback) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder();
        // The range type is set first, then defaults, title and listener.
        builder.type(DateRangeType.YEAR_MONTH)
                .withDefaults()
                .title(title)
                .dateListener(callback);
        // The picker opens on the current time.
        builder.currentMillis(System.currentTimeMillis());
        builder.build().show(activity.getSupportFragmentManager(), "");
    }
}
