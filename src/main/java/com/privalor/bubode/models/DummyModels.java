/*
 * Mirrors a JSON response holding an error flag and a list of bookings, each booking embedding a
 * business and that business's weekly opening hours. Gson fills the classes by reflection from the
 * @SerializedName keys, so field and getter names can change freely but the key strings cannot.
 * Keys absent from the JSON leave numbers at 0, booleans false and objects null, and unknown keys
 * are skipped. Business, Business_timing and several day classes declare no accessors, so their
 * values are reachable only through reflection.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DummyModels {
    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data;
    /**
     * Stays false when the key is missing, so a response without it reads as no error.
     */
    @Expose
    @SerializedName("error")
    private boolean error;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * One booking record: ids, quantity, cost, token and payment id are ints, while timestamps,
     * comments and state values are kept as the raw strings sent.
     */
    public static class Data {
        @Expose
        @SerializedName("business")
        private Business business;
        @Expose
        @SerializedName("alternate_time_suggestion")
        private String alternate_time_suggestion;
        @Expose
        @SerializedName("cancel_comment")
        private String cancel_comment;
        @Expose
        @SerializedName("payment_id")
        private int payment_id;
        /**
         * Held as an int, so a token above 2147483647 makes Gson reject the whole response.
         */
        @Expose
        @SerializedName("booking_token")
        private int booking_token;
        @Expose
        @SerializedName("payment_state")
        private String payment_state;
        /**
         * A cost with a fractional part, such as 99.5, cannot be read into this int and fails the
         * parse; a JSON null leaves it at 0.
         */
        @Expose
        @SerializedName("booking_cost")
        private int booking_cost;
        @Expose
        @SerializedName("comment")
        private String comment;
        /**
         * Timestamps are not parsed into dates; one shaped yyyy-MM-dd'T'HH:mm:ss.SSS'Z' can be
         * rendered for display by Utils.DateFormat.
         */
        @Expose
        @SerializedName("updated_at")
        private String updated_at;
        @Expose
        @SerializedName("created_at")
        private String created_at;
        @Expose
        @SerializedName("quantity")
        private int quantity;
        /**
         * Free text as sent; this class enforces no set of allowed values, so comparisons must
         * match the exact spelling received.
         */
        @Expose
        @SerializedName("status")
        private String status;
        /**
         * The booking's own id, separate from business_id and user_id below.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("booking_time")
        private String booking_time;
        @Expose
        @SerializedName("business_id")
        private int business_id;
        @Expose
        @SerializedName("user_id")
        private int user_id;

        public Business getBusiness() {
            return business;
        }

        public void setBusiness(Business business) {
            this.business = business;
        }

        public int getBooking_token() {
            return booking_token;
        }

        public void setBooking_token(int booking_token) {
            this.booking_token = booking_token;
        }

        public String getPayment_state() {
            return payment_state;
        }

        public void setPayment_state(String payment_state) {
            this.payment_state = payment_state;
        }

        public int getBooking_cost() {
            return booking_cost;
        }

        public void setBooking_cost(int booking_cost) {
            this.booking_cost = booking_cost;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public void setBooking_time(String booking_time) {
            this.booking_time = booking_time;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(int business_id) {
            this.business_id = business_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(int payment_id) {
            this.payment_id = payment_id;
        }

        public String getCancel_comment() {
            return cancel_comment;
        }

        public void setCancel_comment(String cancel_comment) {
            this.cancel_comment = cancel_comment;
        }

        public String getAlternate_time_suggestion() {
            return alternate_time_suggestion;
        }

        public void setAlternate_time_suggestion(String alternate_time_suggestion) {
            this.alternate_time_suggestion = alternate_time_suggestion;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Business details nested in each booking; with no accessors declared, Gson writes its fields
     * by reflection and this class offers no public way to read them.
     */
    public static class Business {
        @Expose
        @SerializedName("business_timing")
        private Business_timing business_timing;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;
        /**
         * Flags such as is_always_open, registration_fee_paid, blocked and verified are ints, so a
         * JSON true or false in these keys fails the parse instead of becoming 1 or 0.
         */
        @Expose
        @SerializedName("is_always_open")
        private int is_always_open;
        @Expose
        @SerializedName("registration_fee_paid")
        private int registration_fee_paid;
        @Expose
        @SerializedName("service_charge")
        private int service_charge;
        @Expose
        @SerializedName("blocked")
        private int blocked;
        @Expose
        @SerializedName("verified")
        private int verified;
        @Expose
        @SerializedName("razor_pay_account_id")
        private String razor_pay_account_id;
        @Expose
        @SerializedName("business_type_specialization_id")
        private int business_type_specialization_id;
        @Expose
        @SerializedName("web_profile_image")
        private String web_profile_image;
        /**
         * profile_image_url and web_profile_image are kept side by side; nothing here chooses
         * between them.
         */
        @Expose
        @SerializedName("profile_image_url")
        private String profile_image_url;
        @Expose
        @SerializedName("business_type")
        private String business_type;
        @Expose
        @SerializedName("business_type_id")
        private int business_type_id;
        @Expose
        @SerializedName("whatsapp_number")
        private String whatsapp_number;
        /**
         * As an int, the pincode cannot keep leading zeros, and a value sent as text is accepted
         * only if it is purely numeric.
         */
        @Expose
        @SerializedName("business_pincode")
        private int business_pincode;
        @Expose
        @SerializedName("business_district")
        private String business_district;
        @Expose
        @SerializedName("business_state")
        private String business_state;
        @Expose
        @SerializedName("business_address")
        private String business_address;
        /**
         * Primitive double, unlike the boxed Double in BusinessSearchRequestModel.Location, so a
         * missing coordinate reads as 0.0, not null; the key keeps the spelling longtitude.
         */
        @Expose
        @SerializedName("longtitude")
        private double longtitude;
        @Expose
        @SerializedName("latitude")
        private double latitude;
        @Expose
        @SerializedName("business_name")
        private String business_name;
        @Expose
        @SerializedName("phone_number")
        private String phone_number;
        /**
         * These user_id and id values belong to the business record and are separate from the ids
         * on Data.
         */
        @Expose
        @SerializedName("user_id")
        private int user_id;
        @Expose
        @SerializedName("id")
        private int id;
    }

    /**
     * One field per weekday, each typed with its own class, so a day whose key is absent stays
     * null and each day has to be null-checked on its own.
     */
    public static class Business_timing {
        @Expose
        @SerializedName("sat")
        private Sat sat;
        @Expose
        @SerializedName("thu")
        private Thu thu;
        @Expose
        @SerializedName("sun")
        private Sun sun;
        @Expose
        @SerializedName("wed")
        private Wed wed;
        @Expose
        @SerializedName("tue")
        private Tue tue;
        @Expose
        @SerializedName("fri")
        private Fri fri;
        @Expose
        @SerializedName("mon")
        private Mon mon;
    }

    /**
     * Mon and Tue are the only day classes with accessors; Wed, Thu and Fri declare the same five
     * keys without them, and Sat and Sun have no startTime or endTime, so times sent for those
     * days are dropped.
     */
    public static class Mon {
        @Expose
        @SerializedName("label")
        private String label;
        /**
         * Gson matches the isOpen key to this field, not to the isOpen or setOpen methods, so
         * renaming those methods leaves parsing unchanged.
         */
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        /**
         * Start and end times stay raw strings; nothing checks that they parse or that start comes
         * before end.
         */
        @Expose
        @SerializedName("endTime")
        private String endTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        /**
         * Kept verbatim from the JSON; nothing in this class reads or interprets it.
         */
        @Expose
        @SerializedName("selector")
        private String selector;

        public String getSelector() {
            return selector;
        }

        public void setSelector(String selector) {
            this.selector = selector;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Same five keys as Mon but no accessors, so parsed values are reachable only by reflection.
     */
    public static class Fri {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("selector")
        private String selector;
    }

    /**
     * Same keys and accessors as Mon.
     */
    public static class Tue {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("selector")
        private String selector;

        public String getSelector() {
            return selector;
        }

        public void setSelector(String selector) {
            this.selector = selector;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Same five keys as Mon, with no accessors.
     */
    public static class Wed {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("selector")
        private String selector;
    }

    /**
     * Only label, isOpen and selector; startTime or endTime sent for this day are skipped by Gson.
     */
    public static class Sun {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("selector")
        private String selector;
    }

    /**
     * Like Sun, it has no time keys, so any opening times sent for this day are lost.
     */
    public static class Sat {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("selector")
        private String selector;
    }

    /**
     * Same five keys as Mon, with no accessors.
     */
    public static class Thu {
        @Expose
        @SerializedName("label")
        private String label;
        @Expose
        @SerializedName("isOpen")
        private boolean isOpen;
        @Expose
        @SerializedName("endTime")
        private String endTime;
        @Expose
        @SerializedName("startTime")
        private String startTime;
        @Expose
        @SerializedName("selector")
        private String selector;
    }
}
