/*
 * Records uncaught exceptions as text files under the external-storage crash-log directory, then
 * hands each one to whatever default handler was installed before. init must run once with a
 * context to register the singleton as the process-wide default handler. On an emulator init does
 * nothing, so no crash files are written there. When a thread dies, uncaughtException builds a
 * report from the infos map plus the stack trace and cause chain, writes it to a timestamped file,
 * and then delegates.
 */
package com.torrora.android.sdk.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtException异常处理类
 */
public class QGCrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * Extra lines that start every report, each written as key=value in HashMap iteration order.
	 */
	private Map<String, String> infos = new HashMap<String, String>();

	/**
	 * Appended to the external storage root, so it needs both its leading and trailing slashes;
	 * the log file name is concatenated directly after it.
	 */
	public static final String GAMESDK_LOG = "/quickgame/crashlog/";

	CrashThread updateCrashThread;

	private static QGCrashHandler INSTANCE = new QGCrashHandler();

	/**
	 * The handler that was the default before init. If it is null, the crash goes no further than
	 * the file write.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private Context mContext;

	class CrashThread extends Thread {
		Handler crashHandler;

		public void run() {
			Looper.prepare();
			crashHandler = new Handler() {
			};
			Looper.loop();
		}
	}

	/** 保证只有一个CrashHandler实例 */
	private QGCrashHandler() {
	}

	public static QGCrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.mContext = context;

		boolean isEmulator = QGSdkUtils.isEmulator(context);
		Log.d("crash_handler", "CrashHandler init isEmulator = " + isEmulator);

		if (!isEmulator) {
			if (Thread.getDefaultUncaughtExceptionHandler() != this) { // 再次init时不把自己当作默认处理器
				mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			}
			Thread.setDefaultUncaughtExceptionHandler(this);
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory().toString() + GAMESDK_LOG;
				File dir = new File(path);
				if (!dir.exists()) {
				}
			}
		}
	}

	/**
	 * The file is written first, so it exists before the previous handler runs, since that handler
	 * typically ends the process.
	 */
	public void uncaughtException(Thread thread, Throwable ex) {
		handleException(ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	private boolean handleException(Throwable ex) {
		if (TextUtils.isEmpty(saveCrashInfo2File(ex))) {
			return false;
		}
		return true;
	}

	private String saveCrashInfo2File(Throwable ex) {

		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : infos.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// Each nested cause is printed in turn after the top-level trace, all into one in-memory
		// writer.
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		sb.append(writer.toString());
		try {
			long timestamp = System.currentTimeMillis();
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so 9:05:07
			// appears as 9-5-7. The millisecond timestamp added to the name keeps two crashes in
			// the same second from sharing a file.
			String time = new StringBuffer().append(cal.get(Calendar.YEAR)).append("-").append(cal.get(Calendar.MONTH) + 1)
					.append("-").append(cal.get(Calendar.DAY_OF_MONTH)).append("-").append(cal.get(Calendar.HOUR_OF_DAY))
					.append("-").append(cal.get(Calendar.MINUTE)).append("-").append(cal.get(Calendar.SECOND))
					.toString();
			String fileName = "crash" + "-" + time + "-" + timestamp + ".log";
			// The file name is returned only when storage is mounted and the write succeeds.
			// Otherwise the method returns null, which handleException turns into false.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory().toString() + GAMESDK_LOG;
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + fileName);
				try {
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
				return fileName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
