package com.jalberen.jkgj.bean;

/**
 * The RxBus event a settlement tab posts once its work order is saved: the settlement type that
 * tab stands for (2 company, 1 personal, 4 small micro) and the id of the work order, which the
 * settlement and certification screens take over.
 */
public class SettleInfoTab {
    private final int index;
    private final String order;

    public SettleInfoTab(int index, String order) {
        this.index = index;
        this.order = order;
    }

    public int getIndex() {
        return index;
    }

    public String getOrder() {
        return order;
    }
}
