/*
 * A print line that carries cached electronic signature bytes on pages 0 to 4 in normal font. Its
 * frame layout comes from MPosPrintLine.toByteArray.
 */
package com.landicorp.mpos.readerBase.basicCommand;

public class MPosPrintElecSignCache extends MPosPrintLine {

    public static final long serialVersionUID = 1L;

    public MPosPrintElecSignCache(AlignPosition pos, byte page, byte[] data){
        if(page<0 || page > 4) {
            throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
        }
        this.type = DataType.ELEC_SIGN_CACHE;
        this.alignPos = pos;
        this.font = Font.NORMAL;
        this.page = page;
        this.content = data;
    }


}
