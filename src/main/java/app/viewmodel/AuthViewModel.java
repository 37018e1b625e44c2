/*
 * Holds authentication screen state, copying authFlag from the customer in PreferenceStore when
 * the object is built and starting with isProcessing false.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalberen.jkgj.bean.ResponseModel;

import app.util.PreferenceStore;

/**
 * 认证 ViewModel
 */
public class AuthViewModel extends RechargeViewModel {

    public boolean isProcessing;

    public String statusText;

    public String authFlag;

    public AuthViewModel(@NonNull Application application) {
        super(application);
        ResponseModel.Customer customer = PreferenceStore.getCustomer();
        // With no stored customer, authFlag stays null.
        if (customer != null) {
            authFlag = customer.authFlag;
        }
        isProcessing = false;
    }
}
