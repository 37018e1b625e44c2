/*
 * Plain holder for the certificate id and the socket server's host and port, which the certificate
 * manager reads through the getters.
 */
package app.certificate.model;

public class CertificateInfo {

    public String certificateId;
    public String host;
    public int port ;

    public CertificateInfo() {

    }

    public String getCertificateId() {
        return certificateId;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Leaves certificateId null; the manager builds one of these from host and port alone to
     * configure the socket.
     */
    public CertificateInfo(String host,int port) {
        this.host = host;
        this.port = port;

    }
}
