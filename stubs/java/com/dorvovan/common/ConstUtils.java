// Stand-in for the XGD reader SDK's common helpers (com.dorvovan.common, vendor, not served): the folder an upgrade package is unpacked into.
package com.dorvovan.common;

import java.io.File;

public class ConstUtils {
    public static final String UNZIPPATH = new File(System.getProperty("java.io.tmpdir"), "xgd-upgrade").getPath();
}
