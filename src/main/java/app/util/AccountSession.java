/*
 * Static helpers for an Android account and merchant client. They turn server status codes into
 * display text, mask and reformat strings, check amounts, dates and profile completeness, and open
 * dialogs that route to other screens through ARouter paths. No state lives in the class itself.
 * Login and menu checks read values through PreferenceStore, and loginThenNavigate writes to the
 * App cache. The composite checks build on the smaller ones: checkAmountValid relies on
 * isValidAmount, isBalanceEnough and isAmountWithinLimit. checkEnterpriseInfo and
 * checkPersonalInfo fall back to verify or showNavigateDialog. Every check that returns false has
 * already shown its own dialog or toast, so callers only need to stop.
 */
package app.util;

import app.core.common.util.DialogManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import cn.passguard.PassGuardEdit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jalberen.common.App;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.databinding2.R;
import app.core.common.widget.picker.DatePickerDialog;
import app.core.common.widget.picker.type.DateRangeType;
import lib.security.check.EmulatorCheckCallback;
import lib.security.check.SecurityChecker;
import lib.security.check.VirtualCheckCallback;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static, so the class is used without an instance and keeps nothing between
 * calls.
 */
public class AccountSession {
    /**
     * These hold the AppOpsManager method and field names that isNotificationEnabled looks up by
     * reflection; that method passes equal string literals rather than these constants.
     */
    public static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    public static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * yyyyMM... 格式化为 yyyy-MM
     */
    public static String formatYearMonth(String s) {
        // A null input returns an empty string, while a non-null input shorter than six characters
        // comes back unchanged.
        if (s == null) {
            return "";
        }
        // Inserts a dash after the first four characters and drops everything past the sixth, so
        // "12345678" becomes "1234-56".
        return !TextUtils.isEmpty(s) && s.length() >= 6 ? s.substring(0, 4) + "-" + s.substring(4, 6) : s;
    }

    /**
     * 认证状态文案
     */
    public static String getAuthStatusText(String s) {
        // An empty code means no login. The codes "01" and "02" share the same authenticated text,
        // and any other non-empty code yields an empty string.
        if (TextUtils.isEmpty(s)) {
            return "未登录";
        }
        if (s.equals("00")) {
            return "未认证";
        }
        if (s.equals("01")) {
            return "已认证";
        }
        if (s.equals("02")) {
            return "已认证";
        }
        return "";
    }

    /**
     * 取 yyyy-MM 中的月份
     */
    public static String formatMonth(String s) {
        if (s == null) {
            return "";
        }
        // Expects a dashed year-month string and takes characters 5 and 6 as the month, so
        // "1234-56" gives "56月". Inputs shorter than seven characters return unchanged.
        return !TextUtils.isEmpty(s) && s.length() >= 7 ? s.substring(5, 7) + "月" : s;
    }

    /**
     * 提示先绑定银行卡
     */
    public static void showBindBankCardDialog(Context context) {
        // Only the positive button does anything: it opens the bank card add screen by route. The
        // negative callback is intentionally empty.
        DialogManager.getInstance().showDialogUnlessExiting(context, "提示", "请先绑定银行卡", "取消",
                "去绑定", new DialogManager.DialogClickListener() {
            @Override
            public void onPositive(View view) {
                ARouter.getInstance().build("/xjgj/BankcardAddActivity").navigation();
            }

            @Override
            public void onNegative() {}
        });
    }

    /**
     * 账户类型文案
     */
    public static String getAccountTypeText(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.equals("01")) {
            return "对公户基本户";
        }
        if (s.equals("02")) {
            return "对公户一般户";
        }
        if (s.equals("03")) {
            return "对私法人户";
        }
        if (s.equals("04")) {
            return "对私非法人户";
        }
        return "";
    }

    public static String getChannelMerchantAmountText(String s) {
        // The amount is formatted by AmountFormatUtils.formatAmount and then wrapped in the
        // channel-merchant label and the yuan unit.
        return " 渠道商户：" + AmountFormatUtils.formatAmount(s) + "元";
    }

    /**
     * 账户类型为对私时按卡类型显示
     */
    public static String getCardTypeText(String accountType, String cardType) {
        // Account types "01" and "02" map straight to a corporate label whatever the card type.
        // Any other non-empty account type falls through to the card-type codes "00" to "04". An
        // empty account type returns an empty string even if a card type is given.
        if (!TextUtils.isEmpty(accountType)) {
            if (accountType.equals("01")) {
                return "对公基本户";
            }
            if (accountType.equals("02")) {
                return "对公一般户";
            }
            if (!TextUtils.isEmpty(cardType)) {
                if (cardType.equals("00")) {
                    return "借记卡";
                }
                if (cardType.equals("01")) {
                    return "贷记卡";
                }
                if (cardType.equals("02")) {
                    return "准贷记卡";
                }
                if (cardType.equals("03")) {
                    return "预付费卡";
                }
                if (cardType.equals("04")) {
                    return "综合卡";
                }
            }
        }
        return "";
    }

    /**
     * 数量部分标色
     */
    public static CharSequence getTotalCountText(int count) {
        Spannable spannable = new SpannableStringBuilder("共计" + count + "张");
        // Colors only the number. It is placed after the two-character prefix and before the
        // one-character suffix, so count 15 yields "共计15张" with the span over indices 2 to 4.
        SpanUtils.setColor(spannable, 2, spannable.length() - 1, "#FF6080");
        return spannable;
    }

    public static String getPayBankCardText(String bankName, String cardNo) {
        // The card part is omitted when the number is empty. Otherwise it shows the last four
        // digits with two leading spaces, so an empty bank name and a card ending in 1234 gives
        // the placeholder text followed by "  (1234)".
        return (TextUtils.isEmpty(bankName) ? "请选择付款银行卡" : bankName)
                + (TextUtils.isEmpty(cardNo) ? "" : "  (" + lastFourDigits(cardNo) + ")");
    }

    public static MutableLiveData<String> showDatePicker(FragmentManager manager, String title, String type, String date) {
        // Delegates with limitRange false, so the picker opens with no minimum or maximum bound
        // from this class.
        return showDatePicker(manager, title, type, date, false);
    }

    public static String lastFourDigits(String s) {
        // Strings shorter than four characters, including empty ones, are returned as they are
        // rather than padded.
        return !TextUtils.isEmpty(s) && s.length() >= 4 ? s.substring(s.length() - 4) : s;
    }

    /**
     * 按 D/M/Y 类型弹出日期选择，选中结果通过 LiveData 返回
     */
    public static MutableLiveData<String> showDatePicker(FragmentManager manager, String title, String type, String date,
            boolean limitRange) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        Calendar calendar = Calendar.getInstance();
        // The type selects both the picker granularity and the date pattern used to parse the
        // initial value: "D" for day, "M" for month and "Y" for year. Any other type, such as "A",
        // falls back to a day picker.
        boolean isDay = "D".equals(type);
        long noLimit = 0L;
        DateRangeType rangeType;
        long currentMillis;
        long maxMillis;
        long minMillis;
        if (isDay) {
            rangeType = DateRangeType.YEAR_MONTH_DAY;
            currentMillis = DateUtils.toMillis(date, DateUtils.PATTERN_DAY);
            // For day pickers the latest selectable day is yesterday. After moving back six more
            // days the earliest is seven days before today, so the range holds seven whole days
            // relative to the current time of day.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            maxMillis = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            minMillis = calendar.getTimeInMillis();
        } else if ("M".equals(type)) {
            rangeType = DateRangeType.YEAR_MONTH;
            currentMillis = DateUtils.toMillis(date, DateUtils.PATTERN_MONTH);
            // Month and year pickers cap at the current moment and set no lower bound.
            maxMillis = calendar.getTimeInMillis();
            minMillis = 0L;
        } else if (!"Y".equals(type)) {
            rangeType = DateRangeType.YEAR_MONTH_DAY;
            currentMillis = DateUtils.toMillis(date, DateUtils.PATTERN_DAY);
            // For unrecognised types both bounds are 0, so even limitRange adds no cap.
            maxMillis = 0L;
            minMillis = 0L;
        } else {
            rangeType = DateRangeType.YEAR;
            currentMillis = DateUtils.toMillis(date, DateUtils.PATTERN_YEAR);
            maxMillis = calendar.getTimeInMillis();
            minMillis = 0L;
        }
        // The minimum bound is applied only when limitRange is true and the type is "D". The
        // maximum is applied whenever limitRange is true, taking the per-type value computed
        // above.
        DatePickerDialog dialog = new DatePickerDialog.Builder().type(rangeType).title(title)
                .currentMillis(currentMillis)
                .minMillis(!limitRange || !"D".equals(type) ? 0L : minMillis)
                .maxMillis(limitRange ? maxMillis : noLimit)
                .dateListener((picker, millis) -> {
            // The selected value is posted as a string in the same pattern used for parsing. Type
            // "A" and any other unrecognised type post null, so observers must treat null as "no
            // specific period".
            boolean isAll = "A".equals(type);
            String value = null;
            if (!isAll) {
                if ("D".equals(type)) {
                    value = DateUtils.format(new Date(millis), DateUtils.PATTERN_DAY);
                } else if ("M".equals(type)) {
                    value = DateUtils.format(new Date(millis), DateUtils.PATTERN_MONTH);
                } else if ("Y".equals(type)) {
                    value = DateUtils.format(new Date(millis), DateUtils.PATTERN_YEAR);
                }
            }
            liveData.setValue(value);
        }).build();
        if (!dialog.isAdded()) {
            // The fragment tag is the type string. A null type produces the tag "null", because
            // string concatenation renders null that way.
            dialog.show(manager, "" + type);
        }
        // The LiveData is returned before any selection happens, and it receives a value only when
        // the user confirms a date.
        return liveData;
    }

    /**
     * 账户类型名称，带账户后缀
     */
    public static final String getWalletAccountText(String type, String suffix) {
        // The suffix is appended with a dash only when it is non-empty, so "01" with suffix "x"
        // gives "dopay余额-x".
        String tail;
        if (TextUtils.isEmpty(suffix)) {
            tail = "";
        } else {
            tail = "-" + suffix;
        }
        if ("01".equals(type)) {
            return "dopay余额" + tail;
        }
        if ("04".equals(type)) {
            return "返利" + tail;
        }
        if ("05".equals(type)) {
            return "日结分润" + tail;
        }
        if ("06".equals(type)) {
            return "月结分润" + tail;
        }
        if ("10".equals(type)) {
            return "终端回款" + tail;
        }
        if ("F01".equals(type)) {
            return "现金" + tail;
        }
        // An unknown type returns the raw suffix without the dash, which may be null or empty.
        return suffix;
    }

    /**
     * 证件有效期文案，长期有效时结束日期显示“长期”
     */
    public static String getValidityPeriodText(String from, String to, String longTermFlag) {
        if (TextUtils.isEmpty(from)) {
            from = "";
        }
        if (TextUtils.isEmpty(to)) {
            to = "";
        }
        // A long-term flag of "1" replaces any end date, so an empty start with that flag still
        // yields " - 长期" rather than an empty string.
        if ("1".equals(longTermFlag)) {
            to = "长期";
        }
        // An empty string is returned only when both ends are empty after the long-term
        // substitution.
        if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            return "";
        }
        return from + " - " + to;
    }

    /** The last day of the month of the given time, two digits ("28" to "31"). */
    public static String getLastDayOfMonth(long millis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // getActualMaximum accounts for leap years, so February gives "29" or "28". Locale.ROOT
        // keeps the digits ASCII whatever the device language.
        return String.format(java.util.Locale.ROOT, "%02d", calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * 运行环境编码
     */
    public static int getEnvironmentCode(String s) {
        // The input must not be null, since equals is called on it directly. Any unrecognised name
        // falls back to 1, the same code as "IS_DEVELOP".
        if (s.equals("IS_DEVELOP")) {
            return 1;
        }
        if (s.equals("IS_TEST")) {
            return 2;
        }
        if (s.equals("IS_PRODUCT")) {
            return 5;
        }
        if (s.equals("IS_PET")) {
            return 3;
        }
        if (s.equals("IS_ST")) {
            return 4;
        }
        return 1;
    }

    public static String formatDateByType(String type, String date) {
        // Reuses the date formatters above by period type. Year strings pass through untouched,
        // and any other type yields an empty string.
        if ("D".equals(type)) {
            return formatDateWithDash(date);
        }
        if ("M".equals(type)) {
            return formatYearMonth(date);
        }
        if ("Y".equals(type)) {
            return date;
        }
        return "";
    }

    public static String getOwnMerchantAmountText(String s) {
        return " 自有商户：" + AmountFormatUtils.formatAmount(s) + "元";
    }

    public static String getCreditCardDefaultText(String s) {
        if ("01".equals(s)) {
            return "默认信用卡";
        }
        if ("02".equals(s)) {
            return "设为默认";
        }
        return "";
    }

    public static int getDefaultButtonVisibility(String s) {
        // Returns 0 or 8, the values of View.VISIBLE and View.GONE, so only code "02" shows the
        // button.
        if ("02".equals(s)) {
            return 0;
        }
        return 8;
    }

    public static String getSettleCardDefaultText(String s) {
        if ("01".equals(s)) {
            return "默认结算卡";
        }
        if ("02".equals(s)) {
            return "设为默认";
        }
        return "";
    }

    public static void showImproveEnterpriseDialog(Context context) {
        // A fixed-text wrapper over showNavigateDialog that routes to the enterprise improvement
        // screen.
        showNavigateDialog(context, "请先完善企业信息", "去完善",
                "/xjgj/EnterpriseImproveActivity");
    }

    public static String getMerchantTypeText(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.equals("1")) {
            return "企业/单位";
        }
        if (s.equals("0")) {
            return "个体工商户";
        }
        if (s.equals("2")) {
            return "其他";
        }
        return "";
    }

    /**
     * 提示弹窗，确认后跳转到指定路由
     */
    public static void showNavigateDialog(Context context, String message, String buttonText, String path) {
        // The caller chooses both the message and the route. The route is built only when the
        // positive button is pressed, so an invalid path fails at click time and not when the
        // dialog opens.
        DialogManager.getInstance().showDialogUnlessExiting(context, "提示", message, "取消", buttonText,
                new DialogManager.DialogClickListener() {
            @Override
            public void onPositive(View view) {
                ARouter.getInstance().build(path).navigation();
            }

            @Override
            public void onNegative() {}
        });
    }

    /**
     * 获取当前网络的 IPv4 地址，移动网络、WiFi、以太网分别处理
     */
    @SuppressLint("MissingPermission")
    public static String getIpAddress(Context context) {
        // Returns null when there is no active connected network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // On mobile data, NetworkInterface addresses are scanned and the first IPv4 address
            // that is not loopback wins. If none is found, or a SocketException is thrown, control
            // falls through to the final null.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                return address.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Wi-Fi addresses come from WifiManager as a packed int and are converted by
                    // intToIp.
                    return intToIp(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
                }
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    return getLocalIpAddress();
                }
            }
        }
        // Reached for connection types other than mobile, Wi-Fi and Ethernet, and for a mobile
        // scan that found no address.
        return null;
    }

    public static String getLastLoginText(String s) {
        if (TextUtils.isEmpty(s)) {
            return "上次登录：暂无";
        }
        return "上次登录：" + s;
    }

    public static String getLocalIpAddress() {
        try {
            // The scan follows interface enumeration order, so on a device with several IPv4
            // interfaces the first non-loopback one is returned, not necessarily the active one.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {}
        // The fallback covers both an empty scan and a swallowed SocketException.
        return "0.0.0.0";
    }

    public static String getUserNameText(String s) {
        return TextUtils.isEmpty(s) ? "未设置用户名" : s;
    }

    /**
     * MD5 摘要，大写十六进制
     */
    @RequiresApi(api = 19)
    public static String md5(String s) {
        // Lookup table that maps each 4-bit nibble to an uppercase hex character.
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // The input is encoded as UTF-8 before hashing, so the same text always gives the same
            // digest. A null input throws inside the try and ends in the null return.
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] result = digest.digest();
            int length = result.length;
            char[] chars = new char[length * 2];
            int index = 0;
            for (int i = 0; i < length; i++) {
                byte b = result[i];
                int next = index + 1;
                // The byte is widened to a sign-extended int, but shifting by four and masking
                // with 0xf keeps only the high nibble. The byte 0xA3 therefore writes 'A' here and
                // '3' next.
                chars[index] = hexDigits[b >>> 4 & 0xf];
                // Each byte fills two slots, so the 16-byte MD5 digest becomes a 32-character
                // string.
                index = next + 1;
                chars[next] = hexDigits[b & 0xf];
            }
            return new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getOpenButtonVisibility(String s, int type) {
        int gone = 8;
        // For type 0 the button is hidden only when the status is "01". Type 1 always hides it,
        // and every other type shows it.
        if (type == 0) {
            return !"01".equals(s) ? 0 : gone;
        }
        if (1 == type) {
            return 8;
        }
        return 0;
    }

    /**
     * 等级编码转换
     */
    public static String getLevelCode(String s) {
        // Switching on a null string throws NullPointerException, so callers must pass a non-null
        // code. Codes outside the table map to an empty string.
        switch (s) {
            case "101":
                return "A1";
            case "102":
                return "A2";
            case "103":
                return "A3";
            case "104":
                return "A4";
            case "105":
                return "A5";
            case "106":
                return "A6";
            case "107":
                return "A7";
            case "108":
                return "A8";
            case "109":
                return "A9";
            case "201":
                return "B1";
            case "202":
                return "B2";
            case "301":
                return "C";
            default:
                return "";
        }
    }

    public static void showPassGuardKeyboard(PassGuardEdit edit) {
        // Focusability is enabled before requestFocus because a view that is not focusable refuses
        // focus. The secure keyboard is started only after focus is held.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.StartPassGuardKeyBoard();
    }

    /**
     * 指定时间所在月份的天数
     */
    public static String getDaysOfMonth(long millis) {
        Date date = new Date(millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Setting the day to the actual maximum and reading it back gives the month's length as
        // plain digits, for example "30". Unlike getLastDayOfMonth, no zero padding is applied.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return "" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 依次用“-”拼接，前一项为空时后续不再拼接
     */
    public static String joinWithDash(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        // Each part is appended only if every earlier part was non-empty, so ("a", "", "c") gives
        // "a" and an empty first part gives "".
        if (!TextUtils.isEmpty(first)) {
            builder.append(first);
            if (!TextUtils.isEmpty(second)) {
                builder.append("-");
                builder.append(second);
                if (!TextUtils.isEmpty(third)) {
                    builder.append("-");
                    builder.append(third);
                }
            }
        }
        return builder.toString();
    }

    public static String getProductShortName(String s) {
        // Shares its codes with getProductName and differs only in the shorter labels for "700"
        // and "900".
        if ("100".equals(s)) {
            return "金管通";
        }
        if ("700".equals(s)) {
            return "电签";
        }
        if ("900".equals(s)) {
            return "POS";
        }
        if ("600".equals(s)) {
            return "金大宝";
        }
        if ("200".equals(s)) {
            return "金中宝";
        }
        if ("500".equals(s)) {
            return "金付通";
        }
        if ("300".equals(s)) {
            return "金控钱包";
        }
        if ("800".equals(s)) {
            return "金小店";
        }
        return "";
    }

    public static final String negativeAmount(String s) {
        // Empty or zero-like amounts, as judged by isValidAmount, become "0.00" with no minus
        // sign. Otherwise the input is prefixed with a minus unchanged, so "12.5" gives "-12.5".
        return !isValidAmount(s) ? "0.00" : "-" + s;
    }

    public static String getMinOrderText(String count, String multipleFlag) {
        if (!TextUtils.isEmpty(count)) {
            // With count "5" and flag "1" the result is "起订数量5(订购整数倍数)". Any other flag drops the
            // parenthesised note, and an empty count returns an empty string.
            StringBuilder builder = new StringBuilder("起订数量" + count);
            if ("1".equals(multipleFlag)) {
                builder.append("(订购整数倍数)");
            }
            return builder.toString();
        }
        return "";
    }

    public static final String negativeRmbAmount(String s) {
        // Same rule as negativeAmount, but the currency sign sits between the minus and the
        // number.
        return !isValidAmount(s) ? "\u00a50.00" : "-\u00a5" + s;
    }

    public static String getSnText(String s) {
        return "SN：" + s;
    }

    /**
     * 百分比，保留两位小数
     */
    public static String getPercentText(String part, String total) {
        if (isValidAmount(part) && isValidAmount(total)) {
            // Both values must pass isValidAmount and parse as doubles, or Double.valueOf throws
            // NumberFormatException. For example, "1" of "3" gives 33.333... formatted in the
            // default locale as "33.33%".
            return String.format("%.2f",
                    Double.valueOf(Double.valueOf(part).doubleValue() / Double.valueOf(total).doubleValue() * 100.0)) + "%";
        }
        return "0.00%";
    }

    /**
     * 提示绑定终端，商户状态为 07 时提示受限
     */
    public static void showBindTerminalDialog(Context context, String status) {
        DialogManager.getInstance().showDialogUnlessExiting(context, "提示",
                "请完成终端绑定后使用该功能。", "取消",
                "去绑定", new DialogManager.DialogClickListener() {
            @Override
            public void onPositive(View view) {
                // The status is checked only after the user presses the bind button. Status "07"
                // then shows an information dialog in place of navigation.
                if ("07".equals(status)) {
                    DialogManager.getInstance().showInfoDialog(context, "提示",
                            "商户身份已停用，绑定终端受限");
                    return;
                }
                // Opens the product-opening screen with the integer extra type set to 1.
                ARouter.getInstance().build("/business/OpenTheProductActivity").withInt("type", 1).navigation();
            }

            @Override
            public void onNegative() {}
        });
    }

    public static int getSettleItemIcon(String s) {
        // Only codes "700", "900" and "500" return a drawable resource. Every other code,
        // including unknown ones, returns 0.
        if ("100".equals(s)) {
            return 0;
        }
        if ("700".equals(s)) {
            return R.drawable.xbdq_settle_item_icon;
        }
        if ("900".equals(s)) {
            return R.drawable.xbpos_settle_item_icon;
        }
        if ("600".equals(s)) {
            return 0;
        }
        if ("200".equals(s)) {
            return 0;
        }
        if ("500".equals(s)) {
            return R.drawable.jft_settle_item_icon;
        }
        if ("300".equals(s)) {
            return 0;
        }
        if ("800".equals(s)) {}
        return 0;
    }

    public static String getShowSignature1(String s) {
        return TextUtils.isEmpty(s) ? "点击设置欢迎语" : s;
    }

    public static String getProductName(String s) {
        // The full display names; getProductShortName uses the same codes with shorter text.
        if ("100".equals(s)) {
            return "金管通";
        }
        if ("700".equals(s)) {
            return "小宝电签";
        }
        if ("900".equals(s)) {
            return "小宝POS";
        }
        if ("600".equals(s)) {
            return "金大宝";
        }
        if ("200".equals(s)) {
            return "金中宝";
        }
        if ("500".equals(s)) {
            return "金付通";
        }
        if ("300".equals(s)) {
            return "金控钱包";
        }
        if ("800".equals(s)) {
            return "金小店";
        }
        return "";
    }

    public static void previewImage(String imageCode) {
        // An empty code makes the call a no-op, so no preview screen opens.
        if (TextUtils.isEmpty(imageCode)) {
            return;
        }
        ARouter.getInstance().build("/common/ImagePreviewActivity").withString("image_code", imageCode).navigation();
    }

    /**
     * 距离过期的天数文案
     */
    public static String getExpireText(String startDate, String endDate) {
        try {
            // Both dates are parsed as dashed year-month-day strings in the default time zone. A
            // value that does not parse is caught and yields an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Integer division by the milliseconds in a day truncates partial days. An end two
            // days after the start gives days = 2.
            long days = (format.parse(endDate).getTime() - format.parse(startDate).getTime()) / 86400000L;
            if (days > 0L) {
                // Adds one to the day difference, so a two-day gap reads "3天后过期".
                return days + 1L + "天后过期";
            }
            // Zero or negative gaps, including an end before the start, all produce the "expires
            // tomorrow" text.
            return "明日即将过期";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 得到字符串的长度，中文算2个字符，其他算1个字符
     */
    public static int getTextWidth(String text) {
        int textWidth = 0;
        int next;
        for (int i = 0; i < text.length(); i = next) {
            next = i + 1;
            // Only characters in the CJK range U+4E00 to U+9FA5 count as two. Everything else
            // counts as one per UTF-16 unit, so "ab中" measures 4. A null input throws on length().
            if (text.substring(i, next).matches("[\u4e00-\u9fa5]")) {
                textWidth += 2;
            } else {
                textWidth++;
            }
        }
        return textWidth;
    }

    public static boolean isDefaultCard(String s) {
        if ("01".equals(s)) {
            return true;
        }
        if ("02".equals(s)) {}
        return false;
    }

    public static String removeSpaces(String s) {
        // Only ASCII spaces are removed. Tabs and other whitespace stay, and null or empty input
        // returns as it was.
        return !TextUtils.isEmpty(s) ? s.replaceAll(" ", "") : s;
    }

    /**
     * 图表标题，按日/月/年拼接日期
     */
    public static String getChartTitle(int chartType, String type, String date) {
        String title;
        // The chart type picks the label, and any type outside 1 to 4 returns an empty string
        // before the date is looked at.
        if (chartType == 1) {
            title = "总交易量(元)";
        } else if (chartType == 2) {
            title = "总收益量(元)";
        } else if (chartType == 3) {
            title = "激活(台)";
        } else {
            if (chartType != 4) {
                return "";
            }
            title = "趋势";
        }
        // Day charts need at least eight characters and use the last two as the day, so "12345678"
        // gives "78日" followed by the label.
        if ("D".equals(type)) {
            if (!TextUtils.isEmpty(date) && date.length() >= 8) {
                return date.substring(date.length() - 2) + "日" + title;
            }
            return "";
        }
        if ("M".equals(type)) {
            if (!TextUtils.isEmpty(date) && date.length() >= 6) {
                return date.substring(date.length() - 2) + "月" + title;
            }
            return "";
        }
        // Year charts prepend the whole date string, not just four characters. An unknown period
        // type, or a date that is too short, returns an empty string.
        if ("Y".equals(type) && !TextUtils.isEmpty(date) && date.length() >= 4) {
            return date + "年" + title;
        }
        return "";
    }

    public static String yuanToFen(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0.00";
        }
        // Multiplies by 100 and formats the product as an integer through AmountFormatUtils. Empty
        // input returns the literal "0.00" rather than an integer string.
        return AmountFormatUtils.formatInteger(AmountFormatUtils.multiply(s, "100"));
    }

    /**
     * 确保用户已登录后再操作，未登录显示提示弹窗。
     *
     * @return true 表示已登录，可继续操作；false 表示需提示登录
     */
    public static boolean ensureLoggedIn(Context context) {
        // Login state comes from isLoggedIn, which needs both a token and a customer id in
        // preferences.
        if (!isLoggedIn()) {
            DialogManager.getInstance().showConfirmActionDialog(context, "提示", "请先登录后再进行该操作",
                    new DialogManager.DialogClickListener() {
                @Override
                public void onPositive(View view) {
                    ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation();
                }

                @Override
                public void onNegative() {}
            });
            // Returns false while the dialog is still open. Navigation to login happens later,
            // only if the user confirms, so callers must abandon the action themselves.
            return false;
        }
        return true;
    }

    /**
     * 当前产品不在常用菜单中时，询问是否加入首页快捷入口
     */
    public static void addProductToCommonMenu(Context context) {
        int found = 1;
        // The saved menu is stored per customer under a key built from the customer id. Without a
        // saved menu the method does nothing.
        String json = PreferenceStore.getString2(String.format("COMMON_MENU_%s", PreferenceStore.getString2("customer_id")));
        if (!TextUtils.isEmpty(json)) {
            List<ItemModel> menuList = (List<ItemModel>) JsonUtils.fromJson(json, new TypeToken<List<ItemModel>>() {}.getType());
            String productCode = PreferenceStore.getString2("product_code");
            String productName = getProductName(productCode);
            Iterator<ItemModel> iterator = menuList.iterator();
            // The loop runs until the iterator is exhausted or an item's code equals the current
            // product code. found drops to 0 only in the exhausted case, so an existing entry
            // suppresses the prompt.
            do {
                if (!iterator.hasNext()) {
                    found = 0;
                    break;
                }
            } while (!productCode.equals(iterator.next().getCode()));
            if (found == 0) {
                DialogManager.getInstance().showDialogUnlessExiting(context, context.getString(R.string.prompt),
                        "是否将" + productName + "快捷入口放到首页？",
                        context.getString(R.string.cancel), context.getString(R.string.confirm),
                        new DialogManager.DialogClickListener() {
                    @Override
                    public void onPositive(View view) {
                        List<ItemModel> list = new ArrayList<>();
                        list.addAll(menuList);
                        // Only product codes "800", "900", "700" and "500" insert a tile at the
                        // head. For other codes the list is saved back unchanged after
                        // confirmation.
                        if ("800".equals(productCode)) {
                            list.add(0, new ItemModel("800", "金小店", R.drawable.icon_recommend_jhm, "", 106));
                        }
                        if ("900".equals(productCode)) {
                            list.add(0, new ItemModel("900", "小宝POS", R.drawable.icon_recommend_xb, "", 106));
                        }
                        if ("700".equals(productCode)) {
                            list.add(0,
                                    new ItemModel("700", "小宝电签", R.drawable.icon_recommend_xbdq, "",
                                    106));
                        }
                        if ("500".equals(productCode)) {
                            list.add(0, new ItemModel("500", "金付通", R.drawable.icon_recommend_jft, "", 106));
                        }
                        List<ItemModel> result = new ArrayList<>();
                        // Lists longer than ten are cut to their first nine items plus a customize
                        // tile, keeping the total at ten. For example, ten saved items plus the
                        // new tile makes eleven, which becomes nine plus customize.
                        if (list.size() > 10) {
                            result.addAll(list.subList(0, 9));
                            result.add(new ItemModel("1005", "自定义", R.drawable.icon_common_menu_customize,
                                    "", 106));
                        } else {
                            result.addAll(list);
                        }
                        // The menu is written back under the same customer key it was read from,
                        // and only when the user confirms.
                        PreferenceStore.putEncryptedString(String.format("COMMON_MENU_%s", PreferenceStore.getString2("customer_id")),
                                JsonUtils.toJson(result));
                    }

                    @Override
                    public void onNegative() {}
                });
            }
            return;
        }
    }

    public static String getDeviceTypeText(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Maps the four device-type codes to labels. Empty or unknown codes give an empty string.
        if ("00".equals(s)) {
            return "POS";
        }
        if ("01".equals(s)) {
            return "静态码牌";
        }
        if ("02".equals(s)) {
            return "语音播报";
        }
        if ("03".equals(s)) {
            return "Mpos";
        }
        return "";
    }

    /**
     * 通知权限是否开启，低版本通过反射 AppOpsManager 判断
     */
    public static boolean isNotificationEnabled(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 24 and above the support library answers directly.
        if (sdkInt >= 24) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        boolean enabled = true;
        // On API 19 to 23 the value comes from AppOpsManager through reflection. Below 19 the
        // method reports true without any check.
        if (sdkInt >= 19) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                // Reads the static OP_POST_NOTIFICATION op number and calls checkOpNoThrow for
                // this app's uid and package. Any mode other than 0 (AppOpsManager.MODE_ALLOWED)
                // counts as disabled.
                if (((Integer) appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                        .invoke(appOps,
                        Integer.valueOf(((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class))
                        .intValue()), Integer.valueOf(uid), packageName)).intValue() != 0) {
                    enabled = false;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {}
        }
        return enabled;
    }

    /**
     * 与当前时间的差值，按单位返回；未知单位返回 -1
     */
    public static long getTimeDiff(Long time, String unit) {
        // time is unboxed, so a null Long throws. A time in the future gives a negative diff, and
        // every component then comes out negative, because Java's remainder takes the sign of the
        // dividend.
        long diff = System.currentTimeMillis() - time;
        // Days are the full count, while hours, minutes and seconds are the remainders within the
        // next larger unit. For example, a diff of 90061000 ms gives 1 day, 1 hour, 1 minute and 1
        // second.
        long days = diff / 86400000L;
        long hours = diff % 86400000L / 3600000L;
        long minutes = diff % 3600000L / 60000L;
        long seconds = diff % 60000L / 1000L;
        Logger.logError("相差时间：" + days + "天" + hours + "小时" + minutes + "分钟" + seconds
                + "秒");
        int index;
        // The unit must not be null, since switching on null throws. Names other than the four
        // listed map to index -1.
        switch (unit) {
            case "days":
                index = 0;
                break;
            case "hours":
                index = 1;
                break;
            case "minutes":
                index = 2;
                break;
            case "seconds":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        // Only the component for the chosen unit is returned, not the total in that unit. With
        // "hours" the example above returns 1, not 25.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return -1L;
                    }
                    return seconds;
                }
                return minutes;
            }
            return hours;
        }
        return days;
    }

    /**
     * 校验订单金额
     *
     * @param txnType   1 充值，2 转账，3 提现
     * @param txnAmt    交易金额
     * @param perFeeAmt 最低手续费
     * @param amt       可用余额或限额
     */
    public static boolean checkAmountValid(Context context, int txnType, String txnAmt, String perFeeAmt, String amt) {
        // The checks run in a fixed order: non-zero amount, then above the minimum fee, then
        // within the limit. Only the first failure is reported.
        if (isValidAmount(txnAmt)) {
            // isBalanceEnough requires the amount to be strictly greater than the minimum fee, so
            // an amount equal to the fee fails here.
            if (isBalanceEnough(txnAmt, perFeeAmt)) {
                // An empty limit always passes. Otherwise the amount may equal the limit but not
                // exceed it.
                if (isAmountWithinLimit(txnAmt, amt)) {
                    return true;
                }
                // Transaction types other than 1, 2 and 3 show no dialog but still return false.
                if (txnType != 1) {
                    if (txnType != 2) {
                        if (txnType == 3) {
                            DialogManager.getInstance().showInfoDialog(context, "提现",
                                    "提现金额不能大于当前账户余额："
                                    + amt + "元");
                        }
                    } else {
                        DialogManager.getInstance().showInfoDialog(context, "转账",
                                "转账金额不能大于当前账户余额："
                                + amt + "元");
                    }
                } else {
                    DialogManager.getInstance().showInfoDialog(context, "充值",
                            "单笔充值限额为：" + amt + "元");
                }
                return false;
            }
            // Uses the same type mapping as the limit branch, this time quoting the minimum fee.
            if (txnType != 1) {
                if (txnType != 2) {
                    if (txnType == 3) {
                        DialogManager.getInstance().showInfoDialog(context, "提现",
                                "提现金额不能低于最低手续费："
                                + perFeeAmt + "元");
                    }
                } else {
                    DialogManager.getInstance().showInfoDialog(context, "转账",
                            "转账金额不能低于最低手续费：" + perFeeAmt
                            + "元");
                }
            } else {
                DialogManager.getInstance().showInfoDialog(context, "充值",
                        "充值金额不能低于最低手续费：" + perFeeAmt
                        + "元");
            }
            return false;
        }
        // Empty and zero-like amounts get a short toast instead of a dialog.
        ToastUtil.showShort("交易金额不能为0");
        return false;
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 金额非空且不为 0 的各种写法
     */
    public static boolean isValidAmount(String s) {
        // Only these exact zero spellings are rejected. Strings such as "00" or "0.000" count as
        // valid amounts.
        return !TextUtils.isEmpty(s) && !s.equals("0") && !s.equals("0.") && !s.equals("0.0") && !s.equals("0.00")
                && !s.equals(".") && !s.equals(".0") && !s.equals(".00");
    }

    /**
     * WiFi 返回的 int 型 IP 转为点分格式
     */
    public static String intToIp(int ip) {
        // WifiManager packs the address with the first octet in the lowest byte, so the bytes are
        // read from lowest to highest, each masked to 0 to 255.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /**
     * 校验证件有效期：02 营业执照、00 身份证是否过期，起止日期是否合法
     */
    public static boolean checkValidityPeriod(Context context, String certType, String startDate, String endDate) {
        // Both dates are required, and a missing one shows the generic certificate error toast.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            Date start = DateUtils.parse(startDate, DateUtils.PATTERN_DATE);
            Date end = DateUtils.parse(endDate, DateUtils.PATTERN_DATE);
            // Expiry is checked only for certificate types "02" and "00". Since after() is strict,
            // a certificate whose end date is today still passes.
            if ("02".equals(certType)) {
                if (DateUtils.parse(DateUtils.today(), DateUtils.PATTERN_DATE).after(end)) {
                    ToastUtil.showShort(context.getString(R.string.business_license_expired));
                    return false;
                }
            } else if ("00".equals(certType) && DateUtils.parse(DateUtils.today(), DateUtils.PATTERN_DATE).after(end)) {
                ToastUtil.showShort(context.getString(R.string.id_expired));
                return false;
            }
            // Identical start and end strings are rejected before order is checked. The equality
            // compares raw strings, not parsed dates.
            if (startDate.equals(endDate)) {
                ToastUtil.showShort(context.getString(R.string.certificate_validityperiod_equals));
                return false;
            }
            // A start later than the end is rejected. Reaching true means the end is after the
            // start and, for the two checked types, not already past.
            if (start.after(end)) {
                ToastUtil.showShort(context.getString(R.string.certificate_validityperiod_compare));
                return false;
            }
            return true;
        }
        ToastUtil.showShort(context.getString(R.string.certificate_expired_error));
        return false;
    }

    public static boolean isNotAuthed() {
        // The inverse of the auth flag on the cached customer info.
        return !PreferenceStore.getCustomerInfo().isAuth();
    }

    /**
     * 企业信息是否完善，未认证或资料不全时弹窗引导
     */
    public static boolean checkEnterpriseInfo(ResponseModel.ComInfoResp resp, Context context) {
        // An auth flag of "00" shows the real-name prompt and stops before any field is examined.
        if ("00".equals(resp.authFlag)) {
            verify(context);
            return false;
        }
        // The legal person's name, ID number and both ID images must all be present before the
        // validity dates are looked at.
        if (!TextUtils.isEmpty(resp.corporationName) && !TextUtils.isEmpty(resp.corporationIdCardNo)
                && !TextUtils.isEmpty(resp.corporationIdCardUrlFront)
                && !TextUtils.isEmpty(resp.corporationIdCardUrlBack)) {
            // With a long-term flag of "1" only the start date is required. Otherwise both start
            // and end must be present, and each failure routes to the same enterprise improvement
            // screen.
            if ("1".equals(resp.corporationIdCardTermValid)) {
                if (TextUtils.isEmpty(resp.corporationIdCardTermFrom)) {
                    showNavigateDialog(context,
                            "您需要完善基本信息后才可进行入网操作",
                            "去完善", "/xjgj/EnterpriseImproveActivity");
                    return false;
                }
            } else if (TextUtils.isEmpty(resp.corporationIdCardTermFrom)
                    || TextUtils.isEmpty(resp.corporationIdCardTermTo)) {
                showNavigateDialog(context,
                        "您需要完善基本信息后才可进行入网操作",
                        "去完善", "/xjgj/EnterpriseImproveActivity");
                return false;
            }
            return true;
        }
        showNavigateDialog(context,
                "您需要完善基本信息后才可进行入网操作",
                "去完善", "/xjgj/EnterpriseImproveActivity");
        return false;
    }

    public static boolean isPositiveAmount(String s) {
        boolean empty = TextUtils.isEmpty(s);
        boolean result = false;
        if (empty) {
            return false;
        }
        // Thousands separators are stripped, and a trailing dot is completed with "00", so
        // "1,234." is parsed as 1234.00 and returns true.
        String plain = s.replace(",", "");
        String value = plain.endsWith(".") ? plain + "00" : plain;
        // BigDecimal throws NumberFormatException for any remaining non-numeric text. Zero and
        // negative values return false.
        return new BigDecimal(value).compareTo(new BigDecimal(0)) > 0 ? true : result;
    }

    public static boolean isEmulator(Context context) {
        // The callback's detail string is ignored, and only the boolean result decides the answer.
        if (SecurityChecker.isRunningInEmulator(context, new EmulatorCheckCallback() {
            @Override
            public void onEmulatorFound(String info) {}
        })) {
            Logger.logDebug("当前运行在模拟器下");
            return true;
        }
        return false;
    }

    public static boolean checkRoot(Context context) {
        // The context is not used, and the result is whatever isRooted reports.
        return isRooted();
    }

    public static boolean isTypeOne(String s) {
        return "01".equals(s);
    }

    public static boolean isBalanceEnough(String amount, String minAmount) {
        // AmountFormatUtils.compare returns a number whose sign is tested. Only a strictly
        // positive result, meaning amount above minAmount, counts as enough.
        return !(AmountFormatUtils.compare(amount, minAmount) <= 0.0);
    }

    /**
     * 是否为个人登录
     */
    public static boolean isPersonalLogin() {
        // Login id type "01" means a personal login and "00" an enterprise login. Any other value
        // makes both checks false.
        return "01".equals(PreferenceStore.getString2("login_id_type"));
    }

    /**
     * 未登录时记录目标页面并跳转登录
     */
    public static boolean loginThenNavigate(Class className) {
        if (isLoggedIn()) {
            return true;
        }
        // The target class is cached under "navigate_fragment" before the login screen opens, so
        // it can be read back after login.
        App.getInstance().putCachedValue("navigate_fragment", className);
        ARouter.getInstance().build("/xjgj/LoginRegActivity").navigation();
        return false;
    }

    public static boolean isSpecialAccount(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Empty input is false, and otherwise only the leading characters are compared.
        return s.startsWith("9999");
    }

    /**
     * 是否已经登录
     */
    public static boolean isLoggedIn() {
        // Both the token and the customer id must be non-empty. Either one alone counts as logged
        // out.
        if (TextUtils.isEmpty(PreferenceStore.getString2("token"))) {
            return false;
        }
        return !TextUtils.isEmpty(PreferenceStore.getString2("customer_id"));
    }

    /**
     * 是否企业登录
     */
    public static boolean isEnterpriseLogin() {
        return "00".equals(PreferenceStore.getString2("login_id_type"));
    }

    /**
     * 限额为空时不限制
     */
    public static boolean isAmountWithinLimit(String amount, String limit) {
        // An empty limit means unlimited. Otherwise an amount equal to the limit passes and a
        // larger one fails.
        return TextUtils.isEmpty(limit) || !(AmountFormatUtils.compare(amount, limit) > 0.0);
    }

    public static boolean isEnterpriseType(String s) {
        // Codes "1" and "2" are enterprise types. "0", null and unknown codes all return false.
        if ("0".equals(s)) {
            return false;
        }
        if ("1".equals(s)) {
            return true;
        }
        if ("2".equals(s)) {
            return true;
        }
        return false;
    }

    /**
     * 个人信息是否完善，未认证或资料不全时弹窗引导
     */
    public static boolean checkPersonalInfo(ResponseModel.PerInfoResp resp, Context context) {
        // Mirrors checkEnterpriseInfo for personal data, checking the customer's own name, ID and
        // ID images, and routing failures to the personal improvement screen.
        if ("00".equals(resp.authFlag)) {
            verify(context);
            return false;
        }
        if (!TextUtils.isEmpty(resp.customerName) && !TextUtils.isEmpty(resp.idCard)
                && !TextUtils.isEmpty(resp.idCardUrlFront) && !TextUtils.isEmpty(resp.idCardUrlBack)) {
            // A long-term flag of "1" needs only the ID start date. Otherwise both start and end
            // are required.
            if ("1".equals(resp.idCardTermValid)) {
                if (TextUtils.isEmpty(resp.idCardTermFrom)) {
                    showNavigateDialog(context,
                            "您需要完善基本信息后才可进行入网操作",
                            "去完善", "/xjgj/ImprovedInfo");
                    return false;
                }
            } else if (TextUtils.isEmpty(resp.idCardTermFrom) || TextUtils.isEmpty(resp.idCardTermTo)) {
                showNavigateDialog(context,
                        "您需要完善基本信息后才可进行入网操作",
                        "去完善", "/xjgj/ImprovedInfo");
                return false;
            }
            return true;
        }
        showNavigateDialog(context,
                "您需要完善基本信息后才可进行入网操作",
                "去完善", "/xjgj/ImprovedInfo");
        return false;
    }

    /**
     * 交易：是否有开通此产品，未开通时弹窗提示
     */
    public static boolean isOpen2(Context context, String productCode,
            ArrayList<ResponseModel.MerOpenProductInfoResp.BusProductListBean> dataBeans) {
        // Returns true on the first product whose code equals productCode. A null or empty list
        // and a list with no match both show the same "not opened" dialog.
        if (dataBeans != null && dataBeans.size() != 0) {
            for (ResponseModel.MerOpenProductInfoResp.BusProductListBean busProductListBean : dataBeans) {
                if (busProductListBean.busProductCode.equals(productCode)) {
                    return true;
                }
            }
            DialogManager.getInstance().showInfoDialog(context, "提示", "产品暂未开通，功能受限");
            return false;
        }
        DialogManager.getInstance().showInfoDialog(context, "提示", "产品暂未开通，功能受限");
        return false;
    }

    public static String maskBankCard(String s) {
        // Any input of four or more characters shows four masked groups and then its last four,
        // whatever its real length.
        return !TextUtils.isEmpty(s) && s.length() >= 4 ? "**** **** **** **** " + s.substring(s.length() - 4) : s;
    }

    /**
     * 交易：是否有开通此产品
     */
    public static boolean isOpen(String productCode, ArrayList<ResponseModel.MerOpenProductInfoResp.BusProductListBean> dataBeans) {
        // The same lookup as isOpen2 but silent, so callers decide what to show when it returns
        // false.
        if (dataBeans != null && dataBeans.size() != 0) {
            for (ResponseModel.MerOpenProductInfoResp.BusProductListBean busProductListBean : dataBeans) {
                if (busProductListBean.busProductCode.equals(productCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String maskIdCard(String s) {
        // Always inserts exactly ten asterisks between the first three and last three characters,
        // so an 18-character ID becomes 16 characters.
        return !TextUtils.isEmpty(s) && s.length() >= 3 ? s.substring(0, 3) + "**********" + s.substring(s.length() - 3)
                : s;
    }

    public static boolean isRooted() {
        // Logs at debug level when the check is positive and returns its result unchanged.
        if (SecurityChecker.isRooted()) {
            Logger.logDebug("发现手机已root");
            return true;
        }
        return false;
    }

    /**
     * 仅保留首字，其余替换为 *
     */
    public static String maskExceptFirst(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        // Keeps the first character and replaces each later one with an asterisk, so "abc" becomes
        // "a**" and a one-character string is unchanged.
        StringBuilder builder = new StringBuilder(s.substring(0, 1));
        for (int i = 1; i < s.length(); i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    public static boolean isVirtualApp() {
        // Passes the fixed tag "xjgj" to the check and ignores the callback, so only the boolean
        // result is used.
        if (SecurityChecker.isRunningInVirtualApp("xjgj", new VirtualCheckCallback() {
            @Override
            public void onSuspectFound() {}
        })) {
            Logger.logDebug("当前运行在虚拟机下");
            return true;
        }
        return false;
    }

    public static String maskPhone(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Only strings of exactly eleven characters are masked. Others, including shorter or
        // formatted numbers, return unchanged.
        if (s.length() != 11) {
            return s;
        }
        // Keeps three leading and four trailing characters, so "abcdefghijk" becomes
        // "abc****hijk".
        return s.substring(0, 3) + "****" + s.substring(7);
    }

    /**
     * 比较版本号，newVersion 为空时返回 100
     */
    public static int compareVersion(String version, String newVersion) {
        // An empty newVersion short-circuits to 100 before version is split. A null version
        // otherwise throws on split.
        if (TextUtils.isEmpty(newVersion)) {
            return 100;
        }
        String[] parts = version.split("\\.");
        String[] newParts = newVersion.split("\\.");
        // Only the shared number of segments is compared, so "1.2" against "1.2.1" returns 0.
        int count = parts.length < newParts.length ? parts.length : newParts.length;
        int result = 0;
        for (int i = 0; i < count; i++) {
            // Segments are compared as integers, so "1.10" ranks above "1.9". A non-numeric
            // segment throws NumberFormatException.
            if (Integer.valueOf(parts[i]).intValue() < Integer.valueOf(newParts[i]).intValue()) {
                result = -1;
                break;
            }
            // Reached only when this segment is not lower. Any inequality here means the current
            // version is higher, so the result is 1.
            if (!Integer.valueOf(parts[i]).equals(Integer.valueOf(newParts[i]))) {
                result = 1;
                break;
            }
        }
        // The result is -1 when version is older at the first differing segment, 1 when it is
        // newer, and 0 when all shared segments match.
        return result;
    }

    /**
     * 保留首尾字符，中间替换为 *
     */
    public static String maskMiddle(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Two-character strings hide the first character and keep the second, so "ab" becomes
        // "*b".
        if (s.length() == 2) {
            return "*" + s.charAt(1);
        }
        // Longer strings keep their first and last characters around length minus two asterisks,
        // so "abcd" becomes "a**d". One-character strings are returned as they are.
        if (s.length() >= 3) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < s.length() - 2; i++) {
                builder.append("*");
            }
            s = s.charAt(0) + builder.toString() + s.substring(s.length() - 1);
        }
        return s;
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 26 the intent opens the app's details page, identified by a package Uri. The
        // new-task flag is added only on this path.
        if (sdkInt >= 26) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (sdkInt >= 21) {
            // On API 21 to 25 the notification settings screen reads the package name and uid from
            // these extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    /**
     * 将 dp 值转换为 px 值
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static String formatDate8(String s) {
        // Only strings of exactly eight characters are reformatted, so "12345678" gives
        // "1234-56-78". Other lengths return unchanged.
        return !TextUtils.isEmpty(s) && s.length() == 8
                ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6) : s;
    }

    public static String fenToYuan(String s) {
        if (TextUtils.isEmpty(s)) {
            return "0.00";
        }
        // The division and its formatting come from AmountFormatUtils.divide. Empty input returns
        // "0.00" without calling it.
        return AmountFormatUtils.divide(s, "100");
    }

    /**
     * 将 px 值转换为 dp 值
     */
    public static int px2dp(Context context, float pxValue) {
        // The inverse of dp2px, with the same round-half-up behaviour for positive values.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static String getRmbText(String s) {
        // A yuan sign and a space are prefixed to the amount as formatted by AmountFormatUtils.
        return "\u00a5 " + AmountFormatUtils.formatAmount(s);
    }

    public static void setMaxLength(int maxLength, EditText text) {
        // Replaces any filters already on the field with this single length filter rather than
        // adding to them.
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static String truncateDate(String s) {
        if (s == null) {
            return "";
        }
        // Keeps the first ten characters, which for a timestamp string is the date part. Strings
        // of ten or fewer characters pass through, and null gives an empty string.
        return !TextUtils.isEmpty(s) && s.length() > 10 ? s.substring(0, 10) : s;
    }

    /**
     * 提示完善信息，按钮文字不为空时跳转完善页
     */
    public static void showImproveInfoDialog(Context context, String title, String message, String buttonText,
            String cancelText, String extra) {
        DialogManager.getInstance().showTwoButtonCenteredDialog(context, title, message, buttonText, cancelText,
                new DialogManager.DialogClickListener() {
            @Override
            public void onPositive(View view) {
                // An empty button text turns the positive click into a no-op. The dialog still
                // closes as DialogManager handles it.
                if (TextUtils.isEmpty(buttonText)) {
                    return;
                }
                ARouter.getInstance().build("/xjgj/ImprovedInfo").navigation();
            }

            @Override
            public void onNegative() {}
        });
    }

    public static String formatDateWithDash(String s) {
        if (s == null) {
            return "";
        }
        // Uses the first eight characters and ignores any trailing time, so "12345678xx" gives
        // "1234-56-78". Shorter strings return unchanged.
        return !TextUtils.isEmpty(s) && s.length() >= 8
                ? s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) : s;
    }

    /**
     * 去认证
     */
    public static void verify(Context context) {
        // The shared real-name prompt used by both profile checks. Confirming it opens the
        // verification screen through showVerifyDialog.
        showVerifyDialog(context, "提示", "请先完成实名认证", "取消",
                "去认证");
    }

    public static String formatYearMonthChinese(String s) {
        if (s == null) {
            return "";
        }
        // Needs at least eight characters even though only the first six are used, so "12345678"
        // gives "1234年56月" while a six-character input returns unchanged.
        return !TextUtils.isEmpty(s) && s.length() >= 8 ? s.substring(0, 4) + "年" + s.substring(4, 6) + "月"
                : s;
    }

    /**
     * 认证弹窗
     */
    public static void showVerifyDialog(Context context, String title, String msg, String left, String right) {
        DialogManager.getInstance().showDialogUnlessExiting(context, title, msg, left, right,
                new DialogManager.DialogClickListener() {
            @Override
            public void onPositive(View view) {
                ARouter.getInstance().build("/xjgj/VerifyActivity").navigation();
            }

            @Override
            public void onNegative() {}
        });
    }

    public static String getCommonCardText(int flag) {
        // Flag 1 marks the card as the frequent card and 0 offers to set it. Any other value
        // yields an empty string.
        if (flag == 1) {
            return "常用卡";
        }
        if (flag == 0) {
            return "设为常用";
        }
        return "";
    }

    /**
     * 审核状态文案
     */
    public static String getAuditStatusText(int status) {
        // Statuses 0 and 1 both read as under review. Values 2 to 5 each have their own text, and
        // anything else is empty.
        if (status != 0 && status != 1) {
            if (status != 2) {
                if (status != 3) {
                    if (status != 4) {
                        if (status != 5) {
                            return "";
                        }
                        return "关闭";
                    }
                    return "审核驳回";
                }
                return "已收货";
            }
            return "审核通过";
        }
        return "审核中";
    }

    /**
     * 认证状态转换
     */
    public static String getVerifyStatusText(int verifyStatus) {
        // Maps the four verification states 0 to 3. Other values yield an empty string.
        if (verifyStatus == 0) {
            return "待认证";
        }
        if (verifyStatus == 1) {
            return "认证成功";
        }
        if (verifyStatus == 2) {
            return "审核通过待验证";
        }
        if (verifyStatus == 3) {
            return "认证失败";
        }
        return "";
    }

    public static boolean isFeatureEnabled() {
        // Returns true unconditionally.
        return true;
    }

    public static final String getLevel(String s) {
        // Returns "C" for any input, including null, without reading it.
        return "C";
    }

    /** The real-name prompt that the screens open before a gated action (see verify). */
    public static void showRealNameAuthDialog(Context context) {
        verify(context);
    }

    public static boolean isNotAuthenticated() {
        // Delegates to isNotAuthed, so both read the same cached auth flag.
        return isNotAuthed();
    }

    public static String maskMiddleChars(String s) {
        // Same masking as maskMiddle; an empty input therefore returns "" rather than null.
        return maskMiddle(s);
    }
}
