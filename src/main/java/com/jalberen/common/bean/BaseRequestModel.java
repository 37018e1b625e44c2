/*
 * Request descriptors that carry routing fields (host, service, api, trace) and a payload, and
 * build the endpoint as getBaseUrl() + service + "/api/" + api. The base constructor takes host
 * from AccountSession and calls the overridable getService and getApi. CommonReq and PassCommonReq
 * fill their values from a JSONObject after super() returns and copy them into the parent's
 * service and api. The payload is any subclass of the empty Param marker, held in param or params.
 */
package com.jalberen.common.bean;

import com.jalberen.common.App;

import app.util.AccountSession;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequestModel extends BaseObservable implements Serializable {

    public String host;
    public String service;
    public String api;
    public String trace;
    public Param param;
    public Param params;

    public String hostName;
    public String sysCode;
    public String requestCode;
    public String sysTraceNo;
    /**
     * getService and getApi are called here before any subclass constructor body runs, so for both
     * nested subclasses they return null at this point, and those constructors set the fields
     * afterwards. trace is the creation time in milliseconds.
     */
    public BaseRequestModel() {
        host = AccountSession.getIpAddress(App.getAppContext());
        service = getService();
        api = getApi();
        trace = String.valueOf(System.currentTimeMillis());
    }

    public abstract String getService();

    public String getHost() {
        return host;
    }

    public Param getParam() {
        return param;
    }

    public Param getParams() {
        return params;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setParams(Param param) {
        this.params = param;
    }

    public abstract String getApi();

    public abstract String getBaseUrl();

    /**
     * For example, base B with service "order" and api "list" gives B + "order/api/list".
     */
    public String constructUrl() {
        return getBaseUrl() + getService() + "/api/" + getApi();
    }

    /**
     * Empty marker for payloads; it is Serializable so a request holding it can be serialized
     * whole.
     */
    public static abstract class Param extends BaseObservable implements Serializable {
    }

    public static final class CommonReq extends BaseRequestModel {

        /**
         * These fields hide the parent's fields of the same name; the parent's host stays as set in
         * the parent constructor, while service and api are copied to the parent once read.
         */
        public String host;
        public String service;
        public String api;

        public CommonReq(JSONObject json) throws JSONException {
            super();
            this.host = json.optString("host", "0.0.0.0");
            this.service = json.getString("service");
            this.api = json.getString("api");
            // After copying, code that reads these fields through a BaseRequestModel reference
            // sees the same values as the getters.
            super.service = this.service;
            super.api = this.api;
        }

        @Override
        public String getBaseUrl() {
            return null;
        }

        @Override
        public String getService() {
            return service;
        }

        @Override
        public String getApi() {
            return api;
        }
    }

    public static final class PassCommonReq extends BaseRequestModel {

        public String hostName;
        public String sysCode;
        public String requestCode;
        public String sysTraceNo;

        public PassCommonReq(JSONObject json) throws JSONException {
            super();
            // All three keys are required, and a missing one throws JSONException.
            this.hostName = json.getString("hostName");
            this.sysCode = json.getString("sysCode");
            this.requestCode = json.getString("requestCode");
            // Made locally from the current time in milliseconds, not read from the JSON.
            this.sysTraceNo = String.valueOf(System.currentTimeMillis());
            // The envelope's requests send their service as sysCode and their api as requestCode.
            super.service = this.sysCode;
            super.api = this.requestCode;
        }

        @Override
        public String getBaseUrl() {
            return null;
        }

        @Override
        public String getService() {
            // Reads the parent's service field, which the constructor set to sysCode.
            return service;
        }

        @Override
        public String getApi() {
            return api;
        }
    }
}
