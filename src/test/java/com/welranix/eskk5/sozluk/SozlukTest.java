/*
 * Drives the app through Robolectric the way a user would: each test builds MainActivity, clicks a
 * menu button, takes the intent that the click started and builds the named screen from it,
 * checking the class on the way. Words are saved only through the Ekle form, and the outcome is
 * checked by reading the kaydet table directly through satirlar. The tests expect a fresh, empty
 * database each time, so the ids of the saved rows start at 1.
 */
package com.welranix.eskk5.sozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Each job, from the start menu on, the way the app's own screens hand on to each other. */
@RunWith(RobolectricTestRunner.class)
public class SozlukTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist; each call gives a new menu.
     */
    private static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and starts the screen that the click asked for. */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return start(from, screen);
    }

    /**
     * Takes the next intent that from started and fails unless it names screen. It builds screen
     * from that same intent, so the new screen sees the extras and flags set by the caller. With
     * no pending intent, getNextStartedActivity gives null and the test fails on getComponent.
     */
    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Starts from a new menu on each call. The returned Ekle still has its restart intent pending,
     * which ekleSavesTheRowAndRestartsItself reads with start.
     */
    private static Ekle kaydet(String kelime, String ceviri) {
        Ekle ekle = open(menu(), R.id.eklebutonu, Ekle.class);
        ((EditText) ekle.findViewById(R.id.editKelime)).setText(kelime);
        ((EditText) ekle.findViewById(R.id.editCeviri)).setText(ceviri);
        ekle.findViewById(R.id.kaydetbuton).performClick();
        return ekle;
    }

    /**
     * Turns each row into a "kelime=ceviri" string in id order, so assertions compare both the
     * exact content and the order.
     */
    private static List<String> satirlar(Context context) {
        List<String> satirlar = new ArrayList<>();
        Cursor cursor = context.openOrCreateDatabase("kaydedici", Context.MODE_PRIVATE, null)
                .rawQuery("SELECT kelime, ceviri FROM kaydet ORDER BY id", null);
        while (cursor.moveToNext()) {
            satirlar.add(cursor.getString(0) + "=" + cursor.getString(1));
        }
        cursor.close();
        return satirlar;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView liste(Goster goster) {
        return goster.findViewById(R.id.listView);
    }

    @Test
    public void menuOpensEachScreen() {
        open(menu(), R.id.eklebutonu, Ekle.class);
        open(menu(), R.id.gosterbutonu, Goster.class);
        open(menu(), R.id.sorbutonu, Sor.class);
    }

    @Test
    public void ekleSavesTheRowAndRestartsItself() {
        Ekle ekle = kaydet("elma", "apple");

        assertEquals(List.of("elma=apple"), satirlar(ekle));
        // The bitwise AND checks only that FLAG_ACTIVITY_CLEAR_TOP is set and ignores any other
        // flags.
        assertTrue((start(ekle, Ekle.class).getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void gosterListsSavedWordsAndOpensTheTappedOne() {
        // Counted before any save, so Goster must cope with having no rows at all.
        assertEquals(0, liste(open(menu(), R.id.gosterbutonu, Goster.class)).getCount());
        kaydet("elma", "apple");
        kaydet("kitap", "book");

        Goster goster = open(menu(), R.id.gosterbutonu, Goster.class);
        ListView liste = liste(goster);
        assertEquals(2, liste.getCount());
        assertEquals("elma", liste.getItemAtPosition(0));
        assertEquals("kitap", liste.getItemAtPosition(1));

        // Position 1 is the second saved row, kitap, whose id is 2 because ids start at 1 in a
        // fresh database.
        shadowOf(liste).performItemClick(1);
        Intent intent = start(goster, Kelimelerim.class).getIntent();
        assertEquals(2, intent.getIntExtra("isimid", 0));
        assertEquals("kitap", intent.getStringExtra("info"));
    }

    @Test
    public void kelimelerimShowsTheRowAndDeletesItOnlyWhenConfirmed() {
        kaydet("elma", "apple");
        kaydet("kitap", "book");
        Goster goster = open(menu(), R.id.gosterbutonu, Goster.class);
        shadowOf(liste(goster)).performItemClick(1);
        Kelimelerim kelimelerim = start(goster, Kelimelerim.class);
        assertEquals("kitap", text(kelimelerim, R.id.text1));
        assertEquals("book", text(kelimelerim, R.id.text2));

        kelimelerim.findViewById(R.id.silbuton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work that the dialog button posted, so the check that
        // follows sees the database after the click has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must leave both rows in place.
        assertEquals(List.of("elma=apple", "kitap=book"), satirlar(kelimelerim));

        kelimelerim.findViewById(R.id.silbuton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("elma=apple"), satirlar(kelimelerim));
        // After the delete, Kelimelerim hands on to a new Goster, which loads again and shows only
        // elma.
        ListView kalan = liste(start(kelimelerim, Goster.class));
        assertEquals(1, kalan.getCount());
        assertEquals("elma", kalan.getItemAtPosition(0));
    }

    @Test
    public void sorDrawsASavedWordAndRevealsItsTranslation() {
        kaydet("elma", "apple");
        kaydet("kitap", "book");
        Sor sor = open(menu(), R.id.sorbutonu, Sor.class);
        View cevir = sor.findViewById(R.id.buttonCevir);
        View ceviri = sor.findViewById(R.id.texttCeviri);
        // Before any word is drawn, the Cevir button is hidden.
        assertEquals(View.INVISIBLE, cevir.getVisibility());

        sor.findViewById(R.id.buttonKaristir).performClick();
        // Joined in the same form as the rows from satirlar, so contains confirms that the word
        // and translation came from one saved row and not from two different rows; the joined text
        // doubles as the failure message.
        String satir = text(sor, R.id.textKelime) + "=" + text(sor, R.id.texttCeviri);
        assertTrue(satir, satirlar(sor).contains(satir));
        assertEquals(View.INVISIBLE, ceviri.getVisibility());
        assertEquals(View.VISIBLE, cevir.getVisibility());

        // Cevir swaps the two views: the translation appears and the button hides.
        cevir.performClick();
        assertEquals(View.VISIBLE, ceviri.getVisibility());
        assertEquals(View.INVISIBLE, cevir.getVisibility());
    }
}
