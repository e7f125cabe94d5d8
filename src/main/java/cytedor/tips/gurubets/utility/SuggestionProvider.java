/*
 * Saves recent search queries for the search suggestions framework under a fixed authority,
 * storing queries only.
 */
package cytedor.tips.gurubets.utility;

import android.content.SearchRecentSuggestionsProvider;

public class SuggestionProvider extends SearchRecentSuggestionsProvider {
    public SuggestionProvider() {

        setupSuggestions("cytedor.tips.gurubets.SuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
