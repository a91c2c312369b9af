/*
 * Tries each input pattern in turn and formats the first date it parses into the display pattern.
 * Both parsing and formatting use Locale.US, so month names and AM/PM marks are English whatever
 * the device language.
 */
package com.fennolor.eminicechecmical.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts: the service's "yyyy-MM-dd'T'HH:mm:ss" values shown to the user.
 */
public class DateExt {
    /**
     * The order matters, because the first pattern that parses wins: "14:30:00" fails the two full
     * date-time patterns, then matches "HH:mm:ss", and formatTime shows it as "02:30 PM".
     */
    private static final String[] INPUTS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "HH:mm:ss", "yyyy-MM-dd"};

    public String getCurrentFormattedDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public String formatTime(String value) {
        return format(value, "hh:mm a");
    }

    public String formatDate(String value) {
        return format(value, "dd MMM yyyy");
    }

    private String format(String value, String pattern) {
        // "-" is both the empty marker on input and the output here, for blank text, null or the
        // word "null".
        if (value == null || value.isEmpty() || value.equals("-") || value.equals("null")) return "-";
        for (String input : INPUTS) {
            try {
                Date date = new SimpleDateFormat(input, Locale.US).parse(value);
                return new SimpleDateFormat(pattern, Locale.US).format(date);
            } catch (ParseException ignored) {
            }
        }
        // Text that no pattern parses is returned unchanged.
        return value;
    }
}
