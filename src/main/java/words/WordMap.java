package words;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Words by their text, in the order they were added.
 */
public final class WordMap {
    public final Map<String, WordEntry> entries = new LinkedHashMap<>();

    public Map<String, WordEntry> getEntries() {
        return entries;
    }
}
