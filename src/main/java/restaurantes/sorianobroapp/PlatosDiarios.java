/*
 * Shows a restaurant's daily dishes and their prices by rendering a fixed HTML string into a
 * TextView, with a floating button that opens the ImagenesPlatosDiarios activity. onCreate builds
 * a TTSManager and calls its init with this activity, and both onBackPressed and onStop call its
 * shutDown before handing off to the superclass. The manager is the only state these lifecycle
 * methods share. It is assigned only in onCreate, so the later callbacks rely on onCreate having
 * run first.
 */
package restaurantes.sorianobroapp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Extends AppCompatActivity so that the support Toolbar can be installed through
 * setSupportActionBar.
 */
public class PlatosDiarios extends AppCompatActivity {

    /**
     * Stays null until onCreate runs, and onBackPressed and onStop dereference it without a null
     * check.
     */
    TTSManager ttsManager = null;

    /**
     * Menu content is hard-coded, so a price or dish change means editing this string. Each dish
     * is one h1 name followed by two h3 price lines. Html.fromHtml understands only a subset of
     * HTML, so the rendered layout can differ from a browser's.
     * Each second price line below ends in an opening h3 tag where its closing tag belongs, so the
     * replace at the end closes those tags.
     */
    private final String htmlText = ("<html>\n" +
            "<head>\n" +
            " </head>\n" +
            "<body>\n" +
            "<h1> <center> <B>RABO ENCENDIDO</B> </center></h1>\n" +
            "<h3>  <center>    por libra $7.99  </center></h3>\n"+
            "<h3>  <center>    Completa  $9.99 </center><h3>\n"+
            "<h1> <center> <B>ROPA VIEJA</B> </center></h1>\n" +
            "<h3>  <center>    por libra $7.99  </center></h3>\n"+
            "<h3>  <center>    Completa  $8.99 </center><h3>\n"+
            "<h1> <center> <B>ARROZ IMPERIAL</B> </center></h1>\n" +
            "<h3>  <center>    por libra $5.00  </center></h3>\n"+
            "<h3>  <center>    Completa  $6.00 </center><h3>\n"+
            "<h1> <center> <B>FRICASE DE POLLO</B> </center></h1>\n" +
            "<h3>  <center>    Ración $3.99  </center></h3>\n"+
            "<h3>  <center>    Completa  $7.49 </center><h3>\n"+
            "<h1> <center> <B>PECHUGA DE POLLO GORDON BLEU</B> </center></h1>\n" +
            "<h3>  <center>    Ración $6.00  </center></h3>\n"+
            "<h3>  <center>    Completa  $7.49 </center><h3>\n"+
            "<h1> <center> <B>LECHON ASADO </B></center></h1>\n"+
            "<h3>  <center>    Ración $5.99  </center></h3>\n"+
            "<h3>  <center>    Completa  $7.49 </center><h3>\n"+
            "<h1> <center> <B>MASAS DE CERDO ASADAS EN CAZUELAS</B> </center></h1>\n" +
            "<h3>  <center>    Ración $6.99  </center></h3>\n"+
            "<h3>  <center>    Completa  $7.49 </center><h3>\n"+
            "<h1> <center> <B>MASAS DE CERDO FRITAS </B></center></h1>\n"+
            "<h3>  <center> por libra $6.99  </center></h3>\n"+
            "<h3>  <center>Completa  $7.99 </center><h3>\n"+
            "<h1> <center> <B>CHICHARRONES DE CERDO </B>  </center></h1>\n"+
            "<h3>  <center> por libra $6.99  </center></h3>\n"+
            "<h3>  <center>Completa  $6.99 </center><h3>\n"+
            "<h1> <center> <B>CHICHARRON DE POLLO </B>  </center></h1>\n"+
            "<h3>  <center> Ración $5.00  </center></h3>\n"+
            "<h3>  <center>Completa  $6.00 </center><h3>\n"+
            "<h1> <center> <B>POLLO ASADO </B> </center></h1>\n"+
            "<h3>  <center> Ración $2.50  </center></h3>\n"+
            "<h3>  <center>Completa  $7.00 </center><h3>\n"+
            "<h1> <center> <B>BISTEC DE POLLO </B>  </center></h1>\n"+
            "<h3>  <center> Ración $5.00  </center></h3>\n"+
            "<h3>  <center>Completa  $7.99 </center><h3>\n"+
            "<h1> <center> <B>BISTEC DE POLLO A LA MILANESA</B>   </center></h1>\n"+
            "<h3>  <center> Ración $6.00  </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "<h1> <center> <B>BISTEC DE CERDO </B> </center></h1>\n"+
            "<h3>  <center> Ración $5.00  </center></h3>\n"+
            "<h3>  <center>Completa  $7.99 </center><h3>\n"+
            "<h1> <center> <B>PALOMILLA </B>  </center></h1>\n"+
            "<h3>  <center> Ración $5.00  </center></h3>\n"+
            "<h3>  <center>Completa  $7.99 </center><h3>\n"+
            "<h1> <center> <B>CHULETA AHUMADA </B>  </center></h1>\n"+
            "<h3>  <center> Ración $5.49  </center></h3>\n"+
            "<h3>  <center>Completa  $8.49 </center><h3>\n"+
            "<h1> <center> <B>FILETE DE  PARGO FRITO </B>  </center></h1>\n"+
            "<h3>  <center> Ración $5.49  </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "\n"+
            "<h1> <center><b> FILETE DE PARGO A LA PLANCHA </b> </center></h1>\n"+
            "<h3>  <center> Ración $4.99  </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "<h1> <center><b> MILANESA DE PARGO </b> </center></h1>\n"+
            "<h3>  <center> Ración $7.00  </center></h3>\n"+
            "<h3>  <center>Completa  $10.00 </center><h3>\n"+
            "<h1> <center><b> RUEDA DE SERRUCHO  </b> </center></h1>\n"+
            "<h3>  <center> Ración $6.49  </center></h3>\n"+
            "<h3>  <center>Completa  $9.99 </center><h3>\n"+
            "<h1> <center><b> PARGO ENTERO FRITO </b> </center></h1>\n"+
            "<h3>  <center> Ración $8.00  </center></h3>\n"+
            "<h3>  <center>Completa  $10.99 </center><h3>\n"+
            "<h1> <center><b> PARGO ENTERO FRITO GRANDE </b> </center></h1>\n"+
            "<h3>  <center> Ración $12.00  </center></h3>\n"+
            "<h3>  <center>Completa  $15.00 </center><h3>\n"+
            "<h1> <center><b> DEDITOS DE MAHI-MAHI  </b> </center></h1>\n"+
            "<h3>  <center>  $10.00 c/u  </center></h3>\n"+
            "<h3>  <center>Completa  $7.49 </center><h3>\n"+
            "<h1> <center><b> CAMARONES A LA PLANCHA </b> </center></h1>\n"+
            "<h3>  <center> Ración $5.99 </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "<h1> <center><b> SALMON </b> </center></h1>\n"+
            "<h3>  <center> Ración $5.99  </center></h3>\n"+
            "<h3>  <center>Completa  $9.99 </center><h3>\n"+
            "<h1> <center><b> CAMARON FRITO </b> </center></h1>\n"+
            "<h3>  <center> Ración $5.99  </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "<h1> <center><b> CAMARONES AL AJILLO </b> </center></h1>\n"+
            "<h3>  <center> Ración $5.99  </center></h3>\n"+
            "<h3>  <center>Completa  $8.99 </center><h3>\n"+
            "<h1> <center><b> CAMARONES ENCHILADOS </b> </center></h1>\n"+
            "<h3>  <center> Ración $5.99  </center></h3>\n"+
            "<h3>  <center>Completa  $9.99 </center><h3>\n"+

            "\n"+
            "\n"+
            "</body>\n"+
            "</html>\n").replace("</center><h3>", "</center></h3>");

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        // The superclass must be created before the layout is set, and setContentView must come
        // before any findViewById call, or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platos_diarios);
        // The manager is created and initialized with this activity before any view is wired up,
        // and the shutDown calls in onBackPressed and onStop are the matching release.
        ttsManager = new TTSManager();
        ttsManager.init(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's Toolbar act as the action bar, which AppCompat accepts only when the
        // activity's theme does not already supply an action bar.
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        // PlatosDiarios.this is needed inside the listener, because a plain this there would refer
        // to the anonymous listener rather than the activity.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts ImagenesPlatosDiarios on top of this activity, which stays in
                // the back stack beneath it.
                startActivity(new Intent(PlatosDiarios.this, ImagenesPlatosDiarios.class));
            }
        });

        // The id must match a TextView in activity_platos_diarios, otherwise findViewById returns
        // null and the setText call below throws.
        TextView htmlTextView = findViewById(R.id.htmlText1);

        // Parses the menu string, with its h3 tags already closed by the replace, into styled
        // text. The third argument is null, so no TagHandler is supplied for tags that Html does
        // not handle itself.
        htmlTextView.setText(Html.fromHtml(htmlText, new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {

                // Stays null for every source other than "scr4.png", so only that exact name gets
                // a picture.
                Drawable drawable = null;

                // Html passes the src attribute of an img tag as source. The comparison is exact
                // and case-sensitive, so "SCR4.png" would not match.
                if(source.equals("scr4.png")) {

                    drawable = getResources().getDrawable(R.drawable.scr4);
                    // An ImageSpan draws the drawable inside its bounds, so without this call the
                    // image would have zero size. Here it takes the picture's own size, so a
                    // 200x100 drawable occupies 200x100.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                }

                return drawable;
            }

        }, null));
    }

    @Override
    public void onBackPressed(){

        // Releases the manager before the default back handling finishes the activity. Finishing
        // then leads to onStop, which calls shutDown a second time.
        ttsManager.shutDown();

        super.onBackPressed();

    }

    @Override
    protected void onStop(){

        // Runs whenever the activity leaves the screen, including when the floating button opens
        // ImagenesPlatosDiarios. onCreate does not run again when the user returns, so init is not
        // called again at that point.
        ttsManager.shutDown();

        super.onStop();

    }


}
