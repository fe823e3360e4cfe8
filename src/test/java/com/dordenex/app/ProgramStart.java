package com.dordenex.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NavigationStateKt;
import unnamed.SettingsViewModel;

/**
 * The program's start in its host, Robolectric: the application from the manifest
 * (ApplicationLoader), then MainActivity, as Android launches them. Run by tools/start, which
 * names it with -Dtest=ProgramStart; it prints the route on screen and saves a screenshot to
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    @Test
    public void start() throws Exception {
        // The application from the manifest has run its onCreate before this method starts.
        System.out.println("Application: " + org.robolectric.RuntimeEnvironment.getApplication().getClass().getName());
        Class<? extends Activity> main = Class.forName("com.dordenex.app.ui.main_activity.MainActivity")
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        ShadowLooper.idleMainLooper();
        // The update check answers from the server's thread; frames come as the clock moves.
        for (int frame = 0; frame < 60; frame++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Activity activity = controller.get();
        System.out.println("On screen: " + activity.getClass().getName());
        SettingsViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(SettingsViewModel.class);
        System.out.println("Route: " + NavigationStateKt.getCurrentEntry(viewModel.getNavigationState().getValue()));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
