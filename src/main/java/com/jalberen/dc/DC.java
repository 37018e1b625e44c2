package com.jalberen.dc;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalberen.dc.network.ServerUrl;
import com.jalberen.dc.worker.CollectWorker;
import com.jalberen.dc.worker.UploadWorker;

import io.realm.Realm;

/**
 * Entry of the data-collection module: init() once at the app's start, then collect() for each
 * event or page visit. A record is stored by CollectWorker and then sent, with what earlier runs
 * left unsent, by UploadWorker.
 */
public class DC {

    public static boolean DEBUG;
    public static Context context;
    /** AES key and IV of the app's encrypted preferences, which the module reads the customer from. */
    public static String aesKey;
    public static String ivString;

    /**
     * The app's preferences file and the keys of what the module reads there; name and
     * packageName are those of the app that runs the module.
     */
    public static class Config {
        public static final String config = "config";
        public static final String customerId = "customer_id";
        public static final String customerType = "customer_type";
        public static final String orgNo = "org_no";
        public static final String mercIdIn = "merchant_base_info_merno_in";
        public static String name;
        public static String packageName;
    }

    /**
     * @param env 1 develop, 2 test, 3 PET, 4 ST, 5 production (AccountSession.getEnvironmentCode)
     */
    public static void init(Context context, int productCode, int env, String aesKey, String ivString) {
        DC.context = context.getApplicationContext();
        DC.aesKey = aesKey;
        DC.ivString = ivString;
        Config.packageName = context.getPackageName();
        Config.name = Config.packageName.substring(Config.packageName.lastIndexOf('.') + 1);
        Realm.init(context);
        switchEnv(env);
    }

    /**
     * Points the uploads at the collection server of an environment; the setting xbft.dc.base (a
     * system property, or the environment variable XBFT_DC_BASE) points them at another host.
     */
    public static void switchEnv(int env) {
        String base = System.getProperty("xbft.dc.base", System.getenv("XBFT_DC_BASE"));
        if (base != null && !base.isEmpty()) {
            ServerUrl.BASE_URL = base;
            return;
        }
        switch (env) {
            case 1: ServerUrl.BASE_URL = ServerUrl.BASE_URL_DEV; break;
            case 2: ServerUrl.BASE_URL = ServerUrl.BASE_URL_TEST; break;
            case 3: ServerUrl.BASE_URL = ServerUrl.BASE_URL_PET; break;
            case 4: ServerUrl.BASE_URL = ServerUrl.BASE_URL_ST; break;
            default: ServerUrl.BASE_URL = ServerUrl.BASE_URL_RELEASE; break;
        }
    }

    /** An event (type 7, Utils.getCollectName): its id, name and tag. */
    public static void collect(int type, String eventId, String eventName, String eventTag) {
        collect(type, eventId, eventName, eventTag, null, null);
    }

    /** A record of the given type; a page visit (type 8) gives its visit and leave times. */
    public static void collect(int type, String eventId, String eventName, String eventTag, String visitTime, String leaveTime) {
        Data data = new Data.Builder()
                .putInt(CollectWorker.COLLECT_TYPE, type)
                .putString(CollectWorker.COLLECT_EVENT_ID, eventId)
                .putString(CollectWorker.COLLECT_EVENT_NAME, eventName)
                .putString(CollectWorker.COLLECT_EVENT_TYPE_TAG, eventTag)
                .putString(CollectWorker.COLLECT_EVENT_VISIT_TIME, visitTime)
                .putString(CollectWorker.COLLECT_EVENT_LEAVE_TIME, leaveTime)
                .build();
        WorkManager.getInstance(context)
                .beginWith(new OneTimeWorkRequest.Builder(CollectWorker.class).setInputData(data).build())
                .then(new OneTimeWorkRequest.Builder(UploadWorker.class).build())
                .enqueue();
    }
}
