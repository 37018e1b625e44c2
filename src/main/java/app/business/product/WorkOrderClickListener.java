/*
 * Click listener that carries the state of a work-order dialog: three check boxes, the work order,
 * the dialog layer and the customer info, all fixed at construction. Each click forwards them with
 * the clicked view to the host's onPayModuleClick, so the listener holds no logic of its own.
 */
package app.business.product;

import android.view.View;
import android.widget.CheckBox;

import com.jalberen.jkgj.bean.ResponseModel;

import per.goweii.anylayer.DialogLayer;

public final class WorkOrderClickListener implements View.OnClickListener {
    public final HomeFragment2 host;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final ResponseModel.workOrderResp workOrder;
    public final com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp customerInfo;
    public final DialogLayer dialog;
    public WorkOrderClickListener(HomeFragment2 host, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, ResponseModel.workOrderResp workOrder, DialogLayer dialog,com.jalberen.jkgj.bean.ResponseModel.CustomerInfoResp customerInfo) {
        this.host = host;
        this.firstCheckBox=firstCheckBox;
        this.secondCheckBox=secondCheckBox;
        this.thirdCheckBox=thirdCheckBox;
        this.workOrder=workOrder;
        this.dialog=dialog;
        this.customerInfo=customerInfo;
    }

    @Override
    public final void onClick(View view) {
        this.host.onPayModuleClick(this.firstCheckBox, this.secondCheckBox, this.thirdCheckBox, this.workOrder, this.dialog, this.customerInfo ,view);
    }
}
