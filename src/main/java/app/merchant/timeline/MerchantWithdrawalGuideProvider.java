package app.merchant.timeline;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.config.R;
import app.databinding.WithdrawalDetailBinding;

import d.g.a.d_2;

public class MerchantWithdrawalGuideProvider implements d_2 {
    @Override
    public View b(LayoutInflater inflater) {
        return ((WithdrawalDetailBinding) DataBindingUtil.inflate(inflater, R.layout.layout_guideview_merchant_withdrawal_detial, null, false))
                .getRoot();
    }

    @Override
    public int a() {
        return 4;
    }

    @Override
    public int c() {
        return 48;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int e() {
        return 10;
    }
}
