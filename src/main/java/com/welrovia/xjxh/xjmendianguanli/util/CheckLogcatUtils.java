/*
 * Appends one-line text records to files in an RfLogcat folder on external storage, each ending
 * with a timestamp from getTime. readBookname and readSendname format their fields into a line and
 * pass it to readLogcat with a fixed file name. A null bookNo writes nothing, while other null
 * fields appear as the text null.
 */
package com.welrovia.xjxh.xjmendianguanli.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckLogcatUtils {
    /**
     * Shared by every readLogcat call, which opens and closes it within the call.
     */
    private static FileWriter fileWriter;
    private static final String TAG = "CheckLogcatUtils";

    public static void readBookname(String bookNo, String cargoBreedName, String entryCount,String Tid, String exCapacity) {
        if (bookNo == null){
            return;
        }
        String log = "书号:" + bookNo + "      品种:" + cargoBreedName + "      录入数量" + entryCount + "      " + Tid + "      " + exCapacity;
        readLogcat(log, "Booklogcat.txt");
    }
    public static void readSendname(String bookNo,  String entryCount,String applySource) {
        if (bookNo == null){
            return;
        }
        String logs = "书号:" + bookNo + "      录入数量:" + entryCount+"      状态:"+applySource;
        readLogcat(logs, "Sendlogcat.txt");
    }
    /**
     * 日志写入本地
     *
     * @param log = 书号，品种，数量
     */
    public static void readLogcat(String log, String fileName) {
        // I/O failures are printed and swallowed, so callers never learn whether the line was
        // written.
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Log.d(TAG, "readLogcat: " + path);
            File filePath = new File(path + "/RfLogcat");
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            File file = new File(filePath.getAbsolutePath() + "/" + fileName);
            // Does nothing if the file already exists; the append flag below then keeps the
            // earlier lines.
            file.createNewFile();
            fileWriter = new FileWriter(file, true);
            // Record layout: the given text, six spaces, the time, then CRLF.
            fileWriter.write(log + "      " + getTime() + "\r\n");
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getTime() {
        // A new formatter on each call, using the device's default time zone with second
        // precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(System.currentTimeMillis()));
    }
}
