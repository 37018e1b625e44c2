/*
 * A chain step that asks the user to complete small-merchant details before using a feature, at
 * most once per current date for each stored customer id. The three constructor values gate the
 * check and are forwarded as route extras on confirm. handle() compares a date saved under the
 * customer id with today's date. It then either proceeds or calls showCompleteInfoDialog, which
 * shows the prompt and records today so a later pass on the same date proceeds.
 */
package app.business.popup;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RequestChainBuilder;

import per.goweii.anylayer.DialogLayer;

public class MerchantInfoCheck extends RequestChainBuilder.ChainHandler {
        public String merchantNo;
        public String merchantName;
        public String productCode;
        public DialogLayer dialog;

        public MerchantInfoCheck(String merchantNo, String merchantName, String productCode) {
                this.merchantNo = merchantNo;
                this.merchantName = merchantName;
                this.productCode = productCode;
        }

        @Override
        public void handle(RequestChainBuilder chain) {
                // If any one of the three values is empty, the step skips the prompt and proceeds.
                // The return keeps the date check from running.
                if(TextUtils.isEmpty(merchantNo) || TextUtils.isEmpty(merchantName) || TextUtils.isEmpty(productCode)){
                        chain.proceed();
                        return;
                }

                // The stored value is keyed by the current customer id; the prompt is skipped
                // while it equals DateUtils.getCurrentDate()
                String customerId = PreferenceStore.getEncryptedString("customer_id");
                String shownDate = PreferenceStore.getEncryptedString(customerId);
                // An empty saved date and a date other than today both lead to the prompt. Only an
                // exact string match with today proceeds.
                if (TextUtils.isEmpty(shownDate)) {
                        showCompleteInfoDialog(chain);
                } else {
                        if (DateUtils.getCurrentDate().equals(shownDate)) {
                                chain.proceed();
                        } else {
                                showCompleteInfoDialog(chain);
                        }
                }
        }

        private void showCompleteInfoDialog(RequestChainBuilder chain){
                dialog = DialogManager.getInstance().showTwoButtonCenteredDialog(chain.context, "温馨提示", "需进行小微资料补全后才可使用该功能，请前往补全", "取消", "去补全", new DialogManager.DialogClickListener() {
                        @Override
                        public void onCancel() {
                                chain.proceed();
                        }

                        @Override
                        public void onConfirm(View v) {
                                // Confirm passes the three fields as extras and does not call
                                // proceed(), so the chain stops here.
                                ARouter.getInstance().build("/business/OpenMicroMerchantActivity")
                                        .withString("MERCHANT_NO", merchantNo)
                                        .withString("merchant_name", merchantName)
                                        .withString("PRODUCT_CODE", productCode)
                                        .navigation();
                        }
                });
                // Today's date is saved as soon as the dialog is shown, whichever button is
                // pressed later. So cancelling on one date still suppresses the prompt for the
                // rest of that date.
                String customerId = PreferenceStore.getEncryptedString("customer_id");
                String today = DateUtils.getCurrentDate();
                PreferenceStore.putEncryptedString(customerId, today);
        }

        @Override
        public void release() {
                if (dialog != null) {
                        dialog.dismiss();
                }
        }
}
