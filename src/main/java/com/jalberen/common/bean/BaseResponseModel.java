/*
 * Generic response envelope holding code, message, system, trace and a typed data payload;
 * toString turns the whole object into JSON through JsonUtils, so logging a response needs one
 * call.
 */
package com.jalberen.common.bean;

import androidx.annotation.NonNull;

import androidx.databinding.BaseObservable;

import app.util.JsonUtils;

import java.io.Serializable;

public class BaseResponseModel<T> extends BaseObservable implements Serializable {
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSystem() {
        return system;
    }

    public String getTrace() {
        return trace;
    }

    public String code;
    public String message;
    public String system;
    public String trace;
    public T data;

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
