/*
 * Shows the business prompt dialogs and sends the user onward. Each prompt fills empty text with a
 * default, and its confirm button either opens a routed page through ARouter or, for the
 * open-merchant prompts, goes through the real-name check in ensureRealNameAuthed. The three
 * open-merchant methods chain together, each passing empty strings down to the last one, which
 * supplies the defaults. Cancel buttons on these prompts run no code of their own. The class also
 * maps three product codes to icons and names, and saves a chosen merchant's fields into encrypted
 * preferences under fixed keys.
 */
package app.image.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.jkgj.bean.ResponseModel;

import com.jalberen.xbft.R;
import app.util.AccountSession;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;

import per.goweii.anylayer.DialogLayer;

/**
 * 业务弹窗管理类，负责显示各种业务相关的对话框
 */
public class BusinessDialogs {

    /**
     * 打开开通产品页面
     *
     * @param context Context上下文
     */
    public static void openProduct(Context context) {
        // Delegates entirely, so opening the product page always passes through the real-name
        // check first.
        ensureRealNameAuthed(context);
    }

    /**
     * 记录商户信息
     *
     * @param merchantData 商户数据
     */
    public static void recordMerchantInfo(ResponseModel.MerchantListResp.MerchantDataListBean merchantData) {
        // The business line is fixed to POS_PAY whatever the merchant. The other five keys take
        // the merchant's own fields, replacing anything stored under the same keys before.
        // merchantData must be non-null, because its fields are read directly.
        PreferenceStore.putEncryptedString("product_bus_line", "POS_PAY");
        PreferenceStore.putEncryptedString("product_code", merchantData.busProductCode);
        PreferenceStore.putEncryptedString("product_name", merchantData.busProductName);
        PreferenceStore.putEncryptedString("merchant_base_info_merno_in", merchantData.merchantNo);
        PreferenceStore.putEncryptedString("merchant_base_info_merno_out", merchantData.merchantOutNo);
        PreferenceStore.putEncryptedString("merchant_name", merchantData.merchantName);
    }

    /**
     * 显示审批对话框
     *
     * @param context           Context上下文
     * @param title             对话框标题
     * @param content           对话框内容
     * @param positiveText      确认按钮文本
     * @param negativeText      取消按钮文本
     * @param style             未使用
     * @param actionListener    操作监听器
     */
    public static void showApproveDialog(Context context, String title, String content, String positiveText, String negativeText, String style, DialogActionListener actionListener) {
        // The layout must contain tv_dialog_title, tv_dialog_content, btnCancel and btnConfirm,
        // since each is looked up and cast to TextView without a null check.
        DialogLayer applyForAccountDialog = DialogManager.getInstance().showLayoutDialogWithStyle(context, R.layout.layout_dialog_shop_approve, Gravity.CENTER);

        TextView dialogTitle = (TextView) applyForAccountDialog.getView(R.id.tv_dialog_title);
        dialogTitle.setText(title);

        TextView dialogContent = (TextView) applyForAccountDialog.getView(R.id.tv_dialog_content);
        dialogContent.setText(content);

        TextView cancelButton = (TextView) applyForAccountDialog.getView(R.id.btnCancel);
        cancelButton.setText(negativeText);

        TextView confirmButton = (TextView) applyForAccountDialog.getView(R.id.btnConfirm);
        confirmButton.setText(positiveText);

        // The listener is handed the layer itself, so it decides whether and when to dismiss it.
        // actionListener must be non-null or the click throws.
        applyForAccountDialog.onClick((dialog, v) -> {
            actionListener.onCancel(applyForAccountDialog);
        }, R.id.btnCancel);

        applyForAccountDialog.onClick((dialog, v) -> {
            actionListener.onConfirm(applyForAccountDialog);
        }, R.id.btnConfirm);
    }

    /**
     * 根据产品代码获取商品图标资源ID
     *
     * @param productCode 产品代码
     * @return 图标资源ID
     */
    public static int getProductIconRes(String productCode) {
        // Unknown codes fall through to -1, which is not a valid resource ID, so callers must test
        // for it before setting an image.
        int iconRes = -1;

        // A switch on a null String throws NullPointerException, so productCode must be non-null.
        // The three codes here are the same ones getProductName handles.
        switch (productCode) {
            case "500":
                iconRes = R.drawable.icon_product_jft;
                break;

            case "900":
                iconRes = R.drawable.icon_product_xbpos;
                break;

            case "700":
                iconRes = R.drawable.icon_product_xbdq;
                break;

            default:
                break;
        }
        return iconRes;
    }

    /**
     * 根据产品代码获取产品名称
     *
     * @param productCode 产品代码
     * @return 产品名称
     */
    public static String getProductName(String productCode) {
        // Unknown codes give an empty string rather than null, so getProductName("600") returns
        // "".
        String productName = "";

        switch (productCode) {
            case "500":
                productName = "金付通";
                break;

            case "900":
                productName = "小宝POS";
                break;

            case "700":
                productName = "电签";
                break;

            default:
                break;
        }
        return productName;
    }

    /**
     * 显示绑定结算卡对话框
     *
     * @param context Context上下文
     * @param content 对话框内容
     */
    public static void showBindSettleCardDialog(Context context, String content) {
        // Null or empty content falls back to the default question, so callers may pass null.
        if (TextUtils.isEmpty(content)) {
            content = "是否绑定结算卡";
        }
        DialogManager.getInstance().showDialogUnlessExiting(context, context.getString(R.string.prompt), content, context.getString(R.string.cancel), "去设置", new DialogManager.DialogClickListener() {
            @Override
            public void onCancel() {

            }

            // The settlement card page is opened with bankCardType set to the string 00.
            @Override
            public void onConfirm(View v) {
                //跳转结算账户页面

                ARouter.getInstance()
                       .build("/business/AddSettleCardNewActivity")
                       .withString("bankCardType", "00")
                       .navigation();
            }
        });
    }

    /**
     * 显示绑定终端对话框
     *
     * @param context Context上下文
     * @param content 对话框内容
     */
    public static void showBindTerminalDialog(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            content = "是否绑定终端";
        }
        DialogManager.getInstance().showDialogUnlessExiting(context, context.getString(R.string.prompt), content, context.getString(R.string.cancel), "去绑定", new DialogManager.DialogClickListener() {
            @Override
            public void onCancel() {

            }

            // Opens the same product page as ensureRealNameAuthed, but with type 1 instead of 0
            // and without the real-name check.
            @Override
            public void onConfirm(View v) {

                ARouter.getInstance()
                       .build("/business/OpenTheProductActivity")
                       .withInt("type", 1)
                       .navigation();

            }
        });
    }

    /**
     * 显示开商户对话框
     *
     * @param context Context上下文
     */
    public static void showOpenMerchantDialog(Context context) {
        // Passing an empty title lets showOpenMerchantDialogWithButtons substitute both defaults.
        showOpenMerchantDialogWithTitle(context, "");
    }

    /**
     * 显示带内容的开商户对话框
     *
     * @param context Context上下文
     * @param title   对话框内容
     */
    public static void showOpenMerchantDialogWithTitle(Context context, String title) {
        showOpenMerchantDialogWithButtons(context, title, "");
    }

    /**
     * 显示带按钮文本的开商户对话框
     *
     * @param context Context上下文
     * @param title   对话框内容
     * @param btnText 按钮文本
     */
    public static void showOpenMerchantDialogWithButtons(Context context, String title, String btnText) {
        // Both texts are defaulted here, at the end of the chain, so the shorter overloads need
        // not know the defaults.
        if (TextUtils.isEmpty(title)) {
            title = "是否开通商户";
        }
        if (TextUtils.isEmpty(btnText)) {
            btnText = "去开通";
        }
        DialogManager.getInstance().showDialogUnlessExiting(context, context.getString(R.string.prompt), title, context.getString(R.string.cancel), btnText, new DialogManager.DialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(View v) {
                // The real-name check runs at click time, not when the dialog was shown, so a
                // session authenticated in the meantime goes straight to the product page.
                BusinessDialogs.openProduct(context);
            }
        });

    }

    /**
     * 显示开通小微商户对话框
     *
     * @param context          Context上下文
     * @param title            对话框内容
     * @param btnText          按钮文本
     * @param merchantNo       商户号
     * @param merchantName     商户名称
     * @param productCode      产品代码
     */
    public static void showOpenMicroMerchantDialog(Context context, String title, String btnText, String merchantNo, String merchantName, String productCode) {
        // Empty title and button text get defaults. The three IDs are captured by the listener and
        // sent as extras exactly as they were when the dialog was shown.
        if (TextUtils.isEmpty(title)) {
            title = "是否开通小微扫码";
        }
        if (TextUtils.isEmpty(btnText)) {
            btnText = "去补全";
        }
        DialogManager.getInstance().showDialogUnlessExiting(context, context.getString(R.string.prompt), title, context.getString(R.string.cancel), btnText, new DialogManager.DialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(View v) {
                ARouter.getInstance()
                       .build("/business/OpenMicroMerchantActivity")
                       .withString("MERCHANT_NO", merchantNo)
                       .withString("merchant_name", merchantName)
                       .withString("PRODUCT_CODE", productCode)
                       .navigation();
            }
        });
    }

    /**
     * 未实名认证时提示认证，否则打开开通产品页面
     *
     * @param context Context上下文
     */
    public static void ensureRealNameAuthed(Context context) {
        // Unauthenticated users only see the real-name dialog and are not routed anywhere.
        // Authenticated users open the product page with type 0.
        if (AccountSession.isNotAuthenticated()) {
            AccountSession.showRealNameAuthDialog(context);
        } else {
            ARouter.getInstance()
                   .build("/business/OpenTheProductActivity")
                   .withInt("type", 0)
                   .navigation();
        }
    }

    /**
     * 对话框操作监听器接口，处理对话框按钮点击事件
     */
    public interface DialogActionListener {
        /**
         * 处理取消按钮点击事件
         *
         * @param builtDialog 构建后的对话框实例
         */
        void onCancel(DialogLayer builtDialog);

        /**
         * 处理确认按钮点击事件
         *
         * @param builtDialog 构建后的对话框实例
         */
        void onConfirm(DialogLayer builtDialog);
    }

}
