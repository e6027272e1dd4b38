package data;

/**
 * One row of the words table: the English word, its id, its Hindi meaning and whether it is a
 * favourite.
 */
public final class WordItem {
    public final String englishWord;
    public final int id;
    public final String hindiWord;
    public final boolean isFavourite;

    public WordItem(String englishWord, int id, String hindiWord, boolean isFavourite) {
        this.englishWord = englishWord;
        this.id = id;
        this.hindiWord = hindiWord;
        this.isFavourite = isFavourite;
    }
}
