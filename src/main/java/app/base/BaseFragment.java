package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.api.callback.BaseViewModel;
import app.util.GenericUtils;

/**
 * Base of the tab and page fragments: inflates getLayoutId() with data binding, builds the view model
 * named by the first generic argument, then runs initView, initData and initListener.
 */
public abstract class BaseFragment<VM extends ViewModel, SV extends ViewDataBinding> extends RxFragment {

    public VM viewModel;
    public VM mViewModel;
    public VM pageViewModel;
    public VM repository;
    public SV binding;
    public SV bindingView;
    public SV mBinding;
    public Context context;
    public Context mContext;
    public FragmentActivity activity;
    public Activity mActivity;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /** A pull to refresh loads the data again. */
    public void onRefresh() {
        initData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
        this.mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        bindingView = binding;
        mBinding = binding;
        Class clz = GenericUtils.getGenericClass(this);
        if (clz != null) {
            // A fragment whose view model is of its screen's kind works on the screen's (what the screen sets, it reads).
            Object screenModel = activity instanceof com.jalberen.common.base.BaseBindingActivity ? ((com.jalberen.common.base.BaseBindingActivity<?, ?>) activity).viewModel
                    : activity instanceof com.jalberen.common.base.BaseActivity ? ((com.jalberen.common.base.BaseActivity<?, ?>) activity).viewModel : null;
            viewModel = clz.isInstance(screenModel) ? (VM) screenModel : (VM) ViewModelProviders.of(this).get(clz);
            // Its own view model gets the screen, as the activity base hands its own (dialogs and requests show there).
            if (viewModel != screenModel && viewModel instanceof BaseViewModel) {
                ((BaseViewModel) viewModel).setActivity(activity);
                ((BaseViewModel) viewModel).setLifecycleOwner(this);
            }
            mViewModel = viewModel;
            pageViewModel = viewModel;
            repository = viewModel;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // After the data: the settle forms build the list their listeners are set on in initData.
        initListener();
    }

    /** Ends a stream when this fragment's view goes away (RxFragment's bindToLifecycle). */
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }
}
