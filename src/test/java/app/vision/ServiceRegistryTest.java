/*
 * Covers ServiceRegistry's separate helpers: UTF-8 validation, a score for raw audio decoders,
 * Tink AES-EAX key parsing and parameter serialization, AES-CTR-HMAC parameter parsing, APK
 * signature checking, and reading a ConfigEntry from JSON. Protobuf inputs and outputs are written
 * as raw bytes, so the tests fix the exact wire form that the registry reads and writes. The
 * instance methods are called on the shared instanceB.
 */
package app.vision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.apksig.ApkSigner;
import com.google.android.gms.internal.ads.AesEaxKey;
import com.google.android.gms.internal.ads.AesEaxParameters;
import com.google.android.gms.internal.ads.AesEaxParametersBuilder;
import com.google.android.gms.internal.ads.KeyTemplate;
import com.google.android.gms.internal.ads.KeyTemplateBuilder;
import com.google.android.gms.internal.ads.MediaCodecInfo;
import com.google.android.gms.internal.ads.ProtoKeySerialization;
import com.google.android.gms.internal.ads.ProtoParametersSerialization;
import com.google.android.gms.internal.ads.Variant;
import com.google.android.gms.internal.ads.lm0;
import com.google.protobuf.ByteString;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import configs.ConfigEntry;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {
    /**
     * The only type URL the registry parses as an AES-EAX key; any other URL is refused.
     */
    private static final String EAX = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    private final ServiceRegistry registry = ServiceRegistry.instanceB;

    /**
     * Narrows each int to a byte, so the tables can use unsigned hex such as 0xF4, which becomes a
     * negative byte.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private static ByteString proto(int... values) {
        // copyFrom copies the bytes into an immutable ByteString.
        return ByteString.copyFrom(bytes(values));
    }

    @Test
    public void isValidUtf8AcceptsOnlyWellFormedText() {
        // Covers one-, two-, three- and four-byte UTF-8 sequences, from plain ASCII to an emoji.
        byte[] text = "aé€😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(ServiceRegistry.isValidUtf8(0, text.length, text));
        // overlong, surrogate, above U+10FFFF, cut-off three- and four-byte sequences
        for (byte[] bad : new byte[][]{bytes(0xC0, 0x80), bytes(0xED, 0xA0, 0x80), bytes(0xF4, 0x90, 0x80, 0x80), bytes(0x61, 0xE2, 0x82), bytes(0xF0, 0x9F, 0x98)}) {
            // Each bad sample must fail on its own; the truncated ones end mid-sequence at the
            // array's end, so the check must reject them instead of reading on.
            assertFalse(ServiceRegistry.isValidUtf8(0, bad.length, bad));
        }
    }

    @Test
    public void rawAudioCodecScoreFavoursSoftwareDecoders() {
        // Decoder names of the software raw decoders score 1 in both the OMX and c2 naming; a
        // vendor audio decoder scores 0.
        assertEquals(1, registry.getScore(new MediaCodecInfo("OMX.google.raw.decoder")));
        assertEquals(1, registry.getScore(new MediaCodecInfo("c2.android.raw.decoder")));
        assertEquals(0, registry.getScore(new MediaCodecInfo("OMX.qcom.audio.decoder")));
    }

    @Test
    public void aesEaxKeyIsParsedFromItsSerialization() throws Exception {
        // params {iv_size 12}, key_value of 16 bytes
        int[] key = {0x12, 0x02, 0x08, 0x0C, 0x1A, 0x10, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
        // The key size comes from the 16-byte key_value; the variant and the id requirement 42
        // come from the serialization's own arguments.
        AesEaxKey parsed = (AesEaxKey) registry.parseKey(new ProtoKeySerialization(EAX, proto(key), 2, 42));
        assertEquals(16, parsed.parameters.keySizeBytes);
        assertEquals(12, parsed.parameters.ivSizeBytes);
        assertSame(Variant.TINK, parsed.parameters.variant);
        assertEquals(Integer.valueOf(42), parsed.idRequirement);
        assertArrayEquals(bytes(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15), parsed.keyBytes.bytes);

        // A type URL that differs from EAX is refused with IllegalArgumentException, before the
        // payload is parsed.
        assertThrows(IllegalArgumentException.class, () -> registry.parseKey(new ProtoKeySerialization(EAX + "x", proto(key), 2, 42)));
        // Both rejections here are GeneralSecurityException and differ only in their message, so
        // each text is asserted exactly.
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class, () -> registry.parseKey(new ProtoKeySerialization(EAX, proto(0x08, 0x01), 2, 42))).getMessage());
        assertEquals("Parsing AesEaxcKey failed", assertThrows(GeneralSecurityException.class, () -> registry.parseKey(new ProtoKeySerialization(EAX, proto(0x1A, 0x10), 2, 42))).getMessage());
    }

    @Test
    public void aesEaxParametersAreSerializedAsAKeyTemplate() throws Exception {
        AesEaxParametersBuilder builder = new AesEaxParametersBuilder();
        builder.N(32);
        builder.I(16);
        builder.variant = Variant.CRUNCHY;
        // serializeParameters turns the parameters into a KeyTemplate with the EAX type URL and
        // the format bytes checked below.
        ProtoParametersSerialization serialized = registry.serializeParameters(builder.build());
        assertEquals(EAX, serialized.keyTemplate.B());
        // The CRUNCHY variant is written as output prefix value 5.
        assertEquals(5, serialized.keyTemplate.getOutputPrefixTypeValue());
        // AesEaxKeyFormat {params {iv_size 16}, key_size 32}
        assertArrayEquals(bytes(0x0A, 0x02, 0x08, 0x10, 0x10, 0x20), serialized.keyTemplate.getValue().toByteArray());

        builder.variant = null;
        AesEaxParameters unknownVariant = builder.build();
        // With a null variant the parameters cannot be serialized, and this shows up as
        // GeneralSecurityException rather than a null result.
        assertThrows(GeneralSecurityException.class, () -> registry.serializeParameters(unknownVariant));
    }

    private static ProtoParametersSerialization ctrHmacTemplate(ByteString format) {
        // Wraps the given format bytes in a template for the AES-CTR-HMAC type URL, with output
        // prefix value 5, which parsing turns back into CRUNCHY.
        KeyTemplateBuilder template = KeyTemplate.newBuilder();
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        template.setValue(format);
        template.setOutputPrefixTypeValue(5);
        return ProtoParametersSerialization.create((KeyTemplate) template.b());
    }

    @Test
    public void aesCtrHmacParametersAreParsedFromAKeyTemplate() throws Exception {
        // {aes_ctr {params {iv_size 16}, key_size 16}, hmac {params {hash SHA256, tag_size 32}, key_size 32}}
        int[] format = {0x0A, 0x06, 0x0A, 0x02, 0x08, 0x10, 0x10, 0x10, 0x12, 0x08, 0x0A, 0x04, 0x08, 0x03, 0x10, 0x20, 0x10, 0x20};
        // Both key sizes, the IV size, the tag size and the hash are read from the nested format,
        // and the hash comes out as the name SHA256.
        lm0.Parameters parsed = (lm0.Parameters) registry.parseParameters(ctrHmacTemplate(proto(format)));
        assertEquals(16, parsed.aesKeySize);
        assertEquals(32, parsed.hmacKeySize);
        assertEquals(16, parsed.ivSize);
        assertEquals(32, parsed.tagSize);
        assertEquals("SHA256", parsed.hash);
        assertSame(Variant.CRUNCHY, parsed.variant);

        // the same with hmac version 1
        int[] version1 = {0x0A, 0x06, 0x0A, 0x02, 0x08, 0x10, 0x10, 0x10, 0x12, 0x0A, 0x0A, 0x04, 0x08, 0x03, 0x10, 0x20, 0x10, 0x20, 0x18, 0x01};
        // A version field of 1 in the HMAC part alone is enough to reject the whole template.
        assertThrows(GeneralSecurityException.class, () -> registry.parseParameters(ctrHmacTemplate(proto(version1))));
    }

    @Test
    public void isSignatureValidRejectsUnsignedApksAndUnknownSigners() throws Exception {
        // Writes a minimal zip with one empty entry into a temporary directory.
        File dir = Files.createTempDirectory("apk").toFile();
        File unsigned = new File(dir, "in.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(unsigned))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
        }
        // With no signature at all, the check throws instead of returning false.
        assertEquals("Package is not signed", assertThrows(GeneralSecurityException.class, () -> ServiceRegistry.isSignatureValid(unsigned)).getMessage());

        File store = new File(dir, "keys.p12");
        char[] password = "secret".toCharArray();
        // Generates an RSA key pair in a PKCS12 store with the JDK's keytool; an exit code of 0
        // means the store was written.
        assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storepass", "secret", "-alias", "k", "-dname", "CN=test", "-keyalg", "RSA").start().waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, password);
        }
        ApkSigner.SignerConfig signer = new ApkSigner.SignerConfig.Builder("k", (PrivateKey) keys.getKey("k", password),
                List.of((X509Certificate) keys.getCertificate("k"))).build();
        File signed = new File(dir, "out.apk");
        // Signs with APK Signature Scheme v2 only, since v1 and v3 are disabled.
        new ApkSigner.Builder(List.of(signer)).setInputApk(unsigned).setOutputApk(signed).setMinSdkVersion(24)
                .setV1SigningEnabled(false).setV3SigningEnabled(false).build().sign();
        // The APK is properly signed, but by a freshly made certificate, and the check still
        // returns false.
        assertFalse(ServiceRegistry.isSignatureValid(signed));
    }

    @Test
    public void fromJsonReadsTheEntryUnderItsName() throws Exception {
        JSONObject json = new JSONObject("{\"limit\":5}");
        // The key becomes the entry's name and its JSON value the entry's value.
        ConfigEntry entry = registry.fromJson("limit", json);
        assertEquals("limit", entry.name);
        assertEquals(5, entry.value);
        // A key absent from the JSON yields null rather than an exception.
        assertNull(registry.fromJson("other", json));
    }
}
