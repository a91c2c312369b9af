package com.fennolor.eminicechecmical.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fennolor.eminicechecmical.JobTestBase;
import com.fennolor.eminicechecmical.activities.EcomHomeActivity;
import com.fennolor.eminicechecmical.activities.EcomSalesPersonHomeActivity;
import com.fennolor.eminicechecmical.utils.CommonTask;

import org.junit.Test;

public class AccountJobsTest extends JobTestBase {
    @Test
    public void retailerLogsInAndPicksCompany() throws Exception {
        Activity home = logIn("01711000001", "123456", 0);
        assertTrue(home instanceof EcomHomeActivity);
        assertEquals("101", CommonTask.getDataFromPreference(home, "user_id"));
        assertTrue(CommonTask.getDataFromPreference(home, "company_id").length() > 0);
    }

    @Test
    public void salesPersonLogsIn() throws Exception {
        assertTrue(logIn("01811000001", "123456", 0) instanceof EcomSalesPersonHomeActivity);
    }
}
