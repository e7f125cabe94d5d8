package cytedor.tips.gurubets.fragments;

import android.view.View;

/**
 * Runs the goals request again with the URL from the failed attempt.
 */
class GoalsRetryListener implements View.OnClickListener {
    final GoalsErrorListener errorListener;

    GoalsRetryListener(GoalsErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(View v) {
        errorListener.fragment.loadGoals(errorListener.url);
        // progressLayout.showContent() is called after the new request is queued, on the same fragment.
        errorListener.fragment.progressLayout.showContent();
    }
}
