package com.jalberen.dc.model;

/**
 * One collected record: who (user), on which device and when (log), and what happened, one of
 * install, launch, track (an event) or visit (a page).
 */
public class Collect {

    private User user;
    private Log log;
    private Install install;
    private Launch launch;
    private Track track;
    private Visit visit;

    public Collect() {
        user = new User();
        log = new Log();
    }

    public User realmGet$user() {
        return user;
    }

    public Log realmGet$log() {
        return log;
    }

    public void realmSet$install(Install install) {
        this.install = install;
    }

    public void realmSet$launch(Launch launch) {
        this.launch = launch;
    }

    public void realmSet$track(Track track) {
        this.track = track;
    }

    public void realmSet$visit(Visit visit) {
        this.visit = visit;
    }
}
