/*
 * Smoke-runs the app end to end and saves a picture of its first screen rather than asserting
 * anything. It fails if the launch intent's class is not an Activity or the screen crashes while
 * starting.
 */
package com.miladex.lawnbowlsscorecard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The start: Robolectric is the Android host here. Like a launcher, it asks the package manager for
// the app's launch intent, starts that activity and draws its window into target/LawnBowlsMain.png.
// Run it with `mvn test -Dtest=Launch`.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launcher intent names the main class only by string, so the class is loaded and
		// narrowed to Activity before Robolectric can build it.
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() resumes the activity, so the decor view has been laid out and has a real width
		// and height to size the bitmap.
		View window = Robolectric.buildActivity(main, intent).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Under the NATIVE graphics mode the canvas really renders pixels; without it the saved
		// picture would not show the screen.
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist;
		// try-with-resources closes the file even if compressing fails.
		try (FileOutputStream out = new FileOutputStream("target/LawnBowlsMain.png")) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
