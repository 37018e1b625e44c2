// Stand-in for the XGD reader SDK's data hub (oaf.datahub, vendor, not served): the state of an over-the-air core upgrade.
package oaf.datahub.protocol;

public class OtaEvent {

    public enum ResultCode {
        RESULT_UPDATING, RESULT_SUCCESS, ERR_FILE_NOT_EXIST, ERR_NOT_CONNECT, ERR_NOT_SUPPORT_OTA, ERR_OTHER
    }

    public static class ProgressInfo {
        private final int persent;
        private final int speed;
        private final int time;

        public ProgressInfo(int persent, int speed, int time) {
            this.persent = persent;
            this.speed = speed;
            this.time = time;
        }

        public int getPersent() {
            return persent;
        }

        public int getSpeed() {
            return speed;
        }

        public int getTime() {
            return time;
        }
    }

    public static class OtaResult {
        private final ResultCode resultcode;
        private final ProgressInfo info;

        public OtaResult(ResultCode resultcode, ProgressInfo info) {
            this.resultcode = resultcode;
            this.info = info;
        }

        public ResultCode getResultcode() {
            return resultcode;
        }

        public ProgressInfo getInfo() {
            return info;
        }
    }
}
