/*
 * Base for serializable requests whose full address is the subclass's base URL with its API path
 * appended.
 */
package com.jalberen.dc.network;

import java.io.Serializable;

public abstract class BaseRequest implements Serializable {

    public abstract String getApi();

    public abstract String getBaseUrl();

    public String constructUrl() {
        return getBaseUrl() + getApi();
    }
}
