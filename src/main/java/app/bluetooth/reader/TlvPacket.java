/*
 * Collects element objects and joins their encodings into one hex string, then turns that string
 * into bytes with HexUtil.hexToBytes. serialize walks the date, time, header and type elements in
 * that fixed order. toBytes and getLength each serialize again, so every call reflects the
 * elements' current values.
 */
package app.bluetooth.reader;

import fsk.decode.HexUtil;

public class TlvPacket {
    public DateElement dateElement;
    public TimeElement timeElement;
    public HeaderElement headerElement;
    public TypeElement typeElement;
    public CounterElement counterElement;

    /**
     * Each element used here must be set first, since a null one throws NullPointerException at
     * its encode call.
     */
    public String serialize() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.dateElement.encode());
        stringBuffer.append(this.timeElement.encode());
        stringBuffer.append(this.headerElement.encode());
        stringBuffer.append(this.typeElement.encode());
        return stringBuffer.toString();
    }

    public byte[] toBytes() {
        return HexUtil.hexToBytes(this.serialize());
    }

    public HeaderElement getHeaderElement() {
        return headerElement;
    }

    public DateElement getDateElement() {
        return this.dateElement;
    }

    /**
     * Returns the byte count of freshly serialized data, so each call redoes the whole encoding.
     */
    public int getLength() {
        return this.toBytes().length;
    }

    public CounterElement getCounterElement() {
        return counterElement;
    }

    public TimeElement getTimeElement() {
        return this.timeElement;
    }

    public TypeElement getTypeElement() {
        return typeElement;
    }

    public void setHeaderElement(HeaderElement headerElement) {
        this.headerElement = headerElement;
    }

    public void setDateElement(DateElement dateElement) {
        this.dateElement = dateElement;
    }

    public void setCounterElement(CounterElement counterElement) {
        this.counterElement = counterElement;
    }

    public void setTimeElement(TimeElement timeElement) {
        this.timeElement = timeElement;
    }

    public void setTypeElement(TypeElement typeElement) {
        this.typeElement = typeElement;
    }

}
