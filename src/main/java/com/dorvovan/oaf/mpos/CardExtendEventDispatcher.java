/*
 * Delivers the same card and PBOC events as CardEventDispatcher to a CallBackCardInterface_Extend,
 * but wraps raw results in typed objects before handing them over. Handlers run on the main thread
 * and do nothing while no callback is set. Unlike CardEventDispatcher, it rebuilds swiped card
 * data from the raw buffer, ignores non-qPBOC EMV results, and has no APDU handler.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.common.LogUtils;
import com.dorvovan.libpboc.EmvResult;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.oaf.apiv2_extend.CallBackCardInterface_Extend;
import com.dorvovan.oaf.card.CheckCardError;
import com.dorvovan.oaf.card.ICCardInfo;
import com.dorvovan.oaf.card.MagCardInfo;
import com.dorvovan.oaf.card.PowerOnICCardBean;
import com.dorvovan.oaf.card.Result0LLVar;
import com.dorvovan.oaf.card.ResultCalculationMAC;
import com.dorvovan.oaf.card.ResultVar;
import com.dorvovan.oaf.card.SecondAuthResult;
import com.dorvovan.oaf.key.Result1LLVar;

public class CardExtendEventDispatcher {

    public CallBackCardInterface_Extend callback;

    public void setCallback(CallBackCardInterface_Extend callback) {
        LogUtils.error("CardAPICallBack:{}", callback);
        this.callback = callback;
    }

    /**
     * Card types 1, 0x21 and 0x41 are rebuilt from the raw card buffer. Any other type is passed
     * on as a MagCardInfo that carries only that type and no card data.
     */
    public void onEventMainThread(MagCardInfo magCard) {
        LogUtils.error("callback= {},magCard={}", callback, magCard.getCardType());
        if (callback != null) {
            if (1 == magCard.getCardType() || 0x21 == magCard.getCardType() || 0x41 == magCard.getCardType()) {
                callback.onReceiveCheckCard(new MagCardInfo(magCard.getCardBuffer()));
            } else {
                MagCardInfo cardBean = new MagCardInfo();
                cardBean.setCardType(magCard.getCardType());
                callback.onReceiveCheckCard(cardBean);
            }
        }
    }

    public void onEventMainThread(PowerOnICCardBean powonICCardBean) {
        if (callback != null && null != powonICCardBean) {
            callback.onReceivePower(powonICCardBean);
        }
    }

    /**
     * Failures reuse the type-only form: the error code becomes the card type, so the callback can
     * separate them from reads only by the type value.
     */
    public void onEventMainThread(CheckCardError magCard) {
        if (callback != null) {
            MagCardInfo magCardInfo = new MagCardInfo();
            magCardInfo.setCardType(magCard.getCode());
            callback.onReceiveCheckCard(magCardInfo);
        }
    }

    /**
     * The raw result is wrapped in an ICCardInfo before it reaches the callback.
     */
    public void onEventMainThread(ResultVar result1LLVar) {
        if (null != callback) {
            this.callback.onReceivePbocStartOption(new ICCardInfo(result1LLVar.getVar()));
        }
    }

    /**
     * Second-authorization output is wrapped in a SecondAuthResult.
     */
    public void onEventMainThread(Result0LLVar result0LLVar) {
        if (null != callback) {
            callback.onReceivePbocSecondAuthorize(new SecondAuthResult(result0LLVar.getVar()));
        }
    }

    /**
     * As in CardEventDispatcher, only TERMINAL_SET_ATTRIBUTE is acted on; other instructions are
     * ignored here.
     */
    public void onEventMainThread(Result1LLVar result1LLVar) {
        if (callback != null && null != result1LLVar) {
            switch (result1LLVar.getInstruction()) {
                case TERMINAL_SET_ATTRIBUTE:
                    callback.onReceiveSetPosTerminal(result1LLVar.getState());
                    break;
                default:
                    break;
            }
        }
    }

    public void onEventMainThread(ResultCalculationMAC resultResultCalculationMAC) {
        if (callback != null && null != resultResultCalculationMAC) {
            callback.onReceiveCalculationMAC(resultResultCalculationMAC);
        }

    }

    /**
     * Only qPBOC results are forwarded, wrapped in an ICCardInfo; an EmvResult without the qPBOC
     * flag is ignored by this class.
     */
    public void onEventMainThread(EmvResult emvResult) {
        if (callback != null && null != emvResult && emvResult.isQpboc()) {
            callback.onReceivePbocStartQPBOCOption(new ICCardInfo(emvResult.getResponse()));
        }
    }

    public void onEventMainThread(ConfirmCardNoInfo confirmCardNoInfo) {
        if (null != callback && null != confirmCardNoInfo) {
            callback.onConfirmCardNo(confirmCardNoInfo.getCardNo());
        }
    }

    public void onEventMainThread(AppInfo appInfo) {
        if (null != callback) {
            callback.onSelApp(appInfo.getAppNameList(), appInfo.isFirstSelect());
        }
    }

    public void onEventMainThread(CerInfo cerInfo) {
        if (null != callback) {
            callback.onCertVerify(cerInfo.getCerName(), cerInfo.getCerNo());
        }
    }

    /**
     * Passes true unless the encrypt way is 1, the same rule as in CardEventDispatcher.
     */
    public void onEventMainThread(InputPwdInfo pwdInfo) {
        if (null != callback) {
            callback.onCardHolderInputPin((pwdInfo.getIccEncryptWay() != 1), pwdInfo.getPinTryCount());
        }
    }

}
