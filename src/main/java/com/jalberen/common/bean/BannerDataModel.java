package com.jalberen.common.bean;

import java.io.Serializable;

/**
 * One banner page: the image it shows.
 */
public class BannerDataModel implements Serializable {
    public String imageUrl;

    public BannerDataModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
