/*
 * Finds the launcher activity through the package manager and runs it through Robolectric's
 * lifecycle. PlatosDiariosTest reuses launch, and start prints the resulting title and menu text.
 */
package restaurantes.sorianobroapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README's start command): opens the activity
 * that the manifest's launcher intent names and prints its title and menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next line would then throw NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the views are laid out
        // before the caller reads them.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println(activity.getTitle());
        System.out.println(((TextView) activity.findViewById(R.id.htmlText1)).getText());
    }
}
