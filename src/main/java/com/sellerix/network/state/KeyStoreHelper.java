/*
 * Returns an RSA key pair for the fixed alias, reusing the stored entry when the platform key
 * store has one and generating a new pair otherwise. Generation uses the Android key store spec
 * that matches the API level, so pairs generated on those devices are kept under the alias and
 * found on later calls. On the oldest API levels the pair comes from a plain generator and is not
 * stored, so each call yields a new pair. Any checked exception is rethrown unchecked.
 */
package com.sellerix.network.state;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class KeyStoreHelper {
  public static final KeyPair getOrCreateKeyPair(Context context) {
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      KeyStore keyStore;
      // AndroidKeyStore exists from API 18; older devices fall back to the default key store type.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        keyStore = KeyStore.getInstance("AndroidKeyStore");
      } else {
        keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      }
      KeyStore.Entry entry = (KeyStore.Entry)null;
      if (keyStore != null) {
        // A failure to load the store or look up the alias is treated as a missing entry, which
        // leads to generating a new pair.
        try {
          keyStore.load((KeyStore.LoadStoreParameter)null);
          entry = keyStore.getEntry("VCCKEY", (KeyStore.ProtectionParameter)null);
        } catch (Exception e) {
          entry = (KeyStore.Entry)null;
        }
      }
      KeyPair keyPair;
      if (entry == null) {
        // Purpose 2 is the decrypt purpose, and the key is limited to PKCS#1 padding, which
        // matches the cipher RsaDecryptor uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
          KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("VCCKEY", 2))
                  .setCertificateSubject(new X500Principal("CN=VCCKEY"))
                  .setDigests("SHA-256")
                  .setEncryptionPaddings("PKCS1Padding").setCertificateSerialNumber(BigInteger.valueOf(1337L)).build();
          Intrinsics.checkNotNullExpressionValue(spec, "KeyGenParameterSpec.Buil…f(1337))\n        .build()");
          kpGenerator.initialize((AlgorithmParameterSpec)spec);
          keyPair = kpGenerator.generateKeyPair();
          Intrinsics.checkNotNullExpressionValue(keyPair, "kpGenerator.generateKeyPair()");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
          // API 18 to 22 use the older spec, which needs a Context and explicit start and end
          // dates.
          KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
          String alias = "VCCKEY";
          KeyPairGeneratorSpec spec = (new android.security.KeyPairGeneratorSpec.Builder(context))
                  .setAlias(alias)
                  .setSubject(new X500Principal("CN=VCCKEY"))
                  .setSerialNumber(BigInteger.valueOf(1337L))
                  .setStartDate(new Date())
                  .setEndDate((new GregorianCalendar(2048, 11, 31)).getTime()).build();
          Intrinsics.checkNotNullExpressionValue(spec, "KeyPairGeneratorSpec.Bui…1).time)\n        .build()");
          kpGenerator.initialize((AlgorithmParameterSpec)spec);
          keyPair = kpGenerator.generateKeyPair();
          Intrinsics.checkNotNullExpressionValue(keyPair, "kpGenerator.generateKeyPair()");
        } else {
          // Without a key store provider, the 2048-bit pair exists only in memory.
          KeyPairGenerator kpGenerator = KeyPairGenerator.getInstance("RSA");
          kpGenerator.initialize(2048);
          keyPair = kpGenerator.generateKeyPair();
          Intrinsics.checkNotNullExpressionValue(keyPair, "kpGenerator.generateKeyPair()");
        }

        return keyPair;
      } else {
        // The cast assumes the alias holds a private-key entry; any other entry type throws
        // ClassCastException, which is rethrown to the caller.
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)entry;
        Certificate certificate = privateKeyEntry.getCertificate();
        Intrinsics.checkNotNullExpressionValue(certificate, "(entry as KeyStore.PrivateKeyEntry).certificate");
        PublicKey publicKey = certificate.getPublicKey();
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        return new KeyPair(publicKey, privateKey);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
