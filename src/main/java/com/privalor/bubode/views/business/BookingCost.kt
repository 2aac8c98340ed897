/*
 * Holds the per-person booking cost read from cost_per_person, starting at 0f.
 */
package com.privalor.bubode.views.business

import com.google.gson.annotations.SerializedName

class BookingCost {
    @SerializedName("cost_per_person")
    var costPerPerson = 0f
}
