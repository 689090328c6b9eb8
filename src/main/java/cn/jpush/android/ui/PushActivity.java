/*
 * Shows a push message full screen. onCreate and onNewIntent read the message and a boolean flag
 * from the intent and pass the message to showPush. showPush either hands a message with nonzero p
 * to cn.jpush.android.api.b.a and closes, or posts a what=1 message to the handler 500 ms later.
 * The handler locks the screen to portrait and calls loadPushContent, which inflates a layout by
 * name and, when q is set, loads content into a FullScreenView. Back presses walk WebView history
 * before returnToHostApp finishes the activity.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.a.c;
import cn.jpush.android.d.e;
import cn.jpush.android.data.b;
import cn.jpush.android.data.g;

import java.io.File;

public class PushActivity
  extends Activity
{
  private static final String[] strings;
  private FullScreenView fullScreenView = null;
  /**
   * what 1 loads the content and what 2 calls returnToHostApp; other values are ignored. onDestroy
   * removes both kinds of pending message.
   */
  private Handler handler = new Handler()
  {
    public final void handleMessage(Message msg)
    {
      b message = (b)msg.obj;
      int what = msg.what;
      if (what != 1)
      {
        if (what == 2) {
          PushActivity.this.returnToHostApp();
        }
        return;
      }
      PushActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      PushActivity.this.loadPushContent(message);
    }
  };
  /**
   * When true, loadPushContent skips the local file and does not send the 1000 report.
   */
  private boolean fromPush = false;
  /**
   * Taken from the message's J. A value of 1 makes returnToHostApp check the running task.
   */
  private int showMode = 0;
  private String url;
  
  static
  {
    String[] encoded = {
      "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", ""
    };
    String[] arrayOfString = new String[20];
    for (int i = 0; i < arrayOfString.length; i++) {
      arrayOfString[i] = decode(encoded[i]);
    }
    strings = arrayOfString;
  }
  
  // XORs each character with a rolling five-step key; the first character is always processed
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    int index = 0;
    do
    {
      int step = index % 5;
      chars[index] = ((char)(chars[index] ^ (step == 0 ? 67 : step == 1 ? 112 : step == 2 ? 7 : step == 3 ? 95 : 29)));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }
  
  private void showPush(b message)
  {
    if (message != null)
    {
      // A message with nonzero p is passed to cn.jpush.android.api.b.a and never shown here.
      if (message.p != 0)
      {
        e.g(strings[0], strings[2] + message.p);
        cn.jpush.android.api.b.a(this, message, 0);
        finish();
        return;
      }
      Message msg = new Message();
      msg.what = 1;
      msg.obj = message;
      // The 500 ms delay postpones loading. onDestroy removes what=1 messages, so a load still
      // pending at destroy never runs.
      this.handler.sendMessageDelayed(msg, 500L);
    }
    else
    {
      e.h(strings[0], strings[1]);
      finish();
    }
  }
  
  private void loadPushContent(b message)
  {
    e.e(strings[0], strings[14]);
    if (message != null)
    {
      g richMessage = (g)message;
      if (richMessage.L != 0) {
        return;
      }
      this.showMode = richMessage.J;
      int i = getResources().getIdentifier(strings[13], strings[10], getPackageName());
      if (i != 0)
      {
        setContentView(i);
        String str1 = richMessage.a_4;
        // When a_4 fails cn.jpush.android.a.e.a, the message goes to cn.jpush.android.api.b.a and
        // the activity finishes at the end. When it passes, the method returns here with the
        // activity open.
        if (cn.jpush.android.a.e.a(str1))
        {
          String str2 = richMessage.P;
          // With q false no FullScreenView is bound, so only the inflated layout is shown and
          // showTitleBarAsync, onPause and onResume do nothing to it.
          if (richMessage.q)
          {
            int j = getResources().getIdentifier(strings[8], strings[12], getPackageName());
            if (j == 0)
            {
              e.j(strings[0], strings[9]);
              finish();
              return;
            }
            this.fullScreenView = ((FullScreenView)findViewById(j));
            this.fullScreenView.initModule(this, message);
            // The local file is used only for a non-push launch. For example, with fromPush true
            // and an existing file in P, a_4 is loaded instead.
            if ((!TextUtils.isEmpty(str2)) && (new File(str2.replace(strings[11], "")).exists()) && (!this.fromPush)) {
              this.fullScreenView.loadUrl(str2);
            } else {
              this.fullScreenView.loadUrl(str1);
            }
          }
          if (!this.fromPush) {
            c.a(this.url, 1000, null, this);
          }
          return;
        }
        cn.jpush.android.api.b.a(this, message, 0);
      }
      else
      {
        e.j(strings[0], strings[15]);
      }
    }
    else
    {
      e.h(strings[0], strings[1]);
    }
    finish();
  }
  
  /**
   * The runnable is posted to the UI thread, and the null check covers the case where
   * loadPushContent never bound a FullScreenView.
   */
  public final void showTitleBarAsync()
  {
    runOnUiThread(new Runnable()
    {
      public final void run()
      {
        if (PushActivity.this.fullScreenView != null) {
          PushActivity.this.fullScreenView.showTitleBar();
        }
      }
    });
  }
  
  public final void returnToHostApp()
  {
    // finish() is called first, so the activity closes whatever the show-mode check decides.
    finish();
    if (1 == this.showMode)
    {
      try
      {
        ActivityManager activityManager = (ActivityManager)getSystemService(strings[18]);
        ComponentName baseActivity = activityManager.getRunningTasks(1).get(0).baseActivity;
        ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
        e.c(strings[0], strings[17] + baseActivity.toString());
        e.c(strings[0], strings[16] + topActivity.toString());
        // cn.jpush.android.d.a.b is called only when the task's top and base activities print the
        // same. Any exception in this lookup also leads to that call, from the catch.
        if ((baseActivity != null) && (topActivity != null) && (topActivity.toString().equals(baseActivity.toString()))) {
          cn.jpush.android.d.a.b(this);
        }
      }
      catch (Exception ex)
      {
        e.h(strings[0], strings[19]);
        cn.jpush.android.d.a.b(this);
      }
    }
  }
  
  public void onBackPressed()
  {
    // Back first steps through the view's history. Only when none is left is 1006 reported and the
    // activity left.
    if ((this.fullScreenView != null) && (this.fullScreenView.webviewCanGoBack()))
    {
      this.fullScreenView.webviewGoBack();
      return;
    }
    c.a(this.url, 1006, null, this);
    returnToHostApp();
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (getIntent() != null)
    {
      try
      {
        this.fromPush = getIntent().getBooleanExtra(strings[5], false);
        b message = (b)getIntent().getSerializableExtra(strings[4]);
        if (message == null)
        {
          e.h(strings[0], strings[3]);
          finish();
          return;
        }
        this.url = message.c_2;
        showPush(message);
      }
      catch (Exception ex)
      {
        e.j(strings[0], strings[7]);
        ex.printStackTrace();
        finish();
      }
    }
    else
    {
      e.h(strings[0], strings[6]);
      finish();
    }
  }
  
  protected void onDestroy()
  {
    if (this.fullScreenView != null) {
      // The name is spelled this way on FullScreenView.
      this.fullScreenView.destory();
    }
    if (this.handler.hasMessages(2)) {
      this.handler.removeMessages(2);
    }
    this.handler.removeMessages(1);
    super.onDestroy();
  }
  
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    if (intent != null)
    {
      // setIntent makes later getIntent() calls return this newest intent instead of the original.
      setIntent(intent);
      try
      {
        this.fromPush = intent.getBooleanExtra(strings[5], false);
        b message = (b)intent.getSerializableExtra(strings[4]);
        if (message == null)
        {
          e.h(strings[0], strings[3]);
          finish();
          return;
        }
        this.url = message.c_2;
        showPush(message);
      }
      catch (Exception ex)
      {
        e.j(strings[0], strings[7]);
        ex.printStackTrace();
        finish();
      }
    }
    else
    {
      e.h(strings[0], strings[6]);
      finish();
    }
  }
  
  protected void onPause()
  {
    super.onPause();
    if (this.fullScreenView != null) {
      this.fullScreenView.pause();
    }
  }
  
  protected void onResume()
  {
    super.onResume();
    if (this.fullScreenView != null) {
      this.fullScreenView.resume();
    }
  }
}
