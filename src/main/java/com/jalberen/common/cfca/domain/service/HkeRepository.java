package com.jalberen.common.cfca.domain.service;

import com.jalberen.common.cfca.domain.entities.UserInfo;

import io.reactivex.Flowable;

/** The CFCA signing step before a payment, over the certificate (HKE) SDK. */
public interface HkeRepository {
    /**
     * Authenticates with the HKE server by the order's signature and looks up the holder's
     * certificate: emits whether one is issued to the holder; an SDK failure is an error whose
     * message starts with its code.
     */
    Flowable<Boolean> requestAuth(UserInfo userInfo, String businessNo, String sign);
}
