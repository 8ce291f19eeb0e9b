// Stand-in for the game's Unity activity (the engine is not rebuilt): a plain screen with its name.
package com.pizza.dough;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A text view stands in for Unity's player view here.
        TextView text = new TextView(this);
        text.setText("Game");
        setContentView(text);
    }
}
