/*
 * Reads a text asset, guesses its charset from the first two bytes, and returns at most its first
 * 200 lines joined by newlines. On an IOException it logs the error and returns whatever was read
 * before the failure.
 */
package com.torrora.android.sdk.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class QGGetAssetsUtils {

    public static String getFileString(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf;
        try {
            // getCode consumes and closes its stream, so the asset is opened a second time for the
            // actual read.
            String code = getCode(assetManager.open(fileName));
            InputStream in = assetManager.open(fileName);
            if ("UTF-8".equals(code)) {
                in.skip(3); // 跳过 BOM
            }
            bf = new BufferedReader(new InputStreamReader(in, code));
            String line = bf.readLine();
            int i = 0;
            while (line != null) {
                i++;
                // A newline goes before every line after the first, so the result has no trailing
                // newline. The loop stops right after the 200th line is appended.
                if (i >= 2) {
                    sb.append("\n");
                }
                sb.append(line);
                line = bf.readLine();
                if (i == 200) {
                    break;
                }
            }
            bf.close();
        } catch (IOException e) {
            Log.e("QuickGame", e.getMessage());
        }
        return sb.toString();
    }

    public static String getCode(InputStream is) {
        String code;
        try {
            BufferedInputStream bin = new BufferedInputStream(is);
            // Combines the first two bytes big-endian. An empty stream gives (-1<<8)+(-1) = -257,
            // which falls to the GBK default.
            int p = (bin.read() << 8) + bin.read();
            switch (p) {
                case 0xefbb:
                    code = "UTF-8";
                    break;
                case 0xfffe:
                    code = "Unicode";
                    break;
                case 0xfeff:
                    code = "UTF-16";
                    break;
                default:
                    code = "GBK";
            }
            is.close();
            return code;
        } catch (IOException e) {
            Log.e("QuickGame", e.getMessage());
            // An empty name is this method's failure result, as opposed to one of the four charset
            // names.
            return "";
        }
    }
}
