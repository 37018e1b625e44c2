/*
 * Carries one track string as a Status result; neither constructor passes a status code to Status.
 */
package com.dorvovan.oaf.card;

import com.dorvovan.oaf.device.Status;

public class IcTrackInfo extends Status {
    public String track;

    public IcTrackInfo() {

    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public IcTrackInfo(String track) {
        this.track = track;
    }
}
