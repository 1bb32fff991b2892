package app.vision;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.e91;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.f00;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.f71;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.h71;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.io1;
import com.google.android.gms.internal.ads.j71;
import com.google.android.gms.internal.ads.jo1;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.kd1;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.la1;
import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.m91;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.o51;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.o91;
import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.q51;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.qc1;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.t61;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.v70;
import com.google.android.gms.internal.ads.w71;
import com.google.android.gms.internal.ads.wk1;
import com.google.android.gms.internal.ads.wn1;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.x50;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zt0;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.r1_2;

import components.InstanceContainer;
import components.InstanceFactory;

import configs.ConfigEntry;

import core.ContextService;
import core.CryptoKey;

import encoders.EncoderRegistry;

import hooks.Hook;

import jsonencoding.JsonEncoderBuilder;

import keyparams.KeyParameters;

import logmodel.AndroidClientInfo;
import logmodel.AndroidClientInfoEncoder;
import logmodel.AndroidClientInfoImpl;
import logmodel.BatchedLogRequest;
import logmodel.BatchedLogRequestEncoder;
import logmodel.BatchedLogRequestImpl;
import logmodel.ClientInfo;
import logmodel.ClientInfoEncoder;
import logmodel.ClientInfoImpl;
import logmodel.LogEvent;
import logmodel.LogEventEncoder;
import logmodel.LogEventImpl;
import logmodel.LogRequest;
import logmodel.LogRequestEncoder;
import logmodel.LogRequestImpl;
import logmodel.NetworkConnectionInfo;
import logmodel.NetworkConnectionInfoEncoder;
import logmodel.NetworkConnectionInfoImpl;

import menu.MenuCallback;
import menu.MenuModel;

import signing.ApkSignatureVerifier;

import sources.ConfigEntrySource;

import tasks.FailureListener;

import transforms.PayloadTransformer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The class has no instance fields. Each static instance below is a separate, stateless object
 * that serves whichever of these interfaces its caller uses.
 */
public final class ServiceRegistry implements MenuCallback, FailureListener, InstanceFactory, PayloadTransformer, l_2, rt, wr,
        s_2, x50, OnUserEarnedRewardListener, qt0, v70, rg0, gz0, f71, h71, t61, j71, cn0, io1, ConfigEntrySource, Hook {

    public static final ServiceRegistry instanceB = new ServiceRegistry();
    public static final ServiceRegistry instanceC = new ServiceRegistry();

    public static final ServiceRegistry instanceD = new ServiceRegistry();
    public static final ServiceRegistry instanceE = new ServiceRegistry();

    public static final ServiceRegistry instanceF = new ServiceRegistry();
    public static final ServiceRegistry instanceG = new ServiceRegistry();

    public static final ServiceRegistry instanceH = new ServiceRegistry();
    public static final ServiceRegistry instanceI = new ServiceRegistry();

    public static final ServiceRegistry instanceJ = new ServiceRegistry();
    public static final ServiceRegistry instanceK = new ServiceRegistry();

    public static final ServiceRegistry instanceL = new ServiceRegistry();
    public static final ServiceRegistry instanceM = new ServiceRegistry();
    public static final ServiceRegistry instanceN = new ServiceRegistry();

    /**
     * SHA-256 digests, 32 bytes each, of the accepted signing certificates. isSignatureValid
     * compares them with the digest of the APK's first certificate.
     */
    public static final byte[] releaseCertHash = new byte[]{61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    public static final byte[] debugCertHash = new byte[]{-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};

    public static final ServiceRegistry instanceQ = new ServiceRegistry();

    public static final ServiceRegistry instanceR = new ServiceRegistry();
    public static final ServiceRegistry instanceS = new ServiceRegistry();

    public static final ServiceRegistry instanceT = new ServiceRegistry();
    public static final ServiceRegistry instanceU = new ServiceRegistry();
    public static final ServiceRegistry instanceV = new ServiceRegistry();
    public static final ServiceRegistry instanceW = new ServiceRegistry();
    public static final ServiceRegistry instanceX = new ServiceRegistry();
    public static final ServiceRegistry instanceY = new ServiceRegistry();

    public ServiceRegistry() {
    }

    /**
     * Requires exactly one signer chain and checks only the first certificate in it. On user
     * builds only the release digest passes; other build types also accept the debug digest.
     * Verification errors are rethrown as GeneralSecurityException instead of returning false.
     */
    public static boolean isSignatureValid(File apk) throws GeneralSecurityException {
        X509Certificate[][] certChains;
        try {
            certChains = ApkSignatureVerifier.verify(apk.getAbsolutePath());
        } catch (i4_2 e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Any count other than one, including zero, throws here.
        if (certChains.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        Certificate cert = certChains[0][0];
        // The digest covers the certificate's whole DER encoding, not just its public key.
        byte[] certHash = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
        // Build.TYPE is "user" on production builds. The userdebug and eng builds also accept the
        // debug certificate.
        if ("user".equals(Build.TYPE)) {
            if (!Arrays.equals(releaseCertHash, certHash)) {
                return false;
            }
        } else if (!Arrays.equals(releaseCertHash, certHash) && !Arrays.equals(debugCertHash, certHash)) {
            return false;
        }

        return true;
    }

    /**
     * Checks that bytes[pos, limit) is well-formed UTF-8, rejecting overlong forms, surrogates and
     * code points above U+10FFFF. pos and limit must lie within the array.
     */
    public static boolean isValidUtf8(int pos, int limit, byte[] bytes) {
        // Fast path: a non-negative signed byte is a one-byte ASCII character.
        while (pos < limit && bytes[pos] >= 0) {
            ++pos;
        }

        if (pos >= limit) {
            return true;
        } else {
            while (pos < limit) {
                int b0 = bytes[pos++];
                if (b0 < 0) {
                    // Leads below -32 (0xE0) start two-byte sequences. The later check b0 >= -62
                    // rejects stray continuation bytes and the overlong leads 0xC0 and 0xC1.
                    if (b0 < -32) {
                        // A two-byte lead at the very end is incomplete. b0 is negative here, so
                        // the result is false.
                        if (pos >= limit) {
                            return b0 == 0;
                        }

                        // Continuation bytes are those at or below -65, that is 0x80 to 0xBF.
                        if (b0 >= -62 && bytes[pos++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    // Leads 0xE0 to 0xEF start three-byte sequences and need two more bytes.
                    if (b0 < -16) {
                        if (pos >= limit - 1) {
                            return r1_2.a(pos, limit, bytes) == 0;
                        }

                        int b1 = bytes[pos++];
                        // After lead 0xE0 the second byte must be at least 0xA0 (-96), which
                        // excludes overlong forms. After 0xED it must be below 0xA0, which
                        // excludes surrogates.
                        if (b1 <= -65 && (b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96) && bytes[pos++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    // Leads of 0xF0 and above need three more bytes.
                    if (pos >= limit - 2) {
                        return r1_2.a(pos, limit, bytes) == 0;
                    }

                    // Worked example: lead 0xF0 with second byte 0x90 gives 0 and passes. 0xF0
                    // with 0x8F gives -1, an overlong form. 0xF4 with 0x90 gives 1, above
                    // U+10FFFF. Both of the last two are rejected.
                    int b1 = bytes[pos++];
                    // the second byte and the top bits of the lead byte must form a valid range
                    if (b1 > -65 || (b1 + 112) + (b0 << 28) >> 30 != 0 || bytes[pos++] > -65 || bytes[pos++] > -65) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    @Override
    public void zza_6() {
    }

    @Override
    public void zza_8(Object obj) {
        ((i30) obj).zzb();
    }

    @Override
    public int zza_4(Object obj) {
        // Names starting with OMX.google or c2.android score 1. Any other name scores 0, except
        // OMX.MTK.AUDIO.DECODER.RAW, which scores -1 while bw0.a is below 26.
        wn1 codecInfo = (wn1) obj;
        Pattern pattern = jo1.a;
        String name = codecInfo.a;
        boolean startsWith = name.startsWith("OMX.google");
        int score = 1;
        if (!startsWith && !name.startsWith("c2.android")) {
            if (bw0.a < 26) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                score = -1;
            } else {
                score = 0;
            }
        }
        return score;
    }

    @Override
    public Object apply(Object obj) {
        return ((k2_2) obj).b();
    }

    @Override
    public void onCloseMenu(MenuModel player, boolean closeAll) {
    }

    @Override
    public void e(Object obj, c2_2 event) {
        wk1 target = (wk1) obj;
    }

    @Override
    public void m(boolean init, Context context, n30 instance) {
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged and is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    @Override
    public boolean onOpenSubMenu(MenuModel ext) {
        return false;
    }

    @Override
    public Object zza_5() {
        // Always returns a boxed Integer of -1.
        return -1;
    }

    @Override
    public Object zza(Object sessionIdAsObject) {
        // Every Exception maps to the same empty string. A non-Exception argument throws
        // ClassCastException.
        Exception exception = (Exception) sessionIdAsObject;
        return "";
    }

    @Override
    public Object c(yw value) {
        return ((sl) value).zzi();
    }

    /**
     * The key must be a w71, or the cast throws. A new qb1 is created on every call.
     */
    @Override
    public Object d(CryptoKey key) throws GeneralSecurityException {
        w71 typedKey = (w71) key;
        return new qb1(typedKey);
    }

    /**
     * Builds a new ContextService from the container's Context on every call. Nothing is cached
     * here.
     */
    @Override
    public Object create(InstanceContainer container) {
        return new ContextService((Context) container.get(Context.class));
    }

    /**
     * The class is loaded by name, so it need not be on the compile classpath.
     * ClassNotFoundException propagates when it is absent, and asSubclass throws
     * ClassCastException if it is not an o_2.
     */
    @Override
    public Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(com.google.android.gms.internal.ads.o_2.class).getConstructor();
    }

    /**
     * Parses an AesEaxKey serialization. A wrong type URL throws IllegalArgumentException. A key
     * that cannot be parsed, or has a nonzero version, throws GeneralSecurityException.
     */
    @Override
    public CryptoKey h(r71 serialized) throws GeneralSecurityException {
        o71 keySerialization = (o71) serialized;
        g71 parser = q51.a;
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        } else {
            try {
                // Fake instruction for compiler
                if (false) throw (kd1) null;
                
                m91 protoKey = m91.y(keySerialization.c, qc1.b);
                if (protoKey.v() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    cp parametersBuilder = new cp();
                    parametersBuilder.N(protoKey.A().i());
                    parametersBuilder.I(protoKey.z().v());
                    parametersBuilder.e = 16;
                    parametersBuilder.f = q51.a(keySerialization.e);
                    p51 parameters = parametersBuilder.X();
                    ex keyBuilder = new ex(16, 0);
                    keyBuilder.c = parameters;
                    keyBuilder.d = f00.o(protoKey.A().b());
                    keyBuilder.e = keySerialization.f;
                    return keyBuilder.g();
                }
            } catch (kd1 e) {
                throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
        }
    }

    /**
     * Serializes AES-EAX parameters under the AesEaxKey type URL.
     */
    @Override
    public p71 i(KeyParameters keyParameters) throws GeneralSecurityException {
        p51 parameters = (p51) keyParameters;
        g71 parser = q51.a;
        ka1 serializationBuilder = la1.v();
        serializationBuilder.f("type.googleapis.com/google.crypto.tink.AesEaxKey");
        xc1 formatBuilder = o91.w();
        xc1 paramsBuilder = q91.w();
        int i = parameters.b;
        paramsBuilder.d();
        q91.z((q91) paramsBuilder.c, i);
        q91 params = (q91) paramsBuilder.b();
        formatBuilder.d();
        o91.A((o91) formatBuilder.c, params);
        formatBuilder.d();
        o91.B((o91) formatBuilder.c, parameters.a);
        serializationBuilder.g(((o91) formatBuilder.b()).c());
        int outputPrefix;
        // The variant must equal one of the three known values. There is no default, so any other
        // variant throws.
        if (o51.b.equals(parameters.c)) {
            outputPrefix = 2;
        } else if (o51.c.equals(parameters.c)) {
            outputPrefix = 5;
        } else {
            if (!o51.d.equals(parameters.c)) {
                throw new GeneralSecurityException("Unable to serialize variant: " + parameters.c);
            }

            outputPrefix = 4;
        }

        serializationBuilder.e(outputPrefix);
        return p71.a((la1) serializationBuilder.b());
    }

    /**
     * Parses AesCtrHmacAead parameters. A wrong type URL throws IllegalArgumentException, and a
     * format that cannot be parsed throws GeneralSecurityException.
     */
    @Override
    public KeyParameters k(p71 serialization) throws GeneralSecurityException {
        g71 parser = k51.a;
        la1 template = serialization.b;
        if (!template.B().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + template.B());
        } else {
            e91 format;
            try {
                // Fake instruction for compiler
                if (false) throw (kd1) null;
                
                format = e91.x(template.A(), qc1.b);
            } catch (kd1 e) {
                throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
            }

            if (format.z().w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } else {
                lm0 builder = new lm0(0);
                builder.e(format.y().v());
                builder.g(format.z().v());
                builder.h(format.y().A().v());
                builder.j(format.z().B().v());
                builder.f = k51.b(format.z().B().A());
                builder.g = k51.a(template.z());
                return builder.m();
            }
        }
    }

    /**
     * Wraps a new Handler on every call. Its callbacks run on the thread of the given looper.
     */
    public zt0 createHandler(Looper looper, Handler.Callback callback) {
        return new zt0(new Handler(looper, callback));
    }

    /**
     * Returns two new o_2 instances on every call. The uri and map arguments are not read.
     */
    @Override
    public com.google.android.gms.internal.ads.o_2[] n(Uri uri, Map map) {
        int ignoredValue = r_2.a;
        AtomicInteger ignoredCounter = uv.v;
        return new com.google.android.gms.internal.ads.o_2[]{new f2_2(), new com.google.android.gms.internal.ads.g1_2()};
    }

    public ServiceRegistry(Set initConfigs) {

        new HashMap<>();
        new HashMap<>();

        for (Object initConfig : initConfigs) {
            androidx.activity.e_2.w(initConfig);
            throw null;
        }
    }

    /**
     * Each model is registered under both its interface and its Impl class, so a lookup by either
     * class finds the same encoder. registry must be a JsonEncoderBuilder, or the cast throws.
     */
    public void registerSerializers(EncoderRegistry registry) {
        BatchedLogRequestEncoder requestEncoder = BatchedLogRequestEncoder.INSTANCE;
        ((JsonEncoderBuilder) registry).registerEncoder(BatchedLogRequest.class, requestEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(BatchedLogRequestImpl.class, requestEncoder);
        ((JsonEncoderBuilder) registry).registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(LogRequestImpl.class, LogRequestEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(AndroidClientInfoImpl.class, AndroidClientInfoEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(LogEventImpl.class, LogEventEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
        ((JsonEncoderBuilder) registry).registerEncoder(NetworkConnectionInfoImpl.class, NetworkConnectionInfoEncoder.INSTANCE);
    }

    @Override
    public ConfigEntry get(String serviceVersionString) {
        // Always returns null, whatever the argument.
        return null;
    }

    @Override
    public ConfigEntry fromJson(String userAgentComment, JSONObject bidTokenParams) {
        // Passes this registry along with both arguments to StaticHelpers.a.
        return StaticHelpers.a(this, userAgentComment, bidTokenParams);
    }
}
