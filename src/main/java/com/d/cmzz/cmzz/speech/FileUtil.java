/*
 * Reads a whole audio file into a byte array, either from the app's assets or from a File. In both
 * cases the buffer is sized by available() and filled by a single read call. readAudioFile returns
 * null on any IOException; readFile returns null if the file cannot be opened.
 */
package com.d.cmzz.cmzz.speech;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
	/**
	 * 读取assets目录下的音频文件，返回二进制数据
	 */
	public static byte[] readAudioFile(Context ctx, String fileName) {
		byte[] buffer = null;
		try {
			InputStream is = ctx.getAssets().open(fileName);
			// The buffer length is whatever available() reports at open time, and one read call
			// fills it.
			buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
			buffer = null;
		}
		return buffer;
	}

	/**
	 * 读取file中的音频文件，返回二进制数据
	 *
	 * @param file 要读取的文件
	 */
	public static byte[] readFile(File file) {
		byte[] buffer = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			buffer = new byte[fis.available()];
			fis.read(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The close runs in finally, so the stream is released whether the read succeeded or
			// threw.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return buffer;
	}
}
