/*
 * Static helpers that colour the status bar, check for a network transport, turn UTC timestamp
 * strings into local display text, report the device's UTC offset, and build image URLs carrying
 * the stored access token. The date helpers work on plain strings through SimpleDateFormat
 * patterns with a literal 'Z', so the time zone each formatter is given decides how the text is
 * read. getGlideUrl reads the token from PreferenceManager on every call.
 */
package com.privalor.bubode.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.WindowManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    /**
     * The window paints the status bar itself only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
     * FLAG_TRANSLUCENT_STATUS cleared; color_id goes straight to setStatusBarColor, which takes a
     * colour value.
     */
    public static void setStatusBarColour(Activity context, int color_id) {

        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        context.getWindow().setStatusBarColor(color_id);

    }

    /**
     * True only when the active network reports a Wi-Fi, cellular, Ethernet or Bluetooth
     * transport; whether that network actually reaches the internet is not checked.
     */
    public static Boolean isNetworkAvailable(Context application) {
        ConnectivityManager managr = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network nw = managr.getActiveNetwork();
        if (nw == null) return false;
        NetworkCapabilities actNw =
                managr.getNetworkCapabilities(nw);
        return actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
    }

    /**
     * Reads a UTC timestamp shaped yyyy-MM-dd'T'HH:mm:ss.SSS'Z', shifts it to the device zone and
     * returns "MMM dd,  yyyy on hh:mma"; for example 18:30:00.000 UTC on a device at UTC+05:30
     * lands on the next day with time 12:00AM. Any failure of the first parse, null input
     * included, returns "0000-00-00 00:00:00"; a failure in a later step returns the shifted
     * string still in ISO form.
     */
    public static String DateFormat(String date1) {

        final String serverdateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        String ourdate;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat(serverdateFormat, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = formatter.parse(date1);

            TimeZone timeZone = TimeZone.getDefault();
            SimpleDateFormat dateFormatter = new SimpleDateFormat(serverdateFormat, Locale.getDefault());
            dateFormatter.setTimeZone(timeZone);
            ourdate = dateFormatter.format(value);


            // parse reads only the leading yyyy-MM-dd and ignores the rest, giving the local
            // calendar day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat month_date = new SimpleDateFormat("MMM dd,  yyyy", Locale.ENGLISH);
            try {
                Date date = format.parse(ourdate);
                String dates = month_date.format(date);

                // convert the local time part to 12-hour format
                String[] parts = ourdate.split("T");
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS'Z'");
                try {
                    cal.setTime(sdf.parse(parts[1]));
                    // Splitting the reformatted time at the dot drops the milliseconds and the
                    // literal Z, leaving HH:mm:ss for the 24-hour parse.
                    String[] partss = sdf.format(cal.getTime()).split("\\.");
                    SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
                    SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mma");
                    Date _24HourDt = _24HourSDF.parse(partss[0]);
                    String brok = _12HourSDF.format(_24HourDt);
                    ourdate = dates + " on " + brok;
                } catch (final ParseException e) {
                    e.printStackTrace();
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            ourdate = "0000-00-00 00:00:00";
        }
        return ourdate;
    }

    /**
     * Builds today's local midnight as text with a literal Z, converts it through getCurrentUTC,
     * and only logs the result.
     */
    private static void getCurrectUtc() {

        Date date = Calendar.getInstance().getTime();

        SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy-MM-dd");
        outputFmt.setTimeZone(TimeZone.getDefault());
        String dates = outputFmt.format(date);

        String currect = dates + "T00:00:00Z";

        String noww = getCurrentUTC(currect);

        String utc = noww.replace(' ', 'T');
        Log.d("date!!", utc);
    }

    /**
     * The parser has no zone set, so the input, despite its Z, is read as device-local time; the
     * output is that instant in UTC, so local midnight at UTC+05:30 comes out as 18:30:00 of the
     * previous day.
     */
    public static String getCurrentUTC(String Date) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            date = format.parse(Date);
            System.out.println(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        outputFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return outputFmt.format(date);
    }


    /**
     * Pattern Z gives the RFC 822 offset of the current moment, such as +0530 or -0700, so the
     * result can change across daylight-saving transitions.
     */
    public static String getTimeZoneOffset() {

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());

        Date currentLocalTime = calendar.getTime();

        DateFormat date = new SimpleDateFormat("Z");

        return date.format(currentLocalTime);

    }

    /**
     * The stored token becomes the whole Authorization value with no scheme prefix added; with
     * nothing stored the header value is an empty string.
     */
    public static GlideUrl getGlideUrl(String url, Context context) {

        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Authorization", PreferenceManager.getInstance(context).getAccessToken())
                .build());
    }

}
