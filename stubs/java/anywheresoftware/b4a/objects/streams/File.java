// Stand-in for the runtime's File object (written for this project): folders and files.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    /** Names the app's assets as a folder. */
    public String getDirAssets() {
        return "AssetsDir";
    }

    /** The app's own files folder, which other apps can't read. */
    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }
}
