/*
 * Launches the game, then prints each tower, the moves label and the enabled state of five
 * buttons. It then draws the window's decor view into an ARGB_8888 bitmap and writes that bitmap
 * out as a PNG.
 */
package ir.braritix.hanoi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: launches the game, prints its state and saves its screen as target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends GameTest {
    @Test
    public void start() throws Exception {
        main m = launch();
        for (int i = 0; i < 3; i++)
            System.out.println("tower " + (i + 1) + ": [" + tower(i) + "]");
        System.out.println("label: " + m._lbmovs.getText());
        System.out.println("enabled: Exit=" + m._btexit.getEnabled() + " Undo=" + m._btundo.getEnabled()
                + " New=" + m._btnew.getEnabled() + " Start=" + m._btstart.getEnabled()
                + " Solution=" + m._btsolution.getEnabled());
        View root = m.getWindow().getDecorView();
        // createBitmap throws when the decor view has zero width or height, so the window must
        // already be laid out by launch().
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode is what makes this draw real pixels; Robolectric's legacy mode
        // leaves the bitmap blank.
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist
        // or this throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
