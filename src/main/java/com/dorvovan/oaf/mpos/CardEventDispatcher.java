/*
 * Forwards card-reading and PBOC results posted on the EventBus to one CallBackCardInterface, and
 * each handler runs on the main thread. Every handler does nothing while no callback is set. Most
 * hand over the event or one of its fields unchanged, and a few reshape the data first.
 */
package com.dorvovan.oaf.mpos;

import com.dorvovan.common.LogUtils;
import com.dorvovan.libpboc.EmvResult;
import com.dorvovan.libpboc.callback.AppInfo;
import com.dorvovan.libpboc.callback.CerInfo;
import com.dorvovan.libpboc.callback.ConfirmCardNoInfo;
import com.dorvovan.libpboc.callback.InputPwdInfo;
import com.dorvovan.oaf.apiv2.CallBackCardInterface;
import com.dorvovan.oaf.card.ApduResult;
import com.dorvovan.oaf.card.CheckCardBean;
import com.dorvovan.oaf.card.CheckCardError;
import com.dorvovan.oaf.card.MagCardInfo;
import com.dorvovan.oaf.card.PowerOnICCardBean;
import com.dorvovan.oaf.card.Result0LLVar;
import com.dorvovan.oaf.card.ResultCalculationMAC;
import com.dorvovan.oaf.card.ResultVar;
import com.dorvovan.oaf.key.Result1LLVar;

public class CardEventDispatcher {

    /**
     * Set through setCallback and read by the handlers on the main thread; a null value silently
     * discards results.
     */
    public CallBackCardInterface callback;

    public void setCallback(CallBackCardInterface callback) {
        LogUtils.error("CardAPICallBack={}", callback);
        this.callback = callback;
    }

    /**
     * Wraps the swipe data in a CheckCardBean, so successful reads reach the bean overload of
     * onReceiveCheckCard.
     */
    public void onEventMainThread(MagCardInfo magCard) {
        LogUtils.error("callback= {},magCard={}", callback, magCard.getCardType());
        if (callback != null) {
            CheckCardBean checkCardBean = new CheckCardBean(magCard);
            callback.onReceiveCheckCard(checkCardBean);
        }
    }

    public void onEventMainThread(PowerOnICCardBean powonICCardBean) {
        if (callback != null && null != powonICCardBean) {
            callback.onReceivePower(powonICCardBean);
        }
    }

    /**
     * A check-card failure reaches the callback as a MagCardInfo whose card type is the error
     * code, through the MagCardInfo overload of onReceiveCheckCard.
     */
    public void onEventMainThread(CheckCardError magCard) {
        if (callback != null) {
            MagCardInfo magCardInfo = new MagCardInfo();
            magCardInfo.setCardType(magCard.getCode());
            callback.onReceiveCheckCard(magCardInfo);
        }
    }

    public void onEventMainThread(ResultVar result1LLVar) {
        if (null != callback) {
            this.callback.onReceivePbocStartOption(result1LLVar.getVar());
        }
    }

    public void onEventMainThread(Result0LLVar result0LLVar) {
        if (null != callback) {
            callback.onReceivePbocSecondAuthorize(result0LLVar.getVar());
        }
    }

    /**
     * Only TERMINAL_SET_ATTRIBUTE is handled here; other instructions of this event type are left
     * to subscribers such as KeyEventDispatcher.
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
     * The qPBOC flag picks the callback: qPBOC responses go to onReceivePbocStartQPBOCOption, and
     * all others go to onReceivePbocStartOption, the same method that ResultVar feeds.
     */
    public void onEventMainThread(EmvResult emvResult) {
        if (callback != null && null != emvResult) {
            if (emvResult.isQpboc()) {
                callback.onReceivePbocStartQPBOCOption(emvResult.getResponse());
            } else {
                callback.onReceivePbocStartOption(emvResult.getResponse());
            }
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
     * The first argument is true for any encrypt-way value other than 1, so 1 gives false while 0
     * or 2 give true; the try count is passed unchanged.
     */
    public void onEventMainThread(InputPwdInfo pwdInfo) {
        if (null != callback) {
            callback.onCardHolderInputPin((pwdInfo.getIccEncryptWay() != 1), pwdInfo.getPinTryCount());
        }
    }

    public void onEventMainThread(ApduResult apduResult) {
        if (null != callback) {
            callback.onReceiveSendApdu(apduResult);
        }
    }

}
