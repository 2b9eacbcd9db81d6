/*
 * Encrypts a string with an RSA public key given as Base64 X.509 text. It returns the ciphertext
 * as Base64, or an empty string when encryption fails.
 */
package com.sellerix.commonutil.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncryptor {
    String publicKeyBase64;

    public RsaEncryptor(String publicKeyBase64) {
        this.publicKeyBase64 = publicKeyBase64;
    }

    /**
     * Base64 flag 0 is DEFAULT. A key the factory cannot parse becomes IllegalArgumentException,
     * and encrypt does not catch it because the parse runs before its try.
     */
    private static PublicKey parsePublicKey(String str) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(str, 0)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final String encrypt(String str) {
        PublicKey parsePublicKey = parsePublicKey(publicKeyBase64);
        try {
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            instance.init(1, parsePublicKey);
            // Input bytes come from the platform default charset. PKCS#1 padding caps input at the
            // key size in bytes minus 11, so a 2048-bit key takes at most 245 bytes. Longer input
            // fails inside the try and yields "".
            return new String(Base64.encode(instance.doFinal(str.getBytes()), 0));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
