/*
 * An empty AndroidViewModel for the promotion screen, holding no state and only passing the
 * Application to its parent.
 */
package com.privalor.bubode.views.business;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BusinessPromotionViewModel extends AndroidViewModel {
    public BusinessPromotionViewModel(@NonNull Application application) {
        super(application);
    }
}
