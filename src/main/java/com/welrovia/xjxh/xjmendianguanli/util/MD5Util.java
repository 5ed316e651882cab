package com.welrovia.xjxh.xjmendianguanli.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MD5Util {

    public static String md5Encrypt32Lower(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask turns a negative byte into its unsigned int, so byte -1 becomes 255 and
                // prints as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is among the algorithms every Java platform must provide, so this path is not
            // expected in practice.
            throw new IllegalStateException(e);
        }
    }

    public static String md5Encrypt32Upper(String string) {
        return md5Encrypt32Lower(string).toUpperCase();
    }

    /** Turns the \\uXXXX escapes that Gson writes back into the characters. */
    public static String unicodeToString(String str) {
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement stops a decoded backslash or dollar sign from being read as
            // replacement syntax.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        // Copies whatever follows the last escape unchanged.
        matcher.appendTail(sb);
        return sb.toString();
    }
}
