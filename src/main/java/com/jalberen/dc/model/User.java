package com.jalberen.dc.model;

import com.jalberen.dc.DC;
import com.jalberen.dc.utils.DCUtils;

/**
 * The customer a record belongs to, as the app's preferences hold it, and the role it acted in.
 */
public class User {

    private String customerId;
    private String customerType;
    private String role;
    private String roleId;

    public User() {
        customerId = DCUtils.getCustomerId(DC.context);
        customerType = DCUtils.getCustomerType(DC.context);
    }

    public void realmSet$role(String role) {
        this.role = role;
    }

    public void realmSet$roleId(String roleId) {
        this.roleId = roleId;
    }
}
