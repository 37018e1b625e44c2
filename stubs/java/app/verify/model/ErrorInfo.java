/*
 * Stand-in for the face verification SDK's error (that SDK can't be had): where it failed, its
 * code, its description and the reason behind it.
 */
package app.verify.model;

import java.io.Serializable;

public class ErrorInfo implements Serializable {
    public final String domain;
    public final String code;
    public final String desc;
    public final String reason;

    public ErrorInfo(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }
}
