package com.zalrara.jyb.widget.citypicker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The city database of the city picker. Its rows come from assets/city.csv, one city a line as
 * "name,pinyin,adcode" (prefecture-level cities with their GB/T 2260 adcodes).
 */
public class DBManager {

    private static final String ASSET_NAME = "city.csv";
    private static final String DB_NAME = "city.db";
    private static final String COLUMNS = "name, pinyin, adcode";

    private final Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    /**
     * Copies the shipped city list into the database once; later calls find it there.
     */
    public void copyDBFile() {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        // Built under a temporary name, so an interrupted copy is started again next time.
        File tmpFile = new File(dbFile.getPath() + ".tmp");
        tmpFile.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmpFile, null);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(ASSET_NAME), StandardCharsets.UTF_8))) {
            db.execSQL("CREATE TABLE city (name TEXT, pinyin TEXT, adcode TEXT)");
            db.beginTransaction();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split(",");
                if (fields.length == 3) {
                    ContentValues values = new ContentValues();
                    values.put("name", fields[0]);
                    values.put("pinyin", fields[1]);
                    values.put("adcode", fields[2]);
                    db.insert("city", null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
        tmpFile.renameTo(dbFile);
    }

    /** Every city, ordered by pinyin. */
    public List<City> getAllCities() {
        return query("SELECT " + COLUMNS + " FROM city ORDER BY pinyin", null);
    }

    /** Cities whose name or pinyin contains the keyword, ordered by pinyin. */
    public List<City> searchCity(String keyword) {
        String like = "%" + keyword + "%";
        return query("SELECT " + COLUMNS + " FROM city WHERE name LIKE ? OR pinyin LIKE ? ORDER BY pinyin",
                new String[]{like, like});
    }

    private List<City> query(String sql, String[] args) {
        List<City> cities = new ArrayList<>();
        File dbFile = context.getDatabasePath(DB_NAME);
        if (!dbFile.exists()) {
            return cities;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                cities.add(new City(cursor.getString(0), cursor.getString(2), cursor.getString(1)));
            }
        } finally {
            db.close();
        }
        return cities;
    }
}
