/*
 * Builds the about screen in onCreate: the layout, then the title from resources, then the version
 * label, which is filled by formatting the package's own version name into the version string.
 */
package com.es43.manosqueunen;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import b.b.k.e;

/**
 * Shows the app's name and the version read from the package.
 */
public class About extends e {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        r().i(true);
        setTitle(getResources().getString(R.string.about));

        TextView version = findViewById(R.id.version);
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version.setText(getResources().getString(R.string.version, versionName));
        } catch (PackageManager.NameNotFoundException exception) {
            // Looking up the running app's own package should not fail; the checked exception is
            // rethrown unchecked, so onCreate keeps its signature.
            throw new IllegalStateException(exception);
        }
    }
}
