/*
 * Process-wide holder for one Volley request queue and an image loader built on it, created lazily
 * by getInstance and shared by every caller. The image loader keeps up to ten bitmaps in an
 * in-memory LRU cache keyed by URL, so a repeated request for a cached URL is answered from
 * memory. errorMessage turns a failed Volley request into the user-facing text a screen shows.
 */
package cytedor.tips.gurubets.utility;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class ConfigHelper {

    /**
     * Static so getRequestQueue can build the queue. It is set by the single constructor call and
     * not changed afterwards.
     */
    private static Context appContext;

    private static ConfigHelper instance;

    private RequestQueue requestQueue;

    private ImageLoader imageLoader;

    private ConfigHelper(Context context) {

        appContext = context;

        // requestQueue is still null here, so this call creates it from the application context
        // before the image loader needs it.
        requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue,
                new ImageLoader.ImageCache() {

                    private final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(10);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Synchronized so two threads cannot both see null and build two queues. Later calls ignore
     * their context argument and return the first instance.
     */
    public static synchronized ConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigHelper(context);
        }
        return instance;
    }

    public void addToRequestQueue(Request req) {
        // Volley runs the request on its own threads and delivers the result through the request's
        // listeners.
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Builds the queue from the application context rather than the caller's.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(
                    appContext.getApplicationContext()
            );
        return requestQueue;
    }

    /**
     * The message a screen shows for a failed request, worded as the fragments word it.
     */
    public static String errorMessage(VolleyError error) {
        // In Volley a NoConnectionError is a NetworkError, so it also gets this message.
        if (error instanceof NetworkError) {
            return "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            return "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            // AuthFailureError gets the same no-connection text as NetworkError.
            return "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            return "Parsing error! Please try again after some time!!";
        } else if (error instanceof TimeoutError) {
            return "Connection TimeOut! Please check your internet connection.";
        }
        // Any other VolleyError, and also null since instanceof is false for null, falls through
        // to this generic text.
        return "There was an error. Please try again Later!!!";
    }
}
