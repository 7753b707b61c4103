/*
 * Robolectric tests of the daily menu screen. The first starts the app through LaunchApp and
 * checks the toolbar title, layout order and rendered menu text. The next two follow the
 * text-to-speech engine through ShadowTextToSpeech, once for a back press and once for pause and
 * stop. The last clicks the floating button and builds the photo activity from the captured
 * intent.
 */
package restaurantes.sorianobroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PlatosDiariosTest {

    @Test
    public void launcherShowsWholeMenuBelowToolbar() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) LaunchApp.launch();
        assertTrue(activity instanceof PlatosDiarios);
        assertEquals("Soriano Bro", activity.getSupportActionBar().getTitle());
        TextView menuView = activity.findViewById(R.id.htmlText1);
        View toolbar = activity.findViewById(R.id.toolbar);
        // A zero bottom would mean layout never ran, and the next comparison would then pass
        // without proving anything.
        assertTrue(toolbar.getBottom() > 0);
        // The menu's container must start at or below the toolbar's bottom edge, so the toolbar
        // covers none of the menu.
        assertTrue(((View) menuView.getParent()).getTop() >= toolbar.getBottom());
        String menu = menuView.getText().toString();
        for (String line : new String[] {"RABO ENCENDIDO", "por libra $7.99", "Completa $9.99",
                "FRICASE DE POLLO", "Ración $3.99", "DEDITOS DE MAHI-MAHI", "$10.00 c/u",
                "CAMARONES ENCHILADOS"}) {
            assertTrue(line, menu.contains(line));
        }
        // The last price closes the text; a trailing newline would signal an empty heading after
        // it, and any "<" would mean tag text was shown literally.
        assertTrue(menu.trim().endsWith("Completa $9.99"));
        assertFalse("no empty heading after the last price", menu.endsWith("\n"));
        assertFalse(menu.contains("<"));
    }

    @Test
    public void backShutsEngineDownAndFinishes() {
        PlatosDiarios activity = Robolectric.setupActivity(PlatosDiarios.class);
        // This is the engine created most recently, which is the one made during setup.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(tts.isShutdown());
        activity.onBackPressed();
        assertTrue(tts.isShutdown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingScreenShutsEngineDown() {
        ActivityController<PlatosDiarios> controller = Robolectric.buildActivity(PlatosDiarios.class).setup();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Without a back press, pausing and stopping alone must leave the engine both stopped and
        // shut down.
        controller.pause().stop();
        assertTrue(tts.isStopped());
        assertTrue(tts.isShutdown());
    }

    @Test
    public void fabOpensDishPhoto() {
        PlatosDiarios activity = Robolectric.setupActivity(PlatosDiarios.class);
        activity.findViewById(R.id.fab).performClick();
        // Robolectric does not really start the activity; the shadow records the intent, and this
        // call takes it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagenesPlatosDiarios.class.getName(), started.getComponent().getClassName());
        ImagenesPlatosDiarios photos = Robolectric.buildActivity(ImagenesPlatosDiarios.class, started).setup().get();
        ViewGroup content = photos.findViewById(android.R.id.content);
        // Child 0 of android.R.id.content is the root of the inflated layout, so this requires
        // that root to be an ImageView with a drawable.
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
    }
}
