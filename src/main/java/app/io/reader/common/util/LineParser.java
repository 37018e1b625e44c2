package app.io.reader.common.util;

import app.card.sdk.reader.util.HexCodec;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads one answer of the serial reader: a line of hex text. Returns its bytes, or null while
 * the line has not been ended yet (the rest is still to come).
 */
public class LineParser {

    public static byte[] parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c == '\n') {
                String line = text.toString().trim();
                return line.isEmpty() ? null : HexCodec.fromHex(line);
            }
            text.append((char) c);
        }
        return null;
    }
}
