// Stands in for the Places library's R class (the library itself is replaced by these stubs): its one colour the app uses.
package com.google.android.libraries.places;

public final class R {
    public static final class color {
        public static final int quantum_orange = com.privalor.bubode.R.color.colorPrimary;
    }
}
