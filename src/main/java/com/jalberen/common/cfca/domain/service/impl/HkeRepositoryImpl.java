package com.jalberen.common.cfca.domain.service.impl;

import android.content.Context;

import com.jalberen.common.cfca.domain.entities.UserInfo;
import com.jalberen.common.cfca.domain.service.HkeRepository;

import cn.com.lorvatix.sdk.hke.Callback;
import cn.com.lorvatix.sdk.hke.HKEException;
import cn.com.lorvatix.sdk.hke.HKEWithPasswordApi;
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo;
import cn.com.lorvatix.sdk.hke.data.CFCACertificate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

/**
 * The signing step on the HKE SDK's instance (HKEWithPasswordApi.initialize must have run): the
 * server signature authenticates the device, then the certificate whose subject holds the
 * holder's ID number is read back.
 */
public class HkeRepositoryImpl implements HkeRepository {

    /** The SDK keeps its own application context from initialize. */
    public HkeRepositoryImpl(Context context) {
    }

    @Override
    public Flowable<Boolean> requestAuth(UserInfo userInfo, String businessNo, String sign) {
        return Flowable.create(emitter -> {
            HKEWithPasswordApi api = HKEWithPasswordApi.getInstance();
            api.authenticateWithServerSignature(sign, new Callback<AuthenticateInfo>() {
                @Override
                public void onResult(AuthenticateInfo info) {
                    api.downloadCertificate(userInfo.idCardNo, new Callback<CFCACertificate>() {
                        @Override
                        public void onResult(CFCACertificate certificate) {
                            emitter.onNext(certificate != null);
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(HKEException error) {
                            fail(emitter, error);
                        }
                    });
                }

                @Override
                public void onError(HKEException error) {
                    fail(emitter, error);
                }
            });
        }, BackpressureStrategy.LATEST);
    }

    private static void fail(FlowableEmitter<Boolean> emitter, HKEException error) {
        emitter.onError(new Exception(error.getCode() + " " + error.getMessage(), error));
    }
}
