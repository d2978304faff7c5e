package com.zennevel.utils;

import android.os.Environment;

import java.io.File;

/**
 * <pre>
 *     desc   : 文件工具类
 * </pre>
 */
public class FileUtils {

    /**
     * 下载目录，以分隔符结尾
     */
    public static final String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath() + File.separator;

    /**
     * The last path segment of the url, without query or fragment: "http://h/a/app.apk?v=2" →
     * "app.apk". Empty for empty input.
     */
    public static String getFileName(String url) {
        if (EmptyUtils.isEmpty(url)) return "";
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean exists(String filePath) {
        return !EmptyUtils.isEmpty(filePath) && new File(filePath).exists();
    }
}
