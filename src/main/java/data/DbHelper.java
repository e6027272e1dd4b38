package data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Holds one object and works on it by kind. Kind 12: database is the word store (an
 * SQLiteDatabase with the words and recent_words tables). As a PlayCore-style logger, database is
 * the log tag (a String).
 */
public final class DbHelper {
    public final Object database;
    public final int kind;

    public DbHelper(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    private SQLiteDatabase db() {
        return (SQLiteDatabase) database;
    }

    /** English words starting with the given text (case-insensitive), in alphabetical order. */
    public ArrayList<String> getSuggestions(String letter) {
        String escaped = letter.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        ArrayList<String> suggestions = new ArrayList<>();
        Cursor cursor = db().rawQuery("SELECT word1 FROM words WHERE word1 LIKE ? ESCAPE '\\' ORDER BY word1",
                new String[]{escaped + "%"});
        try {
            while (cursor.moveToNext()) {
                suggestions.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return suggestions;
    }

    /** Records the word with this id as just looked up. */
    public void insertRecentWord(int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("updatetime", lookupTime());
        db().insert("recent_words", null, values);
    }

    /** Marks the recent word with this id as just looked up again. */
    public void updateRecentWord(int id) {
        ContentValues values = new ContentValues();
        values.put("updatetime", lookupTime());
        db().update("recent_words", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Recent words, newest first. Their row_id is renumbered 1, 2, 3... in this order, so the
     * screens can drop the ones past a limit.
     */
    public ArrayList<WordItem> getHistory() {
        ArrayList<WordItem> items = readRecentWords(false);
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < items.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("row_id", i + 1);
                db.update("recent_words", values, "id = ?", new String[]{String.valueOf(items.get(i).id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return items;
    }

    /** The recent words that are favourites, newest first. */
    public ArrayList<WordItem> getFavorites() {
        return readRecentWords(true);
    }

    private ArrayList<WordItem> readRecentWords(boolean favouritesOnly) {
        String sql = "SELECT words.id, words.word1, words.word2, words.favouriteword"
                + " FROM recent_words JOIN words ON words.id = recent_words.id"
                + (favouritesOnly ? " WHERE words.favouriteword = ?" : "")
                + " ORDER BY recent_words.updatetime DESC";
        Cursor cursor = db().rawQuery(sql, favouritesOnly ? new String[]{"1"} : null);
        ArrayList<WordItem> items = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                items.add(new WordItem(cursor.getString(1), cursor.getInt(0), cursor.getString(2), cursor.getInt(3) == 1));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /**
     * The current time in milliseconds; if the clock has not moved past the newest stored look-up,
     * one millisecond after it, so the newest look-up always sorts first.
     */
    private long lookupTime() {
        long now = System.currentTimeMillis();
        Cursor cursor = db().rawQuery("SELECT MAX(updatetime) FROM recent_words", null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                now = Math.max(now, cursor.getLong(0) + 1);
            }
        } finally {
            cursor.close();
        }
        return now;
    }

    /** Logs at info level under "PlayCore", the message prefixed by this logger's tag. */
    public void logInfo(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatLog((String) database, fmt, args));
        }
    }

    /**
     * "tag : message", the message being fmt formatted with args (Locale.US); if fmt does not fit
     * the args, fmt followed by the args in brackets.
     */
    public static String formatLog(String tag, String fmt, Object[] args) {
        String message = fmt;
        if (args != null && args.length > 0) {
            try {
                message = String.format(Locale.US, fmt, args);
            } catch (IllegalFormatException e) {
                message = fmt + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return tag + " : " + message;
    }
}
