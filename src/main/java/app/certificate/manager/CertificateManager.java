/*
 * Decides whether the locally saved certificate needs renewing and, when it does, talks to a
 * socket server to fetch a new one. connectAndCheck reads the saved expiry string and runs
 * isUpdateNeeded on it. Only if that returns true does it configure the shared SocketClient and
 * connect. Once connected, the listener sends a check request and compares the returned expiry
 * with the saved one; if they differ it sends an update request and stores the reply as the
 * certificate. currentAction is shared between the send methods and onMessage, and tells the
 * listener whether incoming bytes are the expiry reply or the certificate. init must run first,
 * because it sets the context, initialises CertificatePrefs and supplies the CertificateInfo.
 */
package app.certificate.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.certificate.callback.CertificateCallback;
import app.certificate.model.CertificateInfo;
import app.certificate.socket.SocketClient;
import app.certificate.socket.SocketListener;
import app.certificate.storage.CertificatePrefs;
import app.certificate.storage.CertificateStorage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CertificateManager {

    /**
     * Created lazily by getInstance; being public, it can also be assigned from outside.
     */
    public static CertificateManager instance;
    /**
     * Read from CertificatePrefs under cer_expire_date at the start of each connectAndCheck, then
     * compared with the server's reply.
     */
    public String localExpireDate;
    /**
     * Taken from the check reply but written to prefs only when the update reply arrives, so an
     * unfinished download leaves the saved value unchanged.
     */
    public String remoteExpireDate;
    public Context context;
    public CertificateInfo certificateInfo;
    public SocketClient socketClient;
    public final static String ACTION_CHECK = "check";
    public final static String ACTION_UPDATE = "update";
    /**
     * Set just before each send so that onMessage can tell a check reply from an update reply;
     * while it is still null, incoming data matches neither branch and is ignored.
     */
    public String currentAction;
    /**
     * Formats to exactly twelve characters, which is why isUpdateNeeded rejects any other length
     * before parsing.
     */
    public final static String DATE_FORMAT = "yyyyMMddHHmm";

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building a manager.
     */
    public static CertificateManager getInstance() {
        if (instance == null) {
            synchronized (CertificateManager.class) {
                if (instance == null) {
                    instance = new CertificateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so that a call chain can go straight on to connectAndCheck.
     */
    public CertificateManager init(Context context, CertificateInfo certificateInfo) {
        this.context = context;
        CertificatePrefs.init(this.context);
        this.certificateInfo = certificateInfo;

        return this;
    }

    public void connectAndCheck(final CertificateCallback callback) {

        // Without init there is no host, port or id, so the method returns and the callback is
        // never called.
        if (certificateInfo == null) {
            return;
        }

        localExpireDate = CertificatePrefs.getString("cer_expire_date");
        // Only an empty, wrong-length or past-due saved expiry leads to a connection; any other
        // value reports onUpToDate with no network work.
        if (isUpdateNeeded(localExpireDate)) {
            socketClient = SocketClient.getInstance();
            // The socket gets a new CertificateInfo holding only host and port; the certificate id
            // travels inside each request string instead.
            socketClient.configure(new CertificateInfo(certificateInfo.getHost(), certificateInfo.getPort()), new SocketListener.Callback() {

                @Override
                public void onDisconnect() {
                    Log.d(SocketClient.TAG, "Socket connect disconnect");
                }

                @Override
                public void onConnectStatus(boolean status) {
                    Log.d(SocketClient.TAG, "Socket server connect status = " + status);
                    if (status) {
                        // The check request goes out only after a successful connection; a failed
                        // connection is only logged and the callback is not told.
                        sendCheckRequest();
                    } else {
                        Log.e(SocketClient.TAG, "Socket server connect fail");
                    }
                }

                @Override
                public void onMessage(byte[] data) {
                    if (ACTION_CHECK.equals(currentAction)) {
                        Log.d(SocketClient.TAG, "Socket receive " + "检查更新结果：" + data);
                        // The reply bytes are decoded with the platform default charset and
                        // trimmed; a blank reply is dropped without disconnecting or calling back.
                        String resultDateString = new String(data).trim();
                        if (TextUtils.isEmpty(resultDateString)) {
                            return;
                        }
                        remoteExpireDate = resultDateString;
                        // An expiry equal to the saved one means the server has nothing newer, so
                        // the socket is closed and onUpToDate is reported.
                        if (localExpireDate.equals(remoteExpireDate)) {
                            Log.d(SocketClient.TAG, "Socket check 证书过期时间与上次相同，无需更新");
                            socketClient.disconnect();
                            if (callback != null) {
                                callback.onUpToDate();
                            }
                            return;
                        }
                        Log.d(SocketClient.TAG, "Socket receive " + "检查更新结果：" + data);
                        // At this point the two strings differ, so the first operand already holds
                        // and an update request follows.
                        if (!resultDateString.equals(localExpireDate) || isUpdateNeeded(resultDateString)) {
                            sendUpdateRequest();
                        } else {
                            Log.d(SocketClient.TAG, "Socket check 检查更新比对证书过期时间->无需更新");
                            socketClient.disconnect();
                            if (callback != null) {
                                callback.onUpToDate();
                            }
                        }
                    } else if (ACTION_UPDATE.equals(currentAction)) {
                        // The socket is closed first, then the new expiry is recorded, then the
                        // raw reply bytes are saved as the certificate, and only then is
                        // onComplete called.
                        socketClient.disconnect();
                        CertificatePrefs.putString("cer_expire_date", remoteExpireDate);
                        Log.d(SocketClient.TAG, "Socket receive " + "更新证书内容:\n " + data);
                        CertificateStorage.saveCertificate(context, data);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    Log.d(SocketClient.TAG, "Socket connect error = " + error);
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
            Log.d(SocketClient.TAG, "Socket init 尝试连接CER服务");
            socketClient.connect();
        } else {
            if (callback != null) {
                callback.onUpToDate();
            }
        }
    }

    /**
     * The request text is the action and the certificate id joined by a pipe, as in check|<id>; if
     * the socket has dropped it reconnects instead, and the connect handler then sends the check
     * again.
     */
    private void sendCheckRequest() {
        if (socketClient.isConnected()) {
            currentAction = ACTION_CHECK;
            Log.d(SocketClient.TAG, "Socket " + "检查更新");
            socketClient.send(currentAction + "|" + certificateInfo.getCertificateId());
        } else {
            Log.d(SocketClient.TAG, "Socket " + "服务未连接");
            socketClient.connect();
        }
    }

    /**
     * When the socket has dropped, the reconnect leads back to a check request rather than
     * straight to the update.
     */
    private void sendUpdateRequest() {
        if (socketClient.isConnected()) {
            currentAction = ACTION_UPDATE;
            Log.d(SocketClient.TAG, "Socket " + "更新下载");
            socketClient.send(currentAction + "|" + certificateInfo.getCertificateId());
        } else {
            Log.d(SocketClient.TAG, "Socket " + "服务未连接");
            socketClient.connect();
        }
    }

    /**
     * Returns true when the value is empty, is not twelve characters, or is earlier than now;
     * returns false when it parses to a time not yet passed, and also when parsing fails.
     */
    public boolean isUpdateNeeded(String expireDateString) {
        Log.d(SocketClient.TAG, "expireDateString " + expireDateString);
        if (TextUtils.isEmpty(expireDateString)) {
            Log.d(SocketClient.TAG, "本地没有过期日期，发起更新查询");
            return true;
        }
        // A six-character value, for example, triggers a new query without any parsing.
        if (expireDateString.length() != 12) {
            Log.d(SocketClient.TAG, "过期日期数据异常，重新发起更新查询");
            return true;
        }

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        // Locale.ENGLISH keeps digit parsing independent of the device locale; SimpleDateFormat is
        // lenient by default, so an out-of-range field rolls over instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        try {
            Date expireDate = sdf.parse(expireDateString);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(expireDate);

            // The test is strictly after, so at the exact expiry minute the code falls through to
            // the threshold comparison.
            if (startDate.after(endDate)) {
                Log.d(SocketClient.TAG, "当前时间大于过期时间，发起更新查询");
                return true;
            }
            Log.d(SocketClient.TAG, "当前时间小于过期时间，比较更新临界点时间");
            Calendar checkDate = Calendar.getInstance();
            checkDate.setTime(expireDate);
            // update threshold: offset of 0 days from the expiry date
            checkDate.add(Calendar.DATE, 0);
            // With a zero-day offset checkDate equals the expiry, so this test gives the same
            // answer as the one above.
            if (startDate.after(checkDate)) {
                Log.d(SocketClient.TAG, "当前时间大于更新临界点时间，发起更新下载");
                return true;
            }
            Log.d(SocketClient.TAG, "当前时间小于更新临界点时间，无需更新查询");
            return false;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException, for example from a twelve-character value containing letters, is
        // printed and treated as no update needed.
        return false;
    }


}
