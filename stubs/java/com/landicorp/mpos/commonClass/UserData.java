// Stand-in for the Landi reader SDK's UserData bean (not served by any registry); no job reads its
// fields, so it carries none.
package com.landicorp.mpos.commonClass;

public class UserData {
}
