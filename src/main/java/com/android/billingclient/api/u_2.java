package com.android.billingclient.api;

/**
 * R8 put the URL form model under this name: b is the typed URL.
 */
public final class u_2 {
    public String b = "";
}
