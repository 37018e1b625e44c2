package com.jalberen.common.widget.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.common.bean.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiClientFactory;
import app.network.callback.ResponseCallback;
import app.util.ToastUtil;

/**
 * Picks an area level by level from the area dictionary (AREA_SELECT): a province, then its city, then, unless
 * only the city is asked for, its district. The choice is handed back as one area whose name and code are those
 * of the levels joined with "-" ("province-city[-district]"), with the last level's domain32.
 */
public class AddressPickerDialog {
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    public interface OnAreaSelectedListener {
        void onAreaSelected(ResponseModel.AreaSelectResp.ChildrenBean area);
    }

    private final Activity activity;
    private final boolean cityOnly;
    private final OnAreaSelectedListener listener;
    private final List<ResponseModel.AreaSelectResp.ChildrenBean> path = new ArrayList<>();

    /** Opens at once with the provinces; cityOnly stops at the city. */
    public AddressPickerDialog(Activity activity, boolean cityOnly, OnAreaSelectedListener listener) {
        this.activity = activity;
        this.cityOnly = cityOnly;
        this.listener = listener;
        loadAreasUnder(0);
    }

    private void loadAreasUnder(int parentId) {
        RequestModel.AreaSelectReq req = new RequestModel.AreaSelectReq();
        RequestModel.AreaSelectReq.Param param = new RequestModel.AreaSelectReq.Param();
        param.id = parentId;
        req.param = param;
        ApiClientFactory.getInstance().forContext(activity).postAreaSelect(req, new ResponseCallback<BaseResponseModel<ResponseModel.AreaSelectResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.AreaSelectResp> resp) {
                List<ResponseModel.AreaSelectResp.ChildrenBean> areas = resp.data == null ? null : resp.data.children;
                if (areas == null || areas.isEmpty()) {
                    // an area with nothing under it is the last level
                    if (!path.isEmpty()) {
                        deliver();
                    }
                    return;
                }
                showLevel(areas);
            }

            @Override
            public void onFailure(String errorCode, String message) {
                ToastUtil.showShort(message);
            }
        });
    }

    private void showLevel(List<ResponseModel.AreaSelectResp.ChildrenBean> areas) {
        if (activity.isFinishing()) {
            return;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).name;
        }
        new AlertDialog.Builder(activity)
                .setTitle(TITLES[Math.min(path.size(), TITLES.length - 1)])
                .setItems(names, (dialog, which) -> {
                    ResponseModel.AreaSelectResp.ChildrenBean area = areas.get(which);
                    path.add(area);
                    if (path.size() == (cityOnly ? 2 : 3)) {
                        deliver();
                    } else {
                        loadAreasUnder(area.id);
                    }
                })
                .show();
    }

    private void deliver() {
        ResponseModel.AreaSelectResp.ChildrenBean chosen = new ResponseModel.AreaSelectResp.ChildrenBean();
        StringBuilder name = new StringBuilder();
        StringBuilder code = new StringBuilder();
        for (ResponseModel.AreaSelectResp.ChildrenBean area : path) {
            if (name.length() > 0) {
                name.append('-');
                code.append('-');
            }
            name.append(area.name);
            code.append(area.addCode);
        }
        ResponseModel.AreaSelectResp.ChildrenBean last = path.get(path.size() - 1);
        chosen.id = last.id;
        chosen.name = name.toString();
        chosen.addCode = code.toString();
        chosen.domain32 = last.domain32;
        listener.onAreaSelected(chosen);
    }
}
