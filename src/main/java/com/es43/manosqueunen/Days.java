/*
 * Fills the days screen by writing the seven Spanish weekday names, Monday first, into views dir1
 * to dir7 in order.
 */
package com.es43.manosqueunen;

import android.os.Bundle;
import android.widget.TextView;

import b.b.k.e;

public class Days extends e {

    public String[] days = {
        "Lunes", "Martes", "Miércoles", "Jueves",
        "Viernes", "Sábado", "Domingo"
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days);

        r().i(true);
        setTitle(getResources().getString(R.string.days));

        TextView[] dayLabels = new TextView[days.length];

        for (int i = 0; i < days.length; i++) {
            // "Lunes" at index 0 lands in dir1 and "Domingo" at index 6 in dir7, so each of these
            // ids must exist in activity_days.
            String idName = "dir" + (i + 1);
            int id = getResources().getIdentifier(idName, "id", getPackageName());
            dayLabels[i] = findViewById(id);
            dayLabels[i].setText(days[i]);
        }
    }
}
