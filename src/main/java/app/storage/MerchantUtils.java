/*
 * Turns merchant codes into what screens show. The merchant status stored in preferences under
 * "merchant_status" becomes a background drawable and a label. The type codes "500", "700", "800"
 * and "900" become icons, names, backgrounds and View visibility constants. Unknown codes fall
 * back to a default drawable, an empty string or a fixed visibility. saveQrCode is the only method
 * with side effects: after storage permission is granted it renders a view to a bitmap and saves
 * it to the gallery.
 */
package app.storage;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalberen.xbft.R;

import app.util.BitmapUtils;
import app.util.ToastUtil;
import app.util.PermissionUtils;
import app.util.PreferenceStore;

public class MerchantUtils {
    /** 获取状态背景 */
    public static int getStatusBackground() {
        // "01" and "03" share the exception background, "05" and "07" the disabled one, and "02",
        // "06" and any other code the normal one; a null status throws NullPointerException in the
        // switch.
        String status = PreferenceStore.getString2("merchant_status");
        switch (status) {
            case "01":
                return R.drawable.bg_exception_r24;
            case "02":
                return R.drawable.bg_normal_r24;
            case "03":
                return R.drawable.bg_exception_r24;
            case "05":
                return R.drawable.bg_disable_r24;
            case "07":
                return R.drawable.bg_disable_r24;
            case "06":
                return R.drawable.bg_normal_r24;
        }
        return R.drawable.bg_normal_r24;
    }

    /** 获取状态文案 */
    public static String getStatusText() {
        // Unlike getStatusBackground, an unlisted status such as "04" yields an empty label
        // instead of a default.
        String status = PreferenceStore.getString2("merchant_status");
        switch (status) {
            case "01":
                return "异常";
            case "02":
                return "正常";
            case "03":
                return "已冻结";
            case "05":
                return "已注销";
            case "06":
                return "预开通";
            case "07":
                return "已停用";
        }
        return "";
    }

    /** 获取刷卡小图标 */
    public static int getSwipeIcon(String type) {
        // The swipe, scan and paycode icon helpers follow one rule: "800" picks the icon_xj
        // variant, while "500", any other code and null get the plain icon.
        if ("500".equals(type)) {
            return R.drawable.icon_swipe;
        }
        if ("800".equals(type)) {
            return R.drawable.icon_xj_barcode;
        }
        return R.drawable.icon_swipe;
    }

    /** 获取扫码小图标 */
    public static int getScanIcon(String type) {
        if ("500".equals(type)) {
            return R.drawable.icon_scan;
        }
        if ("800".equals(type)) {
            return R.drawable.icon_xj_scan;
        }
        return R.drawable.icon_scan;
    }

    /** 获取付款码小图标 */
    public static int getPaycodeIcon(String type) {
        if ("500".equals(type)) {
            return R.drawable.icon_paycode;
        }
        if ("800".equals(type)) {
            return R.drawable.icon_xj_paycode;
        }
        return R.drawable.icon_paycode;
    }

    /** 获取二级商户类型 */
    public static String getTypeText(String type) {
        if ("500".equals(type)) {
            return "刷卡";
        }
        if ("800".equals(type)) {
            return "二维码";
        }
        return "";
    }

    /** 获取结算图标 */
    public static int getSettleIcon(String type) {
        // Type "800", null and unknown types all get R.drawable.blank.
        if ("500".equals(type)) {
            return R.drawable.icon_settle_jft;
        } else if ("700".equals(type)) {
            return R.drawable.icon_settle_xbdq;
        } else if ("900".equals(type)) {
            return R.drawable.icon_settle_xbpos;
        }

        return R.drawable.blank;
    }

    /** 获取二级商户类型名称 */
    public static String getMerchantTypeName(String type) {
        // This calls equals on type itself, so a null type throws NullPointerException here and in
        // getShortChannelName, unlike the helpers that compare from the literal.
        if (type.equals("800")) {
            return "云铺商户";
        } else if (type.equals("900")) {
            return "安达POS商户";
        } else if (type.equals("700")) {
            return "安达电签商户";
        } else if (type.equals("500")) {
            return "汇联商户";
        }
        return "";
    }

    /** The merchant type's name without its "商户" suffix ("" for other types). */
    public static String getShortChannelName(String type) {
        String name = getMerchantTypeName(type);
        // The last two characters are dropped only when the name ends with "商户", so "云铺商户" becomes
        // "云铺"; the empty string for unknown types passes through unchanged.
        return name.endsWith("商户") ? name.substring(0, name.length() - 2) : name;
    }

    /** 获取类型背景 */
    public static int getMerchantBackground(String type) {
        // "700" and "900" share one background and "500" has its own; "800" matches an empty
        // branch and ends up, like unknown types, on bg_merc_xj.
        if ("700".equals(type) || "900".equals(type)) {
            return R.drawable.bg_merc_xb;
        }
        if ("500".equals(type)) {
            return R.drawable.bg_merc_jft;
        }
        if ("800".equals(type)) {

        }
        return R.drawable.bg_merc_xj;
    }
    /** 按序号获取类型背景 */
    public static int getMerchantBackgroundByIndex(int type) {
        // Indexes 0 to 6 map to bg_merc_1 through bg_merc_7, so index 3 gives bg_merc_4; negative
        // or larger indexes get bg_merc_1 instead of cycling.
        if (type == 0 ) {
            return R.drawable.bg_merc_1;
        }
        else if (type == 1 ) {
            return R.drawable.bg_merc_2;
        }
        else if (type == 2 ) {
            return R.drawable.bg_merc_3;
        }
        else if (type == 3 ) {
            return R.drawable.bg_merc_4;
        }
        else if (type == 4 ) {
            return R.drawable.bg_merc_5;
        }
        else if (type == 5 ) {
            return R.drawable.bg_merc_6;
        }
        else if (type == 6 ) {
            return R.drawable.bg_merc_7;
        }
        return R.drawable.bg_merc_1 ;
    }


    /** 获取卡片显示隐藏 */
    public static int getMerchantVisibility(String type) {
        // Only "500" and "800" show the card; "700", "900", null and unknown types all hide it.
        if ("700".equals(type) || "900".equals(type)) {
            return View.GONE;
        }
        if ("500".equals(type) || "800".equals(type)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /** 获取账户名称 */
    public static String getAccountNameText(String name) {
        return "账户名：" + name;
    }

    /** 申请权限后将视图保存为二维码图片 */
    public static void saveQrCode(AppCompatActivity activity, View view, int type, String qrCodeDir) {
        // A denied permission ends silently, with no message and nothing saved.
        PermissionUtils.requestPermissions(activity, PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onDenied() {

            }

            @Override
            public void onGranted() {
                // Types 0, 1 and 2 replace the name with a fixed QR-code title; any other type
                // keeps the qrCodeDir argument as the saved image name.
                String name = qrCodeDir;
                if (type == 0){
                    name = "云闪付二维码";
                }
                if (type == 1){
                    name = "支付宝二维码";
                }
                if (type == 2){
                    name = "微信二维码";
                }
                // A non-null result from saveImageToGallery counts as saved; the view is drawn to
                // a bitmap only after the permission is granted, not when saveQrCode is called.
                if (ImageSaver.saveImageToGallery(activity, BitmapUtils.viewToBitmap(view), name) != null) {
                    ToastUtil.showShort("保存成功");
                } else {
                    ToastUtil.showShort("保存失败");
                }
            }
        });
    }

    /**
     * getXjVisibility and getNonXjVisibility are complements: "800" hides the first and shows the
     * second, and every other type, null included, does the reverse.
     */
    public static int getXjVisibility(String type) {
        if ("800".equals(type)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }


    public static int getNonXjVisibility(String type) {
        if ("800".equals(type)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public static String getShopTypeText(boolean level) {
        if (level){
            return  "门店";
        }
        return "自用";
    }

    public static int getLevelVisibility(int pOrgLevel) {
        // A level of 1 or less hides the view and 2 or more shows it, so 1 gives GONE and 2 gives
        // VISIBLE.
        if (pOrgLevel <= 1){
            return View.GONE;
        }
        return View.VISIBLE;
    }
    /**
     * Each step helper shows its view only for its own index, so for any index at most one of the
     * five step views is visible, and none is for 0 or above 5.
     */
    public static int getVisibilityForStep1(int index) {
        if (index == 1){
            return View.VISIBLE;
        }
        return View.GONE;
    }
    public static int getVisibilityForStep2(int index) {
        if (index == 2){
            return View.VISIBLE;
        }
        return View.GONE;
    }
    public static int getVisibilityForStep3(int index) {
        if (index == 3){
            return View.VISIBLE;
        }
        return View.GONE;
    }
    public static int getVisibilityForStep4(int index) {
        if (index == 4){
            return View.VISIBLE;
        }
        return View.GONE;
    }
    public static int getVisibilityForStep5(int index) {
        if (index == 5){
            return View.VISIBLE;
        }
        return View.GONE;
    }
}
