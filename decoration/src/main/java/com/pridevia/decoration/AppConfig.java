/*
 * Holds app-wide switches, the REST log level, storage directories, network-only location request
 * settings, and helpers that map media URLs and ads to files under external storage. CACHE_DIR
 * reads DecorationApp's context when this class first loads, so nothing may touch the class before
 * DecorationApp.onCreate has stored that context.
 */
package com.pridevia.decoration;

import android.os.Environment;

import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.settings.StringUtils;
import com.pridevia.decoration.util.location.LocationOptions;

import java.io.File;

import retrofit.RestAdapter;

public class AppConfig {

	public static final Boolean DEBUG = true;

	/**
	 * Lists and article bodies are kept in the disk cache and read back when the server fails.
	 */
	public static boolean cacheEnabled = DEBUG;


	public static final Boolean PUSH_ENABLED = true;

	public static final RestAdapter.LogLevel LOG_LEVEL = RestAdapter.LogLevel.NONE;

	public static final String CACHE_DIR = DecorationApp.getAppContext().getCacheDir().getPath() + File.separator + DecorationApp.getAppContext().getPackageName() + File.separator;
	public static final String STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PrideviaDecoration" + File.separator;
    public static final LocationOptions REQUEST_CONFIG = new LocationOptions()
            .setNetworkEnabled(true)
            .setGpsEnabled(false)
            .setPassiveEnabled(false)
            .setMinDistance(10.0F)
            .setMinTime(10L)
            .setTimeout(10000);
	/**
	 * Files are named by the URL's MD5, so one URL always maps to one path.
	 */
	public static String getImagePath(String imageUrl) {
		return STORAGE_DIR+"images"+File.separator+StringUtils.md5(imageUrl)+".jpg";
	}

	/**
	 * Keeps only the last path segment: a URL with path /v/clip.mp4 gives
	 * STORAGE_DIR/videos/clip.mp4, and a string that fails to parse gives null.
	 */
	public static String getVideoPath(String videoUrl) {
		String result = null;
		try {
			java.net.URI uri = new java.net.URI(videoUrl);
			File file = new File(uri.getPath());
			result = STORAGE_DIR+"videos"+File.separator+file.getName();
		} catch (Exception e) {
		}
		return result;
	}

	public static String getAdImagePath(Ad2 ad2) {
		return STORAGE_DIR+"images"+File.separator+"ad"+ad2.id.trim()+".jpg";
	}
}
