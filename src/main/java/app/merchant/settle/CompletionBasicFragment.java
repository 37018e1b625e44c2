/*
 * Shows the basic fields of one work order. newInstance stores the bean under "orderBean",
 * initData reads it back and hands it to the data-binding layout, which does all the display;
 * there are no listeners.
 */
package app.merchant.settle;

import android.content.Intent;
import android.os.Bundle;

import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.config2.R;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.CompletionDetailBasicBinding;

public class CompletionBasicFragment extends BaseFragment<MerchantRepository, CompletionDetailBasicBinding> {

    public static CompletionBasicFragment newInstance(ResponseModel.WorkOrderBean param) {
        CompletionBasicFragment fragment = new CompletionBasicFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderBean", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_completion_detail_basic;
    }

    @Override
    public void initData() {
        // The cast relies on the arguments having come from newInstance.
        ResponseModel.WorkOrderBean bean = (ResponseModel.WorkOrderBean) getArguments().getSerializable("orderBean");
        binding.setWorkOrderBean(bean);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
