/*
 * Measures round-trip latency by running the system ping four times against a host and parsing the
 * average from its summary line. A reader thread consumes ping's output while the caller blocks on
 * join. The result passes back through the static volatile m_pingVal, which every call shares.
 */
package com.welrovia.xjxh.xjmendianguanli.util.netspeed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class PingUtils {

    /**
     * Written by the reader thread and read after join. When a call finds no average, it returns
     * whatever the field already held, which is 0 before any success.
     */
    public static volatile int m_pingVal = 0;

    public static int GetPingValue(String strIp, boolean btime) {

        // Passing btime resets the field to -1 first, so a failed or unparsed ping reports -1
        // rather than an earlier result.
        if (btime) {
            m_pingVal = -1;
        }

        try {
            //如果想尝试一下其他命令, 可以在这次修改ping命令
            String[] command = {"/system/bin/ping", "-c", "4", strIp};

            //执行ping命令并获取返回值
            Process process = Runtime.getRuntime().exec(command);
            final InputStream inputStream = process.getInputStream();
            final InputStream errorStream = process.getErrorStream();

            // Only standard output is read, on its own thread; the loop ends at end of stream or
            // right after the average line.
            Thread reader = new Thread() {
                public void run() {
                    BufferedReader read = new BufferedReader(new InputStreamReader(inputStream));
                    try {
                        while (true) {
                            String line = read.readLine();
                            if (line == null) {
                                break;
                            }
                            if (line.contains("avg")) {
                                // 跳过前四段，取 min/avg/max/mdev 结果中的平均值
                                for (int index = 0; index < 4 + 2; ++index) {
                                    // For "rtt min/avg/max/mdev = 10.1/20.5/30.2/5.0 ms", indices
                                    // 0 to 3 each drop the text up to and including the next
                                    // slash, leaving "20.5/30.2/5.0 ms". At index 4 the text
                                    // before the slash is parsed, and the cast truncates 20.5 to
                                    // 20.
                                    if (4 == index) {
                                        m_pingVal = (int) Double.parseDouble(line.substring(0, line.indexOf("/")));
                                        Log.e("TAG", "run: m_pingVal::"+m_pingVal );
                                        break;
                                    } else {
                                        int indexLine = line.indexOf("/");
                                        line = line.substring(indexLine + 1);
                                    }
                                }
                                break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            read.close();
                            errorStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            reader.start();
            try {
                // join waits until the reader reaches end of output or the average line; destroy
                // runs even if the wait is interrupted.
                reader.join();
            } finally {
                process.destroy();
            }


        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // On interruption the thread's interrupt flag is restored and the current field value
            // is returned.
            Thread.currentThread().interrupt();
        }

        return m_pingVal;
    }
}
