/*
 * Checks that SuggestionProvider answers at its authority with the queries saved through
 * SearchRecentSuggestions, filtered by the typed text.
 */
package cytedor.tips.gurubets;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cytedor.tips.gurubets.utility.SuggestionProvider;

@RunWith(RobolectricTestRunner.class)
public class SuggestionProviderTest {

    static final String AUTHORITY = "cytedor.tips.gurubets.SuggestionProvider";

    /** What the search box is offered for the typed text. */
    static List<String> suggestions(String typed) {
        // The URI is the authority plus SearchManager's suggestion query path, the form the search
        // box itself uses.
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        List<String> found = new ArrayList<>();
        // The typed text goes in as the first selection argument; try-with-resources closes the
        // cursor.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, new String[]{typed}, null)) {
            while (cursor.moveToNext()) {
                // Each suggestion is read from the SUGGEST_COLUMN_QUERY column.
                found.add(cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY)));
            }
        }
        return found;
    }

    @Test
    public void providerAtItsAuthorityReturnsTheSavedQueries() {
        SearchRecentSuggestions saved = new SearchRecentSuggestions(RuntimeEnvironment.getApplication(), AUTHORITY, SuggestionProvider.DATABASE_MODE_QUERIES);
        saved.saveRecentQuery("Arsenal", null);
        saved.saveRecentQuery("Barcelona", null);
        // saveRecentQuery writes on a background thread, so the test waits until empty text
        // returns both saved queries.
        TestSite.await(() -> suggestions("").size() == 2);
        // Lowercase "ars" matches "Arsenal" and not "Barcelona", so the filter ignores letter
        // case.
        assertEquals(List.of("Arsenal"), suggestions("ars"));
    }
}
