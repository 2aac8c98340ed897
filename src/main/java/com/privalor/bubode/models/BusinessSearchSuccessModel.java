/*
 * Search reply that extends CommonSuccessModel with a list of businesses. Gson fills each Data
 * from JSON keys named like its fields, including the nested Serializable types for
 * specialization, booking cost and weekly timing. Data can then be written to and rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor walk the same twenty fields in the same order
 * with paired methods, so any field added, removed or moved in one must be mirrored in the other.
 */
package com.privalor.bubode.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BusinessSearchSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Apart from setTime, nothing here changes a Data after Gson or the Parcel constructor has
     * filled it.
     */
    public static class Data implements Parcelable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("business_name")
        private String business_name;
        @Expose
        @SerializedName("business_type")
        private String business_type;
        @Expose
        @SerializedName("business_type_id")
        private int business_type_id;
        @Expose
        @SerializedName("business_address")
        private String business_address;
        @Expose
        @SerializedName("business_specialization_name")
        private String business_specialization_name;
        @Expose
        @SerializedName("business_type_specialization")
        private Business_type_specialization business_type_specialization;
        @Expose
        @SerializedName("booking_cost")
        private Booking_cost booking_cost;
        @Expose
        @SerializedName("business_timing")
        private Business_timing business_timing;
        /**
         * An int rather than a boolean, parceled with writeInt and readInt; a missing key leaves
         * it 0.
         */
        @Expose
        @SerializedName("is_always_open")
        private int is_always_open;
        /**
         * Boxed so that a missing rating stays null instead of 0; writeValue and readValue carry
         * that null through the parcel, which writeFloat could not.
         */
        @Expose
        @SerializedName("avg_rating")
        private Float avg_rating;
        @Expose
        @SerializedName("profile_image_url")
        private String profile_image_url;
        @Expose
        @SerializedName("phone_number")
        private String phone_number;
        @Expose
        @SerializedName("whatsapp_number")
        private String whatsapp_number;
        @Expose
        @SerializedName("latitude")
        private double latitude;
        /**
         * The key keeps this spelling; changing the string alone stops Gson filling the field,
         * which then stays 0.0.
         */
        @Expose
        @SerializedName("longtitude")
        private double longtitude;
        @Expose
        @SerializedName("type")
        private String type;
        /**
         * Boxed like avg_rating, so null, true and false all survive parceling.
         */
        @Expose
        @SerializedName("followed")
        private Boolean followed;
        /**
         * Kept as a string, as sent; nothing here converts it to a number.
         */
        @Expose
        @SerializedName("followCount")
        private String followCount;
        private String time;

        /**
         * Reads must mirror writeToParcel exactly. For example, swapping the readString calls for
         * phone_number and whatsapp_number would silently exchange the two numbers, and a
         * mismatched read type shifts every later field.
         */
        protected Data(Parcel in) {
            id = in.readInt();
            business_name = in.readString();
            business_type = in.readString();
            business_type_id = in.readInt();
            business_address = in.readString();
            business_specialization_name = in.readString();
            // These casts hold because the same three fields were written with writeSerializable;
            // a null written there reads back as null.
            business_type_specialization = (Business_type_specialization) in.readSerializable();
            booking_cost = (Booking_cost) in.readSerializable();
            business_timing = (Business_timing) in.readSerializable();
            is_always_open = in.readInt();
            avg_rating = (Float) in.readValue(Float.class.getClassLoader());
            profile_image_url = in.readString();
            phone_number = in.readString();
            whatsapp_number = in.readString();
            latitude = in.readDouble();
            longtitude = in.readDouble();
            type = in.readString();
            followed = (Boolean) in.readValue(Boolean.class.getClassLoader());
            followCount = in.readString();
            time = in.readString();
        }

        /**
         * Parcelable requires this public static CREATOR. createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of nulls of the given size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public int getBusiness_type_id() {
            return business_type_id;
        }

        public String getBusiness_address() {
            return business_address;
        }

        public String getBusiness_specialization_name() {
            return business_specialization_name;
        }

        public Business_type_specialization getBusiness_type_specialization() {
            return business_type_specialization;
        }

        public Booking_cost getBooking_cost() {
            return booking_cost;
        }

        public Business_timing getBusiness_timing() {
            return business_timing;
        }

        public int getIs_always_open() {
            return is_always_open;
        }

        public Float getAvg_rating() {
            return avg_rating;
        }

        public String getProfile_image_url() {
            return profile_image_url;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getWhatsapp_number() {
            return whatsapp_number;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongtitude() {
            return longtitude;
        }

        public String getType() {
            return type;
        }

        public Boolean getFollowed() {
            return followed;
        }

        public String getFollowCount() {
            return followCount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(business_name);
            dest.writeString(business_type);
            dest.writeInt(business_type_id);
            dest.writeString(business_address);
            dest.writeString(business_specialization_name);
            // These three nested objects go through Java serialization, which is why their classes
            // implement Serializable.
            dest.writeSerializable(business_type_specialization);
            dest.writeSerializable(booking_cost);
            dest.writeSerializable(business_timing);
            dest.writeInt(is_always_open);
            dest.writeValue(avg_rating);
            dest.writeString(profile_image_url);
            dest.writeString(phone_number);
            dest.writeString(whatsapp_number);
            dest.writeDouble(latitude);
            dest.writeDouble(longtitude);
            dest.writeString(type);
            dest.writeValue(followed);
            dest.writeString(followCount);
            dest.writeString(time);
        }
    }

    public static class Business_type_specialization implements Serializable {
        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Holds a float per person, read as sent; a missing booking_cost object makes getBooking_cost
     * return null rather than an object holding 0.
     */
    public static class Booking_cost implements Serializable {
        @Expose
        @SerializedName("cost_per_person")
        private float cost_per_person;

        public float getCost_per_person() {
            return cost_per_person;
        }
    }

    /**
     * One Day per key, from mon to sun, spelled as the JSON sends them; a day missing from the
     * reply leaves its getter returning null.
     */
    public static class Business_timing implements Serializable {
        @Expose
        @SerializedName("mon")
        private Day mon;
        @Expose
        @SerializedName("tue")
        private Day tue;
        @Expose
        @SerializedName("wed")
        private Day wed;
        @Expose
        @SerializedName("thr")
        private Day thr;
        @Expose
        @SerializedName("fri")
        private Day fri;
        @Expose
        @SerializedName("sat")
        private Day sat;
        @Expose
        @SerializedName("sun")
        private Day sun;

        public Day getMon() {
            return mon;
        }

        public Day getTue() {
            return tue;
        }

        public Day getWed() {
            return wed;
        }

        public Day getThr() {
            return thr;
        }

        public Day getFri() {
            return fri;
        }

        public Day getSat() {
            return sat;
        }

        public Day getSun() {
            return sun;
        }
    }

    /**
     * startTime and endTime stay strings in whatever format the server sends; isOpen is false when
     * its key is missing.
     */
    public static class Day implements Serializable {
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("endTime")
        private String endTime;

        public boolean isOpen() {
            return isOpen;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
