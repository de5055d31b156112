/*
 * Shows a menu of eight product calculations and opens the chosen one in its own place.
 * onCreateView inflates the layout and adds a layout listener that plays a Spruce entrance
 * animation once. It also sets the item click handler and fills the list through SubMenuAdapter. A
 * click passes the row's label to SetFragment, which compares it with the same string resources.
 * On a match it records the label in the shared BackManagement.fragments list, sets the activity's
 * title view and replaces the container with the matching calculation fragment.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.SubMenuAdapter;
import com.brarilor.hitechcalculator.Handler.BackManagement;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;
import com.brarilor.hitechcalculator.spruce.Spruce;
import com.brarilor.hitechcalculator.spruce.animation.DefaultAnimations;
import com.brarilor.hitechcalculator.spruce.sort.DefaultSort;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProductBasedOnNumberSystemFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    /**
     * Title view of the hosting activity, not of this fragment's own layout; SetFragment writes
     * the chosen item's label into it.
     */
    private TextView tvHeading;

    /**
     * Menu labels in display order. A row position indexes straight into this list, so it has to
     * match what the adapter shows.
     */
    private ArrayList<String> arraySubMenu = new ArrayList<>();
    private ListView lvSubmenu;
    SubMenuAdapter subMenuAdapter;
    private Animator spruceAnimator;
    /**
     * Cleared after the first global layout, so the entrance animation plays at most once per
     * created view.
     */
    private boolean isAnimate = true;

    public ProductBasedOnNumberSystemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system, container, false);
        // initView has to come before SetListener and CreateSubmenu, because both use the
        // lvSubmenu it finds. The layout listener it adds fires only later, once the filled list
        // has been laid out.
        initView();
        CreateInstance();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    public void initView() {
        // Looked up in the activity rather than in rootView, so it needs the fragment attached to
        // an activity whose layout has a tvTitle view.
        tvHeading = getActivity().findViewById(R.id.tvTitle);

        lvSubmenu = rootView.findViewById(R.id.lvSubmenu);
        lvSubmenu.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Do not let Spruce invoke its gathering motion until after the ListView has been
                        // populated and drawn.
                        if (isAnimate)
                            initSpruce();
                        // This is cleared after the first run, so relayouts from scrolling or text
                        // changes do not restart the animation; the listener then leaves the
                        // window's observer, which would otherwise keep this fragment alive.
                        isAnimate = false;
                        lvSubmenu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    public void CreateInstance() {
        // Replaces the shared progress dialog helper with one bound to the current activity; this
        // menu does not show it itself.
        Vars.progressBar = new ProgressBar(getActivity());
    }

    private void SetListener() {

        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label picks the screen, not the position, so SetFragment only needs the
                // adapter to show arraySubMenu in its own order.
                String item = arraySubMenu.get(position);
                SetFragment(item);
            }
        });
    }

    /**
     * Labels come from string resources, and SetFragment compares against the same resources, so
     * the match holds in whatever language the resources resolve to.
     */
    private void CreateSubmenu() {
        arraySubMenu.add(getString(R.string.product_of_first_n_natural_numbers));
        arraySubMenu.add(getString(R.string.product_of_first_n_odd_numbers));
        arraySubMenu.add(getString(R.string.product_of_first_n_even_numbers));
        arraySubMenu.add(getString(R.string.product_of_first_n_prime_numbers));
        arraySubMenu.add(getString(R.string.product_of_natural_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.product_of_odd_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.product_of_even_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.product_of_prime_numbers_between_a_and_b));

        // The items are added before the adapter is attached, so the first layout already has all
        // eight rows for the Spruce animation to move.
        subMenuAdapter = new SubMenuAdapter(getActivity(), arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);
    }

    private void initSpruce() {
        // getWidth is read here, after layout, because before layout it would be 0 and the slide
        // would cover no distance. The rows then move from one full list width to the left back to
        // 0 over 1000 ms, together with the shrink animation.
        spruceAnimator = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100))
                .animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                        ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0f).setDuration(1000))
                .start();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Every block below follows the same steps. It records the label unless it is already the last
     * entry, ignoring case. It then sets the heading and replaces R.id.container with a new
     * fragment in a committed transaction. The blocks are separate ifs, each tested in turn; a
     * label that matches none leaves the screen and the back list unchanged.
     */
    private void SetFragment(String item) {

        if (item.equals(getString(R.string.product_of_first_n_natural_numbers))) {

            // Reads the last entry, so BackManagement.fragments needs at least one entry here. The
            // check keeps repeated taps on the same item from stacking duplicate entries.
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_natural_numbers)))
                BackManagement.fragments.add(getString(R.string.product_of_first_n_natural_numbers));

            // The heading changes at once, but commit only schedules the replacement, which
            // happens later on the main thread.
            tvHeading.setText(getString(R.string.product_of_first_n_natural_numbers));

            ProductNaturalNumberFragment productNaturalNumberFragment = new ProductNaturalNumberFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // There is no addToBackStack call, so the system fragment back stack does not record
            // this change; only the label pushed above records it here.
            fragmentTransaction.replace(R.id.container, productNaturalNumberFragment, "");
            fragmentTransaction.commit();
        }

        // Same steps as the block above, for the odd-number label.
        if (item.equals(getString(R.string.product_of_first_n_odd_numbers))) {

            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_odd_numbers)))
                BackManagement.fragments.add(getString(R.string.product_of_first_n_odd_numbers));

            tvHeading.setText(getString(R.string.product_of_first_n_odd_numbers));

            ProductOddNumberFragment productOddNumberFragment = new ProductOddNumberFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productOddNumberFragment, "");
            fragmentTransaction.commit();
        }

        // Same steps, for the even-number label.
        if (item.equals(getString(R.string.product_of_first_n_even_numbers))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_even_numbers)))
                BackManagement.fragments.add(getString(R.string.product_of_first_n_even_numbers));

            tvHeading.setText(getString(R.string.product_of_first_n_even_numbers));

            ProductEvenNumberFragment productEvenNumberFragment = new ProductEvenNumberFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productEvenNumberFragment, "");
            fragmentTransaction.commit();
        }

        // Same steps, for the prime-number label; this ends the four first-n items.
        if (item.equals(getString(R.string.product_of_first_n_prime_numbers))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_first_n_prime_numbers)))
                BackManagement.fragments.add(getString(R.string.product_of_first_n_prime_numbers));

            tvHeading.setText(getString(R.string.product_of_first_n_prime_numbers));

            ProductPrimeNumberFragment productPrimeNumberFragment = new ProductPrimeNumberFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productPrimeNumberFragment, "");
            fragmentTransaction.commit();
        }

        // The four between-a-and-b items start here, each opening its AB fragment with the same
        // steps.
        if (item.equals(getString(R.string.product_of_natural_numbers_between_a_and_b))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_natural_numbers_between_a_and_b)))
                BackManagement.fragments.add(getString(R.string.product_of_natural_numbers_between_a_and_b));

            tvHeading.setText(getString(R.string.product_of_natural_numbers_between_a_and_b));

            ProductNaturalNumberABFragment productNaturalNumberABFragment = new ProductNaturalNumberABFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productNaturalNumberABFragment, "");
            fragmentTransaction.commit();
        }

        // Same steps, for the odd-between label.
        if (item.equals(getString(R.string.product_of_odd_numbers_between_a_and_b))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_odd_numbers_between_a_and_b)))
                BackManagement.fragments.add(getString(R.string.product_of_odd_numbers_between_a_and_b));

            tvHeading.setText(getString(R.string.product_of_odd_numbers_between_a_and_b));

            ProductOddNumberABFragment productOddNumberABFragment = new ProductOddNumberABFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productOddNumberABFragment, "");
            fragmentTransaction.commit();
        }

        // Same steps, for the even-between label.
        if (item.equals(getString(R.string.product_of_even_numbers_between_a_and_b))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_even_numbers_between_a_and_b)))
                BackManagement.fragments.add(getString(R.string.product_of_even_numbers_between_a_and_b));

            tvHeading.setText(getString(R.string.product_of_even_numbers_between_a_and_b));

            ProductEvenNumberABFragment productEvenNumberABFragment = new ProductEvenNumberABFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productEvenNumberABFragment, "");
            fragmentTransaction.commit();
        }

        // Last of the eight labels; after this, a label that matched nothing has had no effect.
        if (item.equals(getString(R.string.product_of_prime_numbers_between_a_and_b))) {
            if (!BackManagement.fragments.get(BackManagement.fragments.size() - 1).equalsIgnoreCase(getString(R.string.product_of_prime_numbers_between_a_and_b)))
                BackManagement.fragments.add(getString(R.string.product_of_prime_numbers_between_a_and_b));

            tvHeading.setText(getString(R.string.product_of_prime_numbers_between_a_and_b));

            ProductPrimeNumberABFragment productPrimeNumberABFragment = new ProductPrimeNumberABFragment();
            android.app.FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, productPrimeNumberABFragment, "");
            fragmentTransaction.commit();
        }
    }


}
