package com.mf.mpos.lefu;

/**
 * Card interface kinds that a card read can report.
 */
public enum CardType {

	MAGNETIC_CARD, // 磁条卡
	IC_CARD, // IC卡
	RF_CARD; // RF卡

}
