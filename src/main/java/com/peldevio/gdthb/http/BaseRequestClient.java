/*
 * Posts JSON requests to the platform server with FinalHttp, routes each reply to a caller's
 * RequestClientNewCallBack, and drives the in-app update flow. Both post methods stamp the common
 * fields onto the request: business, device id, version code, login type and user credentials.
 * They send it as the form parameter json and parse the reply into the caller's result class. A
 * code-100 reply can open goUpdate, whose download button runs downLoadApk, which shows the
 * progress dialog, downloads the package, checks it with isOwnPackage and hands it to installApk.
 * updateDialog and dialogBinding are created once by showUpdateDialog and reused by the download
 * callbacks.
 */
package com.peldevio.gdthb.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.databinding.DownloadDialogBinding;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.UserInfo;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.utils.DeviceUtil;
import com.peldevio.gdthb.utils.MyFileProvider;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.gdthb.widget.AlertDialogBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class BaseRequestClient {
    private Activity mContext;
    /**
     * Null until showUpdateDialog runs; downLoadApk calls that before starting the download whose
     * progress callbacks write into it.
     */
    private DownloadDialogBinding dialogBinding ;
    private Dialog updateDialog ;

    public BaseRequestClient(Activity mContext) {
        this.mContext = mContext;
    }


    /**
     * Replies are routed by code. 0 goes to callBack. 2 clears the stored user and returns to the
     * login screen without calling back. 100 counts as success only for UpdateApk and is otherwise
     * a failure that may start an update. 5 fails with no toast. Any other code fails and shows
     * the server's info. Replies for SaveTestOver are dropped on every path, so that caller never
     * hears back.
     */
    public  <T extends BaseRequest,U extends BaseResult> void  httpPostByJsonNewPlatform(final String business, UserInfo userInfo, T t, final Class<U> clazz, final RequestClientNewCallBack<U> callBack){
        FinalHttp fh=new FinalHttp();
        // 180000 ms, a three-minute timeout.
        fh.configTimeout(1000*60*3);
        AjaxParams params=new AjaxParams();
        t.setBusiness(business);
        t.setDeviceId(DeviceUtil.getDeviceId(mContext));
        t.setVersionCode("29");
        t.setLoginType(getLoginType());
        // With a null userInfo, the four user fields stay as the request already had them.
        if(userInfo!=null){
            t.setUserPhone(userInfo.getUserPhone());
            t.setUserAccount(userInfo.getUserAccount());
            t.setPlanId(userInfo.getPlanid());
            t.setTokenId(userInfo.getTokenId());
        }

        try {
            params.put("json",JSON.toJSONString(t));
            // When hasOuterChange holds, paltformUrl carries two addresses joined by '|', written
            // as a character class because '|' is a regex operator. outerNet 0 takes the first
            // address and any other value takes the second, e.g. "a|b" with outerNet 1 posts to b.
            fh.post(BaseInfo.hasOuterChange() ? (BaseInfo.outerNet == 0 ? BaseInfo.paltformUrl.split("[|]")[0] : BaseInfo.paltformUrl.split("[|]")[1]) : BaseInfo.paltformUrl, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    if("SaveTestOver".equals(business)){
                        return;
                    }
                    if(s==null|| s.length()<=0){
                        callBack.failed(null);
                        ToastUtils.showToast("服务器返回数据为空");
                        return;
                    }
                    try {
                        // A reply that cannot be parsed into clazz, and any exception thrown from
                        // the caller's callBack, ends in the catch below as failed(null).
                        U result= JSON.parseObject(s,clazz);
                        if(result.getCode()==0) {
                            callBack.callBack(result);
                        }else if(result.getCode()==2){
                            ElectricApplication.userInfo = null ;

                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.putExtra("isHaveUser",true) ;
                            intent.putExtra("logout",true) ;
                            mContext.startActivity(intent);
                            ToastUtils.showToast("身份验证失败，请重新登录！");
                            // Every activity except the login screen is closed, so the user cannot
                            // navigate back into the session the server rejected.
                            AppManager.getInstance().killExceptActivity(LoginActivity.class);
                        }else if(result.getCode()==100){

                            if(business.equals("UpdateApk")){
                                callBack.callBack(result);
                            }else{
                                // The caller is told of the failure before the update dialog or
                                // the info toast appears.
                                callBack.failed(result);
                                if(result.getUpdateApp()!=null&&!TextUtils.isEmpty(result.getUpdateApp().getUrl())){
                                    final String url=result.getUpdateApp().getUrl();
                                    goUpdate(url);
                                }else{
                                    ToastUtils.showToast(result.getInfo());
                                }
                            }

                        }else if(result.getCode()==5){
                            callBack.failed(result);
                        }else {
                            callBack.failed(result);
                            ToastUtils.showToast(result.getInfo());
                        }
                    }catch(Exception e){
                        callBack.failed(null);
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String errorMsg) {
                    if("SaveTestOver".equals(business)){
                        return;
                    }
                    callBack.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    callBack.loading(count,current);
                }
            });
        } catch (Exception e) {
            // Reached when serialization or starting the post throws; only a toast is shown, and
            // no callback method is called.
            if("SaveTestOver".equals(business)){
                return;
            }
            ToastUtils.showToast("数据格式错误");
        }

    }

    /**
     * 上传文件并提交请求
     * @param map
     * @param business
     * @param userInfo
     * @param t
     * @param clazz
     * @param callBack
     * @param <T>
     * @param <U>
     * @throws FileNotFoundException
     */
    public  <T extends BaseRequest,U extends BaseResult> void httpPostWithFile(Map<String, File> map,final String business, UserInfo userInfo, T t, final Class<U> clazz, final RequestClientNewCallBack<U> callBack) throws FileNotFoundException {
        // Each map entry becomes a file part under its key, and a null map sends only the json
        // field. Unlike httpPostByJsonNewPlatform, replies are split only into code 0 or failure,
        // with no login, update or SaveTestOver handling.
        AjaxParams params=new AjaxParams();
        if(map!=null){
            for (Map.Entry<String, File> entry : map.entrySet()) {
                params.put(entry.getKey(),entry.getValue());
            }
        }
        t.setBusiness(business);
        t.setDeviceId(DeviceUtil.getDeviceId(mContext));
        t.setVersionCode("29");

        if(userInfo!=null){
            t.setUserPhone(userInfo.getUserPhone());
            t.setUserAccount(userInfo.getUserAccount());
            t.setPlanId(userInfo.getPlanid());
            t.setTokenId(userInfo.getTokenId());
        }

        t.setLoginType(getLoginType());

        // DisableCircularReferenceDetect makes fastjson write repeated references to one object in
        // full instead of as $ref markers, so the server receives plain nested JSON.
        params.put("json",JSON.toJSONString(t, SerializerFeature.DisableCircularReferenceDetect));
        FinalHttp fh=new FinalHttp();
        fh.configTimeout(1000*60*3);
        // Same two-address choice as in httpPostByJsonNewPlatform.
        String postUrl = BaseInfo.paltformUrl;
        if (BaseInfo.hasOuterChange()){
            postUrl = (BaseInfo.outerNet == 0 ? BaseInfo.paltformUrl.split("[|]")[0] : BaseInfo.paltformUrl.split("[|]")[1]);
        }
        fh.post(postUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onLoading(long count, long current) {
                callBack.loading(count,current);
            }

            @Override
            public void onSuccess(String s) {
                if(!TextUtils.isEmpty(s)) {
                    try {
                        U result = JSON.parseObject(s, clazz);
                        if (result.getCode() == 0) {
                            callBack.callBack(result);
                        } else {
                            callBack.failed(result);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        callBack.failed(null);
                    }
                }else{
                    callBack.failed(null);
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String errorMsg) {
                callBack.failed(null);
                ToastUtils.showToast("网络繁忙，请稍后再试");
                System.gc();
            }
        });
    }

    /**
     * 获取登录类型
     * @return
     */
    private int getLoginType() {
        // A LOGIN_TYPE of -1 means no type has been set, so the account state kept in the
        // application is used instead; that requires mContext's application to be an
        // ElectricApplication.
        int ret=BaseInfo.LOGIN_TYPE;
        if(ret!=-1){
            return ret;
        }else{
            return BaseInfo.getAccountState((ElectricApplication)mContext.getApplication());
        }
    }
    /**
     * 新版本更新弹框
     * @param updateUrl
     */
    private void goUpdate(final String updateUrl) {
        // The two choices are downloading and exiting the app; downLoadApk reopens this dialog
        // after a failed or rejected download.
        AlertDialogBuilder builder=new AlertDialogBuilder(mContext, "应用已发布新版本，请立即更新！", "下载更新", "退出应用", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                downLoadApk(updateUrl);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
                Tools.exitApplication(mContext);
            }
        });
        builder.setAutoDismiss(true);
        builder.build().show();
    }


    /**
     * failed receives the parsed result when the server answered with an error code, or null when
     * there was no usable reply; loading reports byte counts from the transfer.
     */
    public interface RequestClientNewCallBack<U extends BaseResult>{
        public void callBack(U result);
        public void failed(U result);
        public void loading(long count, long current);
    }

    //显示升级的 Dialog
    public void showUpdateDialog() {
        // The dialog and its binding are built once per client; later calls only show it again if
        // it is hidden.
        if (updateDialog == null) {
            updateDialog = new Dialog(mContext, R.style.Dialog);
            View dialogView = View.inflate(mContext, R.layout.download_dialog, null);
            dialogBinding = DataBindingUtil.bind(dialogView);
            updateDialog.setContentView(dialogView);
            // Back cannot close it; dismissUpdateDialog hides it after a failed or rejected
            // download.
            updateDialog.setCancelable(false);
            WindowManager m = mContext.getWindowManager();
            Window window = updateDialog.getWindow();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
            // Sized against the display, e.g. a 1920 by 1080 screen gives a dialog 576 high and
            // 594 wide.
            p.height = (int) (d.getHeight() * 0.3); // 高度设置为屏幕的0.3
            p.width = (int) (d.getWidth() * 0.55);//宽度
            window.setAttributes(p); // 设置生效
        }
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
    }
    private void downLoadApk(final String downUrl) {
        final File apkPath = new File(ElectricApplication.apkPath);
        if (!apkPath.exists()) {
            apkPath.mkdirs();
        }
        // Any earlier file is removed first, so the check after the download sees only the file
        // just fetched.
        final File apkFile = new File(ElectricApplication.apkPath,"aqjl.apk");
        if (apkFile.exists()) {
            apkFile.delete();
        }
        showUpdateDialog();
        FinalHttp fh=new FinalHttp();
        fh.configTimeout(1000*60*3);
        fh.download(downUrl, apkFile.getPath(), false, new AjaxCallBack<File>() {
            @Override
            public boolean isProgress() {
                return super.isProgress();
            }

            @Override
            public int getRate() {
                return super.getRate();
            }

            @Override
            public AjaxCallBack<File> progress(boolean progress, int rate) {
                return super.progress(progress, rate);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onLoading(long count, long current) {
                // Bytes become a percentage, then are scaled by 3.6 for the progress bar: 5 MB of
                // 20 MB gives 25, shown as 25% with the bar at 90.
                int rate = (int) (current * 100 / count);
                dialogBinding.pb.setProgress((int) (rate * 3.6F));
                dialogBinding.tvProgress.setText("进度:" + rate + "%");
            }

            @Override
            public void onSuccess(final File apk) {
                // A file that is not an archive of this same app is deleted and the update prompt
                // reopened, so only a matching package reaches installApk here.
                if (!isOwnPackage(apk)) {
                    apk.delete();
                    dismissUpdateDialog();
                    goUpdate(downUrl);
                    ToastUtils.showToast("下载更新失败，请重新下载");
                    return;
                }
                dialogBinding.tvProgress.setText("下载完成");
                dialogBinding.install.setText("点击安装");
                dialogBinding.install.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        installApk(apk);
                    }
                });
                // Installation starts at once; the button stays as a way to start it again if the
                // installer is left.
                installApk(apk);
            }

            @Override
            public void onFailure(Throwable t, int errorNo,
                                  String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                dismissUpdateDialog();
                goUpdate(downUrl);
                ToastUtils.showToast("下载更新失败，请重新下载");
            }

        });

    }
    private boolean isOwnPackage(File apk) {
        if (apk == null || !apk.exists()) {
            return false;
        }
        // Reads the archive's manifest without installing it; a null result means the file could
        // not be parsed as a package.
        PackageInfo info = mContext.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        return info != null && mContext.getPackageName().equals(info.packageName);
    }
    //关闭升级提示框
    private void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
    }
    private  void  installApk(File apk) {
        if (!apk.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile= MyFileProvider.getUriForFile(mContext, "com.peldevio.gdthb.fileprovider",apk);
            Intent intent= new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apk),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

    }


}
