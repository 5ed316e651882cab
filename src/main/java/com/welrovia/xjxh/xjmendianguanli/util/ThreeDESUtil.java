/*
 * Encrypts text with single-key DES in CBC mode with PKCS5 padding and returns the ciphertext as
 * lowercase hex. When the isEncrypt switch is off, or any step throws, the input comes back
 * unchanged.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ThreeDESUtil {

    /**
     * Public and mutable, so any code can turn encryption off for the whole process.
     */
    public static boolean isEncrypt = true;

    //向量
    private static final String IV = "eshopapi";

    //密钥
    private static final String KEY = "DES_KEY_PLACEHOLDER";

    /**
     * DES/CBC/PKCS5Padding加密
     * @param original 需要加密的数据
     * @return 加密后的结果
     */
    public static String encryptDESCBC(String original){
        if (!isEncrypt){
            return original;
        }

        try {
            // DESKeySpec uses the first 8 bytes of the key, and getBytes encodes with the platform
            // default charset.
            DESKeySpec desKeySpec=new DESKeySpec(KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKeySpec);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, securekey, new IvParameterSpec(IV.getBytes()));

            byte[] buf = cipher.doFinal(original.getBytes());

            // 密文转16进制
            StringBuilder sb = new StringBuilder();
            for(byte b:buf){
                // Each byte, negative ones included, becomes two hex digits, so a 5-byte input
                // padded to 8 bytes yields 16 characters.
                sb.append(String.format("%02x", b));
            }

            return sb.toString();


        } catch (Exception e) {
        }
        return original;

    }
}
