/*
 * Argument checks that throw HKEException carrying an error code and its message from
 * Constants.getErrorMessage. checkNotNull always uses HKE_ERROR_PARAMETER_SIGNATURE, while
 * checkArgument takes the code from its caller.
 */
package cn.com.lorvatix.sdk.hke.util;

import cn.com.lorvatix.sdk.hke.HKEException;

public final class Preconditions {

  public static String orEmpty(String sourceString) {
    return sourceString != null ? sourceString : "";
  }

  public static <T> void checkNotNull(T obj) throws HKEException {
    if (obj == null) {
      throw new HKEException(Constants.HKE_ERROR_PARAMETER_SIGNATURE,
          Constants.getErrorMessage(Constants.HKE_ERROR_PARAMETER_SIGNATURE));
    }
  }

  public static void checkArgument(boolean b, int errorCode) throws HKEException {
    if (!b) {
      throw new HKEException(errorCode, Constants.getErrorMessage(errorCode));
    }
  }
}
