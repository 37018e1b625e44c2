package app.viewmodel;

import android.app.Application;

import b.b.m0;

import com.jalberen.jkgj.bean.ResponseModel;

import app.util.PreferenceStore;

/**
 * 认证 ViewModel
 */
public class AuthViewModel extends RechargeViewModel {

    public boolean isProcessing;

    public String statusText;

    public String authFlag;

    /**
     * authFlag is copied once from the stored customer; if no customer is stored it stays null,
     * and later changes to the stored customer are not picked up.
     */
    public AuthViewModel(@m0 Application application) {
        super(application);
        ResponseModel.Customer customer = PreferenceStore.getCustomer();
        if (customer != null) {
            authFlag = customer.authFlag;
        }
        isProcessing = false;
    }
}
