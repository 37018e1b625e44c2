/*
 * Generic reply envelope: a result code and message plus a typed data payload.
 */
package com.jalberen.dc.network;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public String code;
    public String message;
    public T data;
}
