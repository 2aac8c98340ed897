/*
 * Request body carrying one payment_id, set before Gson serializes it; the class has no getter.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapturePaymentRequestModel {
    @Expose
    @SerializedName("payment_id")
    private String payment_id;

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }
}
