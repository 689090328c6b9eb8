package com.peldevio.gdthb.utils;

import androidx.core.content.FileProvider;

/**
 * The app's own FileProvider (authority com.peldevio.gdthb.fileprovider, paths in
 * xml/file_paths), used to hand the downloaded APK to the installer.
 */
public class MyFileProvider extends FileProvider {
}
