package app.poem;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AdRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PoemDatabase extends SQLiteOpenHelper {
    public static String databasePath = "";
    public final Context context;
    public File databaseFile;
    public SQLiteDatabase database;

    public PoemDatabase(Context context) {
        super(context, "poem", null, 1);
        // Static and rebuilt by every constructor, so all instances share the path taken from the
        // last context's database folder.
        databasePath = AdRegistrar.startBuilder(context.getDatabasePath("poem").getParent()).append("/").toString();
        this.context = context;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        // Target file name "poem" matches the name given to super, so the helper opens the copied
        // file.
        // Both streams are closed on every path, a failed open or copy included.
        try (FileOutputStream myOutput = new FileOutputStream(databasePath + "poem");
             InputStream myInput = context.getAssets().open("poem.db")) {
            byte[] buffer = new byte[1024];
            int length;
            // Stops at end of stream (-1) and also on a zero-length read.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Replaces the installed database with the copy bundled in the assets.
    public void replaceDatabase() throws IOException {
        this.databaseFile = new File(databasePath + "poem");
        if (this.databaseFile.exists()) {
            this.databaseFile.delete();
        } else {
            this.databaseFile.delete();
        }
        // Opening and closing first lets the helper create the databases directory, so the stream
        // can create the file the asset is copied over.
        if (!this.databaseFile.exists()) {
            getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
            } catch (Exception e) {
                // Any copy failure becomes an Error, which catch (Exception) blocks do not catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    public String getRandomMessage(char c, String category) {
        this.database = getReadableDatabase();
        // Values are bound as parameters. An empty string is returned when no row matches.
        Cursor cursor = this.database.rawQuery("select message from messages where category=? and alphabet=? ORDER BY RANDOM() LIMIT 1",
                new String[]{String.valueOf(category), String.valueOf(c)});
        String string = cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        return string;
    }

    public String getRandomLine(String category) {
        this.database = getReadableDatabase();
        Cursor rawQuery = this.database.rawQuery("select line from lines where category=? ORDER BY RANDOM() LIMIT 1",
                new String[]{String.valueOf(category)});
        String string = rawQuery.moveToFirst() ? rawQuery.getString(0) : "";
        rawQuery.close();
        return string;
    }
}
