/*
 * A chain step that shows the first notice from the list it was constructed with, once per notice
 * id, when that notice is flagged for reminding. The notice HTML is wrapped in a fixed viewport
 * page and rendered in a WebView inside a layout dialog. A five-second RxJava countdown on the
 * main thread updates the finish button text and then enables it. Pressing the button records
 * Notice_<id> as seen, closes the dialog and continues the chain. Each case that shows nothing
 * continues at once.
 */
package app.business.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import per.goweii.anylayer.DialogLayer;

/**
 * 引导用户查看公告通知
 *
 *
 */
public class NoticePopupHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;
    public Activity activity;
    public ResponseModel.NoticeList.ListBean notice;

    /**
     * Only the first element is kept; a null or empty list leaves notice null, which makes handle
     * proceed immediately.
     */
    public NoticePopupHandler(List<ResponseModel.NoticeList.ListBean> noticeLists) {
        if (noticeLists != null && !noticeLists.isEmpty()) {
            this.notice = noticeLists.get(0);
        }
    }

    @Override
    public void handle(RequestChainBuilder chain) {

        activity = chain.activity;

        if (notice == null) {
            chain.proceed();
        } else {
            // Only isRemind equal to "1" qualifies. Example: a notice with id 42 is skipped when
            // Notice_42 is already stored as true.
            if ("1".equals(notice.getIsRemind())) {
                boolean showedNotice = PreferenceStore.getBoolean("Notice_" + notice.getId());
                if (!showedNotice) {
                    showNoticeDialog(notice, chain);
                } else {
                    chain.proceed();
                }
            } else {
                chain.proceed();
            }
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressLint("CheckResult")
    private void showNoticeDialog(ResponseModel.NoticeList.ListBean notice, RequestChainBuilder chain) {

        dialog = DialogManager.getInstance().showLayoutDialogWithStyle(activity, R.layout.layout_notice_popup, Gravity.CENTER);
        WebView webView = dialog.getView(R.id.webview_content);
        // The viewport locks scale to the device width, and images are capped at 100% width so
        // large images do not overflow the dialog.
        String data = "<html><header><meta name='viewport' content='width=device-width, " +
                "initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "<style>img{max-width:100%}</style></header><body>";
        String html = String.format("%s%s", data, notice.getContent());
        html = String.format("%s</body></html>", html);
        // With a null base URL the string itself is rendered as the page in UTF-8 rather than
        // loaded from an address.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        TextView tvNoticeTitle = dialog.getView(R.id.tv_notice_title);
        tvNoticeTitle.setText(notice.getTitle());
        TextView btnFinish = dialog.getView(R.id.btn_action_finish);
        // The seen flag is written before dismissing so this notice is not shown again, and only
        // then does the chain move on.
        btnFinish.setOnClickListener(view -> {
            PreferenceStore.putBoolean("Notice_" + notice.getId(), true);
            dialog.dismiss();
            chain.proceed();
        });

        // 5秒倒计时结束后才允许关闭公告
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(5)
                .map(aLong -> "<font color='#FFFFFF'>请仔细阅读该条公告 " + (5 - (aLong + 1)) + "</font> <font color=\"#FFFFFF\">秒</font>")
                .subscribe(str -> {
                    // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24;
                    // older versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        btnFinish.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        btnFinish.setText(Html.fromHtml(str));
                    }
                }, Throwable::printStackTrace, () -> {
                    // On completion the button gets its enabled background, becomes clickable and
                    // shows 我已知晓.
                    btnFinish.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_notice_btn_able));
                    btnFinish.setEnabled(true);
                    btnFinish.setText("我已知晓");
                });
    }
}
