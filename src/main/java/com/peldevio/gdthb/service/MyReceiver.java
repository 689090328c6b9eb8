package com.peldevio.gdthb.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.gdthb.activity.MessageActivity;

/**
 * Registered in the manifest for the push notifications and by ElectricApplication for
 * ACTION_TIME_TICK. Only an opened notification needs handling here.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // 用户点击打开了通知：MessageActivity reads the alert and the title from these extras
            Intent i = new Intent(context, MessageActivity.class);
            i.putExtras(intent.getExtras());
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
