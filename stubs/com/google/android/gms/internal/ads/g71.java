package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyParser/ParametersParser objects.
 */
public class g71 {
}
