/*
 * Creates and opens the word database through SQLiteOpenHelper. The first getWritableDatabase
 * call, made through open(), finds no schema version, so onCreate runs and executes the asset
 * script one statement at a time. The version is fixed at 1 and onUpgrade does nothing.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The word database. On first open it is built from the asset words.sql, whose statements each
 * end with ';' at the end of a line.
 */
public final class WordDatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "medicine_dictionary.db";
    public static final String ASSET = "words.sql";

    public final Context context;

    public WordDatabaseHelper(Context context) {
        // With a fixed version of 1, SQLiteOpenHelper calls onCreate only when the file has no
        // version yet, so the script is not rerun on later opens.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    public SQLiteDatabase open() {
        // Opening for writing is what triggers onCreate on first use, so a failure to read the
        // asset surfaces here as the IllegalStateException from onCreate.
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                // Blank lines and lines starting with -- are dropped whole. A comment that follows
                // code on the same line is kept.
                if (trimmed.isEmpty() || trimmed.startsWith("--")) {
                    continue;
                }
                // The untrimmed line is appended with a newline, so a statement spread over
                // several lines keeps its line breaks.
                statement.append(line).append('\n');
                // A statement ends only where a trimmed line ends with ';'. For example, the lines
                // 'INSERT INTO words' and 'VALUES (1);' run as one execSQL, and a ';' in the
                // middle of a line does not split anything.
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString().trim());
                    statement.setLength(0);
                }
            }
            // Text left after the last ';' still runs as a final statement instead of being lost.
            if (statement.toString().trim().length() > 0) {
                db.execSQL(statement.toString().trim());
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked because onCreate cannot declare it, which
            // aborts the open.
            throw new IllegalStateException("Cannot read the asset " + ASSET, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
