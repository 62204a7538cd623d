/*
 * Reuses MoonPhaseActivityTest's set-up activity and screen text, then draws the window's decor
 * view into a bitmap of the same size; NATIVE graphics mode makes that draw produce real pixels.
 */
package ua.org.selrilin.moon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

// The start: launches the app, prints its screen, saves it as target/screen.png.
@RunWith(LwuitRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        MoonPhaseActivityTest app = new MoonPhaseActivityTest();
        System.out.println(app.screen().replace('|', '\n'));
        View screen = app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, relative to the working directory, or the
        // stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
