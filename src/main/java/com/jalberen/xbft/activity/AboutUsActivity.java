/*
 * Shows the app version, a tappable service hotline and the current backend environment with a
 * fixed build-time label. Tapping the hotline asks for call permissions through
 * AboutUsCallPresenter, which is given this activity. Tapping the environment line opens a picker
 * of five environments. The choice is stored, DC is switched to it, and the app restarts one
 * second later.
 */
package com.jalberen.xbft.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.common.App;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.dc.DC;
import com.jalberen.xbft.R;

import app.config.env.ApiConstants;
import app.core.common.util.DialogManager;
import app.util.AccountSession;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import app.api.callback.BaseViewModel;
import app.ui.binding.SpannedInfoBindingBase;
import app.ui.handler.AboutUsCallPresenter;
import app.storage.NetworkUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/xjgj/AboutUs")
public class AboutUsActivity extends BaseActivity<BaseViewModel, SpannedInfoBindingBase> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void initViews() {
        baseBinding.setTitleBean(new TitleBean("版本号"));
        contentBinding.setTitle(NetworkUtils.getVersion());
        // The hotline number comes from a string resource and is wrapped in a font tag, so
        // Html.fromHtml renders it in red.
        String content = "服务热线：<font color=#FF4747>" + getString(R.string.hot_line) + "</font>";
        Spanned spanned = null;
        // Html.fromHtml(String, int) exists only from API 24 (N); older devices use the
        // single-argument form instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 新版本
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            // 老版本
            spanned = Html.fromHtml(content);
        }
        contentBinding.setAmount(spanned);
        showBuildInfo();


    }

    @SuppressLint("CheckResult")
    private void showBuildInfo(){
        // The base URL is tested for substrings in this order, and the first hit wins. A URL
        // containing "test" also contains "st", so it shows 测试 and never ST. Only a URL with none
        // of dev, test, pet or st shows 生产.
        String envName=ApiConstants.API_BASE_URL.contains("dev")?"开发":
                ApiConstants.API_BASE_URL.contains("test")?"测试":
                        ApiConstants.API_BASE_URL.contains("pet")?"压测":
                                ApiConstants.API_BASE_URL.contains("st")?"ST":
                                        "生产";
        String content = "运行环境：<font color=#FF4747>" + envName + "</font>";
        Spanned spanned = null;
        Spanned buildTime = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 新版本
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
            buildTime =Html.fromHtml("打包时间：<font color=#FF4747>2024-04-25 15:19:31</font>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            // 老版本
            spanned = Html.fromHtml(content);
            buildTime=Html.fromHtml("打包时间：<font color=#FF4747>2024-04-25 15:19:31</font>");
        }
        contentBinding.setVisible(false);
        contentBinding.setDescription(spanned);
        contentBinding.setRemark(buildTime);

        // These are the entries offered in the picker. The chosen entry's getDvalue() is saved
        // under "IS_BASE_URL" and mapped to an environment code for DC.
        List<TypeModel>list=new ArrayList<>();
        list.add(new TypeModel("001","开发"));
        list.add(new TypeModel("002","测试"));
        list.add(new TypeModel("003","生产"));
        list.add(new TypeModel("004","压测"));
        list.add(new TypeModel("005","ST"));
        // throttleFirst ignores further taps for one second after a handled tap, so a double tap
        // opens only one dialog.
        RxView.clicks(contentBinding.descriptionView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            DialogManager.getInstance().showBottomListDialogNoTitle(context, list, position -> {
                PreferenceStore.putEncryptedString("IS_BASE_URL",list.get(position).getDvalue());
                DC.switchEnv(AccountSession.getEnvironmentCode(list.get(position).getDvalue()));
                // The switch and the save happen first; the restart follows one second later.
                new Handler().postDelayed(() -> {
                    restartApp();
                }, 1000);
            });
        });

    }


    /**
     * Launches WelcomeActivity in a new task and then kills this process. Nothing from the old
     * environment stays in memory, and the app comes back from the welcome screen.
     */
    private void restartApp(){
        Intent intent=new Intent(App.getInstance(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(contentBinding.amountView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> PermissionUtils.request(context, PermissionUtils.CALL_PERMISSIONS, new AboutUsCallPresenter(this)));
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so it needs the call
     * permission. initData routes hotline taps through PermissionUtils.request for that reason.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
