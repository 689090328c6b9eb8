/*
 * Returns one identifier string for the device, trying the telephony id first and the ANDROID_ID
 * setting second.
 */
package com.peldevio.gdthb.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtil {

    /**
     * Uses the phone's device id (needs READ_PHONE_STATE); where the system does not
     * hand it out, the ANDROID_ID of this device is used instead.
     */
    public static String getDeviceId(Context context) {
        String deviceId = null;
        try {
            // Any exception here, including a device without a telephony service, leaves deviceId
            // null and falls through to the ANDROID_ID lookup.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
        } catch (Exception e) {
            // Newer systems throw a SecurityException for apps without privileged permission.
        }
        // An empty string counts as missing as well as null.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }
}
