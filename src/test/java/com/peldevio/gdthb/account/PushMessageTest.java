/*
 * Broadcasts the push service's notification-opened intent and follows the MessageActivity it
 * leads to. That screen shows the title, then the alert split at each # onto its own line.
 */
package com.peldevio.gdthb.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.peldevio.gdthb.activity.MessageActivity;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

public class PushMessageTest extends AccountTestCase {
    @Test
    public void openedNotificationShowsTheAlertLineByLine() {
        // what the push service broadcasts when the user opens a notification
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory(app.getPackageName());
        // Addressed to the app's own package and category, so that the app's receiver picks up the
        // broadcast.
        opened.setPackage(app.getPackageName());
        opened.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "考试通知");
        opened.putExtra(JPushInterface.EXTRA_ALERT, "张三：#2024年安全规程培训考试已开始#请于本月底前完成#安监部");
        app.sendBroadcast(opened);
        idle();

        MessageActivity message = follow(MessageActivity.class);
        assertEquals("返回\n消息\n考试通知\n张三：\n2024年安全规程培训考试已开始\n请于本月底前完成\n安监部\n",
                texts(message.getWindow().getDecorView()));

        opened.putExtra(JPushInterface.EXTRA_ALERT, "张三：#请于本月底前完成考试#");
        app.sendBroadcast(opened);
        idle();
        message = follow(MessageActivity.class);
        // The trailing # gives an empty last piece, which shows up as the empty entry before the
        // final newline.
        assertEquals("返回\n消息\n考试通知\n张三：\n请于本月底前完成考试\n\n", texts(message.getWindow().getDecorView()));
    }
}
