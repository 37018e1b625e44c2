/*
 * Upload request for collected records: the list sits in the public param field, and constructUrl
 * joins ServerUrl.BASE_URL with the collect report path.
 */
package com.jalberen.dc.network;

import com.jalberen.dc.model.Collect;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectionRequest extends BaseRequest implements Serializable {


    /**
     * Serialized under the JSON key param, the field whose value HttpLoggingInterceptor encrypts.
     */
    public ArrayList<Collect> param;

    public CollectionRequest(ArrayList<Collect> param) {
        this.param = param;
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.BASE_URL;
    }

    @Override
    public String getApi() {
        return ServerUrl.API_COLLECT;
    }
}
