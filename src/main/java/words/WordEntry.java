package words;

/**
 * A word and its meaning.
 */
public final class WordEntry {
    public final String word;
    public final String meaning;

    public WordEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }
}
