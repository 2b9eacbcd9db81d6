/*
 * Decrypts Base64 text that was RSA-encrypted with PKCS#1 padding, using a private key such as the
 * one from KeyStoreHelper, and returns the result as UTF-8.
 */
package com.sellerix.network.state;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

public final class RsaDecryptor {
    private final PrivateKey privateKey;

    public final String decrypt(String encryptedText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(encryptedText, "encryptedText");

        // Empty input returns an empty string without touching the cipher.
        if (((CharSequence)encryptedText).length() == 0) {
            return "";
        } else {
            String result;
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, (Key)this.privateKey);
                // The input must be Base64 without line wraps; ciphertext of the wrong length
                // raises IllegalBlockSizeException, which becomes an empty string, while a padding
                // failure propagates to the caller.
                byte[] decrypted = cipher.doFinal(Base64.decode(encryptedText, 2));
                Intrinsics.checkNotNullExpressionValue(decrypted, "cipher.doFinal(Base64.de…tedText, Base64.NO_WRAP))");
                return new String(decrypted, kotlin.text.Charsets.UTF_8);
            } catch (IllegalBlockSizeException e) {
                result = "";
            }

            return result;
        }
    }

    public RsaDecryptor(PrivateKey privateKey) {
        super();
        Intrinsics.checkNotNullParameter(privateKey, "privateKey");
        this.privateKey = privateKey;
    }
}
