/*
 * Owns one text-to-speech engine: init creates it with no init listener, and shutDown stops and
 * releases it, then clears the field so any later call skips it.
 */
package restaurantes.sorianobroapp;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/**
 * Holds the platform text-to-speech engine of the menu screen.
 */
public class TTSManager {

    private TextToSpeech mTts = null;

    public void init(Context context) {
        mTts = new TextToSpeech(context, null);
    }

    public void shutDown() {
        // Back press is followed by onStop, so a second call finds no engine and does nothing.
        if (mTts != null) {
            mTts.stop();
            mTts.shutdown();
            mTts = null;
        }
    }
}
