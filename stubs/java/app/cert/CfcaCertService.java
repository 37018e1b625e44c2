/*
 * Stand-in for the CFCA certificate client's service interface (the vendor's certificate SDK can't be had here):
 * only the member MainActivity calls.
 */
package app.cert;

import app.cert.model.UserInfo;

import io.reactivex.Observable;

public interface CfcaCertService {
    /** Applies for the user's certificate; emits whether it was issued. */
    Observable<Boolean> submit(UserInfo userInfo, String businessCode, String sign);
}
