/*
 * Groups a user's personal and company info responses; getPerInfo and getComInfo create an empty
 * response when the field is null, so they never return null. Real-name data comes from two
 * places: getRealName and getIdNo read perInfo, while getPersonName and getIdCardNo read the
 * customer info held by PreferenceStore.
 */
package com.jalberen.common.bean;

import com.jalberen.jkgj.bean.ResponseModel;
import app.util.AccountSession;
import app.util.MerchantUtils;
import app.util.PreferenceStore;

public class UserInfoBean {

    public ResponseModel.PerInfoResp perInfo;
    public ResponseModel.ComInfoResp comInfo;

    public UserInfoBean() {
        perInfo = new ResponseModel.PerInfoResp();
        comInfo = new ResponseModel.ComInfoResp();
    }

    public ResponseModel.ComInfoResp getComInfo() {
        if (comInfo == null) {
            comInfo = new ResponseModel.ComInfoResp();
        }
        return comInfo;
    }

    public void setComInfo(ResponseModel.ComInfoResp comInfo) {
        this.comInfo = comInfo;
    }

    public ResponseModel.PerInfoResp getPerInfo() {
        if (perInfo == null) {
            perInfo = new ResponseModel.PerInfoResp();
        }
        return perInfo;
    }


    public void setPerInfo(ResponseModel.PerInfoResp perInfo) {
        this.perInfo = perInfo;
    }

    public boolean isAuth(String authFlag) {
        // The result depends only on perInfo.authFlag: "00" gives false, any other value including
        // null gives true, and a null perInfo gives false.
        if (perInfo != null) {
            return !"00".equals(perInfo.authFlag);
        }
        return false;
    }

    public String showMineName(String authFlag) {
        // Reads the field directly, not through getPerInfo, so perInfo must be non-null here.
        if ("00".equals(perInfo.authFlag)) {
            return "未认证";
        } else {
            return AccountSession.maskMiddle(perInfo.customerName);
        }
    }

    public String getRealName(String name) {
        return getPerInfo().customerName;
    }

    public String getIdNo(String name) {
        return getPerInfo().idCard;
    }

    /**
     * 实名信息
     */
    public String getPersonName() {
        return PreferenceStore.getCustomerInfo().personData.name;
    }

    /**
     * 实名信息
     */
    public String getIdCardNo() {
        return PreferenceStore.getCustomerInfo().personData.idCardNo;
    }


}
