/*
 * Plain holder of one day's attendance: date, status, punch times and late status, all as Strings.
 */
package com.fennolor.eminicechecmical.entity;

public class AttendanceMonthlyItem {
    public String AttendanceDate;
    public String AttendanceStatus;
    public String PunchInTime;
    public String PunchOutTime;
    public String LateStatus;
}
