/*
 * Keeps a single string in item.txt under the app's external files directory. The File object is
 * built when the class loads, so MyApplication.instance must already exist by then. init creates
 * the file. write replaces the whole contents, but only if the file already exists. read returns
 * the first line, or null when the file is missing or reading fails.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import com.welrovia.xjxh.xjmendianguanli.global.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

//读写item，存放在应用私有目录的files文件里，它是绑定应用生命周期的。
public class FileWriteAndReadItemUrils {
    static File file = new File(MyApplication.instance.getExternalFilesDir(null).getPath() + "/item.txt");

    public static void init() {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void write(String content) {
        FileWriter fw = null;

        try {
            if (file.exists()) {

                // FileWriter is opened without append mode, so each write truncates the file
                // before writing.
                fw = new FileWriter(file.getPath());
                fw.write(content);//写入内容

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fw != null) {
                    fw.close();//关闭文件的输出数据流 否则有些数据无法写进文件里面去
                }
            } catch (IOException e) {

            }
        }
    }

    public static String read() {

        FileReader fr = null;
        String str = null;

        try {
            if (file.exists()) {
                fr = new FileReader(file.getPath());
                //将字符流放入缓存中
                BufferedReader br = new BufferedReader(fr);
                // Only the first line is read. Content written with line breaks comes back
                // shortened to its first line.
                str = br.readLine();
            }

        } catch (IOException e) {

        } finally {
            try {
                if (fr != null) {
                    fr.close();//关闭文件的输入流
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;

    }

}
