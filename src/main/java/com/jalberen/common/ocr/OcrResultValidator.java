package com.jalberen.common.ocr;

import android.text.TextUtils;

import app.modules.common.ocr.bean.BankCardBean;

/**
 * Whether a recognition can be used: a bank card needs its number.
 */
public class OcrResultValidator {

    public static boolean isValidBankCard(BankCardBean bankCard) {
        return bankCard != null && !TextUtils.isEmpty(bankCard.cardNumber);
    }
}
