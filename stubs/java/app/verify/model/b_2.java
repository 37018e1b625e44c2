/*
 * Stand-in for the face verification SDK's error under the name the screens use: a() the code,
 * b() the description, c() the domain, d() the reason.
 */
package app.verify.model;

public class b_2 extends ErrorInfo {

    public b_2(String domain, String code, String desc, String reason) {
        super(domain, code, desc, reason);
    }

    public String a() {
        return code;
    }

    public String b() {
        return desc;
    }

    public String c() {
        return domain;
    }

    public String d() {
        return reason;
    }
}
