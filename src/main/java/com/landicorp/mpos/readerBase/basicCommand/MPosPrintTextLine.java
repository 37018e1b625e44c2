/*
 * A text print line. The string is encoded as GBK into content, and the page must be 0 to 4. The
 * encoded text must not exceed 1000 bytes. The second constructor also sets a dot type; without
 * it, toByteArray writes 0 in that position.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import java.io.UnsupportedEncodingException;

public class MPosPrintTextLine extends MPosPrintLine {
     public static final long serialVersionUID = 1L;

      public MPosPrintTextLine(AlignPosition pos, Font font, byte page, String data){
          if(page<0 || page > 4){
              throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
          }
          // Null text becomes empty, which gives zero-length content and length bytes 0, 0.
          if (data == null){
              data = "";
          }
          this.type = DataType.TEXT;
          this.alignPos = pos;
          this.font = font;
          this.page = page;
          try {
              this.content = data.getBytes("gbk");
          } catch (UnsupportedEncodingException e) {
              e.printStackTrace();
          }
          // The limit applies to encoded bytes, not characters. For example, 600 Chinese
          // characters take 1200 GBK bytes and are rejected.
          if (this.content.length>1000){
              throw new IllegalArgumentException("Content too long! Length Scope: 0 ~ 1000");
          }

      }

    public MPosPrintTextLine(AlignPosition pos, Font font, byte page, DotType dotType, String data){
        if(page<0 || page > 4){
            throw new IllegalArgumentException("Wrong Page, Page Scope : 0 ~ 4");
        }
        if (data == null){
            data = "";
        }
        this.type = DataType.TEXT;
        this.alignPos = pos;
        this.font = font;
        this.page = page;
        this.dotType=dotType;
        try {
            this.content = data.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same byte limit as the first constructor, checked after the dot type is stored.
        if (this.content.length>1000){
            throw new IllegalArgumentException("Content too long! Length Scope: 0 ~ 1000");
        }

    }

}
