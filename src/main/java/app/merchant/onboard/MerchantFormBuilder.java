/*
 * Builds the row lists for the merchant onboarding forms and copies a server work-order response
 * back into a work-order request. Each build method creates a fresh ArrayList of
 * MerchantsItemModel rows. Labels and hints come mostly from string resources read through the
 * stored context, and option lists come from the TypeModel getters at the bottom of the class. The
 * static finders then locate rows by item type, model type or name, and TypeModel entries by key,
 * so the string names given to rows here are the keys that later code searches on.
 * fillWorkOrderBean changes a request in place, copying only non-empty response values, and
 * returns that same object.
 */
package app.merchant.onboard;

import android.content.Context;
import android.text.TextUtils;

import com.jalberen.common.bean.ItemModelInputOrientation;
import com.jalberen.common.bean.ItemModelInputPattern;
import com.jalberen.common.bean.ItemModelInputTextStyle;
import com.jalberen.common.bean.TypeModel;
import com.jalberen.common.bean.VerificationType;
import com.jalberen.jkgj.bean.MerchantsItemModel;
import com.jalberen.jkgj.bean.RequestModel;
import com.jalberen.jkgj.bean.RequestModel.WorkOrderAddBean;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.WorkOrderBean;

import app.config2.R;
import app.util.AppParams;
import app.util.AccountSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The static members work only on lists or beans passed in; buildBasicInfoItems is static too but
 * takes its own Context. The instance builders, and the getters whose labels come from resources,
 * read through the context field, so they need an instance built with a usable Context.
 */
public class MerchantFormBuilder {

    /**
     * Read by every build method, and by getSmallMicroAccountTypes, getCompanyTypes and
     * getFaceAccountTypes, for getString and for the AccountSession.dp2px width calls. It is final
     * and public, so it is fixed at construction and visible to callers.
     */
    public final Context context;

    /**
     * Stores the reference as given and reads nothing from it yet. A null context is not rejected
     * here; the first context.getString call on it throws a NullPointerException.
     */
    public MerchantFormBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns three rows: a custom_basic_info title row, then two REQUIRED rows whose names share
     * the label_input_countersigning_opinions prefix. Unlike the other builders it is static and
     * takes the Context as a parameter, so it can be called without creating a
     * MerchantFormBuilder. A new list is returned on every call.
     */
    public static List<MerchantsItemModel> buildBasicInfoItems(Context context) {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.custom_basic_info), 0));

        // findByItemName compares whole names with equals, so this row and the next one are
        // separate keys even though one name begins with the other. Looking up
        // label_input_countersigning_opinions returns the row added below, not this one.
        itemModelList.add(new MerchantsItemModel("label_input_countersigning_opinions_text_length", 19, VerificationType.REQUIRED, 0));

        itemModelList.add(new MerchantsItemModel("label_input_countersigning_opinions", 17, VerificationType.REQUIRED, 0));
        return itemModelList;
    }

    /**
     * Scans from the front and returns the first row whose getItemType equals itemType, or null
     * when none does, so callers must check for null. An empty list returns null; a null list
     * throws a NullPointerException from the for-each loop.
     */
    public static MerchantsItemModel findByItemType(List<MerchantsItemModel> itemList, int itemType) {
        MerchantsItemModel targetModel = null;
        for (MerchantsItemModel itemModel : itemList) {
            // The break keeps the earliest match. When several rows share a type, this method
            // cannot reach the later ones; only direct iteration of the list can.
            if (itemModel.getItemType() == itemType) {
                targetModel = itemModel;
                break;
            }
        }

        return targetModel;
    }

    /**
     * Uses the same first-match scan as findByItemType but compares getModelType. It returns null
     * when nothing matches or the list is empty, and throws for a null list.
     */
    public static MerchantsItemModel findByModelType(List<MerchantsItemModel> itemList, int modelType) {
        MerchantsItemModel targetModel = null;
        for (MerchantsItemModel itemModel : itemList) {
            if (itemModel.getModelType() == modelType) {
                targetModel = itemModel;
                break;
            }
        }

        return targetModel;
    }

    /**
     * Returns the first row whose name equals itemName, or null. The builders reuse names across
     * forms; for example, spinnerBank appears in four of them. The row returned therefore depends
     * on which list is passed, not on the name alone.
     */
    public static MerchantsItemModel findByItemName(List<MerchantsItemModel> itemList, String itemName) {
        MerchantsItemModel targetModel = null;
        for (MerchantsItemModel itemModel : itemList) {
            // Rows with a null or empty name are skipped before equals is called, so equals is
            // never called on a null name. As a result a search for "" or null never matches
            // anything, and an unnamed row cannot be found by this method.
            if (!TextUtils.isEmpty(itemModel.getItem()) && itemModel.getItem().equals(itemName)) {
                targetModel = itemModel;
                break;
            }
        }

        return targetModel;
    }

    /**
     * Returns true exactly when findByItemName would return a row. It uses the same empty-name
     * skip and the same early exit, only with index-based iteration. An empty list gives false; a
     * null list throws.
     */
    public static boolean containsItem(List<MerchantsItemModel> itemList, String itemName) {
        boolean status = false;
        for (int i = 0; i < itemList.size(); i++) {
            MerchantsItemModel itemModel = itemList.get(i);
            if (!TextUtils.isEmpty(itemModel.getItem()) && itemModel.getItem().equals(itemName)) {
                status = true;
                break;
            }
        }

        return status;
    }

    /**
     * Returns the position of the first row named itemName. When nothing matches, or itemName is
     * null or empty, the result stays 0, which is also the result of a match on the first row.
     * Example on the buildBankCardItems list: "inputName" (row 0) and "unknown" both give 0, while
     * "spinnerBank" gives 2.
     */
    public static int indexOfItemName(List<MerchantsItemModel> itemList, String itemName) {
        int index = 0;
        for (int i = 0; i < itemList.size(); i++) {
            MerchantsItemModel itemModel = itemList.get(i);
            // Unlike findByItemName, this also tests itemName itself. An empty itemName still ends
            // the same way: no match, and the default index.
            if (!TextUtils.isEmpty(itemModel.getItem()) && !TextUtils.isEmpty(itemName) && itemModel.getItem().equals(itemName)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Finds the first TypeModel whose getDkey equals key, returning null when no key matches or
     * the list is empty. Entries with an empty key are skipped. The two entries of
     * getPhotoSourceTypes both have the key "", so they can never be found by key and must be
     * picked by position.
     */
    public static TypeModel findTypeByKey(List<TypeModel> typeList, String key) {
        TypeModel target = null;
        for (TypeModel type : typeList) {
            if (!TextUtils.isEmpty(type.getDkey()) && type.getDkey().equals(key)) {
                target = type;
                break;
            }
        }

        return target;
    }

    /**
     * Uses the same matching rule as findTypeByKey, but returns the entry's getDvalue instead of
     * the entry, and "" instead of null on a miss. Example: getTypeValueByKey(getYesNoTypes(),
     * "01") returns "是", while a key missing from the list, such as "05", returns "".
     */
    public static String getTypeValueByKey(List<TypeModel> typeList, String key) {
        String value = "";
        for (TypeModel type : typeList) {
            if (!TextUtils.isEmpty(type.getDkey()) && type.getDkey().equals(key)) {
                value = type.getDvalue();
                break;
            }
        }

        return value;
    }

    /**
     * Prepends AppParams.fileViewUrl to a non-empty code by plain concatenation. Code "abc"
     * becomes fileViewUrl followed directly by abc, with no separator added here. A null or empty
     * code yields "" rather than the bare prefix.
     */
    public static String addCodePrefix(String code) {
        return  !TextUtils.isEmpty(code) ? AppParams.fileViewUrl + code : "";
    }

    /**
     * Returns the text after the literal code= in url. It returns "" when url is null or empty,
     * when url lacks code=, or when the split does not give exactly two parts.
     */
    public static String extractCodeParam(String url) {
        String code = "";
        if (!TextUtils.isEmpty(url) && url.contains("code=")) {
            // String.split takes a regular expression, but code= contains no special characters,
            // so the split is on the literal text, and split drops trailing empty parts. Examples:
            // view?code=abc gives [view?, abc] and returns abc. view?code= gives one part and
            // returns "". a=1&code=x&code=y gives three parts and returns "".
            String[] pair = url.split("code=");
            // Everything after code= is kept, including any further parameters: view?code=abc&t=1
            // returns abc&t=1.
            code = pair.length == 2 ? pair[1] : "";
        }

        return code;
    }

    /**
     * Wraps one value in a new mutable ArrayList, so the result always has size 1. A null url is
     * stored as a null element rather than producing an empty list.
     */
    public static ArrayList<String> newStringList(String url) {
        ArrayList<String> list = new ArrayList<>();
        list.add(url);

        return list;
    }

    /**
     * Copies the response onto the request's existing param in place and returns the same addBean.
     * The five single-object sections copy a field only when the response value is non-empty;
     * otherwise they leave the value already in the request untouched. The three list sections are
     * instead cleared and rebuilt whenever the response list is non-null. Any section whose
     * response part is null is skipped entirely.
     */
    public static RequestModel.WorkOrderAddBean fillWorkOrderBean(RequestModel.WorkOrderAddBean addBean, ResponseModel.WorkOrderBean workOrderBean) {
        // getParam is cast to WorkOrderAddParam, so addBean must hold that param type or a
        // ClassCastException is thrown. A null param passes the cast but fails with a
        // NullPointerException on the next line. A null workOrderBean fails the same way on the
        // line after.
        WorkOrderAddBean.WorkOrderAddParam param = (WorkOrderAddBean.WorkOrderAddParam) addBean.getParam();

        // The request's workOrderInfo must already exist whenever the response carries a
        // workOrderVO, because the copies below write into it without creating it. The same holds
        // for the merchant info, qualification, picture and sign sections further down.
        WorkOrderAddBean.WorkOrderInfo workOrderInfo = param.workOrderInfo;
        WorkOrderBean.WorkOrderVO workOrderVO = workOrderBean.workOrderVO;
        if (workOrderVO != null) {
            // Each guard uses TextUtils.isEmpty, which treats null and "" alike. A response that
            // omits a field or sends it blank therefore cannot erase a value the request already
            // holds: a request id of "12" with a response id of "" stays "12".
            if (!TextUtils.isEmpty(workOrderVO.id)) {
                workOrderInfo.id = workOrderVO.id;
            }

            if (!TextUtils.isEmpty(workOrderVO.posMerNo)) {
                workOrderInfo.posMerNo = workOrderVO.posMerNo;
            }

            if (!TextUtils.isEmpty(workOrderVO.netMerNo)) {
                workOrderInfo.netMerNo = workOrderVO.netMerNo;
            }

            if (!TextUtils.isEmpty(workOrderVO.orderType)) {
                workOrderInfo.orderType = workOrderVO.orderType;
            }

            if (!TextUtils.isEmpty(workOrderVO.orderStatus)) {
                workOrderInfo.orderStatus = workOrderVO.orderStatus;
            }

            if (!TextUtils.isEmpty(workOrderVO.auditUserId)) {
                workOrderInfo.auditUserId = workOrderVO.auditUserId;
            }

            if (!TextUtils.isEmpty(workOrderVO.organizationNo)) {
                workOrderInfo.organizationNo = workOrderVO.organizationNo;
            }

            if (!TextUtils.isEmpty(workOrderVO.createUserId)) {
                workOrderInfo.createUserId = workOrderVO.createUserId;
            }

            if (!TextUtils.isEmpty(workOrderVO.updateUserId)) {
                workOrderInfo.updateUserId = workOrderVO.updateUserId;
            }
        }

        // Merchant info follows the same non-empty copy rule. Every field keeps its name from
        // merInfoVO to workOrderMerInfo, except the settle mode handled further down.
        WorkOrderAddBean.WorkOrderMerInfo workOrderMerInfo = param.workOrderMerInfo;
        WorkOrderBean.WorkOrderMerInfoVO merInfoVO = workOrderBean.merInfoVO;
        if (merInfoVO != null) {
            if (!TextUtils.isEmpty(merInfoVO.id)) {
                workOrderMerInfo.id = merInfoVO.id;
            }

            if (!TextUtils.isEmpty(merInfoVO.orderId)) {
                workOrderMerInfo.orderId = merInfoVO.orderId;
            }

            if (!TextUtils.isEmpty(merInfoVO.rootAgentCode)) {
                workOrderMerInfo.rootAgentCode = merInfoVO.rootAgentCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.invitationCode)) {
                workOrderMerInfo.invitationCode = merInfoVO.invitationCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.merType)) {
                workOrderMerInfo.merType = merInfoVO.merType;
            }

            if (!TextUtils.isEmpty(merInfoVO.merchantNo)) {
                workOrderMerInfo.merchantNo = merInfoVO.merchantNo;
            }

            if (!TextUtils.isEmpty(merInfoVO.merchantName)) {
                workOrderMerInfo.merchantName = merInfoVO.merchantName;
            }

            if (!TextUtils.isEmpty(merInfoVO.merchantSignName)) {
                workOrderMerInfo.merchantSignName = merInfoVO.merchantSignName;
            }

            if (!TextUtils.isEmpty(merInfoVO.area)) {
                workOrderMerInfo.area = merInfoVO.area;
            }

            if (!TextUtils.isEmpty(merInfoVO.contact)) {
                workOrderMerInfo.contact = merInfoVO.contact;
            }

            if (!TextUtils.isEmpty(merInfoVO.telNo)) {
                workOrderMerInfo.telNo = merInfoVO.telNo;
            }

            if (!TextUtils.isEmpty(merInfoVO.merchantFgType)) {
                workOrderMerInfo.merchantFgType = merInfoVO.merchantFgType;
            }

            if (!TextUtils.isEmpty(merInfoVO.industryCategories)) {
                workOrderMerInfo.industryCategories = merInfoVO.industryCategories;
            }

            if (!TextUtils.isEmpty(merInfoVO.mcc)) {
                workOrderMerInfo.mcc = merInfoVO.mcc;
            }

            if (!TextUtils.isEmpty(merInfoVO.mccStr)) {
                workOrderMerInfo.mccStr = merInfoVO.mccStr;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedProvinceCode)) {
                workOrderMerInfo.installedProvinceCode = merInfoVO.installedProvinceCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedProvinceName)) {
                workOrderMerInfo.installedProvinceName = merInfoVO.installedProvinceName;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedCityCode)) {
                workOrderMerInfo.installedCityCode = merInfoVO.installedCityCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedCityName)) {
                workOrderMerInfo.installedCityName = merInfoVO.installedCityName;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedTownCode)) {
                workOrderMerInfo.installedTownCode = merInfoVO.installedTownCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedTownName)) {
                workOrderMerInfo.installedTownName = merInfoVO.installedTownName;
            }

            if (!TextUtils.isEmpty(merInfoVO.installedStreet)) {
                workOrderMerInfo.installedStreet = merInfoVO.installedStreet;
            }

            if (!TextUtils.isEmpty(merInfoVO.signingSite)) {
                workOrderMerInfo.signingSite = merInfoVO.signingSite;
            }

            if (!TextUtils.isEmpty(merInfoVO.icpNo)) {
                workOrderMerInfo.icpNo = merInfoVO.icpNo;
            }

            if (!TextUtils.isEmpty(merInfoVO.function)) {
                workOrderMerInfo.function = merInfoVO.function;
            }

            if (!TextUtils.isEmpty(merInfoVO.nonWorkingDaySettle)) {
                workOrderMerInfo.nonWorkingDaySettle = merInfoVO.nonWorkingDaySettle;
            }

            if (!TextUtils.isEmpty(merInfoVO.agreeStatus)) {
                workOrderMerInfo.agreeStatus = merInfoVO.agreeStatus;
            }

            if (!TextUtils.isEmpty(merInfoVO.certificateMerge)) {
                workOrderMerInfo.certificateMerge = merInfoVO.certificateMerge;
            }

            if (!TextUtils.isEmpty(merInfoVO.mccWechat)) {
                workOrderMerInfo.mccWechat = merInfoVO.mccWechat;
            }

            if (!TextUtils.isEmpty(merInfoVO.mccAli)) {
                workOrderMerInfo.mccAli = merInfoVO.mccAli;
            }

            if (!TextUtils.isEmpty(merInfoVO.merSource)) {
                workOrderMerInfo.merSource = merInfoVO.merSource;
            }

            if (!TextUtils.isEmpty(merInfoVO.longitude)) {
                workOrderMerInfo.longitude = merInfoVO.longitude;
            }

            if (!TextUtils.isEmpty(merInfoVO.latitude)) {
                workOrderMerInfo.latitude = merInfoVO.latitude;
            }

            if (!TextUtils.isEmpty(merInfoVO.accountExecutiveNo)) {
                workOrderMerInfo.accountExecutiveNo = merInfoVO.accountExecutiveNo;
            }

            if (!TextUtils.isEmpty(merInfoVO.accountExecutiveName)) {
                workOrderMerInfo.accountExecutiveName = merInfoVO.accountExecutiveName;
            }

            if (!TextUtils.isEmpty(merInfoVO.merLevel)) {
                workOrderMerInfo.merLevel = merInfoVO.merLevel;
            }

            if (!TextUtils.isEmpty(merInfoVO.merProtocolStatus)) {
                workOrderMerInfo.merProtocolStatus = merInfoVO.merProtocolStatus;
            }

            if (!TextUtils.isEmpty(merInfoVO.separateAccount)) {
                workOrderMerInfo.separateAccount = merInfoVO.separateAccount;
            }

            // The settle mode comes from the top-level posSettleMethod, not from merInfoVO, and is
            // written to merSettleMode. Because this check sits inside the merInfoVO null check, a
            // response with posSettleMethod set but no merInfoVO leaves merSettleMode unchanged.
            if (!TextUtils.isEmpty(workOrderBean.posSettleMethod)) {
                workOrderMerInfo.merSettleMode = workOrderBean.posSettleMethod;
            }

            if (!TextUtils.isEmpty(merInfoVO.qrCode)) {
                workOrderMerInfo.qrCode = merInfoVO.qrCode;
            }

            if (!TextUtils.isEmpty(merInfoVO.settlePayMode)) {
                workOrderMerInfo.settlePayMode = merInfoVO.settlePayMode;
            }
        }

        // Qualification data is copied under the same rule. Target field names match the VO names
        // exactly, including grantEmdTm and beneficiaryEmdTm, so renaming a field on either side
        // requires renaming it on both for this to compile.
        WorkOrderAddBean.WorkOrderMerQualification workOrderMerQualification = param.workOrderMerQualification;
        WorkOrderBean.WorkOrderMerQualificationVO merQualificationVO = workOrderBean.merQualificationVO;
        if (merQualificationVO != null) {
            if (!TextUtils.isEmpty(merQualificationVO.id)) {
                workOrderMerQualification.id = merQualificationVO.id;
            }

            if (!TextUtils.isEmpty(merQualificationVO.orderId)) {
                workOrderMerQualification.orderId = merQualificationVO.orderId;
            }

            if (!TextUtils.isEmpty(merQualificationVO.merchantName)) {
                workOrderMerQualification.merchantName = merQualificationVO.merchantName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regNo)) {
                workOrderMerQualification.regNo = merQualificationVO.regNo;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regCapital)) {
                workOrderMerQualification.regCapital = merQualificationVO.regCapital;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regStartTm)) {
                workOrderMerQualification.regStartTm = merQualificationVO.regStartTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regEndTm)) {
                workOrderMerQualification.regEndTm = merQualificationVO.regEndTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.bizScope)) {
                workOrderMerQualification.bizScope = merQualificationVO.bizScope;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regProvinceCode)) {
                workOrderMerQualification.regProvinceCode = merQualificationVO.regProvinceCode;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regProvinceName)) {
                workOrderMerQualification.regProvinceName = merQualificationVO.regProvinceName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regCityCode)) {
                workOrderMerQualification.regCityCode = merQualificationVO.regCityCode;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regCityName)) {
                workOrderMerQualification.regCityName = merQualificationVO.regCityName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regTownCode)) {
                workOrderMerQualification.regTownCode = merQualificationVO.regTownCode;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regTownName)) {
                workOrderMerQualification.regTownName = merQualificationVO.regTownName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.regStreet)) {
                workOrderMerQualification.regStreet = merQualificationVO.regStreet;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalName)) {
                workOrderMerQualification.legalName = merQualificationVO.legalName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalCardType)) {
                workOrderMerQualification.legalCardType = merQualificationVO.legalCardType;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalCardNo)) {
                workOrderMerQualification.legalCardNo = merQualificationVO.legalCardNo;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalCardStartTm)) {
                workOrderMerQualification.legalCardStartTm = merQualificationVO.legalCardStartTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalCardEndTm)) {
                workOrderMerQualification.legalCardEndTm = merQualificationVO.legalCardEndTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.legalTelno)) {
                workOrderMerQualification.legalTelno = merQualificationVO.legalTelno;
            }

            if (!TextUtils.isEmpty(merQualificationVO.shareholderName)) {
                workOrderMerQualification.shareholderName = merQualificationVO.shareholderName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.shareholderCardType)) {
                workOrderMerQualification.shareholderCardType = merQualificationVO.shareholderCardType;
            }

            if (!TextUtils.isEmpty(merQualificationVO.shareholderCardNo)) {
                workOrderMerQualification.shareholderCardNo = merQualificationVO.shareholderCardNo;
            }

            if (!TextUtils.isEmpty(merQualificationVO.shareholderStartTm)) {
                workOrderMerQualification.shareholderStartTm = merQualificationVO.shareholderStartTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.shareholderEndTm)) {
                workOrderMerQualification.shareholderEndTm = merQualificationVO.shareholderEndTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.grantName)) {
                workOrderMerQualification.grantName = merQualificationVO.grantName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.grantCardType)) {
                workOrderMerQualification.grantCardType = merQualificationVO.grantCardType;
            }

            if (!TextUtils.isEmpty(merQualificationVO.grantCardNo)) {
                workOrderMerQualification.grantCardNo = merQualificationVO.grantCardNo;
            }

            if (!TextUtils.isEmpty(merQualificationVO.grantStartTm)) {
                workOrderMerQualification.grantStartTm = merQualificationVO.grantStartTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.grantEmdTm)) {
                workOrderMerQualification.grantEmdTm = merQualificationVO.grantEmdTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.beneficiaryName)) {
                workOrderMerQualification.beneficiaryName = merQualificationVO.beneficiaryName;
            }

            if (!TextUtils.isEmpty(merQualificationVO.beneficiaryCardType)) {
                workOrderMerQualification.beneficiaryCardType = merQualificationVO.beneficiaryCardType;
            }

            if (!TextUtils.isEmpty(merQualificationVO.beneficiaryCardNo)) {
                workOrderMerQualification.beneficiaryCardNo = merQualificationVO.beneficiaryCardNo;
            }

            if (!TextUtils.isEmpty(merQualificationVO.beneficiaryStartTm)) {
                workOrderMerQualification.beneficiaryStartTm = merQualificationVO.beneficiaryStartTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.beneficiaryEmdTm)) {
                workOrderMerQualification.beneficiaryEmdTm = merQualificationVO.beneficiaryEmdTm;
            }

            if (!TextUtils.isEmpty(merQualificationVO.domain32)) {
                workOrderMerQualification.domain32 = merQualificationVO.domain32;
            }
        }

        // Picture references are copied as the strings the response holds. Nothing here passes
        // them through addCodePrefix or extractCodeParam, so the request carries whatever form the
        // server sent.
        WorkOrderAddBean.WorkOrderPictureSaveParam workOrderPictureSaveParam = param.workOrderPictureSaveParam;
        WorkOrderBean.WorkOrderPictureVO pictureVO = workOrderBean.pictureVO;
        if (pictureVO != null) {
            if (!TextUtils.isEmpty(pictureVO.id)) {
                workOrderPictureSaveParam.id = pictureVO.id;
            }

            if (!TextUtils.isEmpty(pictureVO.orderId)) {
                workOrderPictureSaveParam.orderId = pictureVO.orderId;
            }

            if (!TextUtils.isEmpty(pictureVO.licensePhoUrl)) {
                workOrderPictureSaveParam.licensePhoUrl = pictureVO.licensePhoUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.commodityPhoUrl)) {
                workOrderPictureSaveParam.commodityPhoUrl = pictureVO.commodityPhoUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.checkOutPhoUrl)) {
                workOrderPictureSaveParam.checkOutPhoUrl = pictureVO.checkOutPhoUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.doorHeaderPhoUrl)) {
                workOrderPictureSaveParam.doorHeaderPhoUrl = pictureVO.doorHeaderPhoUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.settleAuthorizeUrl)) {
                workOrderPictureSaveParam.settleAuthorizeUrl = pictureVO.settleAuthorizeUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.corpIdcardFrontUrl)) {
                workOrderPictureSaveParam.corpIdcardFrontUrl = pictureVO.corpIdcardFrontUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.corpIdcardBackUrl)) {
                workOrderPictureSaveParam.corpIdcardBackUrl = pictureVO.corpIdcardBackUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.settlePersonFrontUrl)) {
                workOrderPictureSaveParam.settlePersonFrontUrl = pictureVO.settlePersonFrontUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.settlePersonBackUrl)) {
                workOrderPictureSaveParam.settlePersonBackUrl = pictureVO.settlePersonBackUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.holdIdcardUrl)) {
                workOrderPictureSaveParam.holdIdcardUrl = pictureVO.holdIdcardUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.accLicenseUrl)) {
                workOrderPictureSaveParam.accLicenseUrl = pictureVO.accLicenseUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.bankCardUrl)) {
                workOrderPictureSaveParam.bankCardUrl = pictureVO.bankCardUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.creditCardFrontUrl)) {
                workOrderPictureSaveParam.creditCardFrontUrl = pictureVO.creditCardFrontUrl;
            }

            if (!TextUtils.isEmpty(pictureVO.merProtocol1Url)) {
                workOrderPictureSaveParam.merProtocol1Url = pictureVO.merProtocol1Url;
            }

            if (!TextUtils.isEmpty(pictureVO.merProtocol2Url)) {
                workOrderPictureSaveParam.merProtocol2Url = pictureVO.merProtocol2Url;
            }

            if (!TextUtils.isEmpty(pictureVO.merProtocol3Url)) {
                workOrderPictureSaveParam.merProtocol3Url = pictureVO.merProtocol3Url;
            }

            if (!TextUtils.isEmpty(pictureVO.merProtocol4Url)) {
                workOrderPictureSaveParam.merProtocol4Url = pictureVO.merProtocol4Url;
            }

            if (!TextUtils.isEmpty(pictureVO.merProtocol5Url)) {
                workOrderPictureSaveParam.merProtocol5Url = pictureVO.merProtocol5Url;
            }

            if (!TextUtils.isEmpty(pictureVO.otherPho1Url)) {
                workOrderPictureSaveParam.otherPho1Url = pictureVO.otherPho1Url;
            }

            if (!TextUtils.isEmpty(pictureVO.otherPho2Url)) {
                workOrderPictureSaveParam.otherPho2Url = pictureVO.otherPho2Url;
            }

            if (!TextUtils.isEmpty(pictureVO.otherPho3Url)) {
                workOrderPictureSaveParam.otherPho3Url = pictureVO.otherPho3Url;
            }

            if (!TextUtils.isEmpty(pictureVO.otherPho4Url)) {
                workOrderPictureSaveParam.otherPho4Url = pictureVO.otherPho4Url;
            }

            if (!TextUtils.isEmpty(pictureVO.otherPho5Url)) {
                workOrderPictureSaveParam.otherPho5Url = pictureVO.otherPho5Url;
            }

            if (!TextUtils.isEmpty(pictureVO.eleAgrPhoUrl)) {
                workOrderPictureSaveParam.eleAgrPhoUrl = pictureVO.eleAgrPhoUrl;
            }
        }

        // Settlement accounts form a list and are handled unlike the sections above. When the
        // response list is non-null, the request list is emptied first: an empty response list
        // leaves the request with no settlement entries, while a null response list leaves the
        // request list as it was. The clear has no null check, so the request must already hold a
        // list here.
        List<WorkOrderAddBean.WorkOrderMerSettle> workOrderMerSettles = param.workOrderMerSettles;
        List<WorkOrderBean.WorkOrderMerSettleVO> merSettleVOList = workOrderBean.merSettleVOList;
        if (merSettleVOList != null) {
            workOrderMerSettles.clear();
            for (WorkOrderBean.WorkOrderMerSettleVO merSettleVO : merSettleVOList) {
                // Null entries in the response list are dropped, so the rebuilt list can be
                // shorter than the response list: a response of two entries, one of them null,
                // gives one request entry.
                if (merSettleVO == null) {
                    continue;
                }

                // A fresh element is built for each response entry. Fields the response leaves
                // empty keep the new element's defaults, not any value the request list held
                // before it was cleared.
                WorkOrderAddBean.WorkOrderMerSettle workOrderMerSettle = new WorkOrderAddBean.WorkOrderMerSettle();
                if (!TextUtils.isEmpty(merSettleVO.id)) {
                    workOrderMerSettle.id = merSettleVO.id;
                }

                if (!TextUtils.isEmpty(merSettleVO.orderId)) {
                    workOrderMerSettle.orderId = merSettleVO.orderId;
                }

                if (!TextUtils.isEmpty(merSettleVO.accountType)) {
                    workOrderMerSettle.accountType = merSettleVO.accountType;
                }

                if (!TextUtils.isEmpty(merSettleVO.accountName)) {
                    workOrderMerSettle.accountName = merSettleVO.accountName;
                }

                if (!TextUtils.isEmpty(merSettleVO.provinceName)) {
                    workOrderMerSettle.provinceName = merSettleVO.provinceName;
                }

                if (!TextUtils.isEmpty(merSettleVO.cityCode)) {
                    workOrderMerSettle.cityCode = merSettleVO.cityCode;
                }

                if (!TextUtils.isEmpty(merSettleVO.cityName)) {
                    workOrderMerSettle.cityName = merSettleVO.cityName;
                }

                if (!TextUtils.isEmpty(merSettleVO.townCode)) {
                    workOrderMerSettle.townCode = merSettleVO.townCode;
                }

                if (!TextUtils.isEmpty(merSettleVO.townName)) {
                    workOrderMerSettle.townName = merSettleVO.townName;
                }

                if (!TextUtils.isEmpty(merSettleVO.accountNo)) {
                    workOrderMerSettle.accountNo = merSettleVO.accountNo;
                }

                if (!TextUtils.isEmpty(merSettleVO.bankNo)) {
                    workOrderMerSettle.bankNo = merSettleVO.bankNo;
                }

                if (!TextUtils.isEmpty(merSettleVO.bankName)) {
                    workOrderMerSettle.bankName = merSettleVO.bankName;
                }

                if (!TextUtils.isEmpty(merSettleVO.lbankNo)) {
                    workOrderMerSettle.lbankNo = merSettleVO.lbankNo;
                }

                if (!TextUtils.isEmpty(merSettleVO.bankDetail)) {
                    workOrderMerSettle.bankDetail = merSettleVO.bankDetail;
                }

                if (!TextUtils.isEmpty(merSettleVO.cardType)) {
                    workOrderMerSettle.cardType = merSettleVO.cardType;
                }

                if (!TextUtils.isEmpty(merSettleVO.cardNo)) {
                    workOrderMerSettle.cardNo = merSettleVO.cardNo;
                }

                if (!TextUtils.isEmpty(merSettleVO.cardStartTm)) {
                    workOrderMerSettle.cardStartTm = merSettleVO.cardStartTm;
                }

                if (!TextUtils.isEmpty(merSettleVO.cardEndTm)) {
                    workOrderMerSettle.cardEndTm = merSettleVO.cardEndTm;
                }

                if (!TextUtils.isEmpty(merSettleVO.tel)) {
                    workOrderMerSettle.tel = merSettleVO.tel;
                }

                if (!TextUtils.isEmpty(merSettleVO.nuccCode)) {
                    workOrderMerSettle.nuccCode = merSettleVO.nuccCode;
                }

                // Entries are appended in response order, so their sequence is preserved.
                workOrderMerSettles.add(workOrderMerSettle);
            }
        }

        // Net rate entries follow the settlement pattern with one difference. A missing request
        // list is created and stored back into param, so this section works even when the request
        // was built without one. Otherwise the existing list object is cleared and refilled, so
        // any other reference to it sees the new contents.
        List<WorkOrderAddBean.WorkOrderMerRateNet> workOrderMerRateNets = param.workOrderMerRateNets;
        List<WorkOrderBean.WorkOrderMerRateNetVO> merRateNetVOList = workOrderBean.merRateNetVOList;
        if (merRateNetVOList != null) {
            if (workOrderMerRateNets == null) {
                workOrderMerRateNets = new ArrayList<>();
                param.workOrderMerRateNets = workOrderMerRateNets;
            }else {
                workOrderMerRateNets.clear();
            }
            for (WorkOrderBean.WorkOrderMerRateNetVO merRateNetVO : merRateNetVOList) {
                if (merRateNetVO == null) {
                    continue;
                }

                WorkOrderAddBean.WorkOrderMerRateNet workOrderMerRateNet = new WorkOrderAddBean.WorkOrderMerRateNet();
                if (!TextUtils.isEmpty(merRateNetVO.id)) {
                    workOrderMerRateNet.id = merRateNetVO.id;
                }

                if (!TextUtils.isEmpty(merRateNetVO.orderId)) {
                    workOrderMerRateNet.orderId = merRateNetVO.orderId;
                }

                if (!TextUtils.isEmpty(merRateNetVO.effectDate)) {
                    workOrderMerRateNet.effectDate = merRateNetVO.effectDate;
                }

                if (!TextUtils.isEmpty(merRateNetVO.productCode)) {
                    workOrderMerRateNet.productCode = merRateNetVO.productCode;
                }

                if (!TextUtils.isEmpty(merRateNetVO.productName)) {
                    workOrderMerRateNet.productName = merRateNetVO.productName;
                }

                if (!TextUtils.isEmpty(merRateNetVO.cardType)) {
                    workOrderMerRateNet.cardType = merRateNetVO.cardType;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleMethod)) {
                    workOrderMerRateNet.settleMethod = merRateNetVO.settleMethod;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleCycle)) {
                    workOrderMerRateNet.settleCycle = merRateNetVO.settleCycle;
                }

                if (!TextUtils.isEmpty(merRateNetVO.busRateType)) {
                    workOrderMerRateNet.busRateType = merRateNetVO.busRateType;
                }

                if (!TextUtils.isEmpty(merRateNetVO.busCapital)) {
                    workOrderMerRateNet.busCapital = merRateNetVO.busCapital;
                }

                if (!TextUtils.isEmpty(merRateNetVO.busCapitalMin)) {
                    workOrderMerRateNet.busCapitalMin = merRateNetVO.busCapitalMin;
                }

                if (!TextUtils.isEmpty(merRateNetVO.busCapitalTop)) {
                    workOrderMerRateNet.busCapitalTop = merRateNetVO.busCapitalTop;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleRateType)) {
                    workOrderMerRateNet.settleRateType = merRateNetVO.settleRateType;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleCapital)) {
                    workOrderMerRateNet.settleCapital = merRateNetVO.settleCapital;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleCapitalMin)) {
                    workOrderMerRateNet.settleCapitalMin = merRateNetVO.settleCapitalMin;
                }

                if (!TextUtils.isEmpty(merRateNetVO.settleCapitalTop)) {
                    workOrderMerRateNet.settleCapitalTop = merRateNetVO.settleCapitalTop;
                }

                workOrderMerRateNets.add(workOrderMerRateNet);
            }
        }

        // POS rate entries are rebuilt like the settlement list. Like it, they require
        // param.workOrderMerRatePos to be non-null whenever the response list is non-null.
        List<WorkOrderAddBean.WorkOrderMerRatePos> workOrderMerRatePos = param.workOrderMerRatePos;
        List<WorkOrderBean.WorkOrderMerRatePosVO> merRatePosVOList = workOrderBean.merRatePosVOList;
        if (merRatePosVOList != null) {
            workOrderMerRatePos.clear();
            for (WorkOrderBean.WorkOrderMerRatePosVO merRatePosVO : merRatePosVOList) {
                if (merRatePosVO == null) {
                    continue;
                }

                WorkOrderAddBean.WorkOrderMerRatePos merRatePos = new WorkOrderAddBean.WorkOrderMerRatePos();
                if (!TextUtils.isEmpty(merRatePosVO.id)) {
                    merRatePos.id = merRatePosVO.id;
                }

                if (!TextUtils.isEmpty(merRatePosVO.orderId)) {
                    merRatePos.orderId = merRatePosVO.orderId;
                }

                if (!TextUtils.isEmpty(merRatePosVO.rateEffect)) {
                    merRatePos.rateEffect = merRatePosVO.rateEffect;
                }

                if (!TextUtils.isEmpty(merRatePosVO.effectDate)) {
                    merRatePos.effectDate = merRatePosVO.effectDate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.settleMethod)) {
                    merRatePos.settleMethod = merRatePosVO.settleMethod;
                }

                // settleCycle is taken from the top-level posSettleCycle rather than from the
                // entry, so every rebuilt POS rate entry gets the same cycle. If posSettleCycle is
                // empty, the entries keep the element default. If the response has no non-null
                // entries, the value is not copied anywhere.
                if (!TextUtils.isEmpty(workOrderBean.posSettleCycle)) {
                    merRatePos.settleCycle = workOrderBean.posSettleCycle;
                }

                if (!TextUtils.isEmpty(merRatePosVO.debitCardRate)) {
                    merRatePos.debitCardRate = merRatePosVO.debitCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.loanCardRate)) {
                    merRatePos.loanCardRate = merRatePosVO.loanCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.isCap)) {
                    merRatePos.isCap = merRatePosVO.isCap;
                }

                if (!TextUtils.isEmpty(merRatePosVO.capAmt)) {
                    merRatePos.capAmt = merRatePosVO.capAmt;
                }

                if (!TextUtils.isEmpty(merRatePosVO.wechatPayOpen)) {
                    merRatePos.wechatPayOpen = merRatePosVO.wechatPayOpen;
                }

                if (!TextUtils.isEmpty(merRatePosVO.wechatPayRate)) {
                    merRatePos.wechatPayRate = merRatePosVO.wechatPayRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.aliPayOpen)) {
                    merRatePos.aliPayOpen = merRatePosVO.aliPayOpen;
                }

                if (!TextUtils.isEmpty(merRatePosVO.aliPayRate)) {
                    merRatePos.aliPayRate = merRatePosVO.aliPayRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQrOpen)) {
                    merRatePos.unionpayQrOpen = merRatePosVO.unionpayQrOpen;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQrDebitCardRate)) {
                    merRatePos.unionpayQrDebitCardRate = merRatePosVO.unionpayQrDebitCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQrLoanCardRate)) {
                    merRatePos.unionpayQrLoanCardRate = merRatePosVO.unionpayQrLoanCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQrCapAmt)) {
                    merRatePos.unionpayQrCapAmt = merRatePosVO.unionpayQrCapAmt;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQuickOpen)) {
                    merRatePos.unionpayQuickOpen = merRatePosVO.unionpayQuickOpen;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQuickDebitCardRate)) {
                    merRatePos.unionpayQuickDebitCardRate = merRatePosVO.unionpayQuickDebitCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQuickLoanCardRate)) {
                    merRatePos.unionpayQuickLoanCardRate = merRatePosVO.unionpayQuickLoanCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.unionpayQuickCapAmt)) {
                    merRatePos.unionpayQuickCapAmt = merRatePosVO.unionpayQuickCapAmt;
                }

                if (!TextUtils.isEmpty(merRatePosVO.costFreeOpen)) {
                    merRatePos.costFreeOpen = merRatePosVO.costFreeOpen;
                }

                if (!TextUtils.isEmpty(merRatePosVO.costFreeDebitCardRate)) {
                    merRatePos.costFreeDebitCardRate = merRatePosVO.costFreeDebitCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.costFreeLoanCardRate)) {
                    merRatePos.costFreeLoanCardRate = merRatePosVO.costFreeLoanCardRate;
                }

                if (!TextUtils.isEmpty(merRatePosVO.costFreeCapAmt)) {
                    merRatePos.costFreeCapAmt = merRatePosVO.costFreeCapAmt;
                }

                if (!TextUtils.isEmpty(merRatePosVO.settleRateType)) {
                    merRatePos.settleRateType = merRatePosVO.settleRateType;
                }

                if (!TextUtils.isEmpty(merRatePosVO.settleCapital)) {
                    merRatePos.settleCapital = merRatePosVO.settleCapital;
                }

                workOrderMerRatePos.add(merRatePos);
            }
        }

        // Only orderId, signType and isSignFilePC are carried into the sign parameters, each under
        // the non-empty rule. The target object must exist whenever workOrderMerSignVO is
        // non-null.
        WorkOrderAddBean.WorkOrderMerSignCreateParam workOrderMerSignCreateParam = param.workOrderMerSignCreateParam;
        WorkOrderBean.WorkOrderMerSignVO workOrderMerSignVO = workOrderBean.workOrderMerSignVO;
        if (workOrderMerSignVO != null) {
            if (!TextUtils.isEmpty(workOrderMerSignVO.orderId)) {
                workOrderMerSignCreateParam.orderId = workOrderMerSignVO.orderId;
            }

            if (!TextUtils.isEmpty(workOrderMerSignVO.signType)) {
                workOrderMerSignCreateParam.signType = workOrderMerSignVO.signType;
            }

            if (!TextUtils.isEmpty(workOrderMerSignVO.isSignFilePC)) {
                workOrderMerSignCreateParam.isSignFilePC = workOrderMerSignVO.isSignFilePC;
            }
        }

        // The returned reference is addBean itself, already modified; no copy is made.
        return addBean;
    }

    /**
     * Builds the row named merchant_audit_rejected with VerificationType.NONE, unlike the REQUIRED
     * rows of buildBasicInfoItems. A new instance is created on each call, so adding it to several
     * lists does not share one object.
     */
    public static MerchantsItemModel createRejectedItem() {
        return new MerchantsItemModel("merchant_audit_rejected", 16, VerificationType.NONE, 0);
    }

    /**
     * Returns a custom_basic_info title and four REQUIRED picker rows, then a protocol_label title
     * with a REQUIRED signature row and another-qualification row. It ends with the Button row
     * labelled merchant_confirm. buildBusinessLicenseResultItems reuses these row names with
     * different hints and verification settings.
     */
    public List<MerchantsItemModel> buildBusinessLicenseItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.custom_basic_info), 0));

        // The four rows from here share one constructor shape and the merchant_five_warn_failed
        // hint. Only the last of them, the row just before the protocol_label title, ends with 0
        // where the others end with 1.
        itemModelList.add(new MerchantsItemModel("spinnerBusinessLicense", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.licence), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerDoorLicense", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_06), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerCheckStandLicense", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_08), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerBusinessDisplay", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.product_display), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.protocol_label), 0));

        // The signature and other-qualification rows use a longer constructor that adds 700 before
        // the hint. buildMerchantRegisterItems builds rows with the same names but passes 300 in
        // that position.
        itemModelList.add(new MerchantsItemModel("spinnerBusinessSignature", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.electronic_protocol), 700, context.getString(R.string.business_signature_hint),
                2, 18, 1));

        // This is the only row in this method given VerificationType.NONE; every other named input
        // row here is REQUIRED.
        itemModelList.add(new MerchantsItemModel("spinnerQualificationOther", 4,
                VerificationType.NONE, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.qualification_other), 700, context.getString(R.string.business_signature_hint),
                2, 18, 0));

        // The closing row is named Button and labelled merchant_confirm, where most other forms
        // use action_next. It passes false, as most builders do; buildCostRateItems,
        // buildLegalPersonItems, buildUniformCreditItems and buildBusinessLicenseResultItems pass
        // true.
        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.merchant_confirm), false, 0));

        return itemModelList;
    }

    /**
     * Returns a payment-method choice, a heading chosen by buildNoInput, account name and number
     * inputs, and bank, city and branch pickers. It then adds a settle_info_card heading and an
     * account-type picker, with no Button row at the end. buildNoInput is a boxed Boolean unboxed
     * by the ternary below, so passing null throws a NullPointerException.
     */
    public List<MerchantsItemModel> buildSettleCompanyItems(Boolean buildNoInput) {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        // Computed once by AccountSession.dp2px from 110. In this method it is used only by the
        // payment-method row.
        int spinnerWidth = AccountSession.dp2px(context, 110);
        // The heading and label here are literal strings rather than resources: 请选择结算付款方式 (choose
        // the settlement payment method) and 结算付款方式 (settlement payment method).
        // buildSettleCustomItems and buildSmallMicroItems repeat the same pair, so a wording
        // change must be made in all three places.
        itemModelList.add(new MerchantsItemModel(0, "请选择结算付款方式", 0));
        // Despite its variable name, this list holds the payment methods from
        // getSettlePaymentTypes, with keys 01 and 02. A fresh list is made per call, so rows in
        // different forms do not share option objects.
        List<TypeModel> accountTypeList = getSettlePaymentTypes();

        itemModelList.add(new MerchantsItemModel("settlePaymentType", 7,
                "结算付款方式", accountTypeList, "", "", spinnerWidth, 1));

        // settle_company_info_title_no_input is used when buildNoInput is true, and
        // settle_company_info_title otherwise. Only the heading text changes; the rows that follow
        // are the same in both cases.
        String title = buildNoInput ? context.getString(R.string.settle_company_info_title_no_input) :
                context.getString(R.string.settle_company_info_title);

        itemModelList.add(new MerchantsItemModel(0, title, 0));

        itemModelList.add(new MerchantsItemModel("input_enterprise_public_account_name", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_name),
                context.getString(R.string.account_name_hint), 2, 30, 1, 18));

        // This certificate-number row uses ItemModelInputPattern.NUMBER, while the rows of the
        // same name in buildBankCardItems and buildSettlePersonItems use DISABLE. A lookup by
        // ocrCertificateNumber therefore finds rows with different input patterns depending on the
        // form.
        itemModelList.add(new MerchantsItemModel("ocrCertificateNumber", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.certificate_number_name),
                context.getString(R.string.certificate_number_name_hint), 6, 23, 2, 18));

        // The bank and city pickers pass null where the input rows pass two numbers. They differ
        // from the same-named rows in buildBankCardItems only in ending with 18 instead of 0.
        itemModelList.add(new MerchantsItemModel("spinnerBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.open_account_bank_hint), null, 1, 18));

        itemModelList.add(new MerchantsItemModel("spinnerCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 18));

        // The branch picker passes 0 where the bank and city pickers pass 1. It is the last row
        // before the settle_info_card heading.
        itemModelList.add(new MerchantsItemModel("spinnerBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 0, 18));

        String settleInfoBank = context.getString(R.string.settle_info_card);
        itemModelList.add(new MerchantsItemModel(0, settleInfoBank, 0));

        // The account-type picker ends with 1, 0; every input row above it in this method ends
        // with 18. It is also the final row of the list.
        itemModelList.add(new MerchantsItemModel("spinnerAccount", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_type),
                context.getString(R.string.please_select), null, 1, 0));

        return itemModelList;
    }

    /**
     * Returns the same literal payment-method heading and row as buildSettleCompanyItems, then a
     * settle_custom_info_title heading and a spinnerTradeType row. No account, bank or Button rows
     * are added.
     */
    public List<MerchantsItemModel> buildSettleCustomItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        int spinnerWidth = AccountSession.dp2px(context, 110);
        itemModelList.add(new MerchantsItemModel(0, "请选择结算付款方式", 0));
        itemModelList.add(new MerchantsItemModel("settlePaymentType", 7,
                "结算付款方式", getSettlePaymentTypes(), "", "", spinnerWidth, 1));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.settle_custom_info_title), 0));

        // This spinnerTradeType row is built with type 7 and the 03/04 options of
        // getFaceAccountTypes, without the width given to the payment row above.
        // buildMerchantInfoItems, buildMerchantRegisterItems and buildUniformCreditItems build the
        // same name with type 4 and no list, and buildSmallMicroItems uses type 1. A lookup by
        // this name gets a different kind of row in each form.
        itemModelList.add(new MerchantsItemModel("spinnerTradeType", 7,
                context.getString(R.string.account_type), getFaceAccountTypes(), "", "", 1));

        return itemModelList;
    }

    /**
     * Returns, in order: holder name, card number, bank, city, branch, reserved phone, a picture
     * title, a second row built from the same upload_bank_card_picture text, and the Button row
     * labelled action_next.
     */
    public List<MerchantsItemModel> buildBankCardItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("inputName", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_name),
                context.getString(R.string.account_name_hint), 2, 30, 1, 0));

        // The card-number row is built into a local variable so that setImeOptions(3) can be
        // applied before it is added. buildSettlePersonItems, buildSmallMicroItems and
        // buildSettleAuthItems do the same; buildSettlePersonOcrItems adds its card-number row
        // without this call.
        MerchantsItemModel bankCardNoModel = new MerchantsItemModel("ocrCertificateNumber", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_bankcard_no),
                context.getString(R.string.settle_company_bankcard_no_hint), 13, 23, 2, 0);
        bankCardNoModel.setImeOptions(3);
        itemModelList.add(bankCardNoModel);

        itemModelList.add(new MerchantsItemModel("spinnerBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.open_account_bank_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 1, 0));

        // The reserved-phone row is the last input before the picture section and ends with 0, 0.
        // The same row in buildSettlePersonItems ends with 1, 0.
        itemModelList.add(new MerchantsItemModel("input_telphone_no", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.reserved_phone),
                context.getString(R.string.telephone_hint), 11, 11, 0, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.upload_bank_card_picture), 0));
        // This row and the heading above it differ only in their first argument, 11 versus 0. Code
        // that tells them apart has to use that value rather than the text.
        itemModelList.add(new MerchantsItemModel(11, context.getString(R.string.upload_bank_card_picture), 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Returns name and ID-number rows, ID front and back pickers, a validity-period row and the
     * card number. After a settle_info_card heading come the bank, city, branch, reserved-phone
     * and settlement-authorization rows, then the picture section and the Button row.
     * buildSettlePersonOcrItems builds a similar sequence under different names for the card, bank
     * pickers and phone.
     */
    public List<MerchantsItemModel> buildSettlePersonItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("ocrSettleName", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_name),
                context.getString(R.string.settle_company_name_hint), 2, 18, 1, 0));

        // The ID-number row passes ItemModelInputTextStyle.UPPERCASE where other rows pass a plain
        // number. The same row in buildSettlePersonOcrItems uses NUMBER instead of DISABLE as its
        // input pattern.
        itemModelList.add(new MerchantsItemModel("ocrSettleCard", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.id_card_no),
                context.getString(R.string.id_card_no_hint), 16, 19, ItemModelInputTextStyle.UPPERCASE, 1));

        itemModelList.add(new MerchantsItemModel("spinnerIdentityCardFront", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.identity_card_front), context.getString(R.string.without_scan),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerIdentityCardBack", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.identity_card_back), context.getString(R.string.without_scan),
                2, 18, 1));

        // The validity row is built without a name string, with 14 as its first argument and null
        // for the two values after the begin and end hints. It ends with 2 here and in
        // buildSettlePersonOcrItems, but with 1 in buildCertificationItems, buildLegalPersonItems,
        // buildMerchantInfoItems and buildUniformCreditItems.
        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period), context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 2));

        MerchantsItemModel bankCardNoModel = new MerchantsItemModel("ocrCertificateNumber", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_bankcard_no),
                context.getString(R.string.settle_company_bankcard_no), 13, 23, 2, 0);
        bankCardNoModel.setImeOptions(3);
        itemModelList.add(bankCardNoModel);

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.settle_info_card), 0));
        itemModelList.add(new MerchantsItemModel("spinnerBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.open_account_bank_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("input_telphone_no", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.reserved_phone),
                context.getString(R.string.telephone_hint), 11, 11, 1, 0));

        // The settlement-authorization row closes the input section with 0 as its final argument,
        // just before the picture heading. buildSettleAuthItems builds a row of the same name with
        // settle_auth texts and an interface-field list.
        itemModelList.add(new MerchantsItemModel("spinnerSettleAuthorization", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_09), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.upload_bank_card_picture), 0));
        itemModelList.add(new MerchantsItemModel(11, context.getString(R.string.upload_bank_card_picture), 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Offers two choices, 拍照 (take a photo) and 从相册上传 (upload from the album), both with an empty
     * key. They can be told apart only by list position or label, because the key-based lookups
     * skip empty keys.
     */
    public List<TypeModel> getPhotoSourceTypes() {
        List<TypeModel> photoSourceList = new ArrayList<>();
        photoSourceList.add(new TypeModel("", "拍照"));
        photoSourceList.add(new TypeModel("", "从相册上传"));

        return photoSourceList;
    }

    /**
     * Builds the small and micro merchant settlement form. Every input row after the first heading
     * takes the width computed from 110, so changing that one value resizes all of them; the
     * headings, picture rows and Button row do not take it.
     */
    public List<MerchantsItemModel> buildSmallMicroItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 110);

        itemModelList.add(new MerchantsItemModel(0, "请选择结算付款方式", 0));
        itemModelList.add(new MerchantsItemModel("settlePaymentType", 7,
                "结算付款方式", getSettlePaymentTypes(), "", "", spinnerWidth, 1));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.settle_small_micro_info_title), 0));

        // The radiogroupSmallMicroType row uses the 03/04 options of getSmallMicroAccountTypes.
        // These are the same keys as getFaceAccountTypes but with different labels, so a key alone
        // does not show which list it came from.
        itemModelList.add(new MerchantsItemModel("radiogroupSmallMicroType", 7,
                context.getString(R.string.small_micro_account_type), getSmallMicroAccountTypes(), "", "", spinnerWidth, 1));

        // This spinnerTradeType row takes no option list and no VerificationType, unlike the
        // same-named row in buildSettleCustomItems.
        itemModelList.add(new MerchantsItemModel("spinnerTradeType", 1, ItemModelInputPattern.TEXT,
                context.getString(R.string.account_type), spinnerWidth, ItemModelInputOrientation.RIGHT, 1));

        itemModelList.add(new MerchantsItemModel("inputName", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_name), spinnerWidth,
                context.getString(R.string.account_name_hint), 2, 30, 1));

        // The card-number row is named spinnerOwnBankCard here, as in buildSettleAuthItems and
        // buildSettlePersonOcrItems. buildBankCardItems and buildSettlePersonItems name it
        // ocrCertificateNumber instead.
        MerchantsItemModel bankCardNoModel = new MerchantsItemModel("spinnerOwnBankCard", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_bankcard_no), spinnerWidth,
                context.getString(R.string.settle_company_bankcard_no_hint), 13, 23, 2);
        bankCardNoModel.setImeOptions(3);
        itemModelList.add(bankCardNoModel);

        itemModelList.add(new MerchantsItemModel("spinnerBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank), spinnerWidth,
                context.getString(R.string.open_account_bank_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city), spinnerWidth,
                context.getString(R.string.open_account_city_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch), spinnerWidth,
                context.getString(R.string.open_account_branch_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("input_telphone_no", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.reserved_phone), spinnerWidth,
                context.getString(R.string.telephone_hint), 11, 11, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.upload_bank_card_picture), 0));
        itemModelList.add(new MerchantsItemModel(11, context.getString(R.string.upload_bank_card_picture), 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Keys 00 and 01 map to 否 (no) and 是 (yes). getTypeValueByKey(getYesNoTypes(), "1") returns ""
     * because keys are compared as whole strings, not as numbers.
     */
    public List<TypeModel> getYesNoTypes() {
        List<TypeModel> typeList = new ArrayList<>();
        typeList.add(new TypeModel("00", "否"));
        typeList.add(new TypeModel("01", "是"));

        return typeList;
    }

    /**
     * Keys 01 (个体商户, individual merchant) and 02 (企业商户, enterprise merchant). These are the
     * options of the settlePaymentType row in buildCertificationItems and buildLegalPersonItems,
     * so keys 01 and 02 under that row name mean different things depending on the form.
     */
    public List<TypeModel> getPersonalMerchantTypes() {
        List<TypeModel> typeList = new ArrayList<>();
        typeList.add(new TypeModel("01", "个体商户"));
        typeList.add(new TypeModel("02", "企业商户"));

        return typeList;
    }

    /**
     * Keys 01 (平台现金账户, platform cash account) and 02 (银行账户, bank account), as literal strings. The
     * payment-method rows of three builders use this list, and each call returns a new one.
     */
    public List<TypeModel> getSettlePaymentTypes() {
        List<TypeModel> typeList = new ArrayList<>();
        typeList.add(new TypeModel("01", "平台现金账户"));
        typeList.add(new TypeModel("02", "银行账户"));

        return typeList;
    }

    /**
     * The labels come from resources, so this getter, unlike getYesNoTypes, needs a working
     * context. The keys start at 03, so list position and key number do not line up.
     */
    public List<TypeModel> getSmallMicroAccountTypes() {
        List<TypeModel> typeList = new ArrayList<>();
        typeList.add(new TypeModel("03", context.getString(R.string.small_micro_scan_account_type)));
        typeList.add(new TypeModel("04", context.getString(R.string.small_micro_normal_account_type)));

        return typeList;
    }

    /**
     * Keys 01, 03 and 04, with labels from resources. Because there is no 02, positions and keys
     * diverge: position 1 holds key 03, and a lookup with 02 finds nothing.
     */
    public List<TypeModel> getCompanyTypes() {
        List<TypeModel> typeList = new ArrayList<>();
        typeList.add(new TypeModel("01", context.getString(R.string.company_common)));
        typeList.add(new TypeModel("03", context.getString(R.string.company_personal_legal)));
        typeList.add(new TypeModel("04", context.getString(R.string.company_personal_unincorporated)));

        return typeList;
    }

    /**
     * Returns a certification_information_process heading, a frontBackOcr row, legal name, ID
     * number, validity period and phone, an optional business-type row, a handOcr row and the
     * Button row. needSpinner is a boxed Boolean unboxed by the if statement, so null throws a
     * NullPointerException.
     */
    public List<MerchantsItemModel> buildCertificationItems(Boolean needSpinner) {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 110);

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.certification_information_process), 0));

        itemModelList.add(new MerchantsItemModel("frontBackOcr", 9, VerificationType.REQUIRED, 0));

        itemModelList.add(new MerchantsItemModel("inputName", 2, VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.legal_name),
                context.getString(R.string.legal_name_hint), 2, 50, 1, 0));

        itemModelList.add(new MerchantsItemModel("inputNumber", 2, VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.id_card_no),
                context.getString(R.string.id_card_no_hint), 16, 19, ItemModelInputTextStyle.UPPERCASE, 1));

        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period), context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 1));

        // The phone label is the literal 手机号 (mobile number) rather than a resource string;
        // buildLegalPersonItems repeats it.
        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2, VerificationType.REQUIRED, ItemModelInputPattern.NUMBER,
                "手机号", context.getString(R.string.legal_phone_hint), 11, 11, 2, 0));

        // With needSpinner false, the list is one row shorter and has no settlePaymentType row, so
        // containsItem(list, "settlePaymentType") tells callers which variant they hold. Later
        // positions shift: handOcr sits at index 7 with the row and at 6 without it.
        if (needSpinner) {
            itemModelList.add(new MerchantsItemModel("settlePaymentType", 7,
                    context.getString(R.string.business_type), getPersonalMerchantTypes(), "", "", spinnerWidth, 1));
        }

        itemModelList.add(new MerchantsItemModel("handOcr", 10, VerificationType.NONE, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Returns a heading, a row built from an empty name and 11, and the Button row.
     * buildSettleAccountItems ends with the same three rows.
     */
    public List<MerchantsItemModel> buildAccountLicenceItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.upload_account_licence), 0));
        // The name is empty. If getItem returns it, findByItemName and containsItem skip this row,
        // and callers need its position or a type-based finder instead.
        itemModelList.add(new MerchantsItemModel("", 11, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Returns a settlement-cycle picker, debit and credit card rate inputs, two QR-code rate
     * inputs, a debit capping row, a settlement-type picker, a fee input, an other-rates entry and
     * the Button row. Most rows share a width computed from 150, rather than the 100 to 120 passed
     * in the other forms; the other-rates row computes its own width from 100.
     */
    public List<MerchantsItemModel> buildCostRateItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 150);

        // The headings here are literal strings: 选择结算周期 (choose the settlement cycle) and, further
        // down, 请填写费率信息 (fill in the rate information).
        itemModelList.add(new MerchantsItemModel(0, "选择结算周期", 0));

        // This picker is labelled 结算周期 (settlement cycle), with the hint 请选择结算周期 (choose the
        // settlement cycle). No orientation is passed to this constructor, so it is set afterwards
        // through the local variable. The same is done for the settlement-type and other-settings
        // pickers below.
        MerchantsItemModel settleCycleSelectModel = new MerchantsItemModel("costRateSettleCycleSelect", 4, VerificationType.REQUIRED, ItemModelInputPattern.TEXT,
                "结算周期", spinnerWidth, "请选择结算周期", null, 1);
        settleCycleSelectModel.setInputOrientation(ItemModelInputOrientation.RIGHT);
        itemModelList.add(settleCycleSelectModel);

        itemModelList.add(new MerchantsItemModel(0, "请填写费率信息", 0));

        // The rate inputs use NUMBER with ItemModelInputOrientation.RIGHT. The two numbers before
        // the final argument are 1, 5 for the card rates and 1, 4 for the QR-code rates.
        itemModelList.add(new MerchantsItemModel("inputCostRate", 2, ItemModelInputPattern.NUMBER, context.getString(R.string.debit_card_cost_rate),
                spinnerWidth, ItemModelInputOrientation.RIGHT, 1, 5, 1));

        // The capping row is given a new empty TypeModel list and the two "1" strings. Nothing in
        // this method fills the list afterwards.
        ArrayList<TypeModel> typeList = new ArrayList<>();
        itemModelList.add(new MerchantsItemModel("debitCardCapping", 6, context.getString(R.string.debit_card_capping),
                typeList, "1", "1", true, 1));

        itemModelList.add(new MerchantsItemModel("inputCreditCardCostRate", 2, ItemModelInputPattern.NUMBER, context.getString(R.string.credit_card_cost_rate),
                spinnerWidth, ItemModelInputOrientation.RIGHT, 1, 5, 2));

        itemModelList.add(new MerchantsItemModel("inputQrCodeWeChatRate", 2, ItemModelInputPattern.NUMBER, context.getString(R.string.qr_code_wechat_rate),
                spinnerWidth, ItemModelInputOrientation.RIGHT, 1, 4, 1));

        itemModelList.add(new MerchantsItemModel("inputQrCodeAliPayRate", 2, ItemModelInputPattern.NUMBER, context.getString(R.string.qr_code_alipay_rate),
                spinnerWidth, ItemModelInputOrientation.RIGHT, 1, 4, 2));

        // The settlement-type picker's label is just 请选择 (please choose), and its hint is 请选择结算类型
        // (choose the settlement type).
        MerchantsItemModel settleTypeSelectModel = new MerchantsItemModel("costRateSettleTypeSelect", 4, VerificationType.REQUIRED, ItemModelInputPattern.TEXT,
                "请选择", spinnerWidth, "请选择结算类型", null, 1);
        settleTypeSelectModel.setInputOrientation(ItemModelInputOrientation.RIGHT);
        itemModelList.add(settleTypeSelectModel);

        // The fee input, 结算手续费(元) (settlement fee in yuan), uses a shorter constructor without a
        // VerificationType and ends with 2.
        itemModelList.add(new MerchantsItemModel("costRateSettleCycleSelectText", 2, ItemModelInputPattern.NUMBER, "结算手续费(元)",
                spinnerWidth, ItemModelInputOrientation.RIGHT, 2));

        // The other-rates row, 其他费率设置 (other rate settings), gets its own width from 100 instead
        // of the shared spinnerWidth. Its hint names the further rate categories to set.
        MerchantsItemModel settingModel = new MerchantsItemModel("costRateOtherSetting", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, "其他费率设置", AccountSession.dp2px(context, 100),"设置银联二维码/云闪付/小额双免", null, 1);
        settingModel.setInputOrientation(ItemModelInputOrientation.RIGHT);
        itemModelList.add(settingModel);

        // This Button row passes true, where buildBankCardItems and most other builders pass
        // false.
        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), true, 0));

        return itemModelList;
    }
    /**
     * Returns a basic-info heading and the license number, merchant name, operating range,
     * validity, license area, address, contact and phone rows. After a business-info heading come
     * trade type, type code, area, detail address, an aggregate-code row and the Button row. Every
     * input row takes the width computed from 100.
     */
    public List<MerchantsItemModel> buildMerchantInfoItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 100);

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.custom_basic_info), 0));

        // Under the same name ocrBusinessLicense, this row is built with type 3 here and with type
        // 2 in buildUniformCreditItems.
        itemModelList.add(new MerchantsItemModel("ocrBusinessLicense", 3, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.custom_licence_number), spinnerWidth,
                context.getString(R.string.custom_licence_number_hint), 13, 18, 1));

        itemModelList.add(new MerchantsItemModel("inputName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.merchant_one_name), spinnerWidth,
                context.getString(R.string.custom_name_auto_hint), 2, 50, 1, 1));

        itemModelList.add(new MerchantsItemModel("inputManageRange", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.custom_operate_range), spinnerWidth,
                context.getString(R.string.custom_manage_auto_hint), 2, 200, 1, 1));

        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period),
                context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerLicenseArea", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_address), spinnerWidth,
                context.getString(R.string.merchant_one_address_hint), null, 1));

        // The spinner prefix in a row name does not match one row type: spinnerAddress here and
        // spinnerTelephone below are built with type 2, like the input rows.
        itemModelList.add(new MerchantsItemModel("spinnerAddress", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.custom_address), spinnerWidth,
                context.getString(R.string.custom_address_hint), 2, 100, 1, 1));

        itemModelList.add(new MerchantsItemModel("inputContactName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_user_name), spinnerWidth,
                context.getString(R.string.merchant_one_user_hint), 2, 50, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.NUMBER, context.getString(R.string.merchant_one_phone), spinnerWidth,
                context.getString(R.string.merchant_one_phone_hint), 11, 11, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.custom_business_info), 0));

        itemModelList.add(new MerchantsItemModel("spinnerTradeType", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_trade_type), spinnerWidth,
                context.getString(R.string.merchant_one_trade_type_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTypeCode", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_type_code), spinnerWidth,
                context.getString(R.string.custom_type_code_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerArea", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_address), spinnerWidth,
                context.getString(R.string.merchant_one_address_hint), null, 1));

        // spinnerDetailAddress is built with ItemModelInputPattern.MULTI_LINE, here and in
        // buildMerchantRegisterItems. The value before its last argument is 3, where the
        // single-line inputs around it pass 1.
        itemModelList.add(new MerchantsItemModel("spinnerDetailAddress", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.MULTI_LINE, context.getString(R.string.custom_detail_address), spinnerWidth,
                context.getString(R.string.custom_detail_address_hint), 2, 100, 3, 1));

        // The aggregate-code row, labelled 是否生成聚合码 (whether to generate an aggregate code), gets
        // an empty name, a new empty option list and the strings "0" and "1". Because of the empty
        // name, findByItemName is not a way to reach it.
        ArrayList<TypeModel> aggregateQrCodeTypeList = new ArrayList<>();
        itemModelList.add(new MerchantsItemModel("", 6,
                "是否生成聚合码", aggregateQrCodeTypeList, "0", "1", false, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Returns editable TEXT rows for name, trade type, type code, contact, phone, area and detail
     * address. A protocol_label section follows with signature and other-qualification rows, then
     * the Button row. Unlike buildMerchantInfoItems, the name row is TEXT rather than DISABLE, and
     * there is no license number, validity or address row.
     */
    public List<MerchantsItemModel> buildMerchantRegisterItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 100);

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.custom_basic_info), 0));

        itemModelList.add(new MerchantsItemModel("inputName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_name), spinnerWidth,
                context.getString(R.string.custom_name_hint), 2, 30, 1, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTradeType", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_trade_type), spinnerWidth,
                context.getString(R.string.merchant_one_trade_type_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTypeCode", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_type_code), spinnerWidth,
                context.getString(R.string.custom_type_code_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("inputContactName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_user_name), spinnerWidth,
                context.getString(R.string.merchant_one_user_hint), 2, 50, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.NUMBER, context.getString(R.string.merchant_one_phone), spinnerWidth,
                context.getString(R.string.merchant_one_phone_hint), 11, 11, 1));

        itemModelList.add(new MerchantsItemModel("spinnerArea", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_address), spinnerWidth,
                context.getString(R.string.merchant_one_address_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerDetailAddress", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.MULTI_LINE, context.getString(R.string.custom_detail_address), spinnerWidth,
                context.getString(R.string.custom_detail_address_hint), 2, 100, 3, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.protocol_label), 0));

        // Both protocol rows here are built with VerificationType.NONE and 300, and the signature
        // label is electronic_protocol_select. buildBusinessLicenseItems marks its signature row
        // REQUIRED, passes 700 and uses electronic_protocol.
        itemModelList.add(new MerchantsItemModel("spinnerBusinessSignature", 4,
                VerificationType.NONE, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.electronic_protocol_select), 300, context.getString(R.string.business_signature_hint),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerQualificationOther", 4,
                VerificationType.NONE, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.qualification_other), 300, context.getString(R.string.business_signature_hint),
                2, 18, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Builds seventeen rows of type 1. Each has VerificationType.NONE, DISABLE, RIGHT, the shared
     * width and data_empty_hint as its hint. Each row name is the same as the string resource name
     * of its label, so code that fills values by name can use one identifier for both.
     */
    public List<MerchantsItemModel> buildMerchantInfoDetailItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        // Computed once from 120 and passed to all seventeen rows, so one change resizes them
        // together.
        int spinnerWidth = AccountSession.dp2px(context, 120);

        itemModelList.add(new MerchantsItemModel("merchant_info_merchant_no", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_merchant_no),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_report_merchant_no", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_report_merchant_no),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_merchant_name", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_merchant_name),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_sales_slip", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_sales_slip),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_business_scope", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_business_scope),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_uniform_credit_code", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_uniform_credit_code),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_business_license_validity", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_business_license_validity),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_register_area", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_register_area),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_register_street", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_register_street),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_contact_name", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_contact_name),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_contact_phone", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_contact_phone),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_industry_type", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_industry_type),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_business_mcc", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_business_mcc),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_type", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_type),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_legal_person_name", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_legal_person_name),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_legal_person_phone", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_legal_person_phone),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        itemModelList.add(new MerchantsItemModel("merchant_info_idcard_validity", 1,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_info_idcard_validity),
                spinnerWidth, context.getString(R.string.data_empty_hint), 2, 18, 1));

        return itemModelList;
    }

    /**
     * Builds a variant of buildCertificationItems with no heading row. Its frontBackOcr row is
     * built with 21 and a trailing 1 instead of 9 and 0, the business-type row is always present,
     * and the Button row passes true.
     */
    public List<MerchantsItemModel> buildLegalPersonItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 110);

        itemModelList.add(new MerchantsItemModel("frontBackOcr", 21, VerificationType.REQUIRED, 1));

        itemModelList.add(new MerchantsItemModel("inputName", 2, VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.legal_name),
                context.getString(R.string.legal_name_hint), 2, 50, 1, 0));

        itemModelList.add(new MerchantsItemModel("inputNumber", 2, VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.id_card_no),
                context.getString(R.string.id_card_no_hint), 16, 19, ItemModelInputTextStyle.UPPERCASE, 1));

        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period), context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2, VerificationType.REQUIRED, ItemModelInputPattern.NUMBER,
                "手机号", context.getString(R.string.legal_phone_hint), 11, 11, 2, 0));

        // The options are the 01/02 individual and enterprise merchant types, under the row name
        // settlePaymentType. The settlement forms use that same name for payment methods, also
        // keyed 01/02.
        itemModelList.add(new MerchantsItemModel("settlePaymentType", 7,
                context.getString(R.string.business_type), getPersonalMerchantTypes(), "", "", spinnerWidth, 1));

        itemModelList.add(new MerchantsItemModel("handOcr", 10, VerificationType.NONE, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), true, 0));

        return itemModelList;
    }

    /**
     * Returns a license upload picker first, then code, registered name, business scope, validity,
     * registered area, street, contact, phone, trade type and type code, and finally a Button row
     * passing true. Every row except the Button row takes the width computed from 100.
     */
    public List<MerchantsItemModel> buildUniformCreditItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();
        int spinnerWidth = AccountSession.dp2px(context, 100);

        itemModelList.add(new MerchantsItemModel("spinnerBusinessLicenseUpload", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.licence), spinnerWidth,
                context.getString(R.string.merchant_five_warn_failed), null, 0));

        itemModelList.add(new MerchantsItemModel("ocrBusinessLicense", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.uniform_credit_code), spinnerWidth,
                context.getString(R.string.uniform_credit_code_hint), 13, 18, 1));

        itemModelList.add(new MerchantsItemModel("inputName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.merchant_register_name), spinnerWidth,
                context.getString(R.string.merchant_register_name_hint), 2, 50, 1, 1));

        // The business-scope row passes 2000 where buildMerchantInfoItems passes 200 for its row
        // of the same name, inputManageRange.
        itemModelList.add(new MerchantsItemModel("inputManageRange", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.DISABLE, context.getString(R.string.business_scope), spinnerWidth,
                context.getString(R.string.business_scope_hint), 2, 2000, 1, 1));

        // This validity row is the only one in the class built with a width argument, which is
        // inserted after its label.
        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period), spinnerWidth,
                context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 1));

        // spinnerLicenseArea is built with type 22 and the merchant_register_area texts here, but
        // with type 4 and merchant_one_address in buildMerchantInfoItems.
        itemModelList.add(new MerchantsItemModel("spinnerLicenseArea", 22, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_register_area), spinnerWidth,
                context.getString(R.string.merchant_register_area_hint), null, 1));

        // spinnerAddress is TEXT here and ends with 2; the same name in buildMerchantInfoItems is
        // DISABLE and ends with 1.
        itemModelList.add(new MerchantsItemModel("spinnerAddress", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_register_street), spinnerWidth,
                context.getString(R.string.merchant_register_street_hint), 2, 30, 1, 2));

        itemModelList.add(new MerchantsItemModel("inputContactName", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_user_name), spinnerWidth,
                context.getString(R.string.merchant_one_user_hint), 2, 50, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2, VerificationType.REQUIRED,
                ItemModelInputPattern.NUMBER, context.getString(R.string.merchant_one_phone), spinnerWidth,
                context.getString(R.string.merchant_one_phone_hint), 11, 11, 0));

        itemModelList.add(new MerchantsItemModel("spinnerTradeType", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.merchant_one_trade_type), spinnerWidth,
                context.getString(R.string.merchant_one_trade_type_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("spinnerTypeCode", 4, VerificationType.REQUIRED,
                ItemModelInputPattern.TEXT, context.getString(R.string.custom_type_code), spinnerWidth,
                context.getString(R.string.custom_type_code_hint), null, 1));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), true, 0));

        return itemModelList;
    }

    /**
     * Builds a second version of the business license rows with the same names as
     * buildBusinessLicenseItems but no heading rows. Here the license row uses NONE, DISABLE and
     * the merchant_five_warn_success hint, while the door, checkstand and display rows stay
     * REQUIRED with the failure hint.
     */
    public List<MerchantsItemModel> buildBusinessLicenseResultItems(boolean noFinish) {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("spinnerBusinessLicense", 4,
                VerificationType.NONE, ItemModelInputPattern.DISABLE, ItemModelInputOrientation.RIGHT, context.getString(R.string.licence), context.getString(R.string.merchant_five_warn_success),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerDoorLicense", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_06), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerCheckStandLicense", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_08), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerBusinessDisplay", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.product_display), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 2));

        // When noFinish is true, the signature row is left out, so the list has six rows instead
        // of seven and spinnerQualificationOther moves from index 5 to 4.
        if (!noFinish) {
            itemModelList.add(new MerchantsItemModel("spinnerBusinessSignature", 4,
                    VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.electronic_protocol2), context.getString(R.string.business_signature_hint),
                    2, 18, 1));
        }

        // This row uses other_info with the optional hint, instead of the qualification_other and
        // business_signature_hint texts used in buildBusinessLicenseItems.
        itemModelList.add(new MerchantsItemModel("spinnerQualificationOther", 4,
                VerificationType.NONE, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.other_info), context.getString(R.string.optional),
                2, 18, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.merchant_confirm), true, 0));

        return itemModelList;
    }

    /**
     * Returns account name and number inputs and the spinnerDebit bank, city and branch pickers.
     * It ends with the same heading, empty-named picture row and Button row as
     * buildAccountLicenceItems.
     */
    public List<MerchantsItemModel> buildSettleAccountItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("input_general_common_account_name", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_name),
                context.getString(R.string.account_name_hint), 2, 30, 1, 0));

        itemModelList.add(new MerchantsItemModel("ocr_input_settle_number", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.settle_account),
                context.getString(R.string.settle_account_common_hint), 6, 23, 2, 0));

        // This bank picker's hint is please_select; every other bank picker in the class uses
        // open_account_bank_hint.
        itemModelList.add(new MerchantsItemModel("spinnerDebitBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.please_select), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 0, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.upload_account_licence), 0));
        itemModelList.add(new MerchantsItemModel("", 11, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Returns holder name, card number, the spinnerDebit bank pickers, reserved phone and an
     * authorization row carrying an interface field. It ends with an identification-photo heading,
     * a multiPicture row and the Button row.
     */
    public List<MerchantsItemModel> buildSettleAuthItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("inputSettleName", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.account_name),
                context.getString(R.string.account_name_hint), 2, 30, 1, 0));

        MerchantsItemModel bankCardNoModel = new MerchantsItemModel("spinnerOwnBankCard", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_bankcard_no),
                context.getString(R.string.settle_company_bankcard_no_hint), 13, 23, 2, 0);
        bankCardNoModel.setImeOptions(3);
        itemModelList.add(bankCardNoModel);

        itemModelList.add(new MerchantsItemModel("spinnerDebitBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.open_account_bank_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.reserved_phone),
                context.getString(R.string.reserved_phone_hint), 11, 11, 2, 0));

        // Unlike the spinnerSettleAuthorization rows of buildSettlePersonItems and
        // buildSettlePersonOcrItems, this one uses the settle_auth texts and ends with 2 rather
        // than 0.
        MerchantsItemModel settleAuthModel = new MerchantsItemModel("spinnerSettleAuthorization", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.settle_auth),
                context.getString(R.string.settle_auth_hint), 2, 18, 2);
        // Arrays.asList returns a fixed-size list holding the literal jssqwts. If the row keeps
        // this list as given, a later attempt to add or remove interface fields through it throws
        // UnsupportedOperationException.
        settleAuthModel.setInterfaceFields(Arrays.asList("jssqwts"));
        itemModelList.add(settleAuthModel);

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.identification_photo_title), 0));
        // The multiPicture row is given only a name, 12 and 0. buildSettlePersonOcrItems adds the
        // same row after the same heading.
        itemModelList.add(new MerchantsItemModel("multiPicture", 12, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Builds the sequence of buildSettlePersonItems under other names: spinnerOwnBankCard for the
     * card, spinnerDebit names for the bank pickers and spinnerTelephone for the phone. A
     * multiPicture section replaces the bank-card upload rows. Its name and ID rows use TEXT and
     * NUMBER instead of DISABLE, and no settle_info_card heading is added.
     */
    public List<MerchantsItemModel> buildSettlePersonOcrItems() {
        List<MerchantsItemModel> itemModelList = new ArrayList<>();

        itemModelList.add(new MerchantsItemModel("ocrSettleName", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.settle_company_name),
                context.getString(R.string.settle_company_name_hint), 2, 18, 1, 0));

        itemModelList.add(new MerchantsItemModel("ocrSettleCard", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.id_card_no),
                context.getString(R.string.id_card_no_hint), 16, 19, ItemModelInputTextStyle.UPPERCASE, 1));

        itemModelList.add(new MerchantsItemModel("spinnerIdentityCardFront", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.identity_card_front), context.getString(R.string.without_scan),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel("spinnerIdentityCardBack", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.identity_card_back), context.getString(R.string.without_scan),
                2, 18, 1));

        itemModelList.add(new MerchantsItemModel(14, VerificationType.REQUIRED,
                context.getString(R.string.id_card_validity_period), context.getString(R.string.id_card_begin_validity_period_hint),
                context.getString(R.string.id_card_end_validity_period_hint), null, null, 2));

        // This card-number row is added directly, without the setImeOptions(3) call made on the
        // card rows in the other builders. It ends with 1, 0 where buildSettleAuthItems ends with
        // 2, 0.
        itemModelList.add(new MerchantsItemModel("spinnerOwnBankCard", 3,
                VerificationType.REQUIRED, ItemModelInputPattern.DISABLE, context.getString(R.string.settle_company_bankcard_no),
                context.getString(R.string.settle_company_bankcard_no_hint), 13, 23, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitBank", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.merchant_three_settle_bank),
                context.getString(R.string.open_account_bank_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitCity", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_city),
                context.getString(R.string.open_account_city_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerDebitBankBranch", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, context.getString(R.string.open_account_branch),
                context.getString(R.string.open_account_branch_hint), null, 1, 0));

        itemModelList.add(new MerchantsItemModel("spinnerTelephone", 2,
                VerificationType.REQUIRED, ItemModelInputPattern.NUMBER, context.getString(R.string.reserved_phone),
                context.getString(R.string.reserved_phone_hint), 11, 11, 2, 0));

        itemModelList.add(new MerchantsItemModel("spinnerSettleAuthorization", 4,
                VerificationType.REQUIRED, ItemModelInputPattern.TEXT, ItemModelInputOrientation.RIGHT, context.getString(R.string.merchant_five_09), context.getString(R.string.merchant_five_warn_failed),
                2, 18, 0));

        itemModelList.add(new MerchantsItemModel(0, context.getString(R.string.identification_photo_title), 0));
        itemModelList.add(new MerchantsItemModel("multiPicture", 12, 0));

        itemModelList.add(new MerchantsItemModel("Button", 13, context.getString(R.string.action_next), false, 0));

        return itemModelList;
    }

    /**
     * Keys 03 and 04, with the resource labels face_personal_account and
     * face_personal_not_account. These are the spinnerTradeType options in buildSettleCustomItems.
     */
    public List<TypeModel> getFaceAccountTypes() {
        List<TypeModel> accountTypeList = new ArrayList<>();
        accountTypeList.add(new TypeModel("03", context.getString(R.string.face_personal_account)));
        accountTypeList.add(new TypeModel("04", context.getString(R.string.face_personal_not_account)));

        return accountTypeList;
    }
}
