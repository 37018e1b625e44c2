/*
 * Supplies the guide-view library with the overlay view for the merchant withdrawal detail,
 * together with its anchor, fit position and offsets.
 */
package app.merchant.timeline;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.config.R;
import app.databinding.WithdrawalDetailBinding;

import com.binioter.guideview.Component;

public class MerchantWithdrawalGuideProvider implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated through data binding with no parent and without attaching, and only the
        // binding's root view is returned.
        return ((WithdrawalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guideview_merchant_withdrawal_detial, null, false))
                .getRoot();
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
