package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the builder of the ads SDK's copy of Tink's KeyTemplate proto.
 */
public final class ka1 extends xc1 {
    ka1(la1 template) {
        super(template);
    }

    public void f(String typeUrl) {
        ((la1) c).typeUrl = typeUrl;
    }

    public void g(ByteString value) {
        ((la1) c).value = value;
    }

    public void e(int outputPrefixType) {
        ((la1) c).outputPrefixType = outputPrefixType;
    }
}
