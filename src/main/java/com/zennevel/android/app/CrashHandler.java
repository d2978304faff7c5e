/*
 * Catches uncaught exceptions app-wide and writes the full stack trace, with each chained cause,
 * to the log. When write permission is granted and external storage is mounted, it also writes the
 * trace to a dated file. install must be called to register it as the default handler; it
 * remembers the previous default, and because handleException always returns false, every crash is
 * passed on to that handler when one exists.
 */
package com.zennevel.android.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.zennevel.base.BaseApplication;
import com.zennevel.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * 原默认的未捕获异常处理器
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;
    private static final String TAG = CrashHandler.class.getSimpleName();

    private CrashHandler() {
    }

    /**
     * 获取崩溃处理实例
     */
    public static CrashHandler getInstance() {
        // Lazily created singleton; the second null check inside the lock keeps two threads from
        // each creating an instance.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 处理异常
     *
     * @param e 异常实例
     */
    private boolean handleException(Throwable e) {
        saveCrashLog(e);
        // Returns false after saving, so uncaughtException always defers to the previous handler
        // if there is one.
        return false;
    }

    /**
     * 保存错误信息到文件
     *
     * @param throwable 异常实例
     */
    private String saveCrashLog(Throwable throwable) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        Throwable cause = throwable.getCause();
        // Walks the cause chain and prints each cause's trace after the main one.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String result = stringWriter.toString();
        LogUtils.e("exception: ", result);
        printWriter.close();
        // On API 23 and above the write permission is checked at runtime; without it only the log
        // output is kept and null is returned.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(BaseApplication.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有SD卡读写权限，不保存日志到本地
            return null;
        }
        try {
            // The name follows the pattern crash-yyyy-MM-dd.log, so a second crash on the same day
            // overwrites the earlier file because FileOutputStream opens without append.
            String fileName = "crash-" + format.format(new Date()) + ".log";
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/rxJava/test_log");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                file.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    outputStream.write(result.getBytes());
                }
            }
            // The name is returned even when storage is not mounted and nothing was written.
            return fileName;
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * Call once, before crashes can occur; the handler saved here is the one crashes are forwarded
     * to.
     */
    public void install() {
        // 获取系统默认异常处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 将本处理器设置为默认异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 如果没有异常处理就使用系统默认的异常处理器来处理
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            // With no previous handler the crashing thread only sleeps three seconds and then
            // returns.
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException ex) {
                LogUtils.e(TAG, ex.toString());
            }
        }
    }
}
