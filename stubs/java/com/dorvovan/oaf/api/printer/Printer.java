// Stand-in for the XGD K205 "oaf" SDK API (vendor, not served): the reader's printer.
package com.dorvovan.oaf.api.printer;

public interface Printer {
    int appendPrnStr(String content);

    int startPrint();

    void feedPaper(int steps, int secondLabel);

    int initPrinter();

    int getStatus();

    int setConcentration(int conc);

    int setLetterSpacing(int space);
}
