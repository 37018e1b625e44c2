package com.jalberen.common.ocr;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.core.common.ocr.bean.IdCardBackResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import app.modules.common.ocr.bean.BankCardBean;

/**
 * Whether a recognition can be used: a bank card needs its number, an ID card's portrait side its
 * name and number, its emblem side its validity (the caller is told when it is missing).
 */
public class OcrResultValidator {

    public static boolean isValidBankCard(BankCardBean bankCard) {
        return bankCard != null && !TextUtils.isEmpty(bankCard.cardNumber);
    }

    public static boolean checkIdCardFront(IdCardFrontResult front) {
        return front != null && !TextUtils.isEmpty(front.name) && !TextUtils.isEmpty(front.idNumber);
    }

    public static boolean checkIdCardBack(Context context, IdCardBackResult back) {
        if (back == null || TextUtils.isEmpty(back.validEnd)) {
            Toast.makeText(context, "未识别到身份证有效期，请重新拍摄", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
