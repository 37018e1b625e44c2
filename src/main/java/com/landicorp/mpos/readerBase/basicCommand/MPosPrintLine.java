/*
 * Describes one line for the printer and turns it into a command frame with toByteArray. Subclass
 * constructors fill the fields. The no-argument constructor leaves type, alignPos, font and
 * content null, and all four must be set before toByteArray is called. Each enum maps its
 * constants to the byte codes written into that frame. dotType is optional and is written as 0
 * when unset.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class MPosPrintLine implements Serializable{

    public static final long serialVersionUID = 1L;
    public DataType type; // 打印类别
    public AlignPosition alignPos; // 对齐方式
    public Font font; // 字体
    public byte[] content; // 内容
    public byte page; // 纸张页
    public DotType dotType;

    public enum DataType {
        TEXT((byte) 0), QRCODE((byte) 1), ELEC_SIGN_CACHE((byte) 2);
        public byte value;

        DataType(byte value){
            this.value = value;
        }

        public byte toByte(){
            return this.value;
        }
    }

    public enum AlignPosition {
        MID((byte) 0), LEFT((byte) 1), RIGHT((byte) 2);

        public byte value;

        AlignPosition(byte value){
            this.value = value;
        }

        public byte toByte(){
            return this.value;
        }
    }

    public enum Font {
        NORMAL((byte) 0), // 正常
        ZOME2X2((byte) 1), // 2倍
        ZOME3X3((byte) 2), // 3倍
        ZOME1X1((byte) 0x11), // 一字节一倍[1:1]
        ZOME1X2((byte) 0x12), // 一字节2倍 [1:2]
        ZOME1X3((byte) 0x13), // 一字节3倍 [1:3]
        ZOME2X1((byte) 0x21), // 二字节一倍 [2:1]
        ZOME2X3((byte) 0x23), // 二字节3倍 [2:3]
        ZOME3X1((byte) 0x31), // 三字节一倍 [3:1]
        ZOME3X2((byte) 0x32); // 三字节2倍 [3:2]

        public byte value;

        Font(byte value) {
            this.value = value;
        }

        /**
         * This changes the code of the shared enum constant, so every line using that Font is
         * affected for the rest of the process.
         */
        public void setByte(byte value) {
            this.value = value;
        }

        public byte toByte() {
            return this.value;
        }

    }

    public enum DotType{
        PRINTDOT_16X16((byte)17),                       //16 * 16 [1:1]
        PRINTDOT_24X16((byte)33),                       //24 * 16 [3:2]
        PRINTDOT_24X24((byte)34),                       //24 * 24 [2:2]
        PRINTDOT_32X24((byte)50);                       //32 * 24 [4:3]

        public byte value;

        DotType(byte value){
            this.value = value;
        }

        public byte toByte(){
            return this.value;
        }
    }

    public MPosPrintLine(){

    }



    public byte[] toByteArray() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // Frame layout: 27, 6, page, type, alignment, font, 0x05, dot type or 0, two length bytes,
        // then the content.
        bo.write(27); // 指令头27
        bo.write(6); // 指令
        bo.write(page); // 纸张页
        bo.write(type.toByte()); // 打印类别
        bo.write(alignPos.toByte()); // 对齐方式
        bo.write(font.toByte()); // 字体
        bo.write(0x05);
        if(dotType!=null){
                bo.write(dotType.toByte());

        }
        else
            bo.write(0x00);                                                                      //未设置点阵类型时写0
        // The length is written high byte first. For example, 300 content bytes give 0x01 then
        // 0x2C. Only lengths below 65536 fit in the two bytes.
        bo.write((byte) (content.length / 256));
        bo.write((byte) (content.length % 256));
        // The catch is needed only because write(byte[]) is declared to throw IOException. Writing
        // to a ByteArrayOutputStream does not fail.
        try {
            bo.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bo.toByteArray();
    }

}
