/*
 * Runs the app's single screen: a navigation drawer of menu rows and one container that shows the
 * calculator fragment matching an operation label. onClick passes a label to setFragment.
 * setFragment finds the fragment by comparing that label with string resources, replaces the
 * container, sets the title, and pushes the label onto the shared BackManagement.fragments list
 * unless it is already on top. onBackPressed pops the top label and hands the one beneath it back
 * to setFragment. onCreate must build the session manager before the language check, and bind
 * views before listeners and the first fragment.
 */
package com.brarilor.hitechcalculator.Activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brarilor.hitechcalculator.Fragment.BasicCalculationFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateAreaOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateAreaSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.CalculatePeremeterOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.CalculatePeremeterSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateVolumeOptionFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateVolumeSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.CheckNumberSystem;
import com.brarilor.hitechcalculator.Fragment.CheckNumberSystemOperation;
import com.brarilor.hitechcalculator.Fragment.EvenNumberBetweenABFragment;
import com.brarilor.hitechcalculator.Fragment.EvenNumberFragment;
import com.brarilor.hitechcalculator.Fragment.FactorFragment;
import com.brarilor.hitechcalculator.Fragment.FactorMultipleOptionFragment;
import com.brarilor.hitechcalculator.Fragment.HCFFragment;
import com.brarilor.hitechcalculator.Fragment.LCMFragment;
import com.brarilor.hitechcalculator.Fragment.LinearEquationOneVarSolveFragment;
import com.brarilor.hitechcalculator.Fragment.LinearEquationOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.LinearEquationTwoVarSolveFragment;
import com.brarilor.hitechcalculator.Fragment.MultiplesFragment;
import com.brarilor.hitechcalculator.Fragment.NRoot;
import com.brarilor.hitechcalculator.Fragment.NaturalNumberBetweenABFragment;
import com.brarilor.hitechcalculator.Fragment.NaturalNumberFragment;
import com.brarilor.hitechcalculator.Fragment.OddNumberBetweenABFragment;
import com.brarilor.hitechcalculator.Fragment.OddNumberFragment;
import com.brarilor.hitechcalculator.Fragment.PercentageOptionFragment;
import com.brarilor.hitechcalculator.Fragment.PercentageSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.PowerFragment;
import com.brarilor.hitechcalculator.Fragment.PrimeNumberBetweenABFragment;
import com.brarilor.hitechcalculator.Fragment.PrimeNumberFragment;
import com.brarilor.hitechcalculator.Fragment.ProductBasedOnNumberSystemFragment;
import com.brarilor.hitechcalculator.Fragment.ProductEvenNumberABFragment;
import com.brarilor.hitechcalculator.Fragment.ProductEvenNumberFragment;
import com.brarilor.hitechcalculator.Fragment.ProductNaturalNumberABFragment;
import com.brarilor.hitechcalculator.Fragment.ProductNaturalNumberFragment;
import com.brarilor.hitechcalculator.Fragment.ProductOddNumberABFragment;
import com.brarilor.hitechcalculator.Fragment.ProductOddNumberFragment;
import com.brarilor.hitechcalculator.Fragment.ProductPrimeNumberABFragment;
import com.brarilor.hitechcalculator.Fragment.ProductPrimeNumberFragment;
import com.brarilor.hitechcalculator.Fragment.QuadraticEquationByFactorisation;
import com.brarilor.hitechcalculator.Fragment.QuadraticEquationByFormula;
import com.brarilor.hitechcalculator.Fragment.QuadraticEquationOptionFragment;
import com.brarilor.hitechcalculator.Fragment.SumBasedOnNumberSystemFragment;
import com.brarilor.hitechcalculator.Fragment.TablesFragment;
import com.brarilor.hitechcalculator.Fragment.UnitConverterFragment;
import com.brarilor.hitechcalculator.Fragment.UnitConverterOperationFragment;
import com.brarilor.hitechcalculator.Handler.BackManagement;
import com.brarilor.hitechcalculator.Handler.NetConnectionDetector;
import com.brarilor.hitechcalculator.Handler.SessionManager;
import com.brarilor.hitechcalculator.Popup.ExitPopup;
import com.brarilor.hitechcalculator.Popup.MorePopup;
import com.brarilor.hitechcalculator.PopupAnimation.PopField;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements View.OnClickListener itself, so every drawer row and header control goes through the
 * one onClick switch below. Registration happens in setListeners, so a view that InitViews binds
 * but setListeners does not register never reaches that switch.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tracks whether the mensuration submenu is expanded. It starts false, so the first tap on the
     * mensuration row slides the submenu down and shows it, and the next tap slides it up and
     * hides it.
     */
    private boolean IsMensurationSubmenuOpen = false;
    /**
     * Same toggle state for the equation submenu. It is kept separately, so opening or closing one
     * submenu never changes the other.
     */
    private boolean IsEquationSubmenuOpen = false;
    /**
     * Drawer that the menu and More controls open and close. setFragment also closes it after
     * every call that completes without an exception.
     */
    private DrawerLayout drawer;
    private FrameLayout container;
    /**
     * Drawer menu rows bound in InitViews. Most pass one top-level label to setFragment.
     * llMensuration and llEquation navigate nowhere themselves; they only expand or collapse
     * llMensurationSubMenu and llEquationSubMenu.
     */
    private LinearLayout llMenu, llBasicCalculation, llSumBasedOnNumber, llCheckNumberSystem, llGetTables, llFindFactor, llFindPercentage, llArea, llVolume, llPerimeter, llUnitConverter
            , llProductBasedOnNumber, llMensuration, llMensurationSubMenu, llEquation, llEquationSubMenu, llLinearEquation, llQuadraticEquation, llSetting;
    private PopField mPopField;
    /**
     * Header title. setFragment writes the label of the screen it shows, so the title normally
     * matches the back-list entry. The exception is simple percentage: the list keeps the fixed
     * key, while the title gets the localized string.
     */
    private TextView tvTitle;
    private ArrayList<String> Categories;
    private TextView tvMore;
    private TextView tvShare;
    /**
     * Language code of the resources' locale at the moment createInstance ran. onResume compares
     * the saved language with it to decide whether the language changed while another screen, such
     * as settings, was in front.
     */
    private String currentLanguage;
    /**
     * Ad banner view. The listener attached in InitViews switches its visibility to match whether
     * an ad was received.
     */
    private Banner bannerAdd;

    /**
     * Startup order matters. createInstance must run before CheckLanguage, because CheckLanguage
     * reads Vars.sessionManager. InitViews must run before setListeners and SetBackManagement,
     * which use the views it binds and, in the last case, also need tvTitle and drawer to show the
     * first screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Locks the activity to portrait, so turning the device does not trigger a configuration
        // change. The back list lives outside the instance, and every recreate appends another
        // basic calculation entry through SetBackManagement.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        createInstance();
        // If the saved language differs from the resources' locale, CheckLanguage calls
        // recreate(). That call returns normally, so the rest of onCreate still runs on this
        // instance: views are bound, listeners set, and the first fragment committed before the
        // instance is replaced.
        CheckLanguage();
        InitViews();
        setListeners();
        // Runs last because it shows the first fragment, which needs tvTitle and drawer already
        // bound. It also relies on the back list being seeded before setFragment reads its top
        // entry.
        SetBackManagement();
    }

    /**
     * Binds every view field by id; none of the results is null-checked. If a layout lacks one of
     * these ids, that field stays null. The later setOnClickListener call in setListeners would
     * then throw, while a setText inside setFragment would only be caught and logged.
     */
    public void InitViews() {
        llMenu = (LinearLayout) findViewById(R.id.llMenu);
        llBasicCalculation = findViewById(R.id.llBasicCalculation);
        llSumBasedOnNumber = findViewById(R.id.llSumBasedOnNumber);
        llCheckNumberSystem = findViewById(R.id.llCheckNumberSystem);
        llGetTables = findViewById(R.id.llGetTables);
        llFindFactor = findViewById(R.id.llFindFactor);
        llFindPercentage = findViewById(R.id.llFindPercentage);
        llArea = findViewById(R.id.llArea);
        llVolume = findViewById(R.id.llVolume);
        llPerimeter = findViewById(R.id.llPerimeter);
        llProductBasedOnNumber = findViewById(R.id.llProductBasedOnNumber);
        llUnitConverter = findViewById(R.id.llUnitConverter);

        tvShare = findViewById(R.id.tvShare);
        tvMore = findViewById(R.id.tvMore);
        llMensuration = findViewById(R.id.llMensuration);
        llMensurationSubMenu = findViewById(R.id.llMensurationSubMenu);
        llEquation = findViewById(R.id.llEquation);
        llEquationSubMenu = findViewById(R.id.llEquationSubMenu);
        llLinearEquation = findViewById(R.id.llLinearEquation);
        llQuadraticEquation = findViewById(R.id.llQuadraticEquation);
        llSetting = findViewById(R.id.llSetting);

        // Drawer whose start edge is what openDrawer and closeDrawer target with Gravity.START,
        // both in onClick and at the end of setFragment.
        drawer = findViewById(R.id.drawer_layout);
        container = findViewById(R.id.container);
        tvTitle = findViewById(R.id.tvTitle);
        bannerAdd = findViewById(R.id.startAppBanner);

        // Keeps the banner's space in step with ad delivery. The banner becomes visible once an ad
        // is received and collapses when loading fails, so a failed load leaves no empty strip at
        // the bottom. Impressions and clicks need no handling here, so those callbacks are left
        // empty.
        bannerAdd.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                bannerAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // GONE rather than INVISIBLE, so the layout reclaims the banner's height instead
                // of reserving blank space for it.
                bannerAdd.setVisibility(View.GONE);
            }

            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Seeds the back list with the basic calculation label, then shows that screen. The seed must
     * come first: setFragment reads the list's top with get(size - 1), which throws on an empty
     * list. That exception would be caught and logged, and no fragment would be shown.
     */
    private void SetBackManagement() {
        // Appended rather than assigned. The list is a static field shared by every instance of
        // this activity, so entries left by an earlier instance stay beneath this new one.
        BackManagement.fragments.add(getString(R.string.basic_calculation));
        // With the label already on top, this call pushes no second copy. Example: on first launch
        // the list becomes [basic]. After a recreate with [basic, area], it becomes [basic, area,
        // basic], and the next back press finds basic on top and opens the exit popup.
        setFragment(getString(R.string.basic_calculation));
    }

    /**
     * Central router. Operation is compared in order with each known label, and the first match
     * wins. Each branch pushes its label unless the top already equals it ignoring case, sets the
     * title, builds a fresh fragment, and replaces whatever is in the container. A label that
     * matches no branch changes no screen but still closes the drawer.
     */
    private void setFragment(String Operation) {
        // Any exception jumps to the catch, which logs it. This includes a null Operation failing
        // the first comparison, or an empty list failing the top lookup. The drawer close at the
        // end is then skipped, so the drawer stays open or closed as it was.
        try {
            // Labels are read from string resources at call time, so callers must pass the text
            // for the current locale. A label captured before a language switch may no longer
            // equal any resource string afterwards, and then it matches no branch.
            if (Operation.equalsIgnoreCase(getString(R.string.basic_calculation))) {
                tvTitle.setText("" + getString(R.string.basic_calculation));
                // The push rule keeps consecutive duplicates out: a label is added only when it
                // differs from the current top, ignoring case. Example: with [basic, area],
                // tapping Area again leaves the list unchanged, and the area options screen is
                // simply rebuilt.
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.basic_calculation))) {
                    BackManagement.fragments.add(getString(R.string.basic_calculation));
                }
                // A new fragment object is built on every call, including calls from
                // onBackPressed. This code keeps no reference to the fragment it replaces or to
                // any of its state.
                BasicCalculationFragment calculationFragment = new BasicCalculationFragment();
                // Uses the framework android.app fragment manager, not the AndroidX one. Every
                // fragment class shown by this method must therefore be an android.app.Fragment
                // for replace to accept it.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // replace removes whatever fragment is in the container and adds the new one.
                // Every screen uses the same empty tag, so tags cannot tell the screens apart; the
                // container id is the only handle.
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                // commit schedules the transaction to run on the main thread afterwards, not
                // immediately. The transaction is never added to the fragment back stack, so back
                // navigation depends entirely on BackManagement.fragments and onBackPressed.
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_based_on_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_based_on_number))) {
                    BackManagement.fragments.add(getString(R.string.sum_based_on_number));
                }
                tvTitle.setText("" + getString(R.string.sum_based_on_number));
                SumBasedOnNumberSystemFragment calculationFragment = new SumBasedOnNumberSystemFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.find_factor))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.find_factor))) {
                    BackManagement.fragments.add(getString(R.string.find_factor));
                }
                tvTitle.setText("" + getString(R.string.find_factor));
                FactorMultipleOptionFragment calculationFragment = new FactorMultipleOptionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.quadratic_equation))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.quadratic_equation))) {
                    BackManagement.fragments.add(getString(R.string.quadratic_equation));
                }
                tvTitle.setText("" + getString(R.string.quadratic_equation));
                QuadraticEquationOptionFragment calculationFragment = new QuadraticEquationOptionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.check_number_system))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.check_number_system))) {
                    BackManagement.fragments.add(getString(R.string.check_number_system));
                }
                tvTitle.setText("" + getString(R.string.check_number_system));
                CheckNumberSystem calculationFragment = new CheckNumberSystem();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.get_tables))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.get_tables))) {
                    BackManagement.fragments.add(getString(R.string.get_tables));
                }
                tvTitle.setText("" + getString(R.string.get_tables));
                TablesFragment calculationFragment = new TablesFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_first_n_natural_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_first_n_natural_numbers))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_first_n_natural_numbers));
                }
                tvTitle.setText(getString(R.string.sum_of_first_n_natural_numbers));
                NaturalNumberFragment calculationFragment = new NaturalNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_first_n_odd_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_first_n_odd_numbers))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_first_n_odd_numbers));
                }
                tvTitle.setText(getString(R.string.sum_of_first_n_odd_numbers));
                OddNumberFragment calculationFragment = new OddNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_first_n_even_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_first_n_even_numbers))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_first_n_even_numbers));
                }
                tvTitle.setText(getString(R.string.sum_of_first_n_even_numbers));
                EvenNumberFragment calculationFragment = new EvenNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_first_n_prime_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_first_n_prime_numbers))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_first_n_prime_numbers));
                }
                tvTitle.setText(getString(R.string.sum_of_first_n_prime_numbers));
                PrimeNumberFragment calculationFragment = new PrimeNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_natural_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_natural_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_natural_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.sum_of_natural_numbers_between_a_and_b));
                NaturalNumberBetweenABFragment calculationFragment = new NaturalNumberBetweenABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_odd_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_odd_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_odd_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.sum_of_odd_numbers_between_a_and_b));
                OddNumberBetweenABFragment calculationFragment = new OddNumberBetweenABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_even_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_even_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_even_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.sum_of_even_numbers_between_a_and_b));
                EvenNumberBetweenABFragment calculationFragment = new EvenNumberBetweenABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.sum_of_prime_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.sum_of_prime_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.sum_of_prime_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.sum_of_prime_numbers_between_a_and_b));
                PrimeNumberBetweenABFragment calculationFragment = new PrimeNumberBetweenABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.factors))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.factors))) {
                    BackManagement.fragments.add("" + getString(R.string.factors));
                }
                tvTitle.setText(getString(R.string.factors));
                FactorFragment calculationFragment = new FactorFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.multiples))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.multiples))) {
                    BackManagement.fragments.add("" + getString(R.string.multiples));
                }
                tvTitle.setText(getString(R.string.multiples));
                MultiplesFragment calculationFragment = new MultiplesFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.lcm))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.lcm))) {
                    BackManagement.fragments.add("" + getString(R.string.lcm));
                }
                tvTitle.setText(getString(R.string.lcm));
                LCMFragment calculationFragment = new LCMFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.hcf))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.hcf))) {
                    BackManagement.fragments.add("" + getString(R.string.hcf));
                }
                tvTitle.setText(getString(R.string.hcf));
                HCFFragment calculationFragment = new HCFFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.n_root))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.n_root))) {
                    BackManagement.fragments.add("" + getString(R.string.n_root));
                }
                tvTitle.setText(getString(R.string.n_root));
                NRoot calculationFragment = new NRoot();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.power))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.power))) {
                    BackManagement.fragments.add("" + getString(R.string.power));
                }
                tvTitle.setText(getString(R.string.power));
                PowerFragment calculationFragment = new PowerFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.check_odd_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.check_odd_number))) {
                    BackManagement.fragments.add("" + getString(R.string.check_odd_number));
                }
                // The check screens share one fragment class. The chosen operation is passed under
                // the "Operation" argument and shown as the title.
                tvTitle.setText(getString(R.string.check_odd_number));
                Bundle bundle = new Bundle();
                // The argument carries the localized label text rather than a fixed key, so its
                // value changes with the app language, just as the title does.
                bundle.putString("Operation", getString(R.string.check_odd_number));
                CheckNumberSystemOperation calculationFragment = new CheckNumberSystemOperation();
                // setArguments has to happen before the fragment is attached. Here it runs before
                // replace and commit, which satisfies that order.
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.check_even_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.check_even_number))) {
                    BackManagement.fragments.add("" + getString(R.string.check_even_number));
                }
                tvTitle.setText(getString(R.string.check_even_number));
                Bundle bundle = new Bundle();
                bundle.putString("Operation", getString(R.string.check_even_number));
                CheckNumberSystemOperation calculationFragment = new CheckNumberSystemOperation();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.check_prime_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.check_prime_number))) {
                    BackManagement.fragments.add("" + getString(R.string.check_prime_number));
                }
                tvTitle.setText(getString(R.string.check_prime_number));
                Bundle bundle = new Bundle();
                bundle.putString("Operation", getString(R.string.check_prime_number));
                CheckNumberSystemOperation calculationFragment = new CheckNumberSystemOperation();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.check_coprime_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.check_coprime_number))) {
                    BackManagement.fragments.add("" + getString(R.string.check_coprime_number));
                }
                tvTitle.setText(getString(R.string.check_coprime_number));
                Bundle bundle = new Bundle();
                bundle.putString("Operation", getString(R.string.check_coprime_number));
                CheckNumberSystemOperation calculationFragment = new CheckNumberSystemOperation();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.find_percentage))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.find_percentage))) {
                    BackManagement.fragments.add("" + getString(R.string.find_percentage));
                }
                tvTitle.setText(getString(R.string.find_percentage));
                PercentageOptionFragment calculationFragment = new PercentageOptionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase("SimplePercentage") || Operation.equalsIgnoreCase(getString(R.string.decrease)) || Operation.equalsIgnoreCase(getString(R.string.increase))
                    || Operation.equalsIgnoreCase(getString(R.string.percentage_of_x_from_y)) || Operation.equalsIgnoreCase(getString(R.string.percentage_increase_descrease))) {
                // The push happens before the key is translated below, so the list stores the
                // literal "SimplePercentage". For that reason, onBackPressed checks for that
                // literal and calls setFragment with it again.
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Operation)) {
                    BackManagement.fragments.add("" + Operation);
                }
                if (Operation.equalsIgnoreCase("SimplePercentage")) {
                    tvTitle.setText(getString(R.string.simple_percentage));
                    // Replaces the fixed key with the localized label, so the title and the
                    // fragment argument both carry display text. Example:
                    // setFragment("SimplePercentage") pushes "SimplePercentage", shows the
                    // simple_percentage string as the title, and passes that same string under
                    // "Operation".
                    Operation = getString(R.string.simple_percentage);

                } else {
                    // For the other four labels, the caller's text is shown as it is. Its casing
                    // therefore appears in the title, even though matching ignored case.
                    tvTitle.setText(Operation);
                }

                // The bundle holds a single string under "Operation". The check, converter, area,
                // volume and perimeter branches use this same key.
                Bundle bundle = new Bundle();
                bundle.putString("Operation", Operation);
                PercentageSolutionFragment calculationFragment = new PercentageSolutionFragment();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.product_based_on_number))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_based_on_number))) {
                    BackManagement.fragments.add(getString(R.string.product_based_on_number));
                }
                tvTitle.setText("" + getString(R.string.product_based_on_number));
                ProductBasedOnNumberSystemFragment calculationFragment = new ProductBasedOnNumberSystemFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_first_n_natural_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_natural_numbers))) {
                    BackManagement.fragments.add(getString(R.string.product_of_first_n_natural_numbers));
                }
                tvTitle.setText(getString(R.string.product_of_first_n_natural_numbers));
                ProductNaturalNumberFragment calculationFragment = new ProductNaturalNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_first_n_odd_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_odd_numbers))) {
                    BackManagement.fragments.add(getString(R.string.product_of_first_n_odd_numbers));
                }
                tvTitle.setText(getString(R.string.product_of_first_n_odd_numbers));
                ProductOddNumberFragment calculationFragment = new ProductOddNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_first_n_even_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_even_numbers))) {
                    BackManagement.fragments.add(getString(R.string.product_of_first_n_even_numbers));
                }
                tvTitle.setText(getString(R.string.product_of_first_n_even_numbers));
                ProductEvenNumberFragment calculationFragment = new ProductEvenNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_first_n_prime_numbers))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_prime_numbers))) {
                    BackManagement.fragments.add(getString(R.string.product_of_first_n_prime_numbers));
                }
                tvTitle.setText(getString(R.string.product_of_first_n_prime_numbers));
                ProductPrimeNumberFragment calculationFragment = new ProductPrimeNumberFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_natural_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_natural_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.product_of_natural_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.product_of_natural_numbers_between_a_and_b));
                ProductNaturalNumberABFragment calculationFragment = new ProductNaturalNumberABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_odd_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_odd_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.product_of_odd_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.product_of_odd_numbers_between_a_and_b));
                ProductOddNumberABFragment calculationFragment = new ProductOddNumberABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_even_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_even_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.product_of_even_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.product_of_even_numbers_between_a_and_b));
                ProductEvenNumberABFragment calculationFragment = new ProductEvenNumberABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equals(getString(R.string.product_of_prime_numbers_between_a_and_b))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_prime_numbers_between_a_and_b))) {
                    BackManagement.fragments.add(getString(R.string.product_of_prime_numbers_between_a_and_b));
                }
                tvTitle.setText(getString(R.string.product_of_prime_numbers_between_a_and_b));
                ProductPrimeNumberABFragment calculationFragment = new ProductPrimeNumberABFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.unit_converter))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.unit_converter))) {
                    BackManagement.fragments.add(getString(R.string.unit_converter));
                }
                tvTitle.setText("" + getString(R.string.unit_converter));
                UnitConverterFragment calculationFragment = new UnitConverterFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.area_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.length_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.speed_unit_converter))
                    || Operation.equalsIgnoreCase(getString(R.string.time_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.volume_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.weight_unit_converter))
                    || Operation.equalsIgnoreCase(getString(R.string.temperature_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.pressure_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.plane_angle_unit_converter))
                    || Operation.equalsIgnoreCase(getString(R.string.frequency_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.energy_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.data_transfer_rate_unit_converter))
                    || Operation.equalsIgnoreCase(getString(R.string.fuel_economy_unit_converter)) || Operation.equalsIgnoreCase(getString(R.string.digital_storage_unit_converter))) {
                // Stores the caller's text rather than the resource string. Every later comparison
                // ignores case, so a label with different casing still finds its branch in
                // onBackPressed.
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Operation)) {
                    BackManagement.fragments.add("" + Operation);
                }
                // The title and the argument both use the incoming label, so the title reads
                // exactly as the caller passed it.
                tvTitle.setText(Operation);
                Bundle bundle = new Bundle();
                bundle.putString("Operation", Operation);
                UnitConverterOperationFragment calculationFragment = new UnitConverterOperationFragment();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.area))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.area))) {
                    BackManagement.fragments.add(getString(R.string.area));
                }
                tvTitle.setText("" + getString(R.string.area));
                CalculateAreaOptionsFragment calculationFragment = new CalculateAreaOptionsFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.area_triangle)) || Operation.equalsIgnoreCase(getString(R.string.area_square)) || Operation.equalsIgnoreCase(getString(R.string.area_rectangle))
                    || Operation.equalsIgnoreCase(getString(R.string.area_parrallelogram)) || Operation.equalsIgnoreCase(getString(R.string.area_trapezoid)) || Operation.equalsIgnoreCase(getString(R.string.area_circle))
                    || Operation.equalsIgnoreCase(getString(R.string.area_ellipse)) || Operation.equalsIgnoreCase(getString(R.string.area_sector))
                    || Operation.equalsIgnoreCase(getString(R.string.area_cube)) || Operation.equalsIgnoreCase(getString(R.string.area_rectangular_prism))
                    || Operation.equalsIgnoreCase(getString(R.string.area_sphere)) || Operation.equalsIgnoreCase(getString(R.string.area_cylinder))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Operation)) {
                    BackManagement.fragments.add("" + Operation);
                }
                tvTitle.setText(Operation);
                Bundle bundle = new Bundle();
                bundle.putString("Operation", Operation);
                CalculateAreaSolutionFragment calculationFragment = new CalculateAreaSolutionFragment();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.volume))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.volume))) {
                    BackManagement.fragments.add(getString(R.string.volume));
                }
                tvTitle.setText("" + getString(R.string.volume));
                CalculateVolumeOptionFragment calculationFragment = new CalculateVolumeOptionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.volume_rectangular_prism)) || Operation.equalsIgnoreCase(getString(R.string.volume_cylinder)) || Operation.equalsIgnoreCase(getString(R.string.volume_cone))
                    || Operation.equalsIgnoreCase(getString(R.string.volume_sphere))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Operation)) {
                    BackManagement.fragments.add("" + Operation);
                }
                tvTitle.setText(Operation);
                Bundle bundle = new Bundle();
                bundle.putString("Operation", Operation);
                CalculateVolumeSolutionFragment calculationFragment = new CalculateVolumeSolutionFragment();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.perimeter))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.perimeter))) {
                    BackManagement.fragments.add(getString(R.string.perimeter));
                }
                tvTitle.setText("" + getString(R.string.perimeter));
                CalculatePeremeterOptionsFragment calculationFragment = new CalculatePeremeterOptionsFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.perimeter_triangle)) || Operation.equalsIgnoreCase(getString(R.string.perimeter_square)) || Operation.equalsIgnoreCase(getString(R.string.perimeter_rectangle))
                    || Operation.equalsIgnoreCase(getString(R.string.perimeter_quadrilateral))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(Operation)) {
                    BackManagement.fragments.add("" + Operation);
                }
                tvTitle.setText(Operation);
                Bundle bundle = new Bundle();
                bundle.putString("Operation", Operation);
                CalculatePeremeterSolutionFragment calculationFragment = new CalculatePeremeterSolutionFragment();
                calculationFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.linear_equation))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.linear_equation))) {
                    BackManagement.fragments.add(getString(R.string.linear_equation));
                }
                tvTitle.setText("" + getString(R.string.linear_equation));
                LinearEquationOptionsFragment calculationFragment = new LinearEquationOptionsFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.solve_linear_equation_one_variable))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.solve_linear_equation_one_variable))) {
                    BackManagement.fragments.add(getString(R.string.solve_linear_equation_one_variable));
                }
                tvTitle.setText("" + getString(R.string.solve_linear_equation_one_variable));
                LinearEquationOneVarSolveFragment calculationFragment = new LinearEquationOneVarSolveFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.solve_linear_equation_two_variable))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.solve_linear_equation_two_variable))) {
                    BackManagement.fragments.add(getString(R.string.solve_linear_equation_two_variable));
                }
                tvTitle.setText("" + getString(R.string.solve_linear_equation_two_variable));
                LinearEquationTwoVarSolveFragment calculationFragment = new LinearEquationTwoVarSolveFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.quadratic_equation))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.linear_equation))) {
                    BackManagement.fragments.add(getString(R.string.quadratic_equation));
                }
                tvTitle.setText("" + getString(R.string.linear_equation));
                QuadraticEquationOptionFragment calculationFragment = new QuadraticEquationOptionFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.solve_quadratic_by_formula))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.solve_quadratic_by_formula))) {
                    BackManagement.fragments.add(getString(R.string.solve_quadratic_by_formula));
                }
                tvTitle.setText("" + getString(R.string.solve_quadratic_by_formula));
                QuadraticEquationByFormula calculationFragment = new QuadraticEquationByFormula();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            } else if (Operation.equalsIgnoreCase(getString(R.string.solve_quadratic_by_factorisation))) {
                if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.solve_quadratic_by_factorisation))) {
                    BackManagement.fragments.add((getString(R.string.solve_quadratic_by_factorisation)));
                }
                tvTitle.setText("" + getString(R.string.solve_quadratic_by_factorisation));
                QuadraticEquationByFactorisation calculationFragment = new QuadraticEquationByFactorisation();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.container, calculationFragment, "");
                fragmentTransaction.commit();
            }

            // Runs after any branch, and also when no branch matched, so choosing a screen from
            // the drawer closes the drawer. An exception thrown inside a branch skips this line.
            drawer.closeDrawer(Gravity.START);

        } catch (Exception e) {
            // Logs under a fixed tag and returns nothing to the caller. After a failure, the
            // previous screen stays in place, and any push already made before the failing step
            // stays in the list.
            Log.e("Error : ", e.toString());
        }
    }

    /**
     * Registers this activity for every row and control that navigates or toggles. The submenu
     * containers and the banner get no click listener here.
     */
    public void setListeners() {
        llMenu.setOnClickListener(this);
        llBasicCalculation.setOnClickListener(this);
        llSumBasedOnNumber.setOnClickListener(this);
        llCheckNumberSystem.setOnClickListener(this);
        llGetTables.setOnClickListener(this);
        llFindFactor.setOnClickListener(this);
        llFindPercentage.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llVolume.setOnClickListener(this);
        llPerimeter.setOnClickListener(this);
        llProductBasedOnNumber.setOnClickListener(this);
        llUnitConverter.setOnClickListener(this);
        llMensuration.setOnClickListener(this);
        llEquation.setOnClickListener(this);
        llLinearEquation.setOnClickListener(this);
        llQuadraticEquation.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        llSetting.setOnClickListener(this);
    }

    /**
     * Creates the shared static helpers in Vars: the connection detector, a connectivity flag, and
     * the session manager that CheckLanguage and onResume read the saved language from.
     */
    public void createInstance() {
        Vars.netConnectionDetector = new NetConnectionDetector(MainActivity.this);
        // Sampled once each time this activity is created. The stored flag does not follow later
        // connectivity changes unless other code reassigns it.
        Vars.IsInternetPresent = Vars.netConnectionDetector.isConnectingToInternet();
        Vars.sessionManager = new SessionManager(this);
        // Recorded before CheckLanguage can change the configuration, so it holds the language
        // this instance started with.
        currentLanguage = getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Dispatches by view id. Navigation rows call setFragment with the resource label for their
     * screen, so each label passed here needs a branch there. The menu, submenu, settings, More
     * and share controls act directly instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The menu button toggles the drawer on the start edge: it opens the drawer if closed
            // and closes it if open.
            case R.id.llMenu:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
            case R.id.llBasicCalculation:
                setFragment(getString(R.string.basic_calculation));
                break;
            case R.id.llSumBasedOnNumber:
                setFragment(getString(R.string.sum_based_on_number));
                break;
            case R.id.llCheckNumberSystem:
                setFragment(getString(R.string.check_number_system));
                break;
            case R.id.llGetTables:
                setFragment(getString(R.string.get_tables));

                break;
            case R.id.llFindFactor:
                setFragment(getString(R.string.find_factor));
                break;
            case R.id.llFindPercentage:
                setFragment(getString(R.string.find_percentage));
                break;
            case R.id.llArea:
                setFragment(getString(R.string.area));
                break;
            case R.id.llVolume:
                setFragment(getString(R.string.volume));
                break;
            case R.id.llPerimeter:
                setFragment(getString(R.string.perimeter));
                break;
            case R.id.llProductBasedOnNumber:
                setFragment(getString(R.string.product_based_on_number));
                break;
            case R.id.llUnitConverter:
                setFragment(getString(R.string.unit_converter));
                break;
            // Submenu toggle, with the flag deciding the direction. When closed (false),
            // slide_down starts, the flag becomes true and the submenu is shown. When open (true),
            // slide_up starts, the flag becomes false and the submenu is hidden with GONE.
            case R.id.llMensuration:
                if (IsMensurationSubmenuOpen) {
                    Animation slideUp = AnimationUtils.loadAnimation(MainActivity.this,
                            R.anim.slide_up);
                    llMensurationSubMenu.startAnimation(slideUp);
                    IsMensurationSubmenuOpen = false;
                    llMensurationSubMenu.setVisibility(View.GONE);
                } else {
                    Animation slideDown = AnimationUtils.loadAnimation(MainActivity.this,
                            R.anim.slide_down);
                    llMensurationSubMenu.startAnimation(slideDown);
                    IsMensurationSubmenuOpen = true;
                    llMensurationSubMenu.setVisibility(View.VISIBLE);
                }
                break;
            // Same toggle for the equation submenu, driven by its own flag and not by the
            // mensuration one.
            case R.id.llEquation:
                if (IsEquationSubmenuOpen) {
                    Animation slideUp = AnimationUtils.loadAnimation(MainActivity.this,
                            R.anim.slide_up);
                    llEquationSubMenu.startAnimation(slideUp);
                    IsEquationSubmenuOpen = false;
                    llEquationSubMenu.setVisibility(View.GONE);
                } else {
                    Animation slideDown = AnimationUtils.loadAnimation(MainActivity.this,
                            R.anim.slide_down);
                    llEquationSubMenu.startAnimation(slideDown);
                    IsEquationSubmenuOpen = true;
                    llEquationSubMenu.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.llLinearEquation:
                setFragment(getString(R.string.linear_equation));
                break;
            case R.id.llQuadraticEquation:
                setFragment(getString(R.string.quadratic_equation));
                break;
            // Settings opens as a separate activity. Returning from it triggers onResume, which
            // checks whether the saved language changed.
            case R.id.llSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            // More toggles the drawer the same way as the menu button, then always opens the
            // MorePopup, whatever state the drawer ended in.
            case R.id.tvMore:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                new MorePopup(this).open();
                break;
            // Share opens the system chooser through ShareApp.
            case R.id.tvShare:
                ShareApp();
                break;
        }
    }

    /**
     * Back navigation over BackManagement.fragments. At the basic calculation screen it opens the
     * exit popup. Otherwise it finds the entry below the top, removes the top, and calls
     * setFragment with that entry; that entry is now on top, so nothing new is pushed. The default
     * back handling is never called.
     */
    @Override
    public void onBackPressed() {
        // When the top equals the basic label, nothing is popped, and the exit popup decides what
        // happens next.
        if (BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.basic_calculation))) {
            new ExitPopup(this).open();
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.basic_calculation))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.basic_calculation));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_based_on_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_based_on_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_first_n_natural_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_first_n_natural_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_first_n_odd_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_first_n_odd_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_first_n_even_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_first_n_even_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_first_n_prime_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_first_n_prime_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_natural_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_natural_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_odd_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_odd_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_even_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_even_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.sum_of_prime_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.sum_of_prime_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.check_number_system))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.check_number_system));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.get_tables))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.get_tables));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.find_factor))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.find_factor));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.quadratic_equation))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.quadratic_equation));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.factors))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.factors));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.lcm))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.lcm));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.hcf))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.hcf));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.multiples))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.multiples));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.power))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.power));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.n_root))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.n_root));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.check_odd_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.check_odd_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.check_even_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.check_even_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.check_prime_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.check_prime_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.check_coprime_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.check_coprime_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.find_percentage))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.find_percentage));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase("SimplePercentage")) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment("SimplePercentage");
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.decrease))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.decrease));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.increase))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.increase));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.percentage_of_x_from_y))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.percentage_of_x_from_y));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.percentage_increase_descrease))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.percentage_increase_descrease));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_based_on_number))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_based_on_number));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_first_n_natural_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_first_n_natural_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_first_n_odd_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_first_n_odd_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_first_n_even_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_first_n_even_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_first_n_prime_numbers))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_first_n_prime_numbers));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_natural_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_natural_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_odd_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_odd_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_even_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_even_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.product_of_prime_numbers_between_a_and_b))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.product_of_prime_numbers_between_a_and_b));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.length_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.length_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.speed_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.speed_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.time_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.time_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.weight_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.weight_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.temperature_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.temperature_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.pressure_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.pressure_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.plane_angle_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.plane_angle_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.frequency_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.frequency_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.energy_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.energy_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.data_transfer_rate_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.data_transfer_rate_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.fuel_economy_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.fuel_economy_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.digital_storage_unit_converter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.digital_storage_unit_converter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_triangle))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_triangle));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_square))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_square));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_rectangle))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_rectangle));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_parrallelogram))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_parrallelogram));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_trapezoid))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_trapezoid));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_circle))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_circle));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_ellipse))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_ellipse));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_sector))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_sector));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_cube))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_cube));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_rectangular_prism))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_rectangular_prism));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_sphere))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_sphere));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.area_cylinder))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.area_cylinder));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume_rectangular_prism))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume_rectangular_prism));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume_cylinder))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume_cylinder));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume_cone))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume_cone));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.volume_sphere))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.volume_sphere));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.perimeter))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.perimeter));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.perimeter_triangle))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.perimeter_triangle));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.perimeter_square))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.perimeter_square));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.perimeter_rectangle))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.perimeter_rectangle));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.perimeter_quadrilateral))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.perimeter_quadrilateral));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.linear_equation))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.linear_equation));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.solve_linear_equation_one_variable))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.solve_linear_equation_one_variable));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.solve_linear_equation_two_variable))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.solve_linear_equation_two_variable));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.solve_quadratic_by_formula))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.solve_quadratic_by_formula));
        } else if (BackManagement.fragments.get(BackManagement.fragments.size() - 2).equalsIgnoreCase(getString(R.string.solve_quadratic_by_factorisation))) {
            BackManagement.fragments.remove(BackManagement.fragments.size() - 1);
            setFragment(getString(R.string.solve_quadratic_by_factorisation));
        }

    }

    /**
     * Runs every time the activity returns to the foreground, including after SettingActivity
     * closes. It checks whether the saved language differs from the one this instance recorded in
     * createInstance.
     */
    @Override
    public void onResume() {
        super.onResume();
        String language = Vars.sessionManager.GetLanguage();
        // Example: the activity was created under "en", the user saves "fr" in settings and
        // returns. "fr" differs from currentLanguage "en", so CheckLanguage runs; the resources
        // still report "en", so it updates them and recreates the activity. When the codes match,
        // the call is skipped.
        if (language != null && !language.isEmpty() && !language.equals("null") && !language.equals(currentLanguage)) {
            CheckLanguage();
        }
    }

    /**
     * Shares a store listing link for this package through the system share chooser.
     */
    private void ShareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The plain text type lets any app that accepts shared text appear in the chooser.
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Hitech Calculator");
            // The link is built from the running package name, so it follows the application id
            // without any edit here.
            String shareMessage = "https://play.google.com/store/apps/details?id=" + getApplication().getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // createChooser shows the picker every time rather than reusing a default app. Any
            // exception while building or starting the intent is caught and ignored, and then the
            // tap has no visible effect.
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {

        }
    }

    /**
     * Applies the saved language to the resources and recreates the activity. On the recreated
     * instance the locale already matches, so this does nothing and no loop occurs. A null, empty
     * or "null" (nothing saved) value keeps the system locale.
     */
    public void CheckLanguage() {
        String language = Vars.sessionManager.GetLanguage();
        // Compares against the locale the resources report right now, not the currentLanguage
        // field, so the decision reflects the configuration actually in use.
        if (language != null && !language.isEmpty() && !language.equals("null") && !language.equals(this.getResources().getConfiguration().locale.getLanguage())) {
            // Builds the locale from the language code alone, with no country or variant part, so
            // only language-level resources are chosen through this path.
            Locale locale = new Locale(language);
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            // Pushes the changed locale into this Resources object, so later getString calls
            // through it resolve in the new language. Views that are already inflated keep their
            // old text, which is why recreate follows.
            resources.updateConfiguration(configuration, displayMetrics);
            recreate();
        }
    }

}
