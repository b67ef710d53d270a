/*
 * Wraps one named SharedPreferences file. When external storage is mounted and write permission is
 * granted, it also mirrors the preferences into a JSON object stored under the preferences name
 * inside a shared info.qg file. Callers construct it, call startEdit, make put and remove calls,
 * then commit. editor is assigned only in startEdit, so any write before that call fails. Reads go
 * to SharedPreferences unless the external copy carries a newer update_time, in which case the
 * JSON copy is preferred key by key.
 */
package com.torrora.android.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.utils.log.QGLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class QGSp {

	SharedPreferences sp;

	Context mContext;

	String name;

	/**
	 * The whole contents of info.qg, with one entry per preferences name; json is this instance's
	 * entry within it.
	 */
	JSONObject rootJson;

	JSONObject json;

	boolean isExternal = false;

	/**
	 * Becomes false only when the external entry's update_time is strictly greater than the local
	 * one, for example remote 200 against local 150.
	 */
	boolean isUseLocal = true;

	SharedPreferences.Editor editor;

	private static final String SAVED_SHARE_DIR = "com.torrora.sharepath";

	private static final String SAVED_DIR = "quickgame/linfo";

	private static final String SAVED_FILE_NAME = "info.qg";

	File file;

	private static final String UPDATE_TIME = "update_time";

	/**
	 * 初始化QGSp
	 */
	public QGSp(Context context, String fileName) {
		mContext = context;
		name = fileName;
		sp = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Defaults to 0, so on a first run any stored external time makes the external copy win.
		long local_update = sp.getLong(UPDATE_TIME, 0);
		boolean isAllow = false;
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {
			isAllow = true;
		}
		Log.d("QGSP", "isAllowed" + isAllow);
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && isAllow) {
			isExternal = true;
			Log.e("QGSP", "11111111111111");
			// isExternal must already be true here, because getSpFile returns null otherwise.
			rootJson = getSpFile();
			if (!rootJson.has(fileName)) {
				json = new JSONObject();
				try {
					rootJson.put(fileName, json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					json = rootJson.getJSONObject(fileName);
					if (json.has(UPDATE_TIME)) {
						long remote_update = json.getLong(UPDATE_TIME);

						if (remote_update > local_update) {
							isUseLocal = false;
						}
					}
				} catch (JSONException e) {
					// An entry that exists but is not a JSON object is replaced by an empty one.
					json = new JSONObject();
					try {
						rootJson.put(fileName, json);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				}
			}

		}
	}

	public void startEdit() {
		editor = sp.edit();
	}

	/**
	 * 获取外部json文件
	 */
	public JSONObject getSpFile() {
		if (!isExternal) {
			return null;
		}
		String final_path;
		if (DeviceIdConfig.useSharePath) {
			final_path = SAVED_DIR + "/" + SAVED_SHARE_DIR;
		} else {
			final_path = SAVED_DIR + "/" + mContext.getPackageName();
		}

		Log.d("QGSp", "final_path=" + final_path);
		File rootFile = new File(Environment.getExternalStorageDirectory(), final_path);
		if (!rootFile.exists()) {
			Log.d("QGSp", "dir not exists,start mkdirs.");
			rootFile.mkdirs();
		}
		// When QGSdkUtils.isAndroidQ() is true, the file lives in the app-specific Documents
		// directory, although the shared directory above is still created.
		if (QGSdkUtils.isAndroidQ()) {
			file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), SAVED_FILE_NAME);
		}else {
			file = new File(rootFile, SAVED_FILE_NAME);
		}
		// A missing, empty or unparsable file yields an empty object, so once isExternal is true
		// callers never get null.
		if (!file.exists()) {
			return new JSONObject();
		}

		if (file.length() == 0) {
			return new JSONObject();
		}

		try {
			FileInputStream fis = new FileInputStream(file);
			ByteArrayOutputStream readBuilder = new ByteArrayOutputStream(); // 读完再解码，多字节字符不会被1024字节的分块截断
			byte[] readBuffer = new byte[1024];
			int readLen = 0;
			while ((readLen = fis.read(readBuffer)) != -1) {
				readBuilder.write(readBuffer, 0, readLen);
			}
			fis.close();
			return new JSONObject(readBuilder.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new JSONObject();
	}

	public void putString(String key, String value) {

		Log.d("QGSp", "putString -- key:" + key + ",value:" + value);

		editor.putString(key, value);

		if (!isExternal) {
			return;
		}
		json.remove(key);

		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getString(String key, String defValue) {

		Log.d("QGSp", "getString -- key:" + key + ",value:" + defValue);

		// Local preferences win by default. With a newer external copy, its value wins for the
		// keys it holds, and other keys still fall back to local. A failed JSON read returns
		// defValue, not the local value.
		if (isUseLocal) {
			return sp.getString(key, defValue);
		}
		if (!isExternal) {
			return defValue;
		}
		if (json.has(key)) {
			try {
				return json.getString(key);
			} catch (JSONException e) {
				QGLog.LogException(e);
			}
		} else {
			return sp.getString(key, defValue);
		}
		return defValue;
	}

	public void putLong(String key, long value) {
		editor.putLong(key, value);
		if (!isExternal) {
			return;
		}
		json.remove(key);
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void putInt(String key, int value) {
		editor.putInt(key, value);
		if (!isExternal) {
			return;
		}
		json.remove(key);
		try {
			json.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getInt(String key, int defValue) {

		if (isUseLocal) {
			return sp.getInt(key, defValue);
		}
		if (!isExternal) {
			return defValue;
		}
		// Uses the same source selection as getString. A JSON value that cannot be read as an int
		// returns defValue.
		if (json.has(key)) {
			try {
				defValue = json.getInt(key);
				return defValue;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			return sp.getInt(key, defValue);
		}
		return defValue;
	}

	public void remove(String key) {
		Log.e("QGSP", "remove");
		editor.remove(key);
		if (!isExternal) {
			return;
		}
		// Removing the key from json as well stops it from coming back through the external copy
		// when that copy is newer.
		if (json.has(key)) {
			json.remove(key);
		}
	}

	/**
	 * 提交并输出外部json文件
	 */

	public void commit() {
		Log.e("QGSP", "commit");
		// Goes through putLong so the same timestamp lands in both stores before the editor
		// commits. Both copies then compare equal on the next construction.
		putLong(UPDATE_TIME, System.currentTimeMillis());
		editor.commit();
		if (!isExternal) {
			return;
		}
		if (json.length() == 0) {
			return;
		}

		String final_path;
		if (DeviceIdConfig.useSharePath) {
			final_path = SAVED_DIR + "/" + SAVED_SHARE_DIR;
		} else {
			final_path = SAVED_DIR + "/" + mContext.getPackageName();
		}

		Log.d("QGSp", "final_path=" + final_path);
		File rootFile = new File(Environment.getExternalStorageDirectory(), final_path);
		if (!rootFile.exists()) {
			rootFile.mkdirs();
		}
		if (QGSdkUtils.isAndroidQ()) {
			file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), SAVED_FILE_NAME);
		}else {
			file = new File(rootFile, SAVED_FILE_NAME);
		}
		try {
			rootJson = getSpFile(); // 重新读取文件，保留其他实例在此之后提交的内容
			// Only this instance's entry is replaced; entries for other names stay as just read
			// from the file.
			rootJson.put(name, json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Rewrites the whole file from rootJson, encoded with the platform default charset.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			String mContent = rootJson.toString();
			fos.write(mContent.getBytes());
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
