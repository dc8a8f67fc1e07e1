// Stand-in for the B4A runtime (not its source): short sounds played through Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
    }

    /** Loads a sound file; SoundPool reads files by path, so an asset is copied to the cache first. */
    public int Load(String dir, String fileName) throws Exception {
        java.io.File file = new java.io.File(dir, fileName);
        if (dir.equals(File.getDirAssets())) {
            file = new java.io.File(BA.applicationContext.getCacheDir(), fileName);
            try (InputStream in = File.open(dir, fileName)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return getObject().load(file.getPath(), 1);
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
