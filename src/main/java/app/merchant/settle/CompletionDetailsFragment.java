/*
 * Shows the completion-detail images of one work order. initData takes the bean from the arguments
 * and observes the LiveData that viewModel.buildCompletionDetails returns, with this fragment as
 * the lifecycle owner. Each list it delivers goes through showDetailImages, which filters it and
 * hands it to the adapter that initRecycler creates.
 */
package app.merchant.settle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalberen.jkgj.adapter.CompletionDetailsFragmentAdapter;
import com.jalberen.jkgj.bean.CompletionDetailsItemBean;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.config2.R;
import app.core.merchant.repository.MerchantRepository;
import app.databinding3.FragmentCompletionDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class CompletionDetailsFragment extends BaseFragment<MerchantRepository, FragmentCompletionDetailBinding> {
    public CompletionDetailsFragmentAdapter detailsAdapter;

    public static CompletionDetailsFragment newInstance(ResponseModel.WorkOrderBean workOrderBean) {
        CompletionDetailsFragment fragment = new CompletionDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("orderBean", workOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecycler() {
        // The adapter starts with no data; each list arrives later through setNewData.
        detailsAdapter = new CompletionDetailsFragmentAdapter(context, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(detailsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_completion_detail_layout;
    }

    @Override
    public void initData() {
        ResponseModel.WorkOrderBean bean = (ResponseModel.WorkOrderBean) getArguments().getSerializable("orderBean");
        // The observer is tied to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed.
        viewModel.buildCompletionDetails(bean).observe(this,
                this::showDetailImages);
        initRecycler();
    }

    @Override
    public void initListener() {
    }

    /**
     * Keeps only items with a non-empty image URL, in their original order, and replaces the
     * adapter's data with them. For items with URLs "a", "" and null, only the first is shown; an
     * empty input clears the list.
     */
    private void showDetailImages(List<CompletionDetailsItemBean> itemBeans) {
        List<CompletionDetailsItemBean> deleteBeans = new ArrayList<>();
        for (CompletionDetailsItemBean detailsItemBean : itemBeans) {
            if (!TextUtils.isEmpty(detailsItemBean.getImgUrl())) {
                deleteBeans.add(detailsItemBean);
            }
        }
        detailsAdapter.setNewData(deleteBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
