/*
 * Queries certificates for a subject through a native connection and picks one to return.
 * checkArguments accepts any input, because the subject is passed through Preconditions.orEmpty in
 * the constructor. execute gets the list from the native call and requires it to be non-empty. It
 * then returns the only entry, or else the first SM2 entry whose key usage is signing or
 * signing-plus-encryption, or else the first entry.
 */
package cn.com.lorvatix.sdk.hke;

import cn.com.lorvatix.sdk.hke.data.CFCACertificate;
import cn.com.lorvatix.sdk.hke.util.Constants;
import cn.com.lorvatix.sdk.hke.util.Preconditions;

import java.util.List;

public final class CertificateQueryRequest extends Request<CFCACertificate> {

    public final String subject;

    /**
     * Without a subject, this delegates with an empty string as the subject.
     */
    public CertificateQueryRequest(Result.SuccessCallback<CFCACertificate> successCallback,
                                   Result.ErrorCallback errorCallback) {
        this("", successCallback, errorCallback);
    }

    public CertificateQueryRequest(String subject,
                                   Result.SuccessCallback<CFCACertificate> successCallback,
                                   Result.ErrorCallback errorCallback) {
        super(successCallback, errorCallback);
        this.subject = Preconditions.orEmpty(subject);
    }

    @Override
    public void checkArguments() throws HKEException {

    }

    @Override
    public Result<CFCACertificate> execute(NativeApiConnection connection) throws HKEException {
        List<CFCACertificate> result =
                connection._ff7843ed0406a818f5ab78a9e1b7cab861a06180(subject).getOrThrow();
        // A zero-length list fails the request here with this code instead of completing
        // successfully.
        Preconditions.checkArgument(result.size() != 0, 0x100B1002);

        //如果设备中只有一张证书，则证书直接返回
        if (result == null || result.size() == 0) {
            return Result.success(null);
        }
        if (result.size() == 1) {
            return Result.success(result.get(0));
        }
        //设备中存放超过一张证书
        //则默认选取证书类型为SM2，并且用途为签名加密或者签名证书
        //如果匹配不到，则返回列表中的第一张证书
        for (int i = 0; i < result.size(); i++) {
            CFCACertificate cfcaCertificate = result.get(i);
            if (cfcaCertificate.getCert() == Constants.CERT.SM2
                    && (cfcaCertificate.getKeyUsage() == Constants.KEY_USAGE.USAGE_SIGN
                    || cfcaCertificate.getKeyUsage() == Constants.KEY_USAGE.USAGE_SIGN_AND_ENCRYPT)) {
                return Result.success(cfcaCertificate);
            }
        }
        return Result.success(result.get(0));
    }

}
