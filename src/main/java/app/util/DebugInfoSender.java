package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.jalberen.common.App;

/**
 * 校验信息：分享给开发人员，或复制到剪贴板
 */
public class DebugInfoSender {

    /** 通过系统分享发送文本 */
    public static void send(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "发送校验信息");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getAppContext().startActivity(chooser);
    }

    /** 复制到剪贴板 */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShort("已复制");
    }
}
