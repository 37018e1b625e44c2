package com.mf.mpos.lefu;

/**
 * Link modes: MODE_DUPLEX is full duplex and MODE_MASTERSLAVE is half duplex.
 */
public enum CommunicationMode {

	MODE_DUPLEX, // 全双工
	MODE_MASTERSLAVE; // 半双工

}
