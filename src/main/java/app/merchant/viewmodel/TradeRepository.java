/*
 * Supports card-trade flows. It queries trade result, terminal sign-in data and trade status, and
 * uploads signatures, each through a call that returns LiveData; it also builds a concatenated
 * string of trade fields in assembleMacData. That method combines local pieces: buildInputModeCode
 * gives the entry-mode prefix, allocateFlowNo advances the terminal's flow number kept in
 * preferences via loadTerminalParams, and the card result supplies amount, tracks, PIN field and
 * IC data. checkTradeAllowed gates a trade on a settlement card, a terminal match and the per-type
 * switches, and the two limit checks compare an amount with stored thresholds.
 */
package app.merchant.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.business.model.MerchantTradeType;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.bean.BaseRequestModel;
import com.jalberen.common.bean.BaseResponseModel;
import com.torrofen.devicelibrary.model.CardType;
import com.torrofen.devicelibrary.model.TerminalParams;
import com.torrofen.devicelibrary.model.TradeDataModel;

import app.config.R;
import app.net.merchant.MerchantApi2;
import app.network.callback.ResponseCallback;
import app.core.common.util.DialogManager;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import app.api.callback.MerchantViewModel;

import java.math.BigDecimal;

public class TradeRepository extends MerchantViewModel {

    public TradeRepository(@NonNull Application application) {
        super(application);
    }

    /**
     * Unlike most calls here, failure both toasts and posts a synthetic result with returnCode
     * 9999 and a fixed failure message. Observers therefore get a value either way and must check
     * returnCode.
     */
    public MutableLiveData<ResponseModel.TradeResultResp> getTradeResult(RequestModel.TradeResultReq.Param param) {
        MutableLiveData<ResponseModel.TradeResultResp>  result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.TradeResultReq();
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryTradeResult(baseRequestModel, new ResponseCallback<BaseResponseModel<ResponseModel.TradeResultResp>>() {
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
                ResponseModel.TradeResultResp tradeResult = new ResponseModel.TradeResultResp();
                tradeResult.returnCode = "9999";
                tradeResult.errorMsg = "交易失败";
                result.postValue(tradeResult);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.TradeResultResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                // Success posts the data unchecked, so a null body reaches observers as null.
                result.postValue(baseResponseModel.data);
            }
        });
        return result;
    }


    /**
     * Builds a two-digit card code followed by a password digit. Magnetic gives 02, IC gives 05
     * and NFC gives 07, then 1 is appended with a password and 2 without; for example, IC with a
     * password gives 051. Any other card type, including null, leaves the prefix empty, so the
     * result is then only 1 or 2.
     */
    public String buildInputModeCode(CardType cartType, boolean isHasPassword) {
        String inputModeCode = "";
        if (CardType.MagneticCard == cartType) {
            inputModeCode = "02";
        } else if (CardType.ICCard == cartType) {
            inputModeCode = "05";
        } else if (CardType.NFC == cartType) {
            inputModeCode = "07";
        }

        if (isHasPassword) {
            inputModeCode += "1";
        } else {
            inputModeCode += "2";
        }
        return inputModeCode;
    }

    /**
     * 分配下一个流水号并保存终端参数, 终端编号为空时返回 false
     */
    private boolean allocateFlowNo(TradeDataModel tradeDataModel) {
        // 终端编号
        String terminalSn = tradeDataModel.getCardResult().getTerminalSn();
        if(!TextUtils.isEmpty(terminalSn)) {
            // Reads the stored params for this terminal through the decrypting getter. When
            // nothing is stored, loadTerminalParams builds new params that carry only the terminal
            // number.
            TerminalParams terminalParams = loadTerminalParams(terminalSn, PreferenceStore.getDecryptedString(terminalSn, ""));
            String flowNo = terminalParams.getFlowNo();
            // The stored flow number must parse as an int; otherwise parseInt throws, and the
            // exception propagates out of this method and out of assembleMacData.
            int intFlowNo = (Integer.parseInt(flowNo) + 1);
            /** 流水号达到 99999 时从 1 重新开始 */
            if (intFlowNo == 99999) {
                intFlowNo = 1;
            }
            // The number is zero-padded to six digits. A stored 000041 becomes 000042; a stored
            // 099998 reaches 99999, wraps to 1 and is saved as 000001.
            flowNo = String.format("%06d", intFlowNo);
            terminalParams.setFlowNo(flowNo);
            tradeDataModel.setFlowingNo(flowNo);
            tradeDataModel.setBatNo(terminalParams.getBatNo());
            // Saving after every allocation means each call uses up a flow number. The batch
            // number is copied to the trade but not changed here.
            PreferenceStore.putEncryptedString(terminalSn, JsonUtils.toJson(terminalParams));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the serialized JSON when it is present. A null or empty string instead yields new
     * params holding only terminalSn.
     */
    public TerminalParams loadTerminalParams(String terminalSn, String serialized) {
        TerminalParams termialParams;

        if (!TextUtils.isEmpty(serialized)) {
            termialParams = JsonUtils.fromJson(serialized, TerminalParams.class);
        } else {
            termialParams = new TerminalParams();
            termialParams.setTerminalNo(terminalSn);
        }
        return termialParams;
    }


    /**
     * Concatenates trade fields in a fixed order: input mode, flow number, batch number, amount,
     * track data, merchant number, terminal SN, PIN field if present, IC 55 data for IC and NFC,
     * then the signature UUID. Each call allocates and saves a new flow number, so calling it
     * twice for one trade advances the number twice.
     */
    public String assembleMacData(TradeDataModel mTradeDataModel) {
        StringBuffer szHexTerminalSignlData = new StringBuffer();
        String inputMode = buildInputModeCode(mTradeDataModel.getCardResult().getCardType(), mTradeDataModel.getCardResult().isHasPassword());
        String signatureUUID = mTradeDataModel.getSignatureUUID();
        // These fallbacks are used when the terminal SN is empty and no flow number can be
        // allocated.
        String flowingNo = "000000";
        String batNo = "000001";

        if (allocateFlowNo(mTradeDataModel)) {
            flowingNo = mTradeDataModel.getFlowingNo();
            batNo = mTradeDataModel.getBatNo();
        } else {
            Log.e("TerminalParams", "saveTermialParams: Error");
        }

        String amount = mTradeDataModel.getCardResult().getAmount();
        szHexTerminalSignlData.append(inputMode);
        szHexTerminalSignlData.append(flowingNo);
        szHexTerminalSignlData.append(batNo);
        szHexTerminalSignlData.append(amount);
        String track2 = mTradeDataModel.getCardResult().getTrack2();
        // track3 is normalised to an empty string, so the emptiness checks below need no separate
        // null test.
        String track3 = !TextUtils.isEmpty(mTradeDataModel.getCardResult().getTrack3()) ? mTradeDataModel.getCardResult().getTrack3() : "";
        // The first two characters choose the track layout, which relies on the three-character
        // code produced for the three known card types. A magnetic trade appends track2 without
        // checking it, and StringBuffer appends a null string as the text null.
        if ("02".equals(inputMode.substring(0, 2))) {    //磁条卡交易
            szHexTerminalSignlData.append(track2);
            if (!TextUtils.isEmpty(track3)) {
                szHexTerminalSignlData.append(track3);
            }
        } else if ("05".equals(inputMode.substring(0, 2)) || "07".equals(inputMode.substring(0,
                2))) {    //IC卡交易
            if (!TextUtils.isEmpty(track2)) {
                szHexTerminalSignlData.append(track2);
            }
            if (!TextUtils.isEmpty(track3)) {
                szHexTerminalSignlData.append(track3);
            }
        }

        String merchantNo = mTradeDataModel.getMerchantNo();
        szHexTerminalSignlData.append(merchantNo);

        String terminalSn = mTradeDataModel.getCardResult().getTerminalSn();
        szHexTerminalSignlData.append(terminalSn);

        String pinDES = mTradeDataModel.getCardResult().getPinDES();
        if (!TextUtils.isEmpty(pinDES)) {
            szHexTerminalSignlData.append(pinDES);
        }
        String ic55 = "";
        // IC data is appended only for IC and NFC trades, after the PIN field, so magnetic trades
        // carry no IC section.
        if ("05".equals(inputMode.substring(0, 2)) || "07".equals(inputMode.substring(0,
                2))) {    //IC卡交易
            ic55 = mTradeDataModel.getCardResult().getIc55();
            szHexTerminalSignlData.append(ic55);
        }
        // The signature UUID always ends the string.
        szHexTerminalSignlData.append(signatureUUID);
        Log.d("assembleMacData", "inputMode: " + inputMode
                + "\nflowingNo: " + flowingNo
                + "\nbatNo: " + batNo
                + "\namount: " + amount
                + "\nuserId: " + merchantNo
                + "\nterminalSn: " + terminalSn
                + "\nsignatureUUID: " + signatureUUID
                + "\n"
        );
        return szHexTerminalSignlData.toString();
    }

    /**
     * Mind the argument order: the param constructor takes terminalSn first and terminalNo second,
     * the reverse of this method's own parameters.
     */
    public MutableLiveData<ResponseModel.TerminalSigninDataResp> getTerminalSigninData(String
                                                                                  terminalNo, String terminalSn){
        MutableLiveData<ResponseModel.TerminalSigninDataResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.TerminalSigninDataReq();
        RequestModel.TerminalSigninDataReq.Param param = new RequestModel.TerminalSigninDataReq
                .Param(terminalSn, terminalNo);
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryTerminalSigninData(baseRequestModel,
                new ResponseCallback<BaseResponseModel<ResponseModel.TerminalSigninDataResp>>() {
                    @Override
                    public void onFailure(String code, String message) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<ResponseModel.TerminalSigninDataResp> baseResponseModel) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        result.postValue(baseResponseModel.data);
                    }
                });
        return result;
    }

    /**
     * Fetches the per-type trade switches for a terminal. Its response type is the one
     * checkTradeAllowed reads the openP, openA, openW and openU fields from.
     */
    public MutableLiveData<ResponseModel.TradeStatusResp> queryTradeStatus(String terminalSn){
        MutableLiveData<ResponseModel.TradeStatusResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.TradeStatusReq();
        RequestModel.TradeStatusReq.Param param = new RequestModel.TradeStatusReq.Param
                (terminalSn);
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).queryTradeStatus(baseRequestModel,
                new ResponseCallback<BaseResponseModel<ResponseModel.TradeStatusResp>>() {
                    @Override
                    public void onFailure(String code, String message) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        ToastUtil.showShort(message);
                    }

                    @Override
                    public void onSuccess(BaseResponseModel<ResponseModel.TradeStatusResp> baseResponseModel) {
                        DialogManager.getInstance().dismissLoadingDialog();
                        result.postValue(baseResponseModel.data);
                    }
                });
        return result;
    }

    // 'P01'/'A01'/'W01'/'U01' 表示对应交易类型已开启
    public boolean checkTradeAllowed(MerchantTradeType tradeType, ResponseModel.TradeStatusResp tradeStatusResp, Boolean hasSettleCard, Boolean mach) {
        // The checks run in a fixed order: settlement card, then terminal match, then trade
        // status. Each failing check shows its own dialog and stops the method.
        if(!hasSettleCard){
            DialogManager.getInstance().showInfoDialog(context, context.getString(R.string.prompt),
                    context.getString(R.string.add_settle_card_first));
            return false;
        }
        if(!mach){
            DialogManager.getInstance().showInfoDialog(context, context.getString(R.string.prompt),
                    context.getString(R.string.bind_new_terminal_first));
            return false;
        }

        // A missing status response is treated as switched off for every trade type.
        if (tradeStatusResp == null) {
            showTradeSwitchOffTip();
            return false;
        }
        switch (tradeType) {
            case TRADE_CARD:
                if ("P01".equals(tradeStatusResp.openP)) {
                    return true;
                }
                showTradeSwitchOffTip();
                return false;
            case TRADE_ALIPAY:
                if ("A01".equals(tradeStatusResp.openA)) {
                    return true;
                }
                showTradeSwitchOffTip();
                return false;
            case TRADE_WECHAT:
                if ("W01".equals(tradeStatusResp.openW)) {
                    return true;
                }
                showTradeSwitchOffTip();
                return false;
            case TRADE_UNION:
                if ("U01".equals(tradeStatusResp.openU)) {
                    return true;
                }
                showTradeSwitchOffTip();
                return false;
        }
        // A trade type without a case in the switch is allowed once the earlier checks pass.
        return true;
    }

    public boolean isFirstBatch(String terminalSn){
        TerminalParams termialParams = loadTerminalParams(terminalSn, PreferenceStore.getString2
                (terminalSn));
        // True only while the stored batch number is exactly 000000. When nothing is stored, new
        // params are used, so the result then depends on the default batch number of
        // TerminalParams.
        return "000000".equals(termialParams.getBatNo());
    }
    // 返回 false: 金额不超过免密金额; 其余情况返回 true
    public boolean isBelowNoPinLimit(String amount){
        // Returns false only when the feature flag is on, a limit is stored and the amount is at
        // or below that limit. A flag that is off, a missing limit or a number BigDecimal cannot
        // parse all lead to true.
        try {
            if (PreferenceStore.getBooleanOrDefault("supper_doublefree_trade_status", false)) {
                String noPinAmount = PreferenceStore.getDecryptedString("supper_doublefree_no_pin_amount", "");
                if (TextUtils.isEmpty(noPinAmount)) {
                    return true;
                }
                // Dots are removed before the comparison. A stored 300.00 becomes 30000, so an
                // amount of 25000 compares lower and gives false, while 30001 gives true.
                noPinAmount = noPinAmount.replace(".","");
                BigDecimal decimal_AmountText = new BigDecimal(amount);
                int compareAmount = decimal_AmountText.compareTo(new BigDecimal(noPinAmount));
                if (compareAmount > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return true;
    }
    /**
     * 确认交易金额是否在免签金额之内
     *
     * @param amount 交易金额
     * @return {false：金额不超过免签金额  true：其余情况}
     */
    public boolean isBelowNoSignatureLimit(String amount, CardType cardType) {
        // Applies the same rules as isBelowNoPinLimit, but against the no-signature threshold.
        // cardType is not read.
        try {
            if (PreferenceStore.getBooleanOrDefault("supper_doublefree_trade_status", false)) {
                String no_pin_qianming_amount = PreferenceStore.getDecryptedString("supper_doublefree_no_signature_amount", "");
                if (TextUtils.isEmpty(no_pin_qianming_amount)) {
                    return true;
                }
                no_pin_qianming_amount = no_pin_qianming_amount.replace(".","");
                BigDecimal decimal_AmountText = new BigDecimal(amount);
                int compareAmount = decimal_AmountText.compareTo(new BigDecimal(no_pin_qianming_amount));
                if (compareAmount > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return true;
    }


    /**
     * Shared by every switched-off branch of checkTradeAllowed. It shows a confirm dialog with the
     * prompt title and null as the last argument.
     */
    public void showTradeSwitchOffTip(){
        DialogManager.getInstance().showConfirmActionDialog(context, context.getString(R.string.prompt),
                context.getString(R.string.Trade_Switch_0ff_tip),null);
    }


    /**
     * Uploads the signature param as given. Success posts the data, including null, and failure
     * only toasts.
     */
    public MutableLiveData<ResponseModel.SignatureDataResp> uploadSignature(RequestModel.SignatureUploadReq.Param param){
        MutableLiveData<ResponseModel.SignatureDataResp> result = new MutableLiveData<>();
        DialogManager.getInstance().showLoadingDialogWithoutText(context);
        BaseRequestModel baseRequestModel = new RequestModel.SignatureUploadReq();
        baseRequestModel.setParam(param);
        MerchantApi2.getInstance().withContext(context).querySignatureData(baseRequestModel,
                new ResponseCallback<BaseResponseModel<ResponseModel.SignatureDataResp>>(){
            @Override
            public void onFailure(String code, String message) {
                DialogManager.getInstance().dismissLoadingDialog();
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.SignatureDataResp> baseResponseModel) {
                DialogManager.getInstance().dismissLoadingDialog();
                result.postValue(baseResponseModel.data);
            }
        });
        return result;
    }


}
