/*
 * Tests two entries of the personal centre. One is the study period, worked out from the seed
 * watch time. The other is the customer service page, loaded in a WebView whose URL carries a
 * SHA-1 signature computed again here.
 */
package com.peldevio.gdthb.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;

public class PeriodAndServiceTest extends PointsTestCase {

    @Test
    public void selfStudyPeriodFromTheWatchTime() {
        // 李四 has 1500 s of watch time in the seed (an account login: he has no phone), this year's
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The watch record is moved into the current year so it counts toward the yearly period as
        // well as the total: 1500 s is about 0.42 hours, shown as 0.4学时.
        platform.getData().getJSONArray("watches").getJSONObject(0).put("date", year + "-03-02 09:00:00");
        loginToPeople("lisi", "Ls@123456").findViewById(R.id.ll_period).performClick();
        CommonFragmentActivity period = follow(CommonFragmentActivity.class);
        // The total_period text is empty until the query answers, so a non-empty text marks the
        // load.
        waitFor("the study period", () -> ((TextView) period.findViewById(R.id.total_period)).length() > 0);
        assertTrue(shown(period), shown(period).contains("年度学时\n0.4学时\n总学时\n0.4学时\n"));
    }

    @Test
    public void customerServiceLoadsASignedPage() throws Exception {
        loginToPeople("13800000001", "Study@2024").findViewById(R.id.service).performClick();
        CommonFragmentActivity service = follow(CommonFragmentActivity.class);
        assertEquals("智能客服", ((TextView) service.findViewById(R.id.tv_title)).getText().toString());
        Uri url = Uri.parse(shadowOf((WebView) service.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("张三", url.getQueryParameter("c_name"));
        // Builds the signed string from the URL's own nonce and timestamp, then the phone login as
        // web_token, then the client key, in that order.
        String sign = "nonce=" + url.getQueryParameter("nonce") + "&timestamp=" + url.getQueryParameter("timestamp")
                + "&web_token=13800000001&IM_CLIENT_KEY_PLACEHOLDER";
        byte[] sha = MessageDigest.getInstance("SHA-1").digest(sign.getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as positive, and %040X pads it to 40
        // upper-case hex digits so leading zero bytes are kept.
        assertEquals(String.format("%040X", new BigInteger(1, sha)), url.getQueryParameter("signature"));
    }
}
