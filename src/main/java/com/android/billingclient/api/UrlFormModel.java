/*
 * Mutable form state whose url starts as an empty string, so it is never null until a caller sets
 * it.
 */
package com.android.billingclient.api;

/**
 * R8 put the URL form model under this name: url is the typed URL.
 */
public final class UrlFormModel {
    public String url = "";
}
