/*
 * Sets the dish photo layout as this screen's content; the test expects that layout's root to be
 * an ImageView with an image.
 */
package restaurantes.sorianobroapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity showing the dish photos, opened by the floating button of the daily dishes menu.
 */
public class ImagenesPlatosDiarios extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagenes_platos_diarios);
    }
}
