/*
 * Turns a failed goals page request into an error screen on the fragment that made it. If the
 * fragment is still attached, it hides the loading bar, picks a message from the Volley error
 * subtype and shows it through the fragment's progress layout. The fragment and URL are kept in
 * fields so that the retry listener built here can call loadGoals again with the same page.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import cytedor.tips.gurubets.R;

/**
 * Error listener for the request created by {@link GoalsFragment#loadGoals(String)}.
 */
class GoalsErrorListener implements Response.ErrorListener {
    /**
     * Read by GoalsRetryListener to reach loadGoals and progressLayout when the user retries.
     */
    final GoalsFragment fragment;
    final String url;

    GoalsErrorListener(GoalsFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onErrorResponse(VolleyError error) {
        // A fragment that is no longer added has no usable resources or views, so the handler
        // returns before touching them.
        if (!fragment.isAdded()) {
            return;
        }
        Log.d("COLA", "Error is "+error);
        fragment.loadingBar.setVisibility(View.INVISIBLE);
        // This starting value is always replaced, because the chain below ends in a plain else.
        String errormsg = "Cannot connect to Internet...Please check your connection!";

        // Checked in order: NetworkError and AuthFailureError share the connection message, and
        // any other subtype falls through to the generic message.
        if (error instanceof NetworkError) {
            errormsg = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            errormsg = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            errormsg = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            errormsg = "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            errormsg = "Connection TimeOut! Please check your internet connection.";
        } else
            errormsg = "There was an error. Please try again Later!!!";


        // The Try Again button gets a listener that holds this object, so a retry reuses the
        // stored fragment and URL.
        fragment.progressLayout.showError(
                fragment.getResources().getDrawable(R.drawable.icon_error),
                "Oops!!",
                errormsg,
                "Try Again",
                new GoalsRetryListener(this)
        );
    }
}
