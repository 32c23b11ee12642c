/*
 * Stores a typed word and its translation as one row in the kaydet table of the private kaydedici
 * database, which Kelimelerim and Sor also read. onCreate loads a banner ad and binds the input
 * fields. kaydet inserts the pair and then relaunches this screen so the form starts empty.
 */
package com.welranix.eskk5.sozluk;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ekle extends AppCompatActivity {

    EditText kelime;
    EditText ceviri;
    Button buton;
    SQLiteDatabase database;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ekle);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        kelime = findViewById(R.id.editKelime);

        ceviri = findViewById(R.id.editCeviri);

        buton = findViewById(R.id.kaydetbuton);
    }



    public void kaydet(View view) {


        String k = kelime.getText().toString();
        String c = ceviri.getText().toString();


        //veritabanına kaydetme
        try {
            // The database is opened and closed on each save. The table is created here on demand,
            // so the first save on a fresh install works. Because id is an INTEGER PRIMARY KEY,
            // SQLite assigns it when the insert leaves it out.
            database = this.openOrCreateDatabase("kaydedici", MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT  EXISTS kaydet (id INTEGER PRIMARY KEY, kelime VARCHAR, ceviri VARCHAR)");


            // Bound parameters store the text exactly as typed, quotes included.
            String sqlString="INSERT INTO kaydet (kelime, ceviri) VALUES (?, ?)";
            SQLiteStatement sqLiteStatement =database.compileStatement(sqlString);
            sqLiteStatement.bindString(1,k);
            sqLiteStatement.bindString(2,c);
            sqLiteStatement.execute();
            sqLiteStatement.close();
            database.close();

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Lütfen boş bırakmayınız", Toast.LENGTH_LONG).show();
        }

        //sayfayiyenileme
        Intent intent = new Intent(Ekle.this, Ekle.class);
        // This runs whether the insert succeeded or not. With CLEAR_TOP aimed at this same class,
        // the current instance gives way to a new one, which clears both fields.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }
}
