/*
 * Drives account flows end to end through the real activities against the running server: login
 * for both kinds of user, the login form's own checks, sign-up, changing company and password, and
 * the home drawer with logout. Each test goes screen by screen, starting the intent the previous
 * activity left behind with nextStarted and start from JobTestBase. Along the way it checks the
 * preferences read through CommonTask. Of the static helpers at the end, drawer, started and
 * layout are also used by ComplaintJobsTest.
 */
package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.R;
import com.fennolor.eminicechecmical.activities.ChangePasswordActivity;
import com.fennolor.eminicechecmical.activities.CompanyListActivity;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomSalesPersonHomeActivity;
import com.fennolor.eminicechecmical.activities.LoginActivity;
import com.fennolor.eminicechecmical.activities.RegistrationActivity;
import com.fennolor.eminicechecmical.utils.CommonTask;
import com.fennolor.eminicechecmical.utils.ProblemSubmitService;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class AccountJobsTest extends JobTestBase {
    @Test
    public void retailerLogsInAndPicksCompany() throws Exception {
        // The returned activity is the home screen the login lands on; its class shows which home
        // this kind of user gets.
        Activity home = logIn("01711000001", "123456", 0);
        assertTrue(home instanceof EcomHomeActivity);
        assertEquals("101", CommonTask.getDataFromPreference(home, "user_id"));
        assertTrue(CommonTask.getDataFromPreference(home, "company_id").length() > 0);
        // nextStarted returning null shows that the home screen queued no further activity of its
        // own accord.
        assertNull("the home screen opens nothing by itself", nextStarted(home));
        // An empty fcm_key together with a finished login shows that login goes on without a
        // messaging token.
        assertEquals("no messaging token (the stand-in's request fails) and log-in goes on", "", CommonTask.getDataFromPreference(home, "fcm_key"));
        assertEquals(CommonTask.getDataFromPreference(home, "company_name"), text(home, R.id.tv_current_company));
        // The home screen must have started ProblemSubmitService as the application's next
        // service.
        assertEquals(ProblemSubmitService.class.getName(),
                shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void salesPersonLogsIn() throws Exception {
        assertTrue(logIn("01811000001", "123456", 0) instanceof EcomSalesPersonHomeActivity);
    }

    @Test
    public void loginRefusesTheMistakesItChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.buttonLogin);
        // An empty mobile number is flagged on the field itself with setError, not with a toast.
        assertEquals("Mobile number is required", ((EditText) login.findViewById(R.id.userMobileNo)).getError().toString());
        // Ten digits, one short of the eleven-digit numbers that log in, gives a toast instead.
        type(login, R.id.userMobileNo, "0171100000");
        click(login, R.id.buttonLogin);
        assertEquals("Invalid Mobile no", lastToast());
        // A number starting with +88 gets its own message.
        type(login, R.id.userMobileNo, "+8801711000");
        click(login, R.id.buttonLogin);
        assertEquals("Please dont use +88", lastToast());
        type(login, R.id.userMobileNo, "01711000001");
        type(login, R.id.userPassword, "wrong1");
        click(login, R.id.buttonLogin);
        // A well-formed number with a wrong password goes to the server; the wait ends once an
        // alert other than the progress dialog is the latest.
        waitFor("refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login Failed", shadowOf(alert).getTitle().toString());
        // No company picker and no stored user_id: a refused login leaves no session behind.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("ddDialog"));
        assertEquals("", CommonTask.getDataFromPreference(login, "user_id"));
    }

    @Test
    public void newRetailerRegistersAndLogsIn() throws Exception {
        RegistrationActivity reg = signUpScreen();
        type(reg, R.id.userName, "নতুন স্টোর");
        type(reg, R.id.userretailercode, "R-3001");
        type(reg, R.id.propiterNamer, "নতুন মালিক");
        type(reg, R.id.userMobileNo, "01711999999");
        type(reg, R.id.userPassword, "654321");
        type(reg, R.id.useraddress, "মিরপুর ২");
        ((Spinner) reg.findViewById(R.id.selectCompany_spinner)).setSelection(1, false);
        ((Spinner) reg.findViewById(R.id.selectbranch_spinner)).setSelection(1, false);
        // setSelection with false skips the animation; settle lets the main looper run so the
        // posted selection callbacks fire before submitting.
        settle();
        click(reg, R.id.buttonLogin);
        // started waits for the intent rather than reading it once, because registration answers
        // asynchronously.
        Intent next = started(reg);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity home = logIn("01711999999", "654321", 0);
        assertTrue(home instanceof EcomHomeActivity);
        assertEquals("নতুন স্টোর", CommonTask.getDataFromPreference(home, "FullName"));
        // The company and branch picked at position 1 above come back through login as branch_id 2
        // and that company's name.
        assertEquals("2", CommonTask.getDataFromPreference(home, "branch_id"));
        assertEquals("সবুজ কনজিউমার লিমিটেড", CommonTask.getDataFromPreference(home, "company_name"));
    }

    /** The branch list is filled again on every district change; it must not pile up copies. */
    @Test
    public void changingDistrictKeepsOneCopyOfEachBranch() throws Exception {
        RegistrationActivity reg = signUpScreen();
        Spinner district = reg.findViewById(R.id.selectDistrict_spinner);
        Spinner thana = reg.findViewById(R.id.spinner_thana);
        Spinner branch = reg.findViewById(R.id.selectbranch_spinner);
        // Kept so the wait below can tell, by identity, when the district change has installed a
        // new adapter.
        Object firstBranches = branch.getAdapter();
        district.setSelection(1, false);
        // settle always returns true, so each poll first runs the looper and then compares the
        // adapters.
        waitFor("branches again", () -> settle() && branch.getAdapter() != firstBranches);
        // Lets the remaining answers, thanas as well as branches, arrive before counting.
        waitForAnswers();
        assertEquals("কোতোয়ালী", thana.getAdapter().getItem(0).toString());
        // Two entries means the refill replaced the list rather than appending to it.
        assertEquals(2, branch.getAdapter().getCount());
    }

    /** Slip: a sign-up whose request failed only closed its dialog, telling the user nothing. */
    @Test
    public void signUpTellsWhenTheRequestFails() throws Exception {
        RegistrationActivity reg = signUpScreen();
        type(reg, R.id.userName, "নতুন স্টোর");
        type(reg, R.id.userMobileNo, "01711999999");
        type(reg, R.id.userPassword, "654321");
        // The server goes down only after the lists have loaded in signUpScreen, so just the
        // submit request fails.
        serverDown();
        click(reg, R.id.buttonLogin);
        waitFor("failure message", () -> "Registration failed, please try again".equals(lastToast()));
        // A failed sign-up opens no next screen.
        assertNull(nextStarted(reg));
    }

    @Test
    public void retailerChangesCompany() throws Exception {
        Activity home = logIn("01711000001", "123456", 0);
        click(home, R.id.ll_change_company);
        CompanyListActivity list = start(nextStarted(home));
        RecyclerView rows = list.findViewById(R.id.rvCompanyList);
        // This retailer has two companies; layout then binds the rows so their view holders exist.
        waitFor("companies", () -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        // findViewHolderForAdapterPosition returns null for unbound rows, which is why layout runs
        // first.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) second.findViewById(R.id.tvCompanyName)).getText().toString();
        assertTrue(second.findViewById(R.id.llCompanyContainer).performClick());
        Intent next = nextStarted(list);
        assertEquals(EcomHomeActivity.class.getName(), next.getComponent().getClassName());
        // The second row's choice is saved as company_id 2 before the new home starts.
        assertEquals("2", CommonTask.getDataFromPreference(list, "company_id"));
        // The new home must show the name read from the tapped row.
        assertEquals(name, text(start(next), R.id.tv_current_company));
    }

    /** Also the slip: a '&' in the password cut the log-in query short, so that password could never log in. */
    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000002", "123456", 0);
        // item15 is the drawer entry that opens ChangePasswordActivity.
        ChangePasswordActivity change = (ChangePasswordActivity) drawer(home, R.id.item15);
        type(change, R.id.et_new_pass, "abc&987");
        type(change, R.id.et_confirm_pass, "abc&987");
        click(change, R.id.btn_save);
        // The activity finishes itself on success, so its finishing marks the server's answer.
        waitFor("password change", change::isFinishing);
        assertEquals("Password changed successfully", lastToast());

        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.userMobileNo, "01711000002");
        type(old, R.id.userPassword, "123456");
        click(old, R.id.buttonLogin);
        // Only that some alert appears is checked for the old password; the new one must then log
        // in all the way.
        waitFor("refusal of the old password", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(logIn("01711000002", "abc&987", 0) instanceof EcomHomeActivity);
    }

    @Test
    public void drawerOpensItsScreensAndLogsOut() throws Exception {
        EcomHomeActivity home = (EcomHomeActivity) logIn("01711000001", "123456", 0);
        NavigationView nav = home.findViewById(R.id.navigationview_id);
        assertTrue(nav.getMenu().findItem(R.id.item14).isVisible());
        // For this retailer item14 is shown while item11 and item12 are hidden.
        assertTrue(!nav.getMenu().findItem(R.id.item11).isVisible() && !nav.getMenu().findItem(R.id.item12).isVisible());
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            // item1 starts nothing, and item4 logs out, which is checked after the loop.
            if (item.getItemId() == R.id.item1 || item.getItemId() == R.id.item4) continue;
            home.onNavigationItemSelected(item);
            // Each remaining item must start some activity.
            assertNotNull(item.getTitle() + " opens a screen", nextStarted(home));
        }
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.item4));
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout returns to LoginActivity with FLAG_ACTIVITY_CLEAR_TOP, finishes the home screen
        // and empties the saved credentials.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
        for (String key : new String[]{"user_id", "user_mobile_number", "user_hidden_password"})
            assertEquals(key, "", CommonTask.getDataFromPreference(home, key));
    }

    // ------------------------------------------------------------------ helpers

    private static RegistrationActivity signUpScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The sign-up link on the login screen opens RegistrationActivity.
        click(login, R.id.llsignup);
        RegistrationActivity reg = start(nextStarted(login));
        int[] spinners = {R.id.selectCompany_spinner, R.id.selectDistrict_spinner, R.id.spinner_thana, R.id.selectbranch_spinner};
        // Polls until all four spinners have a non-empty adapter, running the looper each time so
        // the list answers can be applied.
        waitFor("registration lists", () -> {
            settle();
            for (int id : spinners) {
                Spinner s = reg.findViewById(id);
                if (s.getAdapter() == null || s.getAdapter().getCount() == 0) return false;
            }
            return true;
        });
        waitForAnswers(); // each district pick asks twice for the thanas and branches
        return reg;
    }

    /**
     * Selects a drawer item through the activity's own listener and returns the activity it
     * launches, built by start.
     */
    static Activity drawer(EcomHomeActivity home, int itemId) throws Exception {
        NavigationView nav = home.findViewById(R.id.navigationview_id);
        home.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        return start(nextStarted(home));
    }

    /** Waits for the next screen the activity starts. */
    static Intent started(Activity activity) {
        // A one-element array lets the lambda hand back the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor("next screen", () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** Lets the main looper's clock run a frame (layout passes, spinner selections); always true. */
    static boolean settle() {
        // idleFor advances the main looper's clock by 50 ms and runs the tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    static void layout(RecyclerView rows) {
        // A fixed, exact 1080 by 4000 size leaves room for the few rows these tests read, so each
        // of those positions gets a bound view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }
}
