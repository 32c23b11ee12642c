/*
 * Reads every row of the kaydet table in the private kaydedici database once, while the screen is
 * being created, into two parallel lists of ids and words, and shows the words in a ListView. A
 * tap passes the id and word at the tapped position on to Kelimelerim. The list is never reloaded
 * afterwards, so rows added or deleted elsewhere only show up when this screen is created again.
 */
package com.welranix.eskk5.sozluk;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the word of every saved row. Tapping one opens Kelimelerim for that row.
 */
public class Goster extends AppCompatActivity {

    ListView liste;
    /**
     * kelimeler and idler are filled together in one loop, so the same position in both belongs to
     * the same row; the adapter shows kelimeler and the click handler looks up idler by that
     * position.
     */
    ArrayList<String> kelimeler = new ArrayList<>();
    ArrayList<Integer> idler = new ArrayList<>();

    SQLiteDatabase database2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goster);

        liste = findViewById(R.id.listView);

        database2 = this.openOrCreateDatabase("kaydedici", MODE_PRIVATE, null);

        try {
            // Before the first save the table does not exist: the list then stays empty.
            Cursor cursor = database2.rawQuery("SELECT * FROM kaydet", null);
            int i = cursor.getColumnIndex("id");
            int k = cursor.getColumnIndex("kelime");

            while (cursor.moveToNext()) {
                idler.add(cursor.getInt(i));
                kelimeler.add(cursor.getString(k));
            }
            cursor.close();
        } catch (Exception e) {}
        // The rows are already copied into the lists, so the database is not needed after this
        // point.
        database2.close();

        // With no ORDER BY in the query, the list order is the order SQLite returns the rows in.
        liste.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, kelimeler));

        // Kelimelerim reads the row's id from "isimid" and its word from "info".
        liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Goster.this, Kelimelerim.class);
                intent.putExtra("isimid", idler.get(position));
                intent.putExtra("info", kelimeler.get(position));
                startActivity(intent);
            }
        });
    }
}
