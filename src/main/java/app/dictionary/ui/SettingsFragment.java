/*
 * Preference screen fragment that loads its preferences from the settings XML resource after the
 * superclass onCreate has run.
 */
package app.dictionary.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import welrario.Medicine.dictionary.R;

public final class SettingsFragment extends PreferenceFragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.settings);
    }
}
