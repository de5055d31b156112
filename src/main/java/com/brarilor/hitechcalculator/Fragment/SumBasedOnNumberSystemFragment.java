/*
 * Shows a menu of eight summation calculators and, on a tap, replaces the host's R.id.container
 * with the matching fragment. onCreateView finds the list and the activity's title view and hooks
 * a one-time slide-in animation to the first layout pass. It also replaces Vars.progressBar, sets
 * the item listener and fills the list. A tap turns the position back into its label, and
 * SetFragment compares that label with each menu string resource to choose the fragment. Before
 * switching, it appends the label to the shared BackManagement.fragments list unless the last
 * entry already equals it, and puts the label in the activity's title.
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

public class SumBasedOnNumberSystemFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private ListView lvSubmenu;
    private ArrayList<String> arraySubMenu = new ArrayList<>();
     SubMenuAdapter subMenuAdapter;
    private TextView tvHeading;
    private Animator spruceAnimator;
    /**
     * Set to false after the first global layout, so the entry animation runs once even though the
     * listener keeps being called on later layouts.
     */
    private boolean isAnimate=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_based_on_number_system, container, false);
        initView();
        CreateInstance();
        SetListener();
        CreateSubmenu();
        return rootView;
    }

    /**
     * The click handler has no body; menu taps go through the OnItemClickListener set in
     * SetListener.
     */
    @Override
    public void onClick(View v) {

    }
    public void initView()
    {
        // tvTitle belongs to the activity's layout, not rootView, so it is found through
        // getActivity(); the host must already have set its content view.
        tvHeading= (TextView)getActivity().findViewById(R.id.tvTitle);
        lvSubmenu = (ListView)rootView.findViewById(R.id.lvSubmenu);
        ViewTreeObserver vto = lvSubmenu.getViewTreeObserver();
        // Waits for a layout pass because initSpruce reads lvSubmenu.getWidth(), which is 0 before
        // the list is measured.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isAnimate) {
                    initSpruce();
                }
                isAnimate=false;
            }
        });
    }
    public void CreateInstance() {
        // Replaces the progress bar held in the static Vars, which is shared with the other
        // fragments. This fragment does not set Vars.commonFunctions.
        Vars.progressBar = new ProgressBar(getActivity());
    }

    private void SetListener()
    {
        lvSubmenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arraySubMenu, the same list the adapter shows, so the label is
                // the row that was tapped.
                String data = arraySubMenu.get(position);
                SetFragment(data);
            }
        });
    }
    private void CreateSubmenu()
    {
        // The order here is the display order. SetFragment matches by text, so reordering these
        // lines changes the menu but not which fragment each item opens.
        arraySubMenu.add(getString(R.string.sum_of_first_n_natural_numbers));
        arraySubMenu.add(getString(R.string.sum_of_first_n_odd_numbers));
        arraySubMenu.add(getString(R.string.sum_of_first_n_even_numbers));
        arraySubMenu.add(getString(R.string.sum_of_first_n_prime_numbers));
        arraySubMenu.add(getString(R.string.sum_of_natural_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.sum_of_odd_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.sum_of_even_numbers_between_a_and_b));
        arraySubMenu.add(getString(R.string.sum_of_prime_numbers_between_a_and_b));
        // The adapter is built over arraySubMenu itself, the list the click listener reads.
        subMenuAdapter= new SubMenuAdapter(getActivity(),arraySubMenu);
        lvSubmenu.setAdapter(subMenuAdapter);

    }

    /**
     * Runs the shrink animator from DefaultAnimations together with an ObjectAnimator that moves
     * lvSubmenu's translationX from minus its width to 0 over 1000 ms. The list therefore slides
     * in from the left and ends at its normal place.
     */
    private void initSpruce() {
        Spruce.SpruceBuilder spruceAnimationBuilder = new Spruce.SpruceBuilder(lvSubmenu)
                .sortWith(new DefaultSort(100));

        this.spruceAnimator = spruceAnimationBuilder.animateWith(DefaultAnimations.shrinkAnimator(lvSubmenu, 1000),
                ObjectAnimator.ofFloat(lvSubmenu, "translationX", -lvSubmenu.getWidth(), 0).setDuration(1000)).start();
    }
    /**
     * Each branch follows the same steps: push the label onto the back list, retitle, and replace
     * R.id.container with a new fragment under an empty tag. The transaction is committed without
     * being added to the FragmentManager back stack. The if blocks are independent, so every block
     * whose resource string equals the label runs.
     */
    private void SetFragment(String data)
    {
        if(data.equals(getString(R.string.sum_of_first_n_natural_numbers)))
        {
            // get(size()-1) reads the last entry, so the list must hold at least one entry. The
            // case-insensitive check keeps a repeated tap from adding the same label twice in a
            // row.
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_first_n_natural_numbers))) {
                BackManagement.fragments.add(getString(R.string.sum_of_first_n_natural_numbers));
            }
            tvHeading.setText(getString(R.string.sum_of_first_n_natural_numbers));
            NaturalNumberFragment Natural = new NaturalNumberFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Natural, fragTag);
            // commit() schedules the replacement, so this fragment stays attached until the
            // transaction runs.
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_first_n_odd_numbers)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_first_n_odd_numbers))) {
                BackManagement.fragments.add(getString(R.string.sum_of_first_n_odd_numbers));
            }
            tvHeading.setText(getString(R.string.sum_of_first_n_odd_numbers));
            OddNumberFragment Odd = new OddNumberFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Odd, fragTag);
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_first_n_even_numbers)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_first_n_even_numbers))) {
                BackManagement.fragments.add(getString(R.string.sum_of_first_n_even_numbers));
            }
            tvHeading.setText(getString(R.string.sum_of_first_n_even_numbers));
            EvenNumberFragment Even = new EvenNumberFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Even, fragTag);
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_first_n_prime_numbers)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_first_n_prime_numbers))) {
            BackManagement.fragments.add(getString(R.string.sum_of_first_n_prime_numbers));
        }
            tvHeading.setText(getString(R.string.sum_of_first_n_prime_numbers));
            PrimeNumberFragment Prime = new PrimeNumberFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Prime, fragTag);
            fragTransaction1.commit();
        }
        // From here the labels are the range-based sums, each opening its own BetweenAB fragment.
        if(data.equals(getString(R.string.sum_of_natural_numbers_between_a_and_b)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_natural_numbers_between_a_and_b))) {
                BackManagement.fragments.add(getString(R.string.sum_of_natural_numbers_between_a_and_b));
            }
            tvHeading.setText(getString(R.string.sum_of_natural_numbers_between_a_and_b));
            NaturalNumberBetweenABFragment Natural = new NaturalNumberBetweenABFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Natural, fragTag);
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_odd_numbers_between_a_and_b)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_odd_numbers_between_a_and_b))) {
                BackManagement.fragments.add(getString(R.string.sum_of_odd_numbers_between_a_and_b));
            }
            tvHeading.setText(getString(R.string.sum_of_odd_numbers_between_a_and_b));
            OddNumberBetweenABFragment Odd = new OddNumberBetweenABFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Odd, fragTag);
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_even_numbers_between_a_and_b)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_even_numbers_between_a_and_b))) {
                BackManagement.fragments.add(getString(R.string.sum_of_even_numbers_between_a_and_b));
            }
            tvHeading.setText(getString(R.string.sum_of_even_numbers_between_a_and_b));
            EvenNumberBetweenABFragment Even = new EvenNumberBetweenABFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Even, fragTag);
            fragTransaction1.commit();
        }
        if(data.equals(getString(R.string.sum_of_prime_numbers_between_a_and_b)))
        {
            if(!BackManagement.fragments.get(BackManagement.fragments.size()-1).equalsIgnoreCase(getString(R.string.sum_of_prime_numbers_between_a_and_b))) {
                BackManagement.fragments.add(getString(R.string.sum_of_prime_numbers_between_a_and_b));
            }
            tvHeading.setText(getString(R.string.sum_of_prime_numbers_between_a_and_b));
            PrimeNumberBetweenABFragment Prime = new PrimeNumberBetweenABFragment();
            FragmentTransaction fragTransaction1 = getFragmentManager().beginTransaction();
            String fragTag = "";
            fragTransaction1.replace(R.id.container, Prime, fragTag);
            fragTransaction1.commit();
        }
    }
}
