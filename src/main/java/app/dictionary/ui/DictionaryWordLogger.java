/*
 * Reads MyApplication.wordList and walks every key of the map from WordMap.getEntries, casting
 * each value to WordEntry; a value of another type throws ClassCastException.
 */
package app.dictionary.ui;

import welrario.Medicine.dictionary.MyApplication;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import words.WordEntry;
import words.WordMap;

public final class DictionaryWordLogger {

    public static void processWords(WordMap wordMap) {
        ArrayList words = MyApplication.wordList;
        Map map = wordMap.getEntries();
        for (String word : (Set<String>) map.keySet()) {
            WordEntry entry = (WordEntry) map.get(word);
        }
    }
}
