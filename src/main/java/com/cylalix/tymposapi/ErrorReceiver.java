/*
 * Turns every extra of a received broadcast into a handler message. For each key it logs the pair,
 * builds a map with ErrorType set to the key and ErrorCode set to the value cast to String, and
 * sends it with what code 1001.
 */
package com.cylalix.tymposapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;

public class ErrorReceiver extends  BroadcastReceiver {
    public Handler errorHandler;
    public ErrorReceiver(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
         for(String key: extras.keySet()){
            Object value = extras.get(key);
             Log.i("ErrorBroadcastReceiver", "key:" + key + " value:" + value);

             HashMap<String, String> message = new HashMap<>();
             message.put("ErrorType", key);
             message.put("ErrorCode",(String)value);

             // A broadcast carrying three extras posts three separate messages, in the Bundle's
             // key-set order.
             errorHandler.obtainMessage(1001, message).sendToTarget();
         }
    }
}
