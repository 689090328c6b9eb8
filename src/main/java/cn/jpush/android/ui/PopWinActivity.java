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
  private static final String[] strings;
  public static f webViewHelper = null;
  private b data = null;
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
      chars[index] = ((char)(chars[index] ^ (step == 0 ? 24 : step == 1 ? 13 : step == 2 ? 62 : step == 3 ? 70 : 33)));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }
  
  private void addJsInterface()
  {
    Object[] arrayOfObject = new Object[2];
    Class[] arrayOfClass = new Class[2];
    arrayOfObject[0] = webViewHelper;
    arrayOfObject[1] = strings[13];
    arrayOfClass[0] = Object.class;
    arrayOfClass[1] = String.class;
    try
    {
      i.a(this.webView, strings[19], arrayOfClass, arrayOfObject);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      e.i(strings[4], strings[18] + localException.toString());
    }
  }
  
  public final void launchPushActivity(String paramString)
  {
    if ((this.data != null) && (this.webView != null) && ((this.data instanceof g)))
    {
      if (!TextUtils.isEmpty(paramString))
      {
        ((g)this.data).a_4 = paramString;
        Intent localIntent = new Intent(this, PushActivity.class);
        localIntent.putExtra(strings[12], this.data);
        localIntent.putExtra(strings[17], true);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(localIntent);
      }
      finish();
    }
  }
  
  public void onBackPressed()
  {
    super.onBackPressed();
    c.a(this.url, 1006, null, this);
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    if (getIntent() != null)
    {
      try
      {
        if (getIntent().getBooleanExtra(strings[8], false))
        {
          cn.jpush.android.service.b.a();
          cn.jpush.android.service.b.a(getApplicationContext(), getIntent());
          finish();
          return;
        }
        b localb = (b)getIntent().getSerializableExtra(strings[12]);
        this.data = localb;
        if (localb == null)
        {
          e.h(strings[4], strings[6]);
          finish();
          return;
        }
        this.url = localb.c_2;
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
              WebSettings localWebSettings = this.webView.getSettings();
              localWebSettings.setDomStorageEnabled(true);
              cn.jpush.android.d.a.a(localWebSettings);
              cn.jpush.android.d.a.a(this.webView);
              localWebSettings.setSavePassword(false);
              this.webView.setBackgroundColor(Color.TRANSPARENT);
              webViewHelper = new f(this, this.data);
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
              {
                e.d(strings[4], strings[1]);
                addJsInterface();
              }
              this.webView.setWebChromeClient(new cn.jpush.android.e.a.a(strings[13], cn.jpush.android.e.a.b.class, null, null));
              this.webView.setWebViewClient(new a(this.data));
              cn.jpush.android.e.a.b.setWebViewHelper(webViewHelper);
            }
            else
            {
              e.j(strings[4], strings[10]);
              finish();
            }
          }
        }
        g localg = (g)this.data;
        String str1 = localg.P;
        String str4 = localg.a_4;
        e.c(strings[4], strings[15] + str4);
        if ((!TextUtils.isEmpty(str1)) && (new File(str1.replace(strings[14], "")).exists())) {
          this.webView.loadUrl(str1);
        } else {
          this.webView.loadUrl(str4);
        }
        c.a(this.url, 1000, null, this);
      }
      catch (Exception localException)
      {
        e.j(strings[4], strings[0]);
        localException.printStackTrace();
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
