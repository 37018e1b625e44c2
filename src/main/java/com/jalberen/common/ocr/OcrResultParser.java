package com.jalberen.common.ocr;

import app.modules.common.ocr.bean.BankCardBean;
import app.util.JsonUtils;

/**
 * Reads the card recognition's answer (its JSON under "result_data").
 */
public class OcrResultParser {

    /** The bank card of the answer; null when there is none or it is not JSON. */
    public static BankCardBean parseBankCard(String json) {
        try {
            return JsonUtils.fromJson(json, BankCardBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
