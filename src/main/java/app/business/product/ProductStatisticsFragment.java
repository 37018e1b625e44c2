/*
 * Shows four merchant product statistics pages (transactions, earnings, terminal activation,
 * business growth) in a horizontally paging RecyclerView with four tab labels. Clicking a label
 * scrolls to its page, and a fling snaps to a page and highlights the matching label through the
 * snap helper. loadStatistics requests the four data sets for merchantNo from the view model. Each
 * response is stored into its fixed slot of statisticsList before the adapter is refreshed.
 * newInstance sets title and merchantNo, which initData and loadStatistics read.
 */
package app.business.product;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.jalberen.xbft.R;
import com.jalberen.xbft.adapter.ProductStatisticsAdapter;
import com.jalberen.xbft.model.ProductStatisticsModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.base.BaseFragment;
import app.ui.binding.FragmentProductStatisticsBinding;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Page indexes 0 to 3 in statisticsList, the tab order and the adapter positions must stay
 * aligned, because updateTabStyle, onClick and the show methods all rely on the same fixed
 * positions.
 */
public class ProductStatisticsFragment extends BaseFragment<HomeViewModel, FragmentProductStatisticsBinding> implements View.OnClickListener {

    public String title;
    public String merchantNo;

    public List<ProductStatisticsModel> statisticsList;
    public ProductStatisticsAdapter adapter;

    public PagerSnapHelper snapHelper;

    /**
     * Fields are assigned directly on the new instance; initData reads them once the fragment is
     * set up.
     */
    public static ProductStatisticsFragment newInstance(String title, String merchantNo) {
        ProductStatisticsFragment fragment = new ProductStatisticsFragment();
        fragment.title = title;
        fragment.merchantNo = merchantNo;
        return fragment;
    }

    @Override
    public void initData() {
        // Views and the list must exist before loadStatistics, because each response handler
        // writes into statisticsList and notifies adapter.
        binding.setTitle(title);
        initViews();
        loadStatistics();
    }

    private void initViews() {
        statisticsList = new ArrayList<>();
        // The insertion order fixes each page's index: 0 transactions, 1 earnings, 2 activation, 3
        // business growth.
        statisticsList.add(new ProductStatisticsModel("交易统计", 30));
        statisticsList.add(new ProductStatisticsModel("收益统计", 31));
        statisticsList.add(new ProductStatisticsModel("终端激活统计", 32));
        statisticsList.add(new ProductStatisticsModel("业务拓展统计", 33));

        adapter = new ProductStatisticsAdapter(statisticsList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A horizontal orientation together with the PagerSnapHelper below makes each fling settle
        // on a single page.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvProductStatistics.setLayoutManager(layoutManager);
        binding.rvProductStatistics.setAdapter(adapter);


        // Overridden so the tab highlight follows swipes: the position PagerSnapHelper picks for a
        // fling restyles the tabs and is then returned unchanged. If no target is found, the
        // returned position matches no tab, so none is selected.
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // 更新选中的标签
                updateTabStyle(position);
                return position;
            }
        };
        snapHelper.attachToRecyclerView(binding.rvProductStatistics);

        selectTab(0); // 默认选中第一个标签
    }

    private void selectTab(int position) {
        updateTabStyle(position);
        // The tab style is updated before the animated scroll, so the label changes right away
        // instead of after the page arrives.
        binding.rvProductStatistics.smoothScrollToPosition(position);
    }

    private void updateTabStyle(int position) {
        // For positions 0 to 3 exactly one label is selected and bold; any other value clears all
        // four.
        binding.tvProductStatisticsTransaction.setSelected(position == 0);
        binding.tvProductStatisticsEarnings.setSelected(position == 1);
        binding.tvProductStatisticsActivation.setSelected(position == 2);
        binding.tvProductStatisticsAdditional.setSelected(position == 3);

        binding.tvProductStatisticsTransaction.setTypeface(Typeface.defaultFromStyle(position == 0 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvProductStatisticsEarnings.setTypeface(Typeface.defaultFromStyle(position == 1 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvProductStatisticsActivation.setTypeface(Typeface.defaultFromStyle(position == 2 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvProductStatisticsAdditional.setTypeface(Typeface.defaultFromStyle(position == 3 ? Typeface.BOLD : Typeface.NORMAL));
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        binding.tvProductStatisticsTransaction.setOnClickListener(this);
        binding.tvProductStatisticsEarnings.setOnClickListener(this);
        binding.tvProductStatisticsActivation.setOnClickListener(this);
        binding.tvProductStatisticsAdditional.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each label maps to the page index set up in initViews; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_product_statistics_transaction:
                selectTab(0);
                break;
            case R.id.tv_product_statistics_earnings:
                selectTab(1);
                break;
            case R.id.tv_product_statistics_activation:
                selectTab(2);
                break;
            case R.id.tv_product_statistics_additional:
                selectTab(3);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_statistics;
    }

    public void loadStatistics(){
        // Skipped when merchantNo is empty or the view model is not yet available, leaving the
        // pages without data.
        if (!TextUtils.isEmpty(merchantNo) && viewModel != null){
            // The four requests are independent, and each result fills its own slot whenever it
            // arrives, so their arrival order does not matter; the observers are tied to this
            // fragment's lifecycle.
            viewModel.loadProductTransfData(merchantNo).observe(this,this::showTransferData);
            viewModel.loadProductProfitData(merchantNo).observe(this,this::showProfitData);
            viewModel.loadProductTerminalActive(merchantNo).observe(this,this::showActivationData);
            viewModel.loadProductMerchantAddData(merchantNo).observe(this,this::showAdditionalData);
        }
    }
    private void showTransferData(ResponseModel.ProductTransfDataResp response){
        // Index 0 is the 交易统计 entry; notifyDataSetChanged redraws every page, not only this one.
        statisticsList.get(0).setTransfDataResp(response);
        adapter.notifyDataSetChanged();
    }

    private void showProfitData(ResponseModel.ProductProfitDataResp response){
        // Index 1 is the 收益统计 entry.
        statisticsList.get(1).setProfitDataResp(response);
        adapter.notifyDataSetChanged();
    }
    private void showActivationData(ResponseModel.ProductTerminalActiveResp response){
        // Index 2 is the 终端激活统计 entry.
        statisticsList.get(2).setTerminalActiveResp(response);
        adapter.notifyDataSetChanged();
    }
    private void showAdditionalData(ResponseModel.ProductMerchantAddDataResp response){
        // Index 3 is the 业务拓展统计 entry.
        statisticsList.get(3).setMerchantAddDataResp(response);
        adapter.notifyDataSetChanged();
    }

}
