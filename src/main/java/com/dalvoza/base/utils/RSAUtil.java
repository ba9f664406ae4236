/*
 * Decrypts server data with the RSA private key held in key. loadPrivateKey turns the Base64
 * PKCS#8 text into a PrivateKey, and decryptData runs the ciphertext through the cipher block by
 * block, then reads the joined plaintext as UTF-8. Callers load the key first and pass it in, and
 * both methods let every failure propagate.
 */
package com.dalvoza.base.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of data the server encrypts for the app (RSA/ECB/PKCS1Padding, 1024-bit key, the
 * ciphertext split into 128-byte blocks).
 */
public class RSAUtil {
    /**
     * The app's private key, PKCS#8 in Base64.
     */
    public static String key = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgUQUqDPNKyNL051BXaKWNck2VV+bssqLodL3m8BcXKifirOb856f85yuexoTxFBg4NziT6LDoDZFmJFIU3pujPtne3cZRXu1Gyd65yir0bLLltmzvBj9vtVhMxVAmFahIiOiFzX3MwOGdRSfcFS4nBX2obqaveV+FCLBP/xp+/ytAkVaOv2GrHFVHNYcKTGIdQiOd2F42pTSJ8KWaDwSqjdpDtcSKWcIz4fUkSTJg9pDfysq4i0MPoGuT4S4EgUuJmwK1h5pudj4XQzuOt89tZO+J76N6Fy1iCRj3m52+xV55GRARq8gv/Qa4dfkQZddQFtqjPfGpGdBe1iVRceFeBdjUu81QpMPROvU3iAZGWWYOpHBBuIGxbnmdwsDoCSfjHkUjvYuP1Snsuajnb1bZOdoaJNiFMZeTrk1dEru6f/Hoq2n4lrjUtmecs7+17oc18PGNJNhDSEEDVHgui1vl+QF9OkanQdGwc6ugMiVVLFVoHOx6Sv2csqhAulCduMDqT7USPbIr2s0vOgTVqkbZJ1wUu1SiK5SctRazV8sStjQdeGKO015rLCmi8a5lY7FYNdCnfONeQnPVtil2IKepHKdw2R+Y6ifTGzU/GLSwUP+TE/7Z4oTxKCWdQ1O4dKAkXXAapuUETXiRrmtHUVUALm1b5RgE86pKfBOBBCb8ujRdT3atpD4VBa5A9OTnMsWx5YGepSt1E9UpTFxjGjntCUNoFWdu2M/TE+pTEqyjd5Qmx/+fBiJZo6vUXKL6frZ8reFeoeUATljN7BqRMm7mtv4Rk20gJslW4HGv==";

    public static PrivateKey loadPrivateKey(String privateKey) throws Exception {
        // Base64Util ignores line breaks, so a key copied with wrapped lines still decodes.
        byte[] encoded = Base64Util.decode(privateKey);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }

    public static String decryptData(byte[] data, PrivateKey privateKey) throws Exception {
        // A new Cipher is made per call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int block = 128;
        // For example, 256 bytes decrypt as blocks 0–127 and 128–255; empty data skips the loop
        // and gives "".
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        // Plaintext blocks are joined as bytes before decoding, so a UTF-8 character split across
        // two blocks still decodes whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
