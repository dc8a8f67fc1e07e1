// Stand-in for the B4A runtime (not its source): a bitmap that LoadBitmap decodes.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    public void Initialize(String dir, String fileName) throws IOException {
        try (InputStream in = File.open(dir, fileName)) {
            setObject(BitmapFactory.decodeStream(in));
        }
    }
}
