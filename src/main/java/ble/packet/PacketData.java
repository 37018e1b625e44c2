/*
 * Mutable holder for fifteen byte-array slots and two single-byte codes, with a plain getter and
 * setter for each and no checks or behavior of its own. Nothing in the class ties the fields
 * together, so any subset may be filled.
 */
package ble.packet;

public class PacketData {

    /**
     * Every array slot starts as null and stays null until its setter is called, so a getter can
     * return null.
     */
    private byte[] bufferA = null;
    private byte[] bufferB = null;
    private byte[] bufferC = null;
    private byte[] bufferD = null;
    private byte[] bufferE = null;
    private byte[] bufferF = null;
    private byte[] bufferG = null;
    private byte[] bufferH = null;
    private byte[] bufferI = null;
    private byte[] bufferJ = null;
    private byte[] bufferK = null;
    private byte[] bufferL = null;
    private byte[] bufferM = null;
    private byte[] bufferO = null;
    private byte[] bufferP = null;
    /**
     * Both codes start at 0, the default for byte, until set.
     */
    private byte statusCode;
    private byte typeCode;

    /**
     * Setters store the array reference itself and getters return that same reference, so changes
     * made through either side show up on the other.
     */
    public void setBufferM(byte[] bufferM) {
        this.bufferM = bufferM;
    }

    public byte[] getBufferM() {
        return this.bufferM;
    }

    public byte getTypeCode() {
        return this.typeCode;
    }

    public void setBufferO(byte[] bufferO) {
        this.bufferO = bufferO;
    }

    public void setBufferP(byte[] bufferP) {
        this.bufferP = bufferP;
    }

    public byte[] getBufferO() {
        return this.bufferO;
    }

    public byte[] getBufferP() {
        return this.bufferP;
    }

    public byte getStatusCode() {
        return this.statusCode;
    }

    public void setTypeCode(byte b) {
        this.typeCode = b;
    }

    public void setBufferE(byte[] bufferE) {
        this.bufferE = bufferE;
    }

    public byte[] getBufferE() {
        return this.bufferE;
    }

    public void setStatusCode(byte b) {
        this.statusCode = b;
    }

    public void setBufferF(byte[] bufferF) {
        this.bufferF = bufferF;
    }

    public byte[] getBufferF() {
        return this.bufferF;
    }

    public void setBufferG(byte[] bufferG) {
        this.bufferG = bufferG;
    }

    public byte[] getBufferG() {
        return this.bufferG;
    }

    public void setBufferH(byte[] bufferH) {
        this.bufferH = bufferH;
    }

    public byte[] getBufferH() {
        return this.bufferH;
    }

    public void setBufferA(byte[] bufferA) {
        this.bufferA = bufferA;
    }

    public byte[] getBufferA() {
        return this.bufferA;
    }

    public void setBufferB(byte[] bufferB) {
        this.bufferB = bufferB;
    }

    public byte[] getBufferB() {
        return this.bufferB;
    }

    public void setBufferC(byte[] bufferC) {
        this.bufferC = bufferC;
    }

    public byte[] getBufferC() {
        return this.bufferC;
    }

    public void setBufferD(byte[] bufferD) {
        this.bufferD = bufferD;
    }

    public byte[] getBufferD() {
        return this.bufferD;
    }

    public void setBufferI(byte[] bufferI) {
        this.bufferI = bufferI;
    }

    public byte[] getBufferI() {
        return this.bufferI;
    }

    public void setBufferJ(byte[] bufferJ) {
        this.bufferJ = bufferJ;
    }

    public byte[] getBufferJ() {
        return this.bufferJ;
    }

    public void setBufferK(byte[] bufferK) {
        this.bufferK = bufferK;
    }

    public byte[] getBufferK() {
        return this.bufferK;
    }

    public void setBufferL(byte[] bufferL) {
        this.bufferL = bufferL;
    }

    public byte[] getBufferL() {
        return this.bufferL;
    }
}
