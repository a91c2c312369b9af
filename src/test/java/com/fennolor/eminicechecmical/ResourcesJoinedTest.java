/*
 * Checks under Robolectric that the resource ids in R agree with the resources the test runtime
 * loads, and that the home layout inflates through its view binding with the drawer menu attached.
 * The first test walks every nested class of R by reflection and compares each int field with the
 * id the runtime resolves by name. The second inflates with the app theme and looks up views and
 * menu items by id.
 */
package com.fennolor.eminicechecmical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;

import com.fennolor.eminicechecmical.databinding.NewHomeActivityBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The committed R.java and the resources compiled from src/main/res agree. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesJoinedTest {

    @Test
    public void committedRMatchesCompiledResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // Spot check of one known layout before the loop; an id the loaded resources do not know
        // would throw here at once.
        assertEquals("activity_login", res.getResourceEntryName(R.layout.activity_login));
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // Only plain int fields are single resource ids; int[] fields, such as styleable
                // arrays, are skipped.
                if (f.getType() != int.class) continue;
                // The nested class's simple name (layout, id, string and so on) doubles as the
                // resource type for the by-name lookup.
                int compiled = res.getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName());
                if (compiled == 0) continue; // a resource the app does not ship
                // f.getInt(null) reads the static field; on a mismatch the message names the pair,
                // e.g. layout/activity_login.
                assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null), compiled);
                // Only fields actually compared are counted, so the threshold below catches a loop
                // that skipped nearly everything.
                checked++;
            }
        }
        // 314 ids plus the shipped layouts, drawables, colours, strings, dimens, styles and the menu
        assertTrue("only " + checked + " R fields checked", checked >= 400);
    }

    @Test
    public void homeLayoutInflatesWithItsDrawerMenu() {
        // Wraps the application in R.style.AppTheme so the inflater resolves theme attributes
        // against that theme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        NewHomeActivityBinding binding = NewHomeActivityBinding.inflate(inflater);
        // views DashboaradHomeActivity looks up although the binding does not name them
        assertNotNull(binding.getRoot().findViewById(R.id.selectbrand_spinner));
        assertNotNull(binding.getRoot().findViewById(R.id.AAChartView));
        assertNotNull(binding.getRoot().findViewById(R.id.framelayout_id));
        // navigationviewId is the binding's field for the view with id navigationview_id; size()
        // counts the menu's top-level items.
        Menu menu = binding.navigationviewId.getMenu();
        assertEquals(18, menu.size());
        assertEquals(R.id.item1, menu.getItem(0).getItemId()); // EcomHomeActivity opens nothing for it
    }
}
