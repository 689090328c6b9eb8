/*
 * Turns a tapped push notification into a MessageActivity launch that carries the notification's
 * extras; every other broadcast this receiver gets is ignored.
 */
package com.peldevio.gdthb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldevio.gdthb.activity.MessageActivity;

/**
 * Registered in the manifest for the push notifications and by ElectricApplication for
 * ACTION_TIME_TICK. Only an opened notification needs handling here.
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * 用户点击打开了通知
     */
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the constant side keeps a broadcast without an action from throwing.
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // MessageActivity reads the alert and the title from these extras
            Intent i = new Intent(context, MessageActivity.class);
            i.putExtras(intent.getExtras());
            // A receiver's context is not an Activity, so starting an activity from it needs the
            // new task flag.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
