package com.google.android.gms.internal.ads;

import core.CryptoKey;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKey.
 */
public final class w71 extends CryptoKey {
    public final p51 parameters;
    public final f00 keyBytes;
    public final Integer idRequirement;

    w71(p51 parameters, f00 keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
