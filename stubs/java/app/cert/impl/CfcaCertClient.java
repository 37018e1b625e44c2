/*
 * Stand-in for the CFCA certificate client (the vendor's certificate SDK and its CA can't be had here): it issues
 * nothing, so every application is answered as not issued, and the caller keeps asking on later starts.
 */
package app.cert.impl;

import android.content.Context;

import app.cert.CfcaCertService;
import app.cert.model.UserInfo;

import io.reactivex.Observable;

public class CfcaCertClient implements CfcaCertService {
    public CfcaCertClient(Context context) {
    }

    @Override
    public Observable<Boolean> submit(UserInfo userInfo, String businessCode, String sign) {
        return Observable.just(false);
    }
}
