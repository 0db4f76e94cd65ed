/*
 * Shows eight values from one RealmNutritionInformation, each formatted into its label with a unit
 * string for kJ, kcal, grams or milligrams. The values arrive as a Parcelable argument, are read
 * in onCreate, and are written into the labels when the view state is restored.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.ui.base.BaseFragment;

/**
 * Shows the nutrition values passed in the arguments; the caller has already totalled them for the
 * whole cart line and its quantity.
 */
public class NutritionFragment extends BaseFragment {

    /**
     * The key that newInstance writes and onCreate reads.
     */
    private static final String ARG_NUTRITION = "nutrition";

    @BindView(R.id.kilojoules)
    TextView kilojoules;
    @BindView(R.id.calories)
    TextView calories;
    @BindView(R.id.protein)
    TextView protein;
    @BindView(R.id.total_fat)
    TextView totalFat;
    @BindView(R.id.saturated_fat)
    TextView saturatedFat;
    @BindView(R.id.carbohydrates)
    TextView carbohydrates;
    @BindView(R.id.sugars)
    TextView sugars;
    @BindView(R.id.sodium)
    TextView sodium;

    /**
     * Read from the arguments on every creation and never taken from saved state.
     */
    private RealmNutritionInformation nutrition;

    public static NutritionFragment newInstance(RealmNutritionInformation nutrition) {
        NutritionFragment fragment = new NutritionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_NUTRITION, nutrition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation, so this read works whether or not savedInstanceState is
        // null.
        nutrition = getArguments().getParcelable(ARG_NUTRITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nutrition, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.product_detail_label_nutrition_info);

        // Each format string takes the value as its only argument. The one grams format serves
        // protein, both fats, carbohydrates and sugars.
        kilojoules.setText(getString(R.string.nutrition_value_kj, nutrition.getKilojoules()));
        calories.setText(getString(R.string.nutrition_value_kcal, nutrition.getCalories()));
        protein.setText(getString(R.string.nutrition_value_g, nutrition.getProtein()));
        totalFat.setText(getString(R.string.nutrition_value_g, nutrition.getTotalFat()));
        saturatedFat.setText(getString(R.string.nutrition_value_g, nutrition.getSaturatedFat()));
        carbohydrates.setText(getString(R.string.nutrition_value_g, nutrition.getCarbohydrates()));
        sugars.setText(getString(R.string.nutrition_value_g, nutrition.getSugars()));
        sodium.setText(getString(R.string.nutrition_value_mg, nutrition.getSodium()));
    }
}
