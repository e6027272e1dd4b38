/*
 * Hosts SettingsFragment as the whole content of the window.
 */
package welrario.Medicine.dictionary;

import android.app.Activity;
import android.os.Bundle;

import app.dictionary.ui.SettingsFragment;

/**
 * Shows the settings (the font size).
 */
public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
