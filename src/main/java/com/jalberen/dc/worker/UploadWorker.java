/*
 * Runs as a WorkManager job that calls DCUtils.uploadAll and reports success once that call
 * returns, so this worker never requests a retry.
 */
package com.jalberen.dc.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalberen.dc.utils.DCUtils;
import com.jalberen.dc.utils.L;

public class UploadWorker extends Worker {

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        L.d("do UploadWorker");
        // Any outcome of the upload other than a thrown exception still yields Result.success().
        DCUtils.uploadAll();

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}
