package com.jalberen.common.bean;

import java.io.Serializable;

/**
 * The payloads (data) of the gateway's replies that the common module's callers read.
 */
public class ResponseModel {

    public static class GetSmsCodeResp implements Serializable {
    }

    public static class LoginRegResp implements Serializable {
        public String token;
        public String customerId;
    }

    public static class Customer implements Serializable {
        public String id;
        public String code;
        public String phone;
    }

    public static class PersonData implements Serializable {
        public String name;
        public String authFlag;
    }

    public static class CustomerInfoResp implements Serializable {
        public Customer customerData;
        public PersonData personData;
    }

    public static class QueryOrgInfoResp implements Serializable {
        public String orgNo;

        public String getOrgNo() {
            return orgNo;
        }
    }
}
