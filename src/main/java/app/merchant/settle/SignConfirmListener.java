/*
 * Handles the confirmation dialog of CfcaSignFragment. On confirm it queries the CFCA info for the
 * fragment's order; when the answer arrives it stores it on the fragment, hides pdfLayout, shows
 * protocolLayout, binds the info and starts downloading the contract named by signPdfCode. Cancel
 * does nothing. Every step goes through CfcaSignFragment's static accessors.
 */
package app.merchant.settle;

import android.view.View;

import app.core.common.util.DialogManager;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.CfcaSignatureFragmentBinding;

public class SignConfirmListener implements DialogManager.DialogClickListener {
    public final CfcaSignFragment fragment;

    public SignConfirmListener(CfcaSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onConfirmClick(View view) {
        ((MerchantRepository) CfcaSignFragment.getViewModel(fragment)).queryCfcaInfo(CfcaSignFragment.getOrderId(fragment)).observe(
                fragment, (resp) -> {
                    CfcaSignFragment.setCfcaInfo(fragment, resp);
                    ((CfcaSignatureFragmentBinding) CfcaSignFragment.getVisibilityBinding(fragment)).pdfLayout.setVisibility(View.GONE);
                    ((CfcaSignatureFragmentBinding) CfcaSignFragment.getProgressBinding(fragment)).protocolLayout.setVisibility(View.VISIBLE);
                    ((CfcaSignatureFragmentBinding) CfcaSignFragment.getSignBinding(fragment)).setCfcaInfo(resp);
                    // An empty signPdfCode makes downloadContract return without starting a
                    // download.
                    CfcaSignFragment.startDownload(fragment, resp.signPdfCode);
                });
    }
}
