// Stand-in for the remote config's background task that sets the config settings.
package background;

import androidx.emoji2.text.w_2;

import config.AppConfig;

import java.util.concurrent.Callable;

/** Sets the given settings on the config when run. The app only uses kind 2 (set settings). */
public final class ConfigTask implements Callable<Void> {
    public final AppConfig config;
    public final int kind;
    public final w_2 settings;

    public ConfigTask(AppConfig config, int kind, w_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
