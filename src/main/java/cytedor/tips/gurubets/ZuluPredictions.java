/*
 * Shows a screen with a side drawer, a toolbar with share and rate actions, and a tabbed pager of
 * six day pages: today first, then each of the five days before. DatePagerAdapter formats those
 * days once when it is built. It hands each page's dd-MM-yyyy string to newDayFragment, which
 * other screens override to supply their own day fragment. onCreate sets up the toolbar, drawer
 * toggle, drawer fragment, pager and tabs, then calls the rate prompt helper last.
 */
package cytedor.tips.gurubets;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import cytedor.tips.gurubets.fragments.DrawerFragment;
import cytedor.tips.gurubets.fragments.PredictionsFragment2;
import cytedor.tips.gurubets.utility.AppInitializer;

public class ZuluPredictions extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ViewPager viewPager;
    private DrawerLayout drawerLayout;
    private DatePagerAdapter pagerAdapter;
    private boolean initialized = false;

    /**
     * Opens this package's store page through the market URI scheme. When no installed app handles
     * that scheme, startActivity throws ActivityNotFoundException and the web address of the same
     * page is opened instead.
     */
    protected void rateApp() {
        final String appName = getApplicationContext().getPackageName();
        try {
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appName));
            // NO_HISTORY drops the store page from the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK start it in a task of its own.
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {//if GP is not installed
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
        }
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Only the home button id is handled here. Every other id goes to onOptionsItemSelected,
        // so share and rate behave as they do from the toolbar menu.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(Gravity.START);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Guru Predictions");
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.main_content);
        // The toggle draws the drawer indicator in the toolbar. Registering it as a drawer
        // listener makes the indicator follow drawer slides, and syncState matches it to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_drawer);

        // Returning true marks the tapped drawer item as selected; drawer items trigger no other
        // action here.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                return true;
            }
        });
        // The fragment is placed in the navigation view's container under a fixed tag.
        // A recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            DrawerFragment drawerFragment = DrawerFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.navigation_drawer, drawerFragment, "TAG_DRAWER_FRAGMENT").commit();
        }


        // The adapter computes its dates when it is constructed, so the six pages keep the same
        // days for the life of this activity instance, even across midnight.
        pagerAdapter = new DatePagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the views of up to four pages on each side of the current one. With six pages,
        // only the far page is dropped, and only when the first or last tab is showing.
        viewPager.setOffscreenPageLimit(4);

        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(viewPager);
        // Scrollable mode lets the six date tabs keep their natural width and scroll sideways
        // instead of shrinking to fit.
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        AppInitializer.checkAndShowRatePrompt(this);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sharing sends plain text with the store web address built from this package name. The
        // chooser lets the user pick the receiving app each time.
        if (id == R.id.share_action) {
            final String appName = getApplicationContext().getPackageName();
            String appURI = "http://play.google.com/store/apps/details?id=" + appName;
            Uri theUri = Uri.parse(appURI);

            //Implied intent parameters
            Intent implicitIntent = new Intent(Intent.ACTION_SEND);
            implicitIntent.setType("text/plain");
            implicitIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this cool app with FREE Winning Predictions: " + theUri);

            //Implicit intent with chooser
            Intent chooser = Intent.createChooser(implicitIntent, "Share via");
            startActivity(chooser);
            return true;
        }
        if (id == R.id.rate_action) {

            rateApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the fragment for one day's page; date is dd-MM-yyyy. The other prediction screens
     * override this to show their own day fragment.
     */
    protected Fragment newDayFragment(int sectionNumber, String date) {
        return PredictionsFragment2.newInstance(sectionNumber, date);
    }

    public class DatePagerAdapter extends FragmentPagerAdapter {

        @SuppressLint("SimpleDateFormat")
        DateFormat shortDateFormat = new SimpleDateFormat("dd-MM-yyyy");

        @SuppressLint("SimpleDateFormat")
        DateFormat monthDayFormat = new SimpleDateFormat("dd-MMM");

        /**
         * pageCount must equal the length of both arrays below, because getPageTitle and getItem
         * index them directly; a larger count would throw ArrayIndexOutOfBoundsException.
         */
        final int pageCount = 6;
        final Date today = new Date();

        /**
         * Index i holds the date i days before today as two-digit day, month number and four-digit
         * year; this string is what each page's fragment receives.
         */
        private String[] fullDates;
        /**
         * Tab labels for the same days in the same order, as day number and short month name in
         * the default locale.
         */
        public String[] shortTitles;

        public DatePagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

            // Each helper uses Calendar.add, which rolls across month and year ends; one day back
            // from the first of a month gives the last day of the month before.
            fullDates = new String[]{
                    shortDateFormat.format(today),
                    shortDateFormat.format(yesterday()),
                    shortDateFormat.format(twoDaysAgo()),
                    shortDateFormat.format(threeDaysAgo()),
                    shortDateFormat.format(fourDaysAgo()),
                    shortDateFormat.format(fiveDaysAgo()),
            };
            shortTitles = new String[]{
                    monthDayFormat.format(today),
                    monthDayFormat.format(yesterday()),
                    monthDayFormat.format(twoDaysAgo()),
                    monthDayFormat.format(threeDaysAgo()),
                    monthDayFormat.format(fourDaysAgo()),
                    monthDayFormat.format((fiveDaysAgo())),
            };

        }


        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return shortTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each position maps to the date at the same index, and every page gets section number
            // 0. A position outside 0 to 5 leaves the result null.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = newDayFragment(0, fullDates[0]);
                    break;

                case 1:
                    fragment = newDayFragment(0, fullDates[1]);
                    break;
                case 2:
                    fragment = newDayFragment(0, fullDates[2]);
                    break;
                case 3:
                    fragment = newDayFragment(0, fullDates[3]);
                    break;
                case 4:
                    fragment = newDayFragment(0, fullDates[4]);
                    break;
                case 5:
                    fragment = newDayFragment(0, fullDates[5]);
                    break;

            }
            return fragment;

        }

        /**
         * Each day helper starts from a fresh Calendar at the moment of the call, not from the
         * today field, and steps back a fixed number of days.
         */
        public Date twoDaysAgo() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -2);
            return calendar.getTime();
        }

        public final Date threeDaysAgo() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -3);
            return calendar.getTime();
        }

        public Date fourDaysAgo() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -4);
            return calendar.getTime();
        }

        public Date fiveDaysAgo() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -5);
            return calendar.getTime();
        }


        public Date yesterday() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            return calendar.getTime();
        }
    }



}
