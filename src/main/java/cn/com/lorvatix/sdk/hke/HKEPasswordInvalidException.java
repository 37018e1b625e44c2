package cn.com.lorvatix.sdk.hke;

/**
 * A wrong password; the native code tells how many tries are left (code 8000 + tries).
 */
public class HKEPasswordInvalidException extends HKEException {
    public int leftPasswordRetryTime;

    public HKEPasswordInvalidException(String message) {
        super(8000, message);
    }

    public void setLeftPasswordRetryTime(int leftPasswordRetryTime) {
        this.leftPasswordRetryTime = leftPasswordRetryTime;
    }

    public int getLeftPasswordRetryTime() {
        return leftPasswordRetryTime;
    }
}
