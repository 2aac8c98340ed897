/*
 * Keeps string, int, boolean and coordinate values under fixed keys in one private
 * SharedPreferences file, behind a single instance created on first request. Callers get the
 * instance through getInstance, then use paired setters and getters. Getters return an empty
 * string, 0, false or NaN for a key that was never written. Each setter opens a fresh editor in
 * the shared editor field, so no call carries edits into the next. Some setters use apply, which
 * finishes the disk write in the background, others use commit, which blocks until written; clear
 * wipes the whole file.
 */
package com.privalor.bubode.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static final String PREFERENCE_FILE_NAME = "Preference_File";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String DEVICEID = "deviceid";
    private static final String TYPE = "type";
    private static final String LATTITUDE = "lattitude";
    private static final String LONGITUDE = "logitude";
    private static final String LOCATION = "location";
    private static final String LOC = "loc";
    private static final String PUSH = "pushtoken";
    private static final String USER_ID = "userId";
    private static final String PHONE = "phone";
    private static final String BUBODECODE = "bubode_code";
    private static final String CUSTOMER_TYPE = "customer_type";
    private static final String EMAIL = "email";
    private static final String USERLOCATION = "userlocation";
    private static final String NAME = "name";
    private static final String PROFILE_PIC_CHANGED = "profile_pic_changed";
    private static final String IMAGE = "image";
    /**
     * Built on the first getInstance call and reused afterwards, so the Context given on that
     * first call decides which preferences file every later caller reads.
     */
    private static PreferenceManager mPreferenceManager;
    private final SharedPreferences sharedPreferences;
    /**
     * Shared by all setters; each one reassigns it from edit() before writing, which is why
     * doApply can set it to null without breaking a later write.
     */
    private SharedPreferences.Editor editor;

    private PreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Later calls ignore their context argument and return the instance made on the first call.
     */
    public static PreferenceManager getInstance(Context context) {

        if (mPreferenceManager == null) {

            mPreferenceManager = new PreferenceManager(context);
        }

        return mPreferenceManager;
    }

    public String getAccessToken() {
        return sharedPreferences.getString(ACCESS_TOKEN, "");
    }

    public String getPush() {
        return sharedPreferences.getString(PUSH, "");
    }

    public String getLoc() {
        return sharedPreferences.getString(LOCATION, "");
    }

    /**
     * Writes with apply: getPush sees the new value at once, while the disk write finishes later.
     */
    public void setPush(String accessToken) {
        editor = sharedPreferences.edit();

        editor.putString(PUSH, accessToken);

        editor.apply();

    }

    public void setAccessToken(String accessToken) {

        editor = sharedPreferences.edit();

        editor.putString(ACCESS_TOKEN, accessToken);

        editor.apply();

    }

    public void setDeviceId(String access_token) {

        editor = sharedPreferences.edit();

        editor.putString(DEVICEID, access_token);

        editor.apply();

    }

    public String getDeviceId() {
        return sharedPreferences.getString(DEVICEID, "");
    }

    /**
     * commit writes synchronously and returns whether it succeeded, but the result is ignored
     * here. A stored id of 0 cannot be told apart from an unset one, since getUserId also defaults
     * to 0.
     */
    public void setUserId(int id) {

        editor = sharedPreferences.edit();

        editor.putInt(USER_ID, id);

        editor.commit();

    }

    public int getUserId() {
        return sharedPreferences.getInt(USER_ID, 0);
    }

    public void setType(String type) {

        editor = sharedPreferences.edit();

        editor.putString(TYPE, type);

        editor.commit();

    }

    public void setLocation(String id) {

        editor = sharedPreferences.edit();

        editor.putString(LOCATION, id);

        editor.commit();

    }

    public void setLoc(String id) {

        editor = sharedPreferences.edit();

        editor.putString(LOC, id);

        editor.commit();

    }

    /**
     * SharedPreferences has no double type, so the value is stored as its raw 64-bit pattern
     * through putLong; a null argument throws NullPointerException when the Double is unboxed.
     */
    public void setLatitude(Double id) {

        editor = sharedPreferences.edit();

        editor.putLong(LATTITUDE, Double.doubleToRawLongBits(id));

        editor.commit();

    }


    public void setLongitude(Double id) {

        editor = sharedPreferences.edit();

        editor.putLong(LONGITUDE, Double.doubleToRawLongBits(id));

        editor.commit();

    }

    /**
     * Reverses the bit storage of setLatitude. With nothing stored, the default -1L has every bit
     * set, which longBitsToDouble reads as NaN, so a missing value comes back as NaN, not -1.0.
     */
    public Double getLatitude() {

        return Double.longBitsToDouble(sharedPreferences.getLong(LATTITUDE, -1));

    }

    /**
     * Same decoding as getLatitude under the LONGITUDE key; an unset value also comes back as NaN.
     */
    public Double getLongitude() {

        return Double.longBitsToDouble(sharedPreferences.getLong(LONGITUDE, -1));

    }

    public String getLocation() {
        return sharedPreferences.getString(LOCATION, "");
    }

    public String getType() {
        return sharedPreferences.getString(TYPE, "");
    }


    public void setPhoneNumber(String phone_number) {

        editor = sharedPreferences.edit();

        editor.putString(PHONE, phone_number);

        editor.apply();

    }

    public String getPhoneNumber() {
        return sharedPreferences.getString(PHONE, "");
    }

    public void setBubodecode(String bubode_code) {

        editor = sharedPreferences.edit();

        editor.putString(BUBODECODE, bubode_code);

        editor.commit();

    }

    public String getBubodecode() {
        return sharedPreferences.getString(BUBODECODE, "");
    }

    public void setCustomerType(String customerType) {

        editor = sharedPreferences.edit();

        editor.putString(CUSTOMER_TYPE, customerType);

        editor.commit();

    }

    public String getCustomerType() {
        return sharedPreferences.getString(CUSTOMER_TYPE, "");
    }

    public void setEmail(String email) {
        editor = sharedPreferences.edit();

        editor.putString(EMAIL, email);

        editor.commit();

    }

    public String getEmail() {
        return sharedPreferences.getString(EMAIL, "");
    }

    public void setName(String name) {
        editor = sharedPreferences.edit();

        editor.putString(NAME, name);

        editor.commit();
    }

    /**
     * Stores the flag read by getProfilePicEdited, which defaults to false; a null Boolean throws
     * on unboxing.
     */
    public void ProfilePicEdited(Boolean value) {
        editor = sharedPreferences.edit();

        editor.putBoolean(PROFILE_PIC_CHANGED, value);

        editor.commit();
    }

    public void setUserLocation(String name) {
        editor = sharedPreferences.edit();

        editor.putString(USERLOCATION, name);

        editor.commit();
    }

    public String getUserlocation() {
        return sharedPreferences.getString(USERLOCATION, "");
    }

    public String getName() {
        return sharedPreferences.getString(NAME, "");
    }

    public boolean getProfilePicEdited() {
        return sharedPreferences.getBoolean(PROFILE_PIC_CHANGED, false);
    }

    public void setImage(String image) {
        editor = sharedPreferences.edit();

        editor.putString(IMAGE, image);

        editor.commit();
    }

    public String getImage() {
        return sharedPreferences.getString(IMAGE, "");
    }

    /**
     * Editor.clear removes every key in the file, not only those declared here, and the change is
     * applied asynchronously; the instance stays alive and keeps serving the emptied file.
     */
    public void clear() {

        doEdit();

        editor.clear();

        doApply();

    }


    /**
     * Drops the editor after applying so it is not reused; the setters never depend on it because
     * they each make their own.
     */
    private void doApply() {

        editor.apply();

        editor = null;
    }

    private void doEdit() {

        editor = sharedPreferences.edit();
    }


}
