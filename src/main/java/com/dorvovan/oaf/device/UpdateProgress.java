/*
 * Mutable holder for an update's progress, state, speed and time. Setters fill it and matching
 * getters read it, with no checks and no derived values.
 */
package com.dorvovan.oaf.device;

public class UpdateProgress{
    /**
     * A double, so fractional progress is kept; nothing here limits its range.
     */
    public double progress; // 进度
    public int state;// 状态
    public int speed; // 速度
    public int time; // 时间

    public double getProgress() {
        return progress;
    }

    public int getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public int getTime() {
        return time;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
