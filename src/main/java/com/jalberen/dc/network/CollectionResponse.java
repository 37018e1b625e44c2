/*
 * Payload type of a collect upload reply, carrying one string field named ok.
 */
package com.jalberen.dc.network;

import java.io.Serializable;

public class CollectionResponse implements Serializable {

    public String ok;
}
