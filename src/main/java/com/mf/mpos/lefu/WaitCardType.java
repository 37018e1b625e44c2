package com.mf.mpos.lefu;

/**
 * Card kinds to wait for; MAGNETIC_IC_CARD accepts either a swipe or a chip.
 */
public enum WaitCardType {
    MAGNETIC_CARD, IC_CARD, // IC卡
    MAGNETIC_IC_CARD // 磁条卡 +IC卡
}
