/*
 * A chain step that fetches version info, waits 500 ms, then compares the app version with the
 * server's minimum and latest versions. Below the minimum, it shows a forced update dialog. Below
 * the latest, it records APP_NEED_UPGRADE_STATUS and shows the dialog, forced when latest.upgrade
 * is true. At or above the latest, it continues the chain. The dialog object lives in
 * HomeFragment2.tradeConfigCache and is only rebuilt when none is showing, while a non-forced
 * offer of an already stored version is limited by a stored date.
 */
package app.business.popup;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelProviders;

import com.jalberen.common.base.BaseActivity;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.MerchantViewModel;
import app.business.product.HomeFragment2;
import app.util.AppStateUtils;
import app.util.DateUtils;
import app.util.HandlerUtils;
import app.util.AccountSession;
import app.util.OpenStatusHolder;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;
import app.util.ToastUtil;

import java.util.Date;

import per.goweii.anylayer.DialogLayer;

/**
 * 版本更新处理器
 * 版本检测,提醒用户更新版本
 *
 *
 */
public class UpdateCheckHandler extends RequestChainBuilder.ChainHandler {

    public DialogLayer dialog;
    public RequestChainBuilder chain;

    @Override
    public void handle(RequestChainBuilder chain) {

        // Stored because onVersionChecked and showUpdateDialog reach chain.proceed() and
        // chain.activity through this field.
        this.chain = chain;

        MerchantViewModel viewModel = ViewModelProviders.of(chain.activity).get(MerchantViewModel.class);
        viewModel.attachContext(chain.activity);

        // When handleSettleStep is true, nothing is requested and the chain is not advanced here;
        // onVersionChecked sets the flag back to false.
        if (!HomeFragment2.handleSettleStep) {

            //版本检测
            viewModel.checkUpdate().observe(chain.activity, checkUpdateResp ->
                    HandlerUtils.getMainHandler().postDelayed(() ->
                        onVersionChecked(chain.activity, checkUpdateResp, false), 500)
            );
        }
    }

    @Override
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // 版本检测回调
    public void onVersionChecked(final FragmentActivity activity, ResponseModel.CheckUpdateResp resp, boolean isManual) {
        // Reset on every check result, so a later handle call will request the version again.
        HomeFragment2.handleSettleStep = false;

        // A negative result means the first version is older. Example: app 1.2.0 against
        // minVersion 1.3.0 gives a negative result, so a forced dialog is shown with isManual
        // true.
        if (AccountSession.compareVersion(AppStateUtils.getAppVersion(), resp.minVersion) < 0) {
            showUpdateDialog(activity, resp, true, true );
        } else {
            int compareResult = AccountSession.compareVersion(AppStateUtils.getAppVersion(), resp.version);
            // Equal versions show a toast only for a manual check, then the chain proceeds.
            if (compareResult == 0) {
                //如果是手动检测，提示当前是最新版本
                if (isManual) {
                    ToastUtil.showShort("无需更新");
                }
                chain.proceed();
            } else if (compareResult < 0) {
                // 需要更新
                PreferenceStore.putBoolean("APP_NEED_UPGRADE_STATUS", true);
                // Forcing follows the server's latest.upgrade flag; isManual passes through so a
                // manual check skips the date limit.
                showUpdateDialog(activity, resp, isManual, resp.latest.upgrade);
            } else {
                // 本地版本高于线上版本，无需更新
                PreferenceStore.putBoolean("APP_NEED_UPGRADE_STATUS", false);
                chain.proceed();
            }
        }
    }

    /**
     * 展示更新弹窗
     */
    public void showUpdateDialog(FragmentActivity activity, ResponseModel.CheckUpdateResp resp, boolean isManual, boolean isForce) {

        // The download address is saved encrypted before any branch, so it is stored even when no
        // dialog opens.
        PreferenceStore.putEncryptedString("app_download_url", resp.repository);

        // Non-forced offers of the version already stored under update_version are limited by
        // date; a new version or a forced update always reaches the dialog branch.
        if (!isForce && PreferenceStore.getDecryptedString("update_version", "").equals(resp.version)) {
            // 更新版本不变
            String now = DateUtils.format(new Date(), DateUtils.getDefaultPattern());
            String cacheNow = PreferenceStore.getString2("update_version_date");
            // 该版本1天内提示1次
            if (isManual || !cacheNow.equals(now)) {
                // Prevents a second dialog from being built while the shared one is still visible.
                if (HomeFragment2.tradeConfigCache == null || !HomeFragment2.tradeConfigCache.isShowing()) {
                    // 弹出更新窗口
                    HomeFragment2.tradeConfigCache = OpenStatusHolder.getInstance().init(chain.activity);
                    // show takes a BaseActivity, so the activity passed in must be one for this
                    // cast to succeed.
                    HomeFragment2.tradeConfigCache.show((BaseActivity) activity, isForce, resp.repository, resp.version, resp.latest.changelog);
                }
            } else {
                chain.proceed();
            }
        } else {
            // 强制更新或版本号与本地的不同
            if (HomeFragment2.tradeConfigCache == null || !HomeFragment2.tradeConfigCache.isShowing()) {
                // 弹出更新窗口
                HomeFragment2.tradeConfigCache = OpenStatusHolder.getInstance().init(chain.activity);
                HomeFragment2.tradeConfigCache.show((BaseActivity) activity, isForce, resp.repository, resp.version, resp.latest.changelog);
            }
        }
    }
}
