/*
 * Holds a device's name, identifier and connection mode, with the mode starting as Bluetooth; the
 * getters and setters only read or replace these public fields.
 */
package com.mf.mpos.lefu;

import com.mf.mpos.pub.CommEnum;

public class DeviceInfo {

	public CommEnum.CONNECTMODE mode = CommEnum.CONNECTMODE.BLUETOOTH;
	public String name;
	public String identifier;

	public CommEnum.CONNECTMODE getDevChannel(){
		return mode;
	}

	public String getIdentifier(){
		return identifier;
	}

	public String getName(){
		return name;
	}

	public void setDevChannel(CommEnum.CONNECTMODE deviceType){
		mode = deviceType;
	}

	public void setIdentifier(String identifier){
		this.identifier = identifier;
	}

	public void setName(String name){
		this.name = name;
	}

}
