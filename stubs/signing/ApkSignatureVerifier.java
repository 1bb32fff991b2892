package signing;

import com.android.apksig.apk.ApkFormatException;
import com.android.apksig.apk.ApkUtils;
import com.android.apksig.internal.apk.ApkSigningBlockUtils;
import com.android.apksig.internal.apk.v2.V2SchemeVerifier;
import com.android.apksig.util.DataSource;
import com.android.apksig.util.DataSources;
import com.android.apksig.util.RunnablesExecutor;
import com.android.apksig.zip.ZipFormatException;
import com.google.android.gms.internal.ads.SignatureNotFoundException;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Map;

/**
 * Stand-in for the ads SDK's APK Signature Scheme v2 verifier; apksig's v2 verifier does the work.
 * Gives each signer's certificate chain; throws SignatureNotFoundException when the APK has no v2 signature and
 * SecurityException when a signature or a content digest does not verify.
 */
public final class ApkSignatureVerifier {
    public static X509Certificate[][] verify(String apkPath) throws SignatureNotFoundException, IOException {
        ApkSigningBlockUtils.Result result;
        try (RandomAccessFile file = new RandomAccessFile(apkPath, "r")) {
            DataSource apk = DataSources.asDataSource(file);
            result = V2SchemeVerifier.verify(RunnablesExecutor.SINGLE_THREADED, apk, ApkUtils.findZipSections(apk),
                    Map.of(2, "APK Signature Scheme v2"), new HashSet<>(), 24, Integer.MAX_VALUE);
        } catch (ZipFormatException | ApkSigningBlockUtils.SignatureNotFoundException e) {
            throw new SignatureNotFoundException("No APK Signature Scheme v2 signature", e);
        } catch (ApkFormatException | NoSuchAlgorithmException e) {
            throw new SecurityException(e);
        }
        if (result.containsErrors()) {
            throw new SecurityException("APK Signature Scheme v2 signature did not verify");
        }
        X509Certificate[][] chains = new X509Certificate[result.signers.size()][];
        for (int i = 0; i < chains.length; i++) {
            chains[i] = result.signers.get(i).certs.toArray(new X509Certificate[0]);
        }
        return chains;
    }
}
