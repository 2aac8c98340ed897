/*
 * Builds argument-free navigation directions for the FirstFragment-to-SecondFragment action
 * through a static factory, and the private constructor blocks instantiation.
 */
package com.privalor.bubode.views.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.privalor.bubode.R;

public class FirstFragmentDirections {
    private FirstFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFirstFragmentToSecondFragment() {
        return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
    }
}
