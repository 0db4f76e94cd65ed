/*
 * Turns strings into Base64 ciphertext and back with AES in CBC mode, using one key derived at
 * construction from the app's package name plus the device's ANDROID_ID. create builds the key and
 * two Cipher objects, one for each direction, which encode and decode then reuse on every call.
 * Each encoded value carries a fixed header before encryption, which decode strips by length.
 * Failures are logged, and the input is returned unchanged rather than thrown.
 */
package nz.co.evretro.data.security;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import nz.co.evretro.di.qualifier.ApplicationContext;

import timber.log.Timber;

public class AESObfuscator {

    static final String CODE = "UTF-8";

    private static final byte[] IV =
            {18, 77, 71, -80, 32, 101, -47, 72, 117, -14, 0, -37, 71, 62, -12, 74};

    // Placeholder salt
    private static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0};

    /**
     * Prepended to every plaintext before encryption; decode drops this many leading characters
     * after decrypting.
     */
    private static final String HEADER = "com.android.vending.AESObfuscator/";

    private static final String METHOD = "AES";
    private static final String KEYGEN_ALGORITHM = "PBEWITHSHAAND256BITAES-CBC-BC";
    private static final String CIPHER_ALGORITHM = "AES/CBC/ZeroBytePadding";
    private final Context ctxt;
    private Cipher encodeObj;
    private Cipher decodeObj;

    @Inject
    public AESObfuscator(@ApplicationContext Context applicationContext) {
        this.ctxt = applicationContext;
        // The ciphers are ready as soon as the constructor returns, so encode and decode need no
        // separate setup call; a missing algorithm surfaces here as a RuntimeException.
        create();
    }

    public Cipher getDecodeObj() {
        return decodeObj;
    }

    public void create() {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(KEYGEN_ALGORITHM);
            String androidId = android.provider.Settings.Secure.getString(
                    ctxt.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);

            // The password joins the package name and ANDROID_ID, so the same text encoded on
            // another device or under another package uses a different key and cannot be decoded
            // here.
            char[] password = (ctxt.getPackageName() + androidId).toCharArray();

            // Per PBEKeySpec, 1024 is the iteration count and 256 the derived key length in bits,
            // which gives a 256-bit AES key.
            KeySpec keySpec = new PBEKeySpec(password, SALT, 1024, 256);
            SecretKey tmp = factory.generateSecret(keySpec);
            SecretKeySpec secret = new SecretKeySpec(tmp.getEncoded(), METHOD);

            encodeObj = Cipher.getInstance(CIPHER_ALGORITHM);
            // Both ciphers use the same key and fixed IV, so encoding the same text twice gives
            // the same output. doFinal resets each cipher, which lets it be reused.
            encodeObj.init(Cipher.ENCRYPT_MODE, secret, new IvParameterSpec(IV));

            decodeObj = Cipher.getInstance(CIPHER_ALGORITHM);
            decodeObj.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(IV));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Invalid environment", e);
        }
    }

    public String encode(String original) {
        try {
            byte[] header = (HEADER + original).getBytes(AESObfuscator.CODE);
            byte[] bytes = encodeObj.doFinal(header);
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            Timber.e(e, e.getMessage());
        }
        // Reached only after a logged encryption failure, and it returns the input as given.
        return original;
    }

    public String decode(String encrypted) {
        try {
            // Null or empty input skips decryption and comes back unchanged.
            if (!TextUtils.isEmpty(encrypted)) {
                String decrypted = new String(
                        decodeObj.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), AESObfuscator.CODE);
                // A decrypted text shorter than the header returns the encrypted input itself.
                // Otherwise everything after the first 34 characters is returned, without checking
                // that those characters match HEADER.
                if (!TextUtils.isEmpty(decrypted)) {
                    // 34 is the length of HEADER, which is stripped off
                    return decrypted.length() >= 34 ? decrypted.substring(34, decrypted.length()) : encrypted;
                } else {
                    return encrypted;
                }
            } else {
                return encrypted;
            }
        } catch (UnsupportedEncodingException |
                IllegalBlockSizeException | BadPaddingException e) {
            Timber.e(e, e.getMessage());
        }
        return encrypted;
    }
}
