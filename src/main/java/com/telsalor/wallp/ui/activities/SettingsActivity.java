/*
 * Edits two stored preferences, the grid column count and whether full-size pictures load, and can
 * wipe the favorites store after a confirmation dialog. Each view is fetched through a lookup
 * object invoked after setContentView. Every control writes to the preferences object as soon as
 * it changes, so there is no save step. getDefaults gives the values the settings start from.
 */
package com.telsalor.wallp.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import com.telsalor.wallp.LayoutIds;
import com.telsalor.wallp.StringResources;
import com.telsalor.wallp.ViewIds;
import com.telsalor.wallp.data.models.db.FavoritesDatabase;
import com.telsalor.wallp.helpers.prefs.ContextPreferences;

import kotlin.jvm.functions.Function0;

public final class SettingsActivity extends Activity {

    /**
     * Row labels: the row at position p stands for p + 1 columns, so the list offers 1 to 4.
     */
    private static final String[] COLUMN_CHOICES = {"1", "2", "3", "4"};

    private final Function0 toolbar = new SettingsToolbarViewLookup(this, ViewIds.toolbar);
    private final Function0 container = new SettingsContainerViewLookup(this, ViewIds.container);
    private final Function0 title = new SettingsTitleViewLookup(this, ViewIds.section_title);
    private final Function0 list = new SettingsListViewLookup(this, ViewIds.list_rv);
    private final Function0 hiResSwitch = new SettingsSwitchViewLookup(this, ViewIds.checkbox);
    private final Function0 footer = new SettingsFooterViewLookup(this, ViewIds.bottomContainer);
    private final Function0 storage = new SettingsStorageFactory(this);

    /** The values the settings have before they are changed. */
    public static Bundle getDefaults() {
        Bundle defaults = new Bundle();
        // The defaults are two columns, with hi-res pictures on.
        defaults.putInt(ContextPreferences.COLUMNS, 2);
        defaults.putBoolean(ContextPreferences.HI_RES_PICTURES, true);
        return defaults;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_collection_settings);
        // Read once here; the list and switch listeners below write through this same object.
        ContextPreferences preferences = (ContextPreferences) storage.invoke();

        Toolbar bar = (Toolbar) toolbar.invoke();
        bar.setTitle(StringResources.settings);
        bar.setNavigationOnClickListener(view -> finish());
        ((TextView) title.invoke()).setText(StringResources.wallpapers_columns_setting_title);

        ListView columns = (ListView) list.invoke();
        columns.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        columns.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, COLUMN_CHOICES));
        // Checks the row for the stored count; for example, 3 columns checks row index 2.
        columns.setItemChecked(preferences.getColumns() - 1, true);
        // Tapping row 0 stores 1 column, and tapping row 3 stores 4.
        columns.setOnItemClickListener((parent, view, position, id) -> preferences.setColumns(position + 1));

        Switch hiRes = (Switch) hiResSwitch.invoke();
        hiRes.setText(StringResources.load_hi_res_pictures_title);
        hiRes.setChecked(preferences.getHiResPictures());
        hiRes.setOnCheckedChangeListener((button, checked) -> preferences.setHiResPictures(checked));

        TextView clear = (TextView) footer.invoke();
        clear.setText(StringResources.clear_favorites_setting_title);
        // Nothing is deleted until the positive button is pressed. The negative button has no
        // listener and only closes the dialog.
        clear.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle(StringResources.clear_favorites_setting_title)
                .setMessage(StringResources.clear_favorites_confirmation)
                .setPositiveButton(StringResources.yes, (dialog, which) -> clearFavorites())
                .setNegativeButton(StringResources.no, null)
                .show());
    }

    /**
     * Opens its own short-lived database handle, deletes every favorite row and closes the handle,
     * then confirms with a short snackbar in the container.
     */
    private void clearFavorites() {
        FavoritesDatabase database = FavoritesDatabase.open(this);
        database.getFavoritesDao().deleteAll();
        database.close();
        Snackbar.make((View) container.invoke(), getString(StringResources.clear_favorites_setting_content), Snackbar.LENGTH_SHORT).show();
    }
}
