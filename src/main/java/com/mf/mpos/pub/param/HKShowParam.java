/*
 * Holds one display item as six public strings, filled by the constructor and read or replaced
 * through plain accessors. Nothing is parsed or checked here, so the position, zoom and alignment
 * values stay exactly the text the caller supplied.
 */
package com.mf.mpos.pub.param;

public class HKShowParam {
	public String type;
	public String zoom;
	public String locationX;
	public String locationY;
	public String align;
	public String content;

	/**
	 * Each argument is stored as given; null is accepted and no value is converted or trimmed.
	 */
	public HKShowParam(String type, String zoom, String locationX,
			String locationY, String align, String content) {
		super();
		this.type = type;
		this.zoom = zoom;
		this.locationX = locationX;
		this.locationY = locationY;
		this.align = align;
		this.content = content;
	}

	public String getAlign() {
		return align;
	}

	public String getContent() {
		return content;
	}

	public String getLocationX() {
		return locationX;
	}

	public String getLocationY() {
		return locationY;
	}

	public String getType() {
		return type;
	}

	public String getZoom() {
		return zoom;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLocationX(String locationX) {
		this.locationX = locationX;
	}

	public void setLocationY(String locationY) {
		this.locationY = locationY;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setZoom(String zoom) {
		this.zoom = zoom;
	}
}
