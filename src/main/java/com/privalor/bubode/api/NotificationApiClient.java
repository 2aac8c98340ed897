/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.privalor.bubode.api;

public class NotificationApiClient {
}
