package com.jalberen.xbft.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.api.callback.BaseViewModel;
import app.util.AmountFormatUtils;

/** The cashier's payment step: the amount as the payer confirms it with the trade password. */
public class DoPayViewModel extends BaseViewModel {

    public DoPayViewModel(@NonNull Application application) {
        super(application);
    }

    /** "12.3" gives "¥12.30". */
    public String formatAmount(String amount) {
        return AmountFormatUtils.formatAmountDisplay(amount);
    }
}
