/*
 * Fills the colors screen by writing each of the twelve Spanish color names into the view whose id
 * is "dir" plus the name's one-based position.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.widget.TextView;

import b.b.k.e;

public class Colors extends e {

    public String[] colors = {
        "Amarillo", "Naranja", "Azul", "Blanco",
                "Café", "Verde", "Gris", "Morado",
                "Negro", "Rojo", "Dorado", "Rosa",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colors);

        r().i(true);
        setTitle(getResources().getString(R.string.colors));

        TextView[] colorLabels = new TextView[colors.length];

        for (int i = 0; i < colors.length; i++) {
            // Index 0 "Amarillo" goes to dir1 and index 11 "Rosa" to dir12, so the layout needs
            // all twelve ids.
            String idName = "dir" + (i + 1);
            int id =getResources().getIdentifier(idName, "id", getPackageName());
            colorLabels[i] = findViewById(id);
            colorLabels[i].setText(colors[i]);
        }

    }
}
