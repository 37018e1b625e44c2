/*
 * Carries the data for an application-selection callback: a list of CandidateAppInfo entries, a
 * list of name strings and a flag for the first selection. The fields are public and stored as
 * given, with no checks or copies.
 */
package com.dorvovan.libpboc.callback;

import java.util.List;

/**
 * 名称:   AppInfo
 * 说明:
 * 应用报名列表信息
 */

public class AppInfo {

    public List<CandidateAppInfo> appInfoList;//应用报名列表
    public List<String> appNameList;
    public boolean isFirstSelect; //是否是第一次选择

    public List<CandidateAppInfo> getAppInfoList() {
        return appInfoList;
    }

    public List<String> getAppNameList() {
        return appNameList;
    }

    public boolean isFirstSelect() {
        return isFirstSelect;
    }


    public void setAppInfoList(List<CandidateAppInfo> appInfoList) {
        this.appInfoList = appInfoList;
    }

    public void setAppNameList(List<String> appNameList) {
        this.appNameList = appNameList;
    }

    public void setIsFirstSelect(boolean isFirstSelect) {
        this.isFirstSelect = isFirstSelect;
    }

}
