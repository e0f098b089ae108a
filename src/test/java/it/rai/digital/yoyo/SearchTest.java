/*
 * Exercises the search screen opened from Home. A query filters the character results, and a query
 * with no match shows an empty view that echoes the query. Picking the single remaining result
 * starts the phone programme screen with that programme's path in its extras.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity;
import it.rai.digital.yoyo.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 8: Home's search filters the characters by name; a result opens its programme. */
@RunWith(AppTestRunner.class)
public class SearchTest {
    @Test
    public void searchFiltersCharactersAndOpensTheProgramme() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imgSearch).performClick();
        SearchActivity search = TestApp.open(SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recyclerViewSearchResults);
        // The results list must be visible before any query is typed, so each query runs against a
        // loaded screen.
        TestApp.waitFor(() -> results.getVisibility() == View.VISIBLE);
        SearchView field = search.findViewById(R.id.searchViewTextSearch);

        // setQuery with submit false only changes the text, so the list has to filter as the text
        // changes. "to" matches inside names as well as at their end, giving three results.
        field.setQuery("to", false);
        TestApp.waitFor(() -> results.getChildCount() > 0);
        assertEquals(Arrays.asList("Fischietto", "Tito", "Vento Birichino"), Browse.texts(results, R.id.searchTitle));

        field.setQuery("zorro", false);
        TextView nothing = search.findViewById(R.id.emptyViewSearchActivityTextSearched);
        TestApp.waitFor(() -> nothing.getVisibility() == View.VISIBLE && results.getChildCount() == 0);
        assertEquals("zorro", nothing.getText().toString());

        field.setQuery("tito", false);
        TestApp.waitFor(() -> results.getChildCount() == 1);
        results.getChildAt(0).findViewById(R.id.itemSearchRoot).performClick();
        Intent details = TestApp.nextStarted(ProgramDetailsSpActivity.class);
        assertEquals("https://www.kidstv.example/programmi/treninotito.json",
                details.getStringExtra("key_character_details_program_path_id"));
    }
}
