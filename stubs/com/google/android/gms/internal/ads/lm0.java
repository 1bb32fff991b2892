package com.google.android.gms.internal.ads;

import keyparams.KeyParameters;

/**
 * Stand-in for an R8-merged ads-SDK builder; kind 0, the only one created, builds Tink's
 * AesCtrHmacAeadParameters with hash type f and variant g.
 */
public final class lm0 {
    public String f;
    public Variant g;
    private int aesKeySize;
    private int hmacKeySize;
    private int ivSize;
    private int tagSize;

    public lm0(int kind) {
    }

    public void e(int aesKeySize) {
        this.aesKeySize = aesKeySize;
    }

    public void g(int hmacKeySize) {
        this.hmacKeySize = hmacKeySize;
    }

    public void h(int ivSize) {
        this.ivSize = ivSize;
    }

    public void j(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Builds with no checks, unlike Tink's build(), which throws GeneralSecurityException when a
     * size, hash or variant is unset or unsupported.
     */
    public KeyParameters m() {
        return new Parameters(this);
    }

    /** AesCtrHmacAeadParameters. */
    public static final class Parameters extends KeyParameters {
        public final int aesKeySize;
        public final int hmacKeySize;
        public final int ivSize;
        public final int tagSize;
        public final String hash;
        public final Variant variant;

        Parameters(lm0 builder) {
            aesKeySize = builder.aesKeySize;
            hmacKeySize = builder.hmacKeySize;
            ivSize = builder.ivSize;
            tagSize = builder.tagSize;
            hash = builder.f;
            variant = builder.g;
        }
    }
}
