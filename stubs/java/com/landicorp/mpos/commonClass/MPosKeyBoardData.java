// Stand-in for the Landi reader SDK's MPosKeyBoardData bean (not served by any registry); no job reads its
// fields, so it carries none.
package com.landicorp.mpos.commonClass;

public class MPosKeyBoardData {
}
