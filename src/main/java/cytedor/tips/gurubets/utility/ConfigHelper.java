package cytedor.tips.gurubets.utility;

import android.content.Context;
import android.graphics.Bitmap;

import b.e.e_2;

import c.a.a.n;
import c.a.a.o;
import c.a.a.x.k;
import c.a.a.x.t;

/**
 * Process-wide holder for one request queue and an image loader whose bitmaps sit in an in-memory
 * map keyed by URL.
 */
public class ConfigHelper {

    private static Context appContext;

    private static ConfigHelper instance;

    private o requestQueue;

    private k imageLoader;

    private ConfigHelper(Context context) {

        // Must be set before getRequestQueue below, which builds the queue from it.
        appContext = context;

        requestQueue = getRequestQueue();

        imageLoader = new k(requestQueue,
                new k.e_2() {

                    private final e_2<String, Bitmap>
                            cache = new e_2<String, Bitmap>(10);

                    @Override
                    public Bitmap a(String url) {
                        return cache.c(url);
                    }

                    @Override
                    public void b(String url, Bitmap bitmap) {
                        cache.d(url, bitmap);
                    }
                });
    }

    /**
     * The first caller's context is used, and later contexts are ignored.
     */
    public static synchronized ConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigHelper(context);
        }
        return instance;
    }

    public void addToRequestQueue(n req) {
        getRequestQueue().a(req);
    }

    public k getImageLoader() {
        return imageLoader;
    }

    public o getRequestQueue() {
        // Built lazily from the application context.
        if (requestQueue == null)
            requestQueue = t.a(
                    appContext.getApplicationContext()
            );
        return requestQueue;
    }


}
