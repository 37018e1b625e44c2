/*
 * Listener through which a certificate check reports that no update is needed, that it finished,
 * or an error text.
 */
package app.certificate.callback;

public interface CertificateCallback {
    /**
     * 无更新
     */
    void onUpToDate();

    /**
     * 处理完成
     */
    void onComplete();

    void onError(String error);

}
