/*
 * Application setup that hands the application context to ToastUtils, picks the folder for saved
 * pictures and configures the shared image loader once per process. It also turns off the
 * analytics agent's automatic activity duration tracking.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Application;
import android.os.Environment;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class BaseApplication extends Application {

    public static ImageLoader mImageLoader;

    /**
     * Both branches of initImageLoader end this path with a separator, so callers append a file
     * name directly.
     */
    public static String PICTURE_SAVE_PATH;
    public static final String PICTURE_FILE_SUFFIX=".jpg";

    public static final String Y_M_D_H_M_S_FORMATE="yyyy-MM-dd HH:mm:ss";

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.mContext = getApplicationContext();
        initImageLoader();
        MobclickAgent.openActivityDurationTrack(false);
    }

    private void initImageLoader() {
        try {
            // getExternalFilesDir can return null when external storage is unavailable;
            // getAbsolutePath then throws, and the catch falls back to a folder under the external
            // storage root.
            PICTURE_SAVE_PATH=getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ File.separator;
        } catch (Exception e) {
            PICTURE_SAVE_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/gdthbpic/";
        }

        File cacheDir = StorageUtils.getCacheDirectory(this);
        // The disk cache has no size limit and names each file by an MD5 hash of the image URI.
        // Tasks run first in, first out at just below normal thread priority.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 1).denyCacheImageMultipleSizesInMemory()
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO).writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(config);
    }
}
