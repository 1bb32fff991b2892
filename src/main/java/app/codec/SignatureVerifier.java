/*
 * createPublicKey turns the built-in Base64 key into an RSA PublicKey, and verify checks a Base64
 * signature over signedData against such a key. verify logs and returns false for undecodable
 * Base64, an unusable key, a signature error or a mismatch. Both methods throw RuntimeException
 * only if the platform lacks RSA or SHA1withRSA.
 */
package app.codec;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that Play signed a purchase: an RSA (SHA1withRSA) signature, Base64-encoded, over the
 * purchase JSON, against the app's Base64-encoded X.509 public key.
 */
public final class SignatureVerifier {
    private static final String TAG = "IABUtil/Security";
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    private SignatureVerifier() {
    }

    /** The app's public key; an IOException when it does not decode. */
    public static PublicKey createPublicKey() throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input; that case, like a
            // key spec the factory rejects, becomes the IOException that callers must handle.
            byte[] decoded = Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        } catch (NoSuchAlgorithmException e) {
            // RSA is a required algorithm on every Java platform, so its absence is treated as a
            // fatal setup error rather than as a bad key.
            throw new RuntimeException(e);
        } catch (IllegalArgumentException | InvalidKeySpecException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // getBytes uses the platform default charset, so signedData must be exactly the text
            // whose bytes were signed.
            verifier.update(signedData.getBytes());
            if (!verifier.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.w(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.w(TAG, "Signature exception.");
        }
        // Reached only from the two logged exception branches.
        return false;
    }
}
