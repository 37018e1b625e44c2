/*
 * Runs as a WorkManager job that turns the integer collect type in its input data into one Collect
 * record and passes it to DataUtils.writeOneCollection. Types 1 to 8 each fill a different part of
 * the record: an Install, a Launch timestamp in one of its three slots, a user role plus a Launch,
 * a Track built from the event extras, or a Visit built from the event extras. A missing type
 * fails the job before anything is written. Any other value, including one outside 1 to 8, still
 * writes a Collect with no type-specific part.
 */
package com.jalberen.dc.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.jalberen.dc.DC;
import com.jalberen.dc.model.Collect;
import com.jalberen.dc.model.Install;
import com.jalberen.dc.model.Launch;
import com.jalberen.dc.model.Track;
import com.jalberen.dc.model.Visit;
import com.jalberen.dc.utils.DCUtils;
import com.jalberen.dc.utils.DataUtils;
import com.jalberen.dc.utils.L;
import com.jalberen.dc.utils.Utils;

public class CollectWorker extends Worker {

    /**
     * Keys for the worker's input data. The event keys are read only for types 7 and 8, and the
     * visit and leave times are read only for type 8.
     */
    public static final String COLLECT_TYPE = "collect_type";
    public static final String COLLECT_EVENT_ID = "event_id";
    public static final String COLLECT_EVENT_NAME = "event_name";
    public static final String COLLECT_EVENT_TYPE_TAG = "event_type_tag";
    public static final String COLLECT_EVENT_VISIT_TIME = "event_visit_time";
    public static final String COLLECT_EVENT_LEAVE_TIME = "event_leave_time";

    public CollectWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        // -1 is the default when the key is absent, so a caller that omits COLLECT_TYPE gets
        // Result.failure() and nothing is written.
        int collectType = getInputData().getInt(COLLECT_TYPE, -1);
        L.d("do CollectWorker - " + Utils.getCollectName(collectType));
        if (collectType == -1) {
            return Result.failure();
        }
        Collect collect = new Collect();
        if (collectType == 1) {
            // Types 2, 3 and 4 each build a Launch with the current timestamp in a different
            // constructor slot (first, second and third), leaving the other two slots null.
            collect.realmSet$install(new Install());
        } else if (collectType == 2) {
            collect.realmSet$launch(new Launch(DCUtils.getCurrentTimeStamp(), null, null));
        } else if (collectType == 3) {
            collect.realmSet$launch(new Launch(null, DCUtils.getCurrentTimeStamp(), null));
        } else if (collectType == 4) {
            collect.realmSet$launch(new Launch(null, null, DCUtils.getCurrentTimeStamp()));
        } else if (collectType == 5) {
            // Types 5 and 6 rely on a fresh Collect already holding a non-null user. They set its
            // role and a role id read through DC.context, then stamp the third Launch slot as type
            // 4 does.
            collect.realmGet$user().realmSet$role("MERCHANT");
            collect.realmGet$user().realmSet$roleId(DCUtils.getMercIdIn(DC.context));
            collect.realmSet$launch(new Launch(null, null, DCUtils.getCurrentTimeStamp()));
        } else if (collectType == 6) {
            collect.realmGet$user().realmSet$role("PROVIDER");
            collect.realmGet$user().realmSet$roleId(DCUtils.getOrgNo(DC.context));
            collect.realmSet$launch(new Launch(null, null, DCUtils.getCurrentTimeStamp()));
        } else if (collectType == 7) {
            Data inputData = getInputData();
            Track track = new Track();
            track.realmSet$eventId(inputData.getString(COLLECT_EVENT_ID));
            track.realmSet$eventName(inputData.getString(COLLECT_EVENT_NAME));
            track.realmSet$eventTag(inputData.getString(COLLECT_EVENT_TYPE_TAG));
            // The event time is taken when the work runs, not when the work was enqueued.
            track.realmSet$eventTime(DCUtils.getCurrentTimeStamp());
            collect.realmSet$track(track);
        } else if (collectType == 8) {
            Data inputData = getInputData();
            Visit visit = new Visit();
            visit.realmSet$id(inputData.getString(COLLECT_EVENT_ID));
            String eventName = inputData.getString(COLLECT_EVENT_NAME);
            // An empty or missing name is skipped, so the Visit keeps whatever name it holds by
            // default.
            if (!TextUtils.isEmpty(eventName)) {
                visit.realmSet$name(eventName);
            }
            visit.realmSet$type(inputData.getString(COLLECT_EVENT_TYPE_TAG));
            // The visit and leave times are copied as strings supplied by the caller, unlike the
            // Track time, which is taken here.
            visit.realmSet$visitTime(inputData.getString(COLLECT_EVENT_VISIT_TIME));
            visit.realmSet$leaveTime(inputData.getString(COLLECT_EVENT_LEAVE_TIME));
            collect.realmSet$visit(visit);
        }
        L.d("writeOneCollection = " + new Gson().toJson(collect));
        // Success is returned as soon as this call returns; the worker does not inspect the
        // outcome of the write.
        DataUtils.writeOneCollection(collect);
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}
