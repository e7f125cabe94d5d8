package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import c.a.a.j;
import c.a.a.m;
import c.a.a.p;
import c.a.a.s;
import c.a.a.t;
import c.a.a.u;

import cytedor.tips.gurubets.R;

/**
 * Error listener for the request created by {@link GoalsFragment#loadGoals(String)}.
 */
class GoalsErrorListener implements p.a_2 {
    /**
     * Kept so the error view and the retry can reach the fragment's views and request the same URL
     * again.
     */
    final GoalsFragment fragment;
    final String url;

    GoalsErrorListener(GoalsFragment f, String url) {
        this.fragment = f;
        this.url = url;
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void a(u error) {
        Log.d("COLA", "Error is "+error);
        // The loading bar is hidden before the error view is shown, so both never appear at the
        // same time.
        fragment.loadingBar.setVisibility(View.INVISIBLE);
        String errormsg = "Cannot connect to Internet...Please check your connection!";

        // Checked in order, with the first match winning; any type not listed gets the generic
        // message.
        if (error instanceof j) {
            errormsg = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof s) {
            errormsg = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof c.a.a.a_2) {
            errormsg = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof m) {
            errormsg = "Parsing error! Please try again after some time!!";
        } else if (error instanceof t) {
            errormsg = "Connection TimeOut! Please check your internet connection.";
        } else
            errormsg = "There was an error. Please try again Later!!!";


        fragment.progressLayout.showError(
                fragment.K().getDrawable(R.drawable.icon_error),
                "Oops!!",
                errormsg,
                "Try Again",
                new GoalsRetryListener(this)
        );
    }
}
