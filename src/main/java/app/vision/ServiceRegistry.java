/*
 * Groups many unrelated callbacks and factories into one class that has no instance fields, so no
 * method depends on state left by another call. Static helpers check an APK's signing certificate
 * against two fixed SHA-256 digests and validate a byte range as UTF-8. Instance methods score
 * media codecs by name, supply media extractors, convert AES-EAX keys and parameters to and from
 * their protobuf serializations, parse AES-CTR-HMAC-AEAD parameters, and register JSON encoders
 * for the logging model types. The remaining interface methods do nothing, return a fixed value,
 * log, or make a single call on their argument.
 */
package app.vision;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.ObjectChecks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.AesCtrHmacAeadKeyFormat;
import com.google.android.gms.internal.ads.AesCtrHmacAeadProtoSerialization;
import com.google.android.gms.internal.ads.AesEaxKey;
import com.google.android.gms.internal.ads.AesEaxKeyFormat;
import com.google.android.gms.internal.ads.AesEaxParameters;
import com.google.android.gms.internal.ads.AesEaxParametersBuilder;
import com.google.android.gms.internal.ads.AesEaxParams;
import com.google.android.gms.internal.ads.AesEaxProtoSerialization;
import com.google.android.gms.internal.ads.ConstructorSupplier;
import com.google.android.gms.internal.ads.Extractor;
import com.google.android.gms.internal.ads.ExtractorsFactory;
import com.google.android.gms.internal.ads.FlagSet;
import com.google.android.gms.internal.ads.IterationFinishedEvent;
import com.google.android.gms.internal.ads.KeyParsingFunction;
import com.google.android.gms.internal.ads.KeyTemplate;
import com.google.android.gms.internal.ads.KeyTemplateBuilder;
import com.google.android.gms.internal.ads.MediaCodecInfo;
import com.google.android.gms.internal.ads.MediaCodecUtil;
import com.google.android.gms.internal.ads.ParametersParsingFunction;
import com.google.android.gms.internal.ads.ParametersSerializationFunction;
import com.google.android.gms.internal.ads.PrimitiveConstructionFunction;
import com.google.android.gms.internal.ads.ProtoKeySerialization;
import com.google.android.gms.internal.ads.ProtoParametersSerialization;
import com.google.android.gms.internal.ads.ScoreProvider;
import com.google.android.gms.internal.ads.SecretBytes;
import com.google.android.gms.internal.ads.Serialization;
import com.google.android.gms.internal.ads.SignatureNotFoundException;
import com.google.android.gms.internal.ads.SystemHandlerWrapper;
import com.google.android.gms.internal.ads.Util;
import com.google.android.gms.internal.ads.Variant;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.i30;
import com.google.android.gms.internal.ads.io1;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.StaticHelpers;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.m91;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.ads.qb1;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.v70;
import com.google.android.gms.internal.ads.wk1;
import com.google.android.gms.internal.ads.x50;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.r1_2;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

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
 * No instance fields are declared, so each method reads only its arguments and static values, and
 * every instance behaves the same.
 */
public final class ServiceRegistry implements MenuCallback, FailureListener, InstanceFactory, PayloadTransformer, l_2, rt, ScoreProvider,
        IterationFinishedEvent, x50, OnUserEarnedRewardListener, qt0, v70, rg0, ConstructorSupplier, PrimitiveConstructionFunction,
        KeyParsingFunction, ParametersSerializationFunction, ParametersParsingFunction, ExtractorsFactory, io1, ConfigEntrySource, Hook {

    /**
     * Each of these static instances is a separate object of the same stateless class; they differ
     * only by identity.
     */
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
     * Compared with the SHA-256 digest of the signing certificate in isSignatureValid; a match is
     * accepted on every build type.
     */
    public static final byte[] releaseCertHash = new byte[]{61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    /**
     * Accepted as a second digest only when Build.TYPE is not "user".
     */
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
     * Verifies the APK's signatures, requires exactly one signer chain, and hashes the encoded
     * first certificate of that chain with SHA-256. The digest must equal releaseCertHash on
     * "user" builds, or either fixed digest on other build types. A mismatch returns false, and a
     * verification problem throws GeneralSecurityException.
     */
    public static boolean isSignatureValid(File apk) throws GeneralSecurityException {
        X509Certificate[][] certChains;
        try {
            // An unsigned package, an I/O error and any RuntimeException from the verifier are
            // each rethrown as GeneralSecurityException with the original as the cause.
            certChains = ApkSignatureVerifier.verify(apk.getAbsolutePath());
        } catch (SignatureNotFoundException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }

        // Any length other than 1 throws, so an empty result is rejected as well as several
        // signers.
        if (certChains.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Only the first certificate of the single chain is hashed; further certificates in that
        // chain are not compared.
        Certificate cert = certChains[0][0];
        byte[] certHash = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
        // Build.TYPE "user" accepts only the release digest; other values such as "userdebug" or
        // "eng" also accept the debug digest.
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
     * Checks bytes[pos, limit) as UTF-8, using signed byte values: continuation bytes 0x80 to 0xBF
     * are -128 to -65. An empty range, pos >= limit, returns true. Example: {0x41, 0xC3, 0xA9}
     * skips 0x41 in the first loop; then b0 = -61 is a two-byte lead, the next byte -87 is at most
     * -65, and the loop ends at limit, so the result is true.
     */
    public static boolean isValidUtf8(int pos, int limit, byte[] bytes) {
        // Skips the leading run of ASCII bytes, which are non-negative as Java bytes; when the
        // whole range is ASCII, the next check returns true.
        while (pos < limit && bytes[pos] >= 0) {
            ++pos;
        }

        if (pos >= limit) {
            return true;
        } else {
            while (pos < limit) {
                int b0 = bytes[pos++];
                if (b0 < 0) {
                    // A two-byte lead, 0xC2 to 0xDF; requiring b0 >= -62 rejects the leads 0xC0
                    // and 0xC1, and the following byte must be a continuation byte.
                    if (b0 < -32) {
                        if (pos >= limit) {
                            // The lead byte is the last byte of the range; b0 is negative here, so
                            // this returns false.
                            return b0 == 0;
                        }

                        if (b0 >= -62 && bytes[pos++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    // A three-byte lead, 0xE0 to 0xEF. After 0xE0 (-32) the second byte must be at
                    // least 0xA0 (-96); after 0xED (-19) it must be below 0xA0; both remaining
                    // bytes must be continuation bytes.
                    if (b0 < -16) {
                        if (pos >= limit - 1) {
                            // When fewer than two bytes remain after the lead, the tail is handed
                            // to r1_2.a, and the range counts as valid only when that returns 0.
                            return r1_2.a(pos, limit, bytes) == 0;
                        }

                        int b1 = bytes[pos++];
                        if (b1 <= -65 && (b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96) && bytes[pos++] <= -65) {
                            continue;
                        }

                        return false;
                    }

                    // Otherwise the lead is treated as a four-byte lead, which needs three more
                    // bytes; a shorter tail is handed to r1_2.a as above.
                    if (pos >= limit - 2) {
                        return r1_2.a(pos, limit, bytes) == 0;
                    }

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
    public int getScore(Object obj) {
        // Names starting with OMX.google or c2.android score 1. Any other name scores 0, except
        // OMX.MTK.AUDIO.DECODER.RAW, which scores -1 while Util.SDK_INT is below 26.
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String name = codecInfo.name;
        boolean startsWith = name.startsWith("OMX.google");
        int score = 1;
        if (!startsWith && !name.startsWith("c2.android")) {
            // The SDK check is reached only for names without either preferred prefix:
            // OMX.MTK.AUDIO.DECODER.RAW scores -1 when Util.SDK_INT is 25 and 0 when it is 26.
            if (Util.SDK_INT < 26) {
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
        // The argument must be a k2_2 at runtime, or the cast throws ClassCastException.
        return ((k2_2) obj).b();
    }

    @Override
    public void onCloseMenu(MenuModel player, boolean closeAll) {
    }

    @Override
    public void invoke(Object obj, FlagSet event) {
        // The cast throws ClassCastException for any argument that is not a wk1; nothing else
        // happens.
        wk1 target = (wk1) obj;
    }

    @Override
    public void m(boolean init, Context context, n30 instance) {
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is only logged under the tag OptionalModuleUtils and is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    @Override
    public boolean onOpenSubMenu(MenuModel ext) {
        // Returns false for every menu passed in.
        return false;
    }

    @Override
    public Object zza_5() {
        // The int is autoboxed, so callers receive an Integer with value -1.
        return -1;
    }

    @Override
    public Object zza(Object sessionIdAsObject) {
        // The cast throws ClassCastException for an argument that is not an Exception.
        Exception exception = (Exception) sessionIdAsObject;
        return "";
    }

    @Override
    public Object c(yw value) {
        // The argument must be an sl at runtime; the result of its zzi call is returned as is.
        return ((sl) value).zzi();
    }

    /**
     * The key must be an AesEaxKey, or the cast throws. A new qb1 is created on every call.
     */
    @Override
    public Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        AesEaxKey typedKey = (AesEaxKey) key;
        return new qb1(typedKey);
    }

    @Override
    public Object create(InstanceContainer container) {
        // Looks up the Context registered under Context.class in the container and wraps it in a
        // new ContextService on each call.
        return new ContextService((Context) container.get(Context.class));
    }

    /**
     * The class is loaded by name, so it need not be on the compile classpath.
     * ClassNotFoundException propagates when it is absent, and asSubclass throws
     * ClassCastException if it is not an Extractor.
     */
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public CryptoKey parseKey(Serialization serialized) throws GeneralSecurityException {
        ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialized;
        g71 parser = AesEaxProtoSerialization.a;
        // A wrong type URL throws IllegalArgumentException rather than GeneralSecurityException,
        // so callers that catch only the checked exception will not see it.
        if (!keySerialization.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        } else {
            try {
                // Fake instruction for compiler
                if (false) throw (InvalidProtocolBufferException) null;
                
                // Parsed with an empty extension registry; malformed bytes are rethrown below as
                // GeneralSecurityException without the original cause.
                m91 protoKey = m91.y(keySerialization.c, ExtensionRegistryLite.getEmptyRegistry());
                // Keys whose version is not 0 are rejected before any parameters are built.
                if (protoKey.v() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    AesEaxParametersBuilder parametersBuilder = new AesEaxParametersBuilder();
                    // The key size is the byte count of the same value that is copied into
                    // SecretBytes below, so a 16-byte value gives a key size of 16 and a 32-byte
                    // value gives 32.
                    parametersBuilder.N(protoKey.A().size());
                    parametersBuilder.I(protoKey.z().v());
                    parametersBuilder.e = 16;
                    // The variant is derived from the output prefix type stored in the
                    // serialization, not from the key proto.
                    parametersBuilder.variant = AesEaxProtoSerialization.toVariant(keySerialization.outputPrefixType);
                    AesEaxParameters parameters = parametersBuilder.build();
                    ex keyBuilder = new ex(16, 0);
                    keyBuilder.c = parameters;
                    keyBuilder.d = SecretBytes.copyFrom(protoKey.A().toByteArray());
                    keyBuilder.e = keySerialization.f;
                    return keyBuilder.g();
                }
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(KeyParameters keyParameters) throws GeneralSecurityException {
        AesEaxParameters parameters = (AesEaxParameters) keyParameters;
        g71 parser = AesEaxProtoSerialization.a;
        // Builds the key template in layers: the IV size goes into AesEaxParams, those params and
        // the key size go into AesEaxKeyFormat, and the serialized format becomes the template
        // value under the AES-EAX type URL.
        KeyTemplateBuilder serializationBuilder = KeyTemplate.newBuilder();
        serializationBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        xc1 formatBuilder = AesEaxKeyFormat.newBuilder();
        xc1 paramsBuilder = AesEaxParams.newBuilder();
        int i = parameters.ivSizeBytes;
        paramsBuilder.d();
        AesEaxParams.setIvSize((AesEaxParams) paramsBuilder.c, i);
        AesEaxParams params = (AesEaxParams) paramsBuilder.b();
        formatBuilder.d();
        AesEaxKeyFormat.setParams((AesEaxKeyFormat) formatBuilder.c, params);
        formatBuilder.d();
        AesEaxKeyFormat.setKeySize((AesEaxKeyFormat) formatBuilder.c, parameters.keySizeBytes);
        serializationBuilder.setValue(((AesEaxKeyFormat) formatBuilder.b()).toByteString());
        int outputPrefix;
        // TINK is stored as 2, CRUNCHY as 5 and NO_PREFIX as 4; any other variant throws
        // GeneralSecurityException whose message includes the variant.
        if (Variant.TINK.equals(parameters.variant)) {
            outputPrefix = 2;
        } else if (Variant.CRUNCHY.equals(parameters.variant)) {
            outputPrefix = 5;
        } else {
            if (!Variant.NO_PREFIX.equals(parameters.variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: " + parameters.variant);
            }

            outputPrefix = 4;
        }

        serializationBuilder.setOutputPrefixTypeValue(outputPrefix);
        // A new serialization object wraps the template built above on each call.
        return ProtoParametersSerialization.create((KeyTemplate) serializationBuilder.b());
    }

    @Override
    public KeyParameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Reverses the serialization for AES-CTR-HMAC-AEAD parameters. It checks the type URL,
        // parses the key format from the template value, accepts only version 0, and fills a
        // builder from the parsed format. The hash type and the variant are converted by static
        // helpers of AesCtrHmacAeadProtoSerialization.
        g71 parser = AesCtrHmacAeadProtoSerialization.a;
        KeyTemplate template = serialization.keyTemplate;
        if (!template.B().equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            // The message includes the rejected type URL, so the failing template can be
            // identified.
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + template.B());
        } else {
            AesCtrHmacAeadKeyFormat format;
            try {
                // Fake instruction for compiler
                if (false) throw (InvalidProtocolBufferException) null;
                
                format = AesCtrHmacAeadKeyFormat.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                // Unlike parseKey, this keeps the InvalidProtocolBufferException as the cause.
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
                builder.f = AesCtrHmacAeadProtoSerialization.toHashType(format.z().B().A());
                // The variant comes from the template's output prefix value, not from the parsed
                // key format.
                builder.g = AesCtrHmacAeadProtoSerialization.toVariant(template.getOutputPrefixTypeValue());
                return builder.m();
            }
        }
    }

    public SystemHandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        // The handler is bound to the given looper, so the callback runs on that looper's thread.
        return new SystemHandlerWrapper(new Handler(looper, callback));
    }

    /**
     * Returns two new Extractor instances on every call. The uri and map arguments are not read.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Reading these static fields makes sure the classes that declare them are initialized
        // before the extractors are created.
        int ignoredValue = r_2.a;
        AtomicInteger ignoredCounter = uv.v;
        return new Extractor[]{new f2_2(), new com.google.android.gms.internal.ads.g1_2()};
    }

    public ServiceRegistry(Set initConfigs) {

        new HashMap<>();
        new HashMap<>();

        for (Object initConfig : initConfigs) {
            ObjectChecks.verify(initConfig);
            throw null;
        }
    }

    public void registerSerializers(EncoderRegistry registry) {
        // Registers encoders with the registry, which must be a JsonEncoderBuilder or the cast
        // throws ClassCastException. Each logging model type is mapped twice, by its interface
        // class and by its Impl class, to the same encoder instance, so an encoder is found for
        // values registered under either class.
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
        // Returns null for every version string.
        return null;
    }

    @Override
    public ConfigEntry fromJson(String userAgentComment, JSONObject bidTokenParams) {
        // Passes this registry along with both arguments to StaticHelpers.a.
        return StaticHelpers.a(this, userAgentComment, bidTokenParams);
    }
}
