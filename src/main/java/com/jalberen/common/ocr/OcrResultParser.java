package com.jalberen.common.ocr;

import app.core.common.ocr.bean.BusinessLicenseResult;
import app.core.common.ocr.bean.IdCardBackResult;
import app.core.common.ocr.bean.IdCardFrontResult;
import app.modules.common.ocr.bean.BankCardBean;
import app.util.JsonUtils;

/**
 * Reads the card recognition's answer (its JSON under "result_data").
 */
public class OcrResultParser {

    /** The bank card of the answer; null when there is none or it is not JSON. */
    public static BankCardBean parseBankCard(String json) {
        return parse(json, BankCardBean.class);
    }

    public static IdCardFrontResult parseIdCardFront(String json) {
        return parse(json, IdCardFrontResult.class);
    }

    public static IdCardBackResult parseIdCardBack(String json) {
        return parse(json, IdCardBackResult.class);
    }

    public static BusinessLicenseResult parseBusinessLicense(String json) {
        return parse(json, BusinessLicenseResult.class);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return JsonUtils.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
