/*
 * Holds app-wide static settings and helpers for image loading with an optional host rewrite and
 * for the saved login mode. setImageByUrl passes every non-empty URL through replaceUrl.
 * replaceUrl rewrites only when outerNet is 1 and paltformUrl splits on '|' into exactly three
 * parts, and then swaps the URL's host (and port) for the host of the third part. The
 * account-state pair keeps the SharedPreferences value and the static LOGIN_TYPE in step.
 */
package com.peldevio.gdthb.base;

import android.text.TextUtils;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.net.URL;

public class BaseInfo {

    //外网替换
    public static int outerNet = 0;
    public static final String OUTER_NET_KEY = "outer_net_key";

    //图片地址
    public static String imageurl;

    public static String paltformUrl = "http://platform.example/InterFaceCenter/AppInfoCenter.asmx/GetKeyInfo";

    public static void setImageByUrl(ImageView imageView, String imgUrl, int defaultRes) {
        // An empty or null URL shows the fallback image at once, with no load request.
        if(TextUtils.isEmpty(imgUrl)){
            imageView.setImageResource(defaultRes);
            return;
        }
        imgUrl = replaceUrl(imgUrl);

        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .showImageOnFail(defaultRes).cacheInMemory(true)
                .cacheOnDisk(true).build();

        BaseApplication.mImageLoader.displayImage(imgUrl, imageView, option);
    }

    /**
     * Rewrites only URLs that contain the last '/'-segment of the third part. For example, a third
     * part ending in '/files/7' gives the id '7', and a URL containing '7' has every occurrence of
     * its 'host:port' text replaced by the third part's host text; the text is just the host when
     * getPort() is -1. Any parse error falls through and returns the URL unchanged.
     */
    public static String replaceUrl(String url){
        if(outerNet==1 && hasOuterChange()){
            if(!paltformUrl.split("[|]")[2].contains("/")){
                return url;
            }
            try {
                String path = paltformUrl.split("[|]")[2];
                String idPath = path.substring(path.lastIndexOf("/")+1);
                if(url.contains(idPath)){
                    URL oldaddress = new URL(url);
                    String oldHost;
                    if(oldaddress.getPort()==-1){
                        oldHost = oldaddress.getHost();
                    }else{
                        oldHost = oldaddress.getHost() + ":" + oldaddress.getPort();
                    }
                    URL newAddress = new URL(path);
                    String newHost;
                    if(newAddress.getPort()==-1){
                        newHost = newAddress.getHost();
                    }else{
                        newHost = newAddress.getHost() + ":" + newAddress.getPort();
                    }
                    return url.replace(oldHost,newHost);
                }
            } catch(Exception e){

            }
        }

        return url;
    }

    //1  手机号码登陆   0  平台机构编码登陆
    public static int LOGIN_TYPE = -1;//当前的登录方式,因为要保证和sp里边的一样才用变量

    public static int ACCOUNT_STATE_PHONE = 1;

    public static int ACCOUNT_STATE_PLATFORM = 0;         //登录状态为0

    private static final String ACCOUNT_STATE = "account_state";

    public static int getAccountState(ElectricApplication application) {
        // Defaults to ACCOUNT_STATE_PHONE (1) when nothing has been stored yet.
        return application.getSp().getInt(ACCOUNT_STATE, ACCOUNT_STATE_PHONE);
    }

    public static void updateAccountState(ElectricApplication application, int state) {
        application.getSp().edit().putInt(ACCOUNT_STATE, state).commit();
        LOGIN_TYPE = state;
    }


    public static boolean hasOuterChange(){
        return paltformUrl.contains("|") && paltformUrl.split("[|]").length==3;
    }
}
