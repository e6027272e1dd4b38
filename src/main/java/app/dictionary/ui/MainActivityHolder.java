/*
 * Wraps a MainActivity reference as a Callback and declares no methods of its own.
 */
package app.dictionary.ui;

import welrario.Medicine.dictionary.MainActivity;
import callbacks.Callback;

public final class MainActivityHolder implements Callback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
