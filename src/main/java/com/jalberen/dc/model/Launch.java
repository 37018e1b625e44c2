package com.jalberen.dc.model;

/** A start (OPEN), close (CLOSE) or login (LOGIN) of the app: the one time that happened. */
public class Launch {

    private String openTime;
    private String closeTime;
    private String loginTime;

    public Launch(String openTime, String closeTime, String loginTime) {
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.loginTime = loginTime;
    }
}
