/*
 * Shows a push message in a WebView popup. onCreate reads a serialized message from the launching
 * intent, finds a layout and a WebView by resource name at runtime, configures the WebView, and
 * loads either a local file path or a fallback URL. A static f instance is created in onCreate,
 * passed to addJsInterface on API 17+ and registered with cn.jpush.android.e.a.b; onResume
 * registers it again and onDestroy clears it. launchPushActivity writes a new URL into the
 * message, hands it to PushActivity and closes the popup. Codes 1000 and 1006 go to c.a after
 * loading and on back press.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jpush.android.a.c;
import cn.jpush.android.d.e;
import cn.jpush.android.d.i;
import cn.jpush.android.data.b;
import cn.jpush.android.data.g;
import cn.jpush.android.e.a.f;

import java.io.File;

public class PopWinActivity
  extends Activity
{
  /**
   * Built once at class load; the log tags, intent extra keys and resource names used below are
   * all read from it by index.
   */
  private static final String[] strings;
  /**
   * Static, so it is shared by every instance: set in onCreate, read by addJsInterface and
   * onResume, and nulled in onDestroy.
   */
  public static f webViewHelper = null;
  /**
   * The message taken from the intent; launchPushActivity acts only when it is a g.
   */
  private b data = null;
  /**
   * Copied from the message's c_2 and passed to c.a; it stays null if onCreate exits before that
   * assignment.
   */
  private String url;
  private WebView webView;
  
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
      // The key repeats every five characters: index 7 gives 7 % 5 = 2 and uses the third value,
      // the same as indices 2 and 12.
      chars[index] = ((char)(chars[index] ^ (step == 0 ? 24 : step == 1 ? 13 : step == 2 ? 62 : step == 3 ? 70 : 33)));
      index++;
    } while (index < chars.length);
    // Interning makes equal decoded strings share one instance.
    return new String(chars).intern();
  }
  
  /**
   * Passes the WebView, the name in strings[19], the parameter types (Object, String) and the
   * values (webViewHelper, strings[13]) to i.a. An exception is logged and not rethrown, so the
   * page still loads.
   */
  private void addJsInterface()
  {
    Object[] args = new Object[2];
    Class[] argTypes = new Class[2];
    args[0] = webViewHelper;
    args[1] = strings[13];
    argTypes[0] = Object.class;
    argTypes[1] = String.class;
    try
    {
      i.a(this.webView, strings[19], argTypes, args);
      return;
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      e.i(strings[4], strings[18] + ex.toString());
    }
  }
  
  public final void launchPushActivity(String targetUrl)
  {
    // With no g message or no WebView nothing happens and the popup stays open. An empty targetUrl
    // still closes the popup, but launches nothing.
    if ((this.data != null) && (this.webView != null) && ((this.data instanceof g)))
    {
      if (!TextUtils.isEmpty(targetUrl))
      {
        ((g)this.data).a_4 = targetUrl;
        Intent intent = new Intent(this, PushActivity.class);
        intent.putExtra(strings[12], this.data);
        intent.putExtra(strings[17], true);
        // NEW_TASK is needed to start an activity with these flags from here, and CLEAR_TOP
        // removes any activities above an existing PushActivity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
      }
      finish();
    }
  }
  
  public void onBackPressed()
  {
    super.onBackPressed();
    // Reported after super.onBackPressed(), which finishes the activity.
    c.a(this.url, 1006, null, this);
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    if (getIntent() != null)
    {
      try
      {
        // When this boolean extra is set, the intent goes to cn.jpush.android.service.b and the
        // activity closes without showing anything.
        if (getIntent().getBooleanExtra(strings[8], false))
        {
          cn.jpush.android.service.b.a();
          cn.jpush.android.service.b.a(getApplicationContext(), getIntent());
          finish();
          return;
        }
        b message = (b)getIntent().getSerializableExtra(strings[12]);
        this.data = message;
        if (message == null)
        {
          e.h(strings[4], strings[6]);
          finish();
          return;
        }
        this.url = message.c_2;
        // getIdentifier returns 0 when the app's package has no resource with that name, so each 0
        // result logs and closes.
        int i = getResources().getIdentifier(strings[16], strings[5], getPackageName());
        if (i == 0)
        {
          e.j(strings[4], strings[9]);
          finish();
        }
        else
        {
          setContentView(i);
          int m = getResources().getIdentifier(strings[2], strings[11], getPackageName());
          if (m == 0)
          {
            e.j(strings[4], strings[3]);
            finish();
          }
          else
          {
            this.webView = ((WebView)findViewById(m));
            if (this.webView != null)
            {
              this.webView.setScrollbarFadingEnabled(true);
              this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
              WebSettings settings = this.webView.getSettings();
              settings.setDomStorageEnabled(true);
              cn.jpush.android.d.a.a(settings);
              cn.jpush.android.d.a.a(this.webView);
              settings.setSavePassword(false);
              // A transparent background lets the popup layout show around the page.
              this.webView.setBackgroundColor(Color.TRANSPARENT);
              webViewHelper = new f(this, this.data);
              // addJsInterface runs only on API 17 and later. Older versions get only the chrome
              // and view clients set below.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
              {
                e.d(strings[4], strings[1]);
                addJsInterface();
              }
              this.webView.setWebChromeClient(new cn.jpush.android.e.a.a(strings[13], cn.jpush.android.e.a.b.class, null, null));
              this.webView.setWebViewClient(new a(this.data));
              // This registration is static, so onResume repeats it to restore this instance's
              // helper.
              cn.jpush.android.e.a.b.setWebViewHelper(webViewHelper);
            }
            else
            {
              e.j(strings[4], strings[10]);
              finish();
            }
          }
        }
        // This cast is unchecked. A message that is not a g throws ClassCastException, which the
        // catch below handles by finishing.
        g richMessage = (g)this.data;
        String str1 = richMessage.P;
        String str4 = richMessage.a_4;
        e.c(strings[4], strings[15] + str4);
        // The local path in P is used only when it is non-empty and the file exists after every
        // occurrence of strings[14] is removed from it. For example, an empty P loads a_4 instead.
        if ((!TextUtils.isEmpty(str1)) && (new File(str1.replace(strings[14], "")).exists())) {
          this.webView.loadUrl(str1);
        } else {
          this.webView.loadUrl(str4);
        }
        c.a(this.url, 1000, null, this);
      }
      catch (Exception ex)
      {
        // Any failure during setup logs and closes the popup.
        e.j(strings[4], strings[0]);
        ex.printStackTrace();
        finish();
      }
    }
    else
    {
      e.h(strings[4], strings[7]);
      finish();
    }
  }
  
  protected void onDestroy()
  {
    if (this.webView != null)
    {
      // Child views are removed before destroy(). The field is then nulled so onPause and onResume
      // skip the WebView.
      this.webView.removeAllViews();
      this.webView.destroy();
      this.webView = null;
    }
    webViewHelper = null;
    super.onDestroy();
  }
  
  protected void onPause()
  {
    super.onPause();
    // WebView.onPause exists only from API 11, which is why the call is version-gated here and in
    // onResume.
    if ((this.webView != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {
      this.webView.onPause();
    }
  }
  
  protected void onResume()
  {
    super.onResume();
    if (this.webView != null)
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        this.webView.onResume();
      }
      cn.jpush.android.e.a.b.setWebViewHelper(webViewHelper);
    }
  }
}
