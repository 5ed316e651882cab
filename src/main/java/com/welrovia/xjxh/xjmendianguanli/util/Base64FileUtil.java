/*
 * Converts a file's bytes to an Android Base64 string and back, passing every I/O or decoding
 * error to the caller as an exception.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64FileUtil {
    /**
     * 将文件转成base64 字符串
     *
     * @param path 文件路径
     * @return base64 字符串
     * @throws Exception
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int)file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // Base64.DEFAULT output contains line breaks, and decoderBase64File decodes with the same
        // flag.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }


    /**
     * 将base64字符解码保存文件
     *
     * @param base64Code
     * @param targetPath
     * @throws Exception
     */
    public static void decoderBase64File(String base64Code, String targetPath)
            throws Exception {
        byte[] buffer = Base64.decode(base64Code,Base64.DEFAULT);
        // Opened without append, so any existing file at targetPath is replaced.
        FileOutputStream out = new FileOutputStream(targetPath);
        out.write(buffer);
        out.close();
    }

}
