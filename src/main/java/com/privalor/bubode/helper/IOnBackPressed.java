/*
 * A single hook, onBackPressed, whose boolean result each implementer defines.
 */
package com.privalor.bubode.helper;

public interface IOnBackPressed {
    boolean onBackPressed();
}
