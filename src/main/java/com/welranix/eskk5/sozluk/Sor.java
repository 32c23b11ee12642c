/*
 * Flash-card quiz over the saved words. Each karistirOn call shows one random row's word and hides
 * its translation. cevirOn then reveals the translation and hides the reveal controls again, so
 * the two methods alternate the visible state. A banner ad loads on create, and an interstitial is
 * shown as soon as it finishes loading. The database handle lives from onCreate to onDestroy.
 */
package com.welranix.eskk5.sozluk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Sor extends AppCompatActivity {

    TextView kelime;
    TextView ceviri;
    Button cevir;
    Button karistir;

    TextView text1;
    TextView text2;

    SQLiteDatabase database2;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sor);

        //AdViw başlangıcı
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //AdViw bitişi

        //Interstitial başlangıcı
        mInterstitialAd=new InterstitialAd(this);
        // The interstitial is shown from onAdLoaded, so it appears whenever loading completes
        // rather than at a chosen moment.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed(){
                
            }
        });
        //Interstitial bitişi

        kelime=findViewById(R.id.textKelime);

        ceviri=findViewById(R.id.texttCeviri);

        cevir=findViewById(R.id.buttonCevir);

        karistir=findViewById(R.id.buttonKaristir);

        text1=findViewById(R.id.cccc);

        text2=findViewById(R.id.dddd);

        // Before the first shuffle, the reveal button and text1 are hidden, since there is no word
        // to reveal yet.
        cevir.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.INVISIBLE);
        database2 = this.openOrCreateDatabase("kaydedici", MODE_PRIVATE, null);
    }

    public void karistirOn(View view){
        // Closes the previous handle and opens the database again on every tap.
        database2.close();
        database2 = this.openOrCreateDatabase("kaydedici", MODE_PRIVATE, null);

        getIntent();
        try {
            // The subquery selects every id, so this returns one uniformly random row. With an
            // empty table, no row comes back and the views keep their previous text. A missing
            // table throws and lands in the empty catch.
            Cursor cursor = database2.rawQuery("SELECT * FROM kaydet WHERE id IN (SELECT id FROM kaydet)\n" +
                    "ORDER BY RANDOM() LIMIT 1", null);
            int k=cursor.getColumnIndex("kelime");
            int c=cursor.getColumnIndex("ceviri");

            while(cursor.moveToNext()){
                kelime.setText(cursor.getString(k));
            ceviri.setText(cursor.getString(c));
            }
            cursor.close();
        }catch (Exception e){}

        // After a shuffle, the translation is hidden and the reveal button and text1 appear. This
        // happens even when no row was found.
        cevir.setVisibility(View.VISIBLE);
        ceviri.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.VISIBLE);

    }

    public void cevirOn(View view){
        // Reverses karistirOn's visibility changes so the next tap has to be a shuffle.
        ceviri.setVisibility(View.VISIBLE);
        cevir.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // This closes the handle last opened by onCreate or karistirOn.
        database2.close();
        super.onDestroy();
    }
}
